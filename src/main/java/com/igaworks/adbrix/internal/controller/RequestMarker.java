package com.igaworks.adbrix.internal.controller;

/**
 * Carries no methods and is used only for typing.
 */
public interface RequestMarker {
    // just a marker interface
}
