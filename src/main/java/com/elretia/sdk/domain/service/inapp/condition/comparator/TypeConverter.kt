/*
 * Turns loosely typed condition values into the type named by the reified type argument, choosing
 * a branch by comparing T::class against a fixed set of classes. The invoke operator converts one
 * value. The list extensions take exactly one element, exactly two elements, or every convertible
 * element of a List<Any?>. Each path applies the same per-type rules: numbers are narrowed or
 * widened, "true"/"false" strings become Boolean regardless of case, Long and String values become
 * Date, strings are parsed into ElretiaDate, and lists are accepted only when all their elements
 * are Strings. The functions are inline with reified T so that T::class can be read at runtime,
 * and they keep no state between calls.
 */
package com.elretia.sdk.domain.service.inapp.condition.comparator

import com.elretia.sdk.utils.ElretiaDate
import com.elretia.sdk.utils.toDate
import java.util.Date
import java.util.Locale

// Converts raw condition values to the requested type; values that cannot be converted become null.
internal object TypeConverter {
    /**
     * Any target class without a branch below, such as Float or Map, falls to the final else and
     * yields null rather than failing.
     */
    inline operator fun <reified T : Any> invoke(source: Any): T? {
        return when (T::class) {
            // Only a value that is already a String passes; numbers and other values are not
            // turned into text, so invoke<String>(5) is null.
            String::class -> source as? T
            // Any Number is narrowed with toInt, so 3.9 becomes 3, and a Long beyond Int range
            // wraps as Kotlin's toInt does.
            Int::class -> when (source) {
                is Int -> source as? T
                is Number -> source.toInt() as? T
                else -> null
            }

            Long::class -> when (source) {
                is Long -> source as? T
                is Number -> source.toLong() as? T
                else -> null
            }

            // Strings are lowercased before matching, so "TRUE" and "False" convert, while "1",
            // "yes" or the number 1 give null.
            Boolean::class -> when (source) {
                is Boolean -> source as? T
                is String -> when (source.lowercase(Locale.getDefault())) {
                    "true" -> true as? T
                    "false" -> false as? T
                    else -> null
                }

                else -> null
            }

            Double::class -> when (source) {
                is Double -> source as? T
                is Number -> source.toDouble() as? T
                else -> null
            }

            // A Long is read as milliseconds since the epoch by java.util.Date. An Int is not
            // matched by the Long branch, so invoke<Date>(1000) is null while invoke<Date>(1000L)
            // is a Date.
            Date::class -> when (source) {
                is Date -> source as? T
                is Long -> Date(source) as? T
                is String -> source.toDate() as? T
                else -> null
            }

            ElretiaDate::class -> when (source) {
                is ElretiaDate -> source as? T
                is String -> try {
                    // A string that ElretiaDate.fromString rejects by throwing becomes null here.
                    // Any exception is caught, so a bad value never escapes to the caller.
                    ElretiaDate.fromString(source) as? T
                } catch (e: Exception) {
                    null
                }

                else -> null
            }

            // The element check passes for an empty list because all on no elements is true, so an
            // empty list converts. The list's declared element type is not otherwise inspected.
            List::class -> if (source is List<*> && source.all { it is String }) {
                source as? T
            } else {
                null
            }

            else -> null
        }
    }

    /**
     * Unwraps a one-element list, for example listOf("true").getSingleOrNull<Boolean>() gives
     * true, using the same per-type rules as invoke.
     */
    inline fun <reified T : Any> List<Any?>.getSingleOrNull(): T? {
        return when {
            // Both an empty list and a list of two or more values give null instead of picking one
            // element.
            this.size != 1 -> null

            else -> {
                // A null element matches none of the is-branches below, so a list holding only
                // null gives null.
                val first = this.first()

                when (T::class) {
                    String::class -> when (first) {
                        is String -> first as T
                        else -> null
                    }

                    Int::class -> when (first) {
                        is Int -> first as T
                        is Number -> first.toInt() as T
                        else -> null
                    }

                    Long::class -> when (first) {
                        is Long -> first as T
                        is Number -> first.toLong() as T
                        else -> null
                    }

                    Boolean::class -> when (first) {
                        is Boolean -> first as T
                        is String -> when (first.lowercase(Locale.getDefault())) {
                            "true" -> true as T
                            "false" -> false as T
                            else -> null
                        }
                        else -> null
                    }

                    Double::class -> when (first) {
                        is Double -> first as T
                        is Number -> first.toDouble() as T
                        else -> null
                    }

                    ElretiaDate::class -> when (first) {
                        is ElretiaDate -> first as T
                        is String -> try {
                            ElretiaDate.fromString(first) as T
                        } catch (e: Exception) {
                            null
                        }
                        else -> null
                    }

                    Date::class -> when (first) {
                        is Date -> first as T
                        is Long -> Date(first) as T
                        is String -> first.toDate() as T
                        else -> null
                    }

                    List::class -> when {
                        // Same rule as in invoke written with none: the list passes when no
                        // element is a non-String, so an empty list is accepted.
                        first is List<*> && first.none { !(it is String) } -> first as T
                        else -> null
                    }

                    else -> null
                }
            }
        }
    }

    /**
     * Both elements must convert to the same type T. For example listOf(1,
     * 2.5).getPairOrNull<Int>() gives Pair(1, 2), because 2.5 is truncated.
     */
    inline fun <reified T : Any> List<Any?>.getPairOrNull(): Pair<T, T>? {
        return when {
            // Lists shorter or longer than two give null; extra elements are never ignored.
            this.size != 2 -> null

            else -> {
                // let only opens a block here. Element 0 is converted by the same per-type rules,
                // and it becomes null when conversion fails or the element is null.
                val first = let {
                    when (T::class) {
                        String::class -> when (this[0]) {
                            is String -> this[0] as T
                            else -> null
                        }

                        Int::class -> when (this[0]) {
                            is Int -> this[0] as T
                            is Number -> (this[0] as Number).toInt() as T
                            else -> null
                        }

                        Long::class -> when (this[0]) {
                            is Long -> this[0] as T
                            is Number -> (this[0] as Number).toLong() as T
                            else -> null
                        }

                        Boolean::class -> when (this[0]) {
                            is Boolean -> this[0] as T
                            is String -> when ((this[0] as String).lowercase(Locale.getDefault())) {
                                "true" -> true as T
                                "false" -> false as T
                                else -> null
                            }
                            else -> null
                        }

                        Double::class -> when (this[0]) {
                            is Double -> this[0] as T
                            is Number -> (this[0] as Number).toDouble() as T
                            else -> null
                        }

                        ElretiaDate::class -> when (this[0]) {
                            is ElretiaDate -> this[0] as T
                            is String -> try {
                                ElretiaDate.fromString(this[0] as String) as T
                            } catch (e: Exception) {
                                null
                            }
                            else -> null
                        }

                        Date::class -> when (this[0]) {
                            is Date -> this[0] as T
                            is Long -> Date(this[0] as Long) as T
                            is String -> (this[0] as String).toDate() as T
                            else -> null
                        }

                        List::class -> when {
                            this[0] is List<*> && (this[0] as List<*>).none { !(it is String) } -> this[0] as T
                            else -> null
                        }

                        else -> null
                    }
                }
                // Element 1 goes through the identical rule set, so both sides of the pair are
                // judged alike.
                val second = let {
                    when (T::class) {
                        String::class -> when (this[1]) {
                            is String -> this[1] as T
                            else -> null
                        }

                        Int::class -> when (this[1]) {
                            is Int -> this[1] as T
                            is Number -> (this[1] as Number).toInt() as T
                            else -> null
                        }

                        Long::class -> when (this[1]) {
                            is Long -> this[1] as T
                            is Number -> (this[1] as Number).toLong() as T
                            else -> null
                        }

                        Boolean::class -> when (this[1]) {
                            is Boolean -> this[1] as T
                            is String -> when ((this[1] as String).lowercase(Locale.getDefault())) {
                                "true" -> true as T
                                "false" -> false as T
                                else -> null
                            }
                            else -> null
                        }

                        Double::class -> when (this[1]) {
                            is Double -> this[1] as T
                            is Number -> (this[1] as Number).toDouble() as T
                            else -> null
                        }

                        ElretiaDate::class -> when (this[1]) {
                            is ElretiaDate -> this[1] as T
                            is String -> try {
                                ElretiaDate.fromString(this[1] as String) as T
                            } catch (e: Exception) {
                                null
                            }
                            else -> null
                        }

                        Date::class -> when (this[1]) {
                            is Date -> this[1] as T
                            is Long -> Date(this[1] as Long) as T
                            is String -> (this[1] as String).toDate() as T
                            else -> null
                        }

                        List::class -> when {
                            this[1] is List<*> && (this[1] as List<*>).none { !(it is String) } -> this[1] as T
                            else -> null
                        }

                        else -> null
                    }
                }
                when {
                    // One failed side discards the whole pair. For example listOf(1,
                    // "x").getPairOrNull<Int>() gives null, not a half-filled result.
                    first == null || second == null -> null
                    else -> Pair(first, second)
                }
            }
        }
    }

    /**
     * Unlike the single and pair helpers, this one never returns null. It keeps whatever converts
     * and silently drops the rest.
     */
    inline fun <reified T : Any> List<Any?>.getList(): List<T> {
        val ret = mutableListOf<T>()
        // Elements are visited in order, so the result keeps the source order among the elements
        // that survive.
        for (item in this) {
            val converted = when (T::class) {
                String::class -> when (item) {
                    is String -> item as T
                    else -> null
                }

                // As in invoke, any Number is narrowed, so listOf(1, 2.5, "a").getList<Int>()
                // keeps 1 and 2 and drops "a".
                Int::class -> when (item) {
                    is Int -> item as T
                    is Number -> item.toInt() as T
                    else -> null
                }

                Long::class -> when (item) {
                    is Long -> item as T
                    is Number -> item.toLong() as T
                    else -> null
                }

                Boolean::class -> when (item) {
                    is Boolean -> item as T
                    is String -> when (item.lowercase(Locale.getDefault())) {
                        "true" -> true as T
                        "false" -> false as T
                        else -> null
                    }

                    else -> null
                }

                Double::class -> when (item) {
                    is Double -> item as T
                    is Number -> item.toDouble() as T
                    else -> null
                }

                // A string that ElretiaDate.fromString rejects by throwing is treated as
                // unconvertible and left out of the result.
                ElretiaDate::class -> when (item) {
                    is ElretiaDate -> item as T
                    is String -> try {
                        ElretiaDate.fromString(item) as T
                    } catch (e: Exception) {
                        null
                    }
                    else -> null
                }

                Date::class -> when (item) {
                    is Date -> item as T
                    is Long -> Date(item) as T
                    is String -> item.toDate() as T
                    else -> null
                }

                List::class -> when {
                    item is List<*> && item.none { !(it is String) } -> item as T
                    else -> null
                }

                else -> null
            }
            // Null, from a failed conversion or a null element, is the only signal for skipping.
            // An input of only unconvertible items therefore gives an empty list.
            if (converted != null) {
                ret.add(converted)
            }
        }
        // The mutable list is returned under the read-only List<T> type. Callers receive a new
        // list each call, never the source list.
        return ret
    }
}
