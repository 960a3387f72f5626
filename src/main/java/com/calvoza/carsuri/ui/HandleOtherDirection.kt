/*
 * Routes MainActivity's miscellaneous directions: login, points, notices, coupon and voucher.
 * Every case except Login acts only while the main navigation graph is current. The points, coupon
 * and voucher cases then open their screen for a logged-in user and otherwise show the login
 * guide.
 */
package com.calvoza.carsuri.ui

import com.calvoza.carsuri.common.extension.isCurrentGraphNavMain
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R

internal fun MainActivity.handleOtherDirection(direction: DirectionOther, data: HashMap<String, Any?>?) {
    when (direction) {
        DirectionOther.Login ->
            if (!Util.isLogin())
                // Replaces the whole graph with the login graph rather than navigating inside it,
                // and does nothing when already logged in.
                navController.setGraph(R.navigation.nav_login)
        DirectionOther.Point ->
            if (navController.isCurrentGraphNavMain()) {
                if (Util.isLogin())
                    navController.navigate(NavMainDirections.actionToWebviewFragment("https://webview.service.example/webview/etc/points"))
                else
                    showLoginGuide()
            }
        DirectionOther.Notices ->
            if (navController.isCurrentGraphNavMain())
                moveNotice()
        DirectionOther.Coupon ->
            if (navController.isCurrentGraphNavMain())
                if (Util.isLogin())
                    // Requires non-null data or the !! throws; a missing downloadCouponId key just
                    // passes null on to the coupon screen.
                    navController.navigate(NavMainDirections.actionToCouponFragment(data!!["downloadCouponId"]?.toString()))
                else
                    showLoginGuide()
        DirectionOther.Voucher ->
            if (navController.isCurrentGraphNavMain())
                if (Util.isLogin())
                    navController.navigate(NavMainDirections.actionToWebviewFragment("https://webview.service.example/webview/voucher/purchase"))
                else
                    showLoginGuide()
    }
}
