/*
 * Each constant stores one full page address, and getEndPoint is the only way to read it, since
 * the field is private.
 */
package com.calvoza.carsuri.common.data

/**
 * Web pages the service tab opens for booking a service or for help.
 */
enum class CarsuriEndPoint(private val endPoint: String) {
    RESERVE_BATTERY("https://webview.service.example/webview/reserve/battery"),
    RESERVE_INSPECTION("https://webview.service.example/webview/reserve/inspection"),
    RESERVE_TIRE("https://webview.service.example/webview/tire/order"),
    RESERVE_EXTERIOR_REPAIR("https://webview.service.example/webview/exterior/service"),
    HELP_SERVICE("https://webview.service.example/webview/board/service-intro");

    fun getEndPoint(): String = endPoint
}
