/*
 * Sealed interface with no members; its implementations must share this package.
 */
package com.elretia.sdk.model.internal.api

sealed interface IngestRequest {

}
