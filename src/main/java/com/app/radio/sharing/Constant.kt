package com.app.radio.sharing

// Set by SplashActivity before any screen opens; read by the screens.
object Constant {
    var INTERSTITIAL = ""
    var REWARDED = ""
    var BANNER = ""
    var NATIVE = ""
    var FACEBOOK_PAGE = ""
    var COUNTRY = ""
    /**
     * HomeActivity uses this as its title, so set it first.
     */
    var RADIO_TITLE = ""
}
