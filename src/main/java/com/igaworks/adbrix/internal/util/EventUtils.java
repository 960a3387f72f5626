/*
 * Checks and normalizes event names, property keys and property values before they are tracked.
 * isValidKey accepts listed abx: keys or short lowercase custom keys. isValidProperty checks value
 * size and the Java type that the four typed key sets require, and convertValue uses the same sets
 * to turn numbers into Long or Double. calculateSales derives an item's sales from price, discount
 * and quantity, and isKnownEvent matches a name against a fixed list. Failures are logged through
 * the Adbrix logger and reported as false or a fallback value, never thrown.
 */
package com.igaworks.adbrix.internal.util;

import static com.igaworks.adbrix.internal.util.StringUtils.isEmpty;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.constants.ABCurrency;
import com.igaworks.adbrix.constants.ABInviteChannel;
import com.igaworks.adbrix.constants.ABPaymentMethod;
import com.igaworks.adbrix.constants.ABSharingChannel;
import com.igaworks.adbrix.constants.ABSignUpChannel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class EventUtils {

    public static double calculateSales(JSONObject item) {
        // A null item or an item with no keys yields 0.0.
        if (isEmpty(item)) return 0.0;
        double price = item.optDouble("abx:price", 0.0);
        double discount = item.optDouble("abx:discount", 0.0);
        // Quantity is read with optInt, so a missing quantity counts as 0.
        double quantity = item.optInt("abx:quantity", 0);
        double priceDiscount = (price - discount);

        // A zero quantity, or a price equal to the discount, returns 0.0 early; otherwise, for
        // example, price 1000, discount 100 and quantity 3 give (1000 - 100) * 3 = 2700.
        if (quantity == 0 || priceDiscount == 0) return 0.0;

        double sales = priceDiscount * quantity;

        Double salesDouble = sales;

        // A non-finite product is logged as a warning and replaced by 0.0, so callers only ever
        // receive a finite number.
        if (salesDouble.isNaN()) {
            Adbrix.getInstance().getLogger().w("EventUtils", "abx:sales value is NaN", true);
            return 0.0;
        }
        if (salesDouble.isInfinite()) {
            Adbrix.getInstance().getLogger().w("EventUtils", "abx:sales value is Infinite", true);
            return 0.0;
        }

        return sales;
    }

    /**
     * Typed key sets that isValidProperty and convertValue use to pick the required value type; no
     * key is in more than one set, so the branch order in isValidProperty does not change the
     * outcome.
     */
    public static final HashSet booleanKeys = new HashSet();
    public static final HashSet longKeys = new HashSet();
    public static final HashSet stringKeys = new HashSet();
    public static final HashSet doubleKeys = new HashSet();

    /**
     * abx: keys that isValidKey accepts without the length and character checks; keys listed twice
     * collapse into one entry.
     */
    public static final HashSet validKeys;
    /**
     * The standard abx: event names; isKnownEvent checks the same names plus six unprefixed ones,
     * without reading this set.
     */
    public static final HashSet standardEvents;

    static {
        // Boolean
        booleanKeys.add("abx:is_skip");

        // Long
        longKeys.add("abx:level");

        // String
        stringKeys.add("abx:stage");
        stringKeys.add("abx:prev_ver");
        stringKeys.add("abx:curr_ver");
        stringKeys.add("abx:keyword");
        stringKeys.add("abx:sharing_channel");
        stringKeys.add("abx:sign_channel");
        stringKeys.add("abx:invite_channel");
        stringKeys.add("abx:order_id");

        // Double
        doubleKeys.add("abx:delivery_charge");
        doubleKeys.add("abx:penalty_charge");
        stringKeys.add("abx:payment_method");
        doubleKeys.add("abx:order_sales");
        doubleKeys.add("abx:discount");
        stringKeys.add("abx:category1");
        stringKeys.add("abx:category2");
        stringKeys.add("abx:category3");
        stringKeys.add("abx:category4");
        stringKeys.add("abx:category5");
        stringKeys.add("abx:product_id");
        stringKeys.add("abx:product_name");
        doubleKeys.add("abx:price");
        longKeys.add("abx:quantity");
        // Adding a key that is already present, as here and for the category keys below, leaves
        // the set unchanged.
        doubleKeys.add("abx:discount");
        stringKeys.add("abx:currency");
        stringKeys.add("abx:category1");
        stringKeys.add("abx:category2");
        stringKeys.add("abx:category3");
        stringKeys.add("abx:category4");
        stringKeys.add("abx:category5");

        validKeys = new HashSet(
                Arrays.asList(
                "abx:is_skip", "abx:level", "abx:stage", "abx:prev_ver", "abx:curr_ver", "abx:keyword", "abx:sharing_channel", "abx:sign_channel", "abx:invite_channel", "abx:order_id",
                "abx:delivery_charge", "abx:penalty_charge", "abx:payment_method", "abx:order_sales", "abx:discount", "abx:category1", "abx:category2", "abx:category3", "abx:category4", "abx:category5",
                "abx:items", "abx:product_id", "abx:product_name", "abx:price", "abx:quantity", "abx:discount", "abx:currency", "abx:category1", "abx:category2", "abx:category3", "abx:category4", "abx:category5",
                "abx:item_id", "abx:sales", "abx:page", "abx:event_order_no", "abx:session_order_no", "abx:open_type", "abx:deeplink_adkey", "abx:abx_tracker_id", "abx:market_install_btn_clicked",
                "abx:app_install_start", "abx:app_install_completed", "abx:referrer", "abx:app_first_open", "abx:click_adkey", "abx:deeplink_payload", "abx:deeplink_adkey",
                "abx:abx_tracker_id", "abx:is_user_id_changed", "abx:prev_user_id", "abx:prev_gaid"));

        standardEvents = new HashSet(
                Arrays.asList(
                "abx:login", "abx:logout", "abx:sign_up", "abx:use_credit", "abx:app_update", "abx:invite", "abx:purchase", "abx:level_achieved",
                "abx:tutorial_completed", "abx:character_created", "abx:stage_cleared", "abx:refund", "abx:add_to_cart", "abx:add_to_wishlist",
                "abx:product_view", "abx:category_view", "abx:review_order", "abx:search", "abx:share", "abx:view_home", "abx:list_view",
                "abx:cart_view", "abx:paymentinfo_added"));
    }

    public static boolean isValidKey(String key) {
        if (isEmpty(key)) {
            Adbrix.getInstance().getLogger().e("EventUtils", String.format("Validation failed. Key is null or empty. [%s]", key), false);
            return false;
        }

        // A listed key skips the remaining checks. An unlisted abx: key falls through and fails
        // the pattern below, because ':' is not allowed, so abx:custom is rejected.
        if (key.contains("abx:") && validKeys.contains(key)) return true;

        // Custom keys must be 2 to 32 characters long: "a" fails here, while "level_2" goes on to
        // the pattern check.
        if (2 > key.length() || key.length() > 32) {
            Adbrix.getInstance().getLogger().e("EventUtils", String.format("Validation failed. Key length must be at least 2 characters and no more than 32 characters. [%s]", key), false);
            return false;
        }

        // Only lowercase ASCII letters, digits and underscores match, so "Level" or "my-key" is
        // rejected.
        String rex = "^[a-z0-9_]*$";
        boolean expect = Pattern.matches(rex, key);
        if (!expect) {
            Adbrix.getInstance().getLogger().e("EventUtils", String.format("Validation failed. Invalid key >> Key can use %s, so remove this key. [%s] ", "[a-z0-9_]", key), false);
            return false;
        }

        // expect is always true here, since the false case returned above.
        return expect;
    }

    public static boolean isValidProperty(String key, Object value) {
        // Size is measured on the UTF-8 bytes of the value's string form, so a null value counts
        // as the 4 bytes of "null". A 400-character Hangul string is 1200 bytes and is rejected
        // unless the key is abx:items.
        int byteLength = MessageFormatter.byteLength(String.valueOf(value));
        if (byteLength > 1024) {
            if (!"abx:items".equals(key)) {
                Adbrix.getInstance().getLogger().e("EventUtils", String.format("Validation failed. Value is large than 1024 Bytes. [\"%s\":%s(%d)]", key, value, byteLength), false);
                return false;
            }
        }

        // A typed key must hold a value of its set's Java type; a mismatch is logged and falls
        // through to the final return false.
        if (booleanKeys.contains(key)) {
            if (value instanceof Boolean) return true;
            else
                Adbrix.getInstance().getLogger().e("EventUtils", String.format("Validation failed. Property type mismatch. Skipping this value. It must be Boolean. [\"%s\":%s]", key, value), false);
        } else if (longKeys.contains(key)) {
            // Integer is also accepted for Long keys; convertValue later turns it into a Long.
            if (value instanceof Long || value instanceof Integer) return true;
            else
                Adbrix.getInstance().getLogger().e("EventUtils", String.format("Validation failed. Property type mismatch. Skipping this value. It must be Long. [\"%s\":%s]", key, value), false);
        } else if (doubleKeys.contains(key)) {
            // Float is also accepted for Double keys.
            if (value instanceof Double || value instanceof Float) return true;
            else
                Adbrix.getInstance().getLogger().e("EventUtils", String.format("Validation failed. Property type mismatch. Skipping this value. It must be Double. [\"%s\":%s]", key, value), false);
        } else if (stringKeys.contains(key)) {
            if (value instanceof String) {
                // Channel, payment-method and currency strings must also pass the check of the
                // matching constant class; any other string key accepts any String.
                if ("abx:sign_channel".equals(key)) {
                    if (ABSignUpChannel.isValidSignUpChannel((String) value)) return true;
                    else
                        Adbrix.getInstance().getLogger().e("EventUtils", String.format("Validation failed. Invalid SIGN_CHANNEL. Skipping this value. [\"%s\":%s]", key, value), false);
                } else if ("abx:invite_channel".equals(key)) {
                    if (ABInviteChannel.isValidChannel((String) value)) return true;
                    else
                        Adbrix.getInstance().getLogger().e("EventUtils", String.format("Validation failed. Invalid INVITE_CHANNEL. Skipping this value. [\"%s\":%s]", key, value), false);
                } else if ("abx:sharing_channel".equals(key)) {
                    if (ABSharingChannel.isValidSharingChannel((String) value)) return true;
                    else
                        Adbrix.getInstance().getLogger().e("EventUtils", String.format("Validation failed. Invalid SHARING_CHANNEL. Skipping this value. [\"%s\":%s]", key, value), false);
                } else if ("abx:payment_method".equals(key)) {
                    if (ABPaymentMethod.isValidPaymentMethod((String) value)) return true;
                    else
                        Adbrix.getInstance().getLogger().e("EventUtils", String.format("Validation failed. Invalid PAYMENT_METHOD. Skipping this value. [\"%s\":%s]", key, value), false);
                } else {
                    // Event item currency
                    if ("abx:currency".equals(key)) {
                        if (ABCurrency.isValidCurrency((String) value)) return true;
                        else
                            Adbrix.getInstance().getLogger().e("EventUtils", String.format("Validation failed. Invalid ITEM_CURRENCY. Skipping this value. [\"%s\":%s]", key, value), false);
                    } else return true;
                }
            } else
                Adbrix.getInstance().getLogger().e("EventUtils", String.format("Validation failed. Property type mismatch. Skipping this value. It must be String. [\"%s\":%s]", key, value), false);
        } else if ("abx:items".equals(key)) {
            // abx:items belongs to no typed set and is exempt from the size limit, but its value
            // must be a JSONArray.
            if (value instanceof JSONArray) {
                return true;
            } else
                Adbrix.getInstance().getLogger().e("EventUtils", String.format("Validation failed. Property type mismatch. Skipping this value. It must be org.json.JSONArray. [\"%s\":%s]", key, value), false);
        } else return true;

        // Reached only after a logged rejection; keys outside every set, other than abx:items,
        // have already returned true with any value.
        return false;
    }

    public static Object convertValue(String key, Object value) {
        try {
            if (value == null) return value;

            // Numbers are reparsed from their string form. Integer 5 for abx:level becomes Long 5,
            // but Double 2.0 for abx:level gives "2.0", which Long.valueOf rejects, so the warning
            // is logged and the original 2.0 is returned.
            if (longKeys.contains(key)) return Long.valueOf(String.valueOf(value));
            else if (doubleKeys.contains(key)) return Double.valueOf(String.valueOf(value));
        } catch (Exception e) {
            Adbrix.getInstance().getLogger().w("EventUtils", "value converting failed.", false);
        }

        // Keys outside the long and double sets, and failed conversions, return the value as
        // given.
        return value;
    }

    public static boolean isKnownEvent(String eventName) {
        // The set is rebuilt on every call. Matching is exact and case-sensitive, so "ABX:LOGIN"
        // is unknown, and a null name gives false.
        HashSet eventSet = new HashSet();
        eventSet.add("abx:login");
        eventSet.add("abx:logout");
        eventSet.add("abx:sign_up");
        eventSet.add("abx:use_credit");
        eventSet.add("abx:app_update");
        eventSet.add("abx:invite");
        eventSet.add("abx:purchase");
        eventSet.add("abx:level_achieved");
        eventSet.add("abx:tutorial_completed");
        eventSet.add("abx:character_created");
        eventSet.add("abx:stage_cleared");
        eventSet.add("abx:refund");
        eventSet.add("abx:add_to_cart");
        eventSet.add("abx:add_to_wishlist");
        eventSet.add("abx:product_view");
        eventSet.add("abx:category_view");
        eventSet.add("abx:review_order");
        eventSet.add("abx:search");
        eventSet.add("abx:share");
        eventSet.add("abx:view_home");
        eventSet.add("abx:list_view");
        eventSet.add("abx:cart_view");
        eventSet.add("abx:paymentinfo_added");
        // These six names carry no abx: prefix and do not appear in standardEvents.
        eventSet.add("user_property_changed");
        eventSet.add("adid_changed");
        eventSet.add("start_session");
        eventSet.add("end_session");
        eventSet.add("deeplink_open");
        eventSet.add("daily_first_open");

        return eventSet.contains(eventName);
    }
}
