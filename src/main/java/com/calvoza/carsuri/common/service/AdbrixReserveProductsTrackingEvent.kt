/*
 * Builds an Adbrix event under a caller-given name from a list of reserved products, joining ids,
 * names, prices and category ids with semicolons in matching order. Parameters are set in the
 * initializer, and an empty list leaves all four as empty strings.
 */
package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.common.data.ReserveProductDto

class AdbrixReserveProductsTrackingEvent(rawEvent: String, val reserveProducts: List<ReserveProductDto>): AdbrixTrackingEvent(rawEvent) {
    private val separator = ";"

    init {
        val productIdBuilder = StringBuilder()
        val productNameBuilder = StringBuilder()
        val productPriceBuilder = StringBuilder()
        val productCategoryBuilder = StringBuilder()

        reserveProducts.forEachIndexed { index, dto ->
            productIdBuilder.append(dto.product.id)
            productNameBuilder.append(dto.product.name)
            productPriceBuilder.append(dto.price)
            // A missing product type leaves an empty slot, so positions still line up with the
            // other fields.
            productCategoryBuilder.append(dto.product.type?.id ?: "")
            if (index != reserveProducts.lastIndex) {
                productIdBuilder.append(separator)
                productNameBuilder.append(separator)
                productPriceBuilder.append(separator)
                productCategoryBuilder.append(separator)
            }
        }

        param("product_id", productIdBuilder.toString())
        param("product_name", productNameBuilder.toString())
        param("price_c", productPriceBuilder.toString())
        param("category", productCategoryBuilder.toString())
    }
}
