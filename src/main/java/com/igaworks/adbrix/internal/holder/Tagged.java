/*
 * Declares no members; RequestContext implements it as a marker type.
 */
package com.igaworks.adbrix.internal.holder;

public interface Tagged {
}
