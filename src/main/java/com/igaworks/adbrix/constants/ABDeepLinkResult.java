package com.igaworks.adbrix.constants;

/**
 * Result kinds of a deferred deep link lookup, by the code the server sends.
 */
public enum ABDeepLinkResult {
	PROCESSED(0),
	ORGANIC(1),
	WRONG_TRACKING_LINK_SETTINGS(2),
	ORGANIC_NCPI(3),
	NO_CONVERSION(-1);

	public final int code;

	ABDeepLinkResult(int code) {
		this.code = code;
	}

	/**
	 * An unknown code reads as NO_CONVERSION.
	 */
	public static ABDeepLinkResult get(int code) {
		// A linear scan over values(): get(3) returns ORGANIC_NCPI, while get(7) matches nothing
		// and falls through to NO_CONVERSION, as get(-1) also does through its own code.
		for (ABDeepLinkResult result : values()) {
			if (result.code == code) {
				return result;
			}
		}
		return NO_CONVERSION;
	}
}
