package com.calvoza.carsuri.ui.webview

import com.calvoza.carsuri.ui.platform.BaseViewModel

/**
 * View model of the web-view screens; they keep no state of their own here.
 */
class WebViewViewModel : BaseViewModel()
