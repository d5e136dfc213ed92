package com.app.radio.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.app.radio.dialogfragments.RateDialogFragment
import com.app.radio.sharing.Constant
import java.util.Date
import java.util.concurrent.TimeUnit

class HomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = Constant.RADIO_TITLE

        // A shown dialog is restored with the activity, so it is only shown on a first start.
        if (savedInstanceState == null && isRateDue()) {
            RateDialogFragment().show(supportFragmentManager, "rate")
        }
    }

    // Due with no answer stored yet, or once the months that the answer asked for have passed
    // since it was given.
    private fun isRateDue(): Boolean {
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val months = when (preferences.getString("rateState", null)) {
            "after_1_month" -> 1
            "after_2_month" -> 2
            "after_6_month" -> 6
            else -> return true
        }
        // A missing timestamp reads as 0, so the elapsed time is the whole epoch offset and the
        // dialog is due.
        val since = Date().time - preferences.getLong("lastRateDialog", 0)
        // A month counts as 30 days, so after_2_month waits 60 days (5,184,000,000 ms), and
        // reaching the limit exactly counts as due.
        return since >= TimeUnit.DAYS.toMillis(30L * months)
    }
}
