package com.igaworks.adbrix.constants;

/**
 * Base type of the events the SDK records.
 */
public abstract class ABEvent {
}
