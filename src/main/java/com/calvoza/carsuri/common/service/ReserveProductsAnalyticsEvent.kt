/*
 * Base for events about a list of products, joining each product's id, name, price and category
 * with semicolons. The same position in each joined string refers to the same product, and an
 * empty list sends four empty strings.
 */
package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.common.data.ReserveProductDto

abstract class ReserveProductsAnalyticsEvent(
    rawEvent: String,
    val reserveProducts: List<ReserveProductDto>,
) : AbstractAnalyticsEvent(rawEvent) {
    private val separator = ";"

    override fun buildProperties(): AnalyticsProperties? {
        val id = StringBuilder()
        val name = StringBuilder()
        val price = StringBuilder()
        val category = StringBuilder()
        reserveProducts.forEachIndexed { index, reserveProductDto ->
            id.append(reserveProductDto.product.id)
            name.append(reserveProductDto.product.name)
            price.append(reserveProductDto.price)
            // A missing type adds an empty entry, so positions stay aligned, for example "a;;c".
            category.append(reserveProductDto.product.type?.id.orEmpty())
            // Skipping the separator after the last item avoids a trailing semicolon.
            if (index != reserveProducts.lastIndex) {
                id.append(separator)
                name.append(separator)
                price.append(separator)
                category.append(separator)
            }
        }

        return AnalyticsProperties()
            .param("product_id", id.toString())
            .param("product_name", name.toString())
            .param("price_c", price.toString())
            .param("category", category.toString())
    }
}
