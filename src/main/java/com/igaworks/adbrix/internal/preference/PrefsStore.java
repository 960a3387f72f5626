/*
 * Declares no members; SharedPrefsStore implements it as a marker type.
 */
package com.igaworks.adbrix.internal.preference;

public interface PrefsStore {
}
