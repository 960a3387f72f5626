package com.igaworks.adbrix.throwables;

/**
 * A request that cannot be sent as given, such as one without a URL.
 */
public final class InvalidParameterException extends Exception {
}
