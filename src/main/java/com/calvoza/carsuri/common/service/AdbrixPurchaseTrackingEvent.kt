/*
 * Turns a reservation into an Adbrix "abx:purchase" event whose product fields are
 * semicolon-joined lists, with one entry per product in the same order in every field. All
 * parameters are set once in the initializer, so the event is complete as soon as it is
 * constructed and only needs track().
 */
package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.common.data.ReserveDto

class AdbrixPurchaseTrackingEvent(val reserveDto: ReserveDto) : AdbrixTrackingEvent("abx:purchase") {
    private val separator = ";"

    init {
        val productIdBuilder = StringBuilder()
        val productNameBuilder = StringBuilder()
        val productPriceBuilder = StringBuilder()
        val productQuantityBuilder = StringBuilder()
        val productCategoryBuilder = StringBuilder()
        val productPaymentMethodBuilder = StringBuilder()

        // Only the first settlement's payment channel is used, and it is repeated for every
        // product; with no settlement, each entry is empty.
        val paymentMethodOrNull = reserveDto.settlements?.firstOrNull()?.paymentChannel
        val products = reserveDto.products.orEmpty()
        products.forEachIndexed { index, dto ->
            productIdBuilder.append(dto.product.id)
            productNameBuilder.append(dto.product.name)
            productPriceBuilder.append(dto.price)
            // Quantity is 2 when the twice coupon flag is true and 1 otherwise, including when it
            // is null.
            productQuantityBuilder.append( if (dto.isSelectTwiceCoupon == true) 2 else 1)
            productCategoryBuilder.append(dto.product.type?.id ?: "")
            productPaymentMethodBuilder.append(paymentMethodOrNull ?: "")
            // Separators go only between entries: two products give "a;b", and no products give
            // empty strings.
            if (index != products.lastIndex) {
                productIdBuilder.append(separator)
                productNameBuilder.append(separator)
                productPriceBuilder.append(separator)
                productQuantityBuilder.append(separator)
                productCategoryBuilder.append(separator)
                productPaymentMethodBuilder.append(separator)
            }
        }

        // Discount is one total over all discounts, not a per-product list; null discounts give 0.
        val amountOfDiscount = reserveDto.discounts?.sumOf { it.discountPrice } ?: 0

        param("product_id", productIdBuilder.toString())
        param("product_name", productNameBuilder.toString())
        param("price_c", productPriceBuilder.toString())
        param("quantity_c", productQuantityBuilder.toString())
        param("discount_c", amountOfDiscount.toString())
        param("category", productCategoryBuilder.toString())
        param("payment_method", productPaymentMethodBuilder.toString())
    }
}
