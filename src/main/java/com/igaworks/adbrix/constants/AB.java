/*
 * Holds the SDK version string as a single public constant.
 */
package com.igaworks.adbrix.constants;

final public class AB {
	public static final String SDK_VERSION = "3.0.5";

}
