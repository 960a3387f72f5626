/*
 * Screen width and height, plus optional colorDepth and pixelRatio defaulting to null.
 */
package com.elretia.sdk.model.internal

data class Screen(val width: Int,
                  val height: Int,
                  val colorDepth: Int? = null,
                  val pixelRatio: Float? = null)
