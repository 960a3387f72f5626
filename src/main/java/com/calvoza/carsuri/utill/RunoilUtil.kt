/*
 * Turns product type lists into display strings and ID strings, and filters them against a
 * selected car. convertAbleProductTypes keeps only the entries that are visible and match the
 * car's power source. checkServiceArea tests the first service area entry against whether the
 * car's maker is an import. The remaining functions join names or IDs with commas, and none of
 * them keeps state.
 */
package com.calvoza.carsuri.utill

import android.content.Context
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.data.ProductTypeDto
import com.torlafen.carpro2.R

object RunoilUtil {

    /**
     * Each of the four ids handled here uses the supplied name and falls back to a string resource
     * when that name is null. Any other id adds no name.
     */
    fun ableProductTypesToTypeName(context: Context, ableProductTypes: List<ProductTypeDto>): String {
        var productTypes = ""
        ableProductTypes.forEach {
            if (productTypes.isNotEmpty()) productTypes += ", "
            when (it.id) {
                "engine_oil" -> {
                    val productTypeName = it.name ?: context.getString(R.string.engine_oil)
                    productTypes += productTypeName
                }
                "battery" -> {
                    val productTypeName = it.name ?: context.getString(R.string.battery)
                    productTypes += productTypeName
                }
                "inspection" -> {
                    val productTypeName = it.name ?: context.getString(R.string.inspection)
                    productTypes += productTypeName
                }
                "ev_inspection" -> {
                    val productTypeName = it.name ?: context.getString(R.string.ev_inspection)
                    productTypes += productTypeName
                }
            }
        }
        return productTypes
    }

    fun ableProductTypeToTypeIds(ableProductTypes: List<ProductTypeDto>): String{        // 품목 타입 ID를 쉼표로 연결
        var typeIds = ""
        ableProductTypes.forEach {
            // The comma goes in before each id except the first, so ["engine_oil", "battery"]
            // gives "engine_oil,battery" with no trailing comma.
            if (typeIds.isNotEmpty()) typeIds += ","
            typeIds += it.id
        }

        return typeIds
    }

    /**
     * Returns true only when the first entry has a non-null nationalList without "FOREIGN" and the
     * car's maker is marked as an import. A null or empty list, a null car or any null link in the
     * car's chain gives false.
     */
    fun checkServiceArea(selectMyCarInfo: MyCarNewInfoDto?, serviceAreaEngineOil: List<ProductTypeDto>?): Boolean {
        serviceAreaEngineOil ?: return false
        if (serviceAreaEngineOil.isEmpty()) return false
        serviceAreaEngineOil[0].nationalList?.filter { it == "FOREIGN" }?.let { filterListWithForeign ->
            if (filterListWithForeign.isEmpty() && selectMyCarInfo != null) {
                selectMyCarInfo.carDetail?.model?.classModel?.maker?.`import`?.let { import ->
                    if (import) return true
                }
            }
        }

        return false
    }

    fun convertAbleProductTypes(selectMyCarInfo: MyCarNewInfoDto?, ableProductTypes: List<ProductTypeDto>?): ArrayList<ProductTypeDto> {
        // With no car or no power source the value is "", so only entries whose ables contain ""
        // are kept.
        val powerSource: String = selectMyCarInfo?.roilCar?.powerSource ?: ""
        val convertAbleProductTypes: ArrayList<ProductTypeDto> = ArrayList()

        ableProductTypes?.forEach { productType ->
            if(productType.view == true){
                productType.ables?.let {
                    if (it.any {
                            it == powerSource
                        }) {
                        convertAbleProductTypes.add(productType)
                    }
                }
            }
        }
        return convertAbleProductTypes
    }

    /**
     * Joins with commas the same way as ableProductTypeToTypeIds, and an empty array gives "".
     */
    fun arrayTypeIdsToString(typeIds: Array<String>): String{
        var result = ""
        typeIds.forEach {
           if (result.isNotEmpty()) result += ","
            result += it
        }

        return result
    }
}
