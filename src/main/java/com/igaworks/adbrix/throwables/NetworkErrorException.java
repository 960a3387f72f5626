package com.igaworks.adbrix.throwables;

/**
 * A request that failed on every attempt.
 */
public final class NetworkErrorException extends Exception {
}
