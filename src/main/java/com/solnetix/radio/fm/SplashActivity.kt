/*
 * Fills the shared Constant fields with ad unit IDs, a page URL and radio labels, then opens
 * HomeActivity and closes itself.
 */
package com.solnetix.radio.fm

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.radio.activities.HomeActivity
import com.app.radio.sharing.Constant
import com.app.radio.utils.Utils

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before startActivity so the values are set before the home screen is created.
        setConstants()

        startActivity(Intent(this, HomeActivity::class.java))
        // Removing the splash from the back stack means Back from the home screen does not return
        // here.
        finish()
        // Called right after startActivity and finish so these slide animations replace the
        // default transition.
        overridePendingTransition(R.anim.slide_top_start_fragment, R.anim.slide_top_end)
    }

    private fun setConstants() {
        // Interstitial
        Constant.INTERSTITIAL = "YOUR_INTERSTITIAL_AD_UNIT_ID"

        // Rewarded
        Constant.REWARDED = "YOUR_REWARDED_AD_UNIT_ID"

        // Banner
        Constant.BANNER = "YOUR_BANNER_AD_UNIT_ID"

        // Native
        Constant.NATIVE = "YOUR_NATIVE_AD_UNIT_ID"

        // Facebook
        Constant.FACEBOOK_PAGE = "https://www.facebook.com/example-page"

        // Other
        Constant.COUNTRY = "Georgia"
        Constant.RADIO_TITLE = "Georgian Radio"
    }

    override fun onResume() {
        super.onResume()
        Utils.hideKeyboard(this)
    }
}
