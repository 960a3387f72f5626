/*
 * Builds purchase properties from a reservation, joining the per-product fields with semicolons so
 * that the same position in each string refers to the same product. The discount is sent as one
 * summed total rather than per product. The payment channel comes from the first settlement and is
 * repeated once for each product.
 */
package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.common.data.ReserveDto

class PurchaseAnalyticsEvent(
    val reserveDto: ReserveDto
) : AbstractAnalyticsEvent("abx:purchase") {
    private val separator = ";"

    override fun buildProperties(): AnalyticsProperties? {
        val id = StringBuilder()
        val name = StringBuilder()
        val price = StringBuilder()
        val quantity = StringBuilder()
        val category = StringBuilder()
        val paymentMethod = StringBuilder()
        // Only the first settlement counts, and a null or empty list leaves the payment entries
        // empty.
        val paymentChannel = reserveDto.settlements?.firstOrNull()?.paymentChannel
        // With no products, every joined field is sent as an empty string.
        val reserveProducts = reserveDto.products.orEmpty()
        reserveProducts.forEachIndexed { index, reserveProductDto ->
            id.append(reserveProductDto.product.id)
            name.append(reserveProductDto.product.name)
            price.append(reserveProductDto.price)
            // A twice coupon counts the product as two units
            quantity.append(if (reserveProductDto.isSelectTwiceCoupon == true) 2 else 1)
            category.append(reserveProductDto.product.type?.id.orEmpty())
            paymentMethod.append(paymentChannel.orEmpty())
            // The separator goes only between items, so two products priced 1000 and 2000 give
            // "1000;2000" with no trailing semicolon.
            if (index != reserveProducts.lastIndex) {
                id.append(separator)
                name.append(separator)
                price.append(separator)
                quantity.append(separator)
                category.append(separator)
                paymentMethod.append(separator)
            }
        }

        // Null discounts give 0; otherwise, discounts of 500 and 300 send "800".
        val discount = reserveDto.discounts?.sumOf { it.discountPrice } ?: 0
        return AnalyticsProperties()
            .param("product_id", id.toString())
            .param("product_name", name.toString())
            .param("price_c", price.toString())
            .param("quantity_c", quantity.toString())
            .param("discount_c", discount.toString())
            .param("category", category.toString())
            .param("payment_method", paymentMethod.toString())
    }
}
