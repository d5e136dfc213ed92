/*
 * Opens the home screen under Robolectric to check the rating dialog. Each button should dismiss
 * it and store a delay state with a timestamp, and the rate button should open a store link or a
 * web page. A stored answer should hold the dialog back until its delay has passed.
 */
package com.app.radio

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.preference.PreferenceManager
import com.app.radio.activities.HomeActivity
import com.app.radio.dialogfragments.RateDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RateDialogTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * Returns the dialog found under the tag HomeActivity shows it with, or null when it was not
     * due.
     */
    private fun openHome(): RateDialogFragment? {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // show() commits its fragment transaction asynchronously, and idling the main looper lets
        // it land before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        return home.supportFragmentManager.findFragmentByTag("rate") as RateDialogFragment?
    }

    private fun click(dialog: RateDialogFragment, id: Int) {
        dialog.requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachAnswerDismissesAndStoresItsState() {
        for ((id, state) in listOf(R.id.rateItNow to "after_6_month", R.id.remindMeLater to "after_1_month", R.id.no to "after_2_month")) {
            // Without this, the previous iteration's answer would hold the dialog back for a month
            // or more, and openHome would return null.
            preferences.edit().clear().commit()
            val dialog = openHome()!!
            // The dialog should be two thirds of the screen width; for example, 480 pixels gives
            // 320.
            assertEquals((app.resources.displayMetrics.widthPixels / 1.5).toInt(), dialog.dialog!!.window!!.attributes.width)

            val before = Date().time
            click(dialog, id)
            assertFalse(dialog.isAdded)
            assertEquals(state, preferences.getString("rateState", null))
            // The stored time must fall between the moments just before and just after the click.
            assertTrue(preferences.getLong("lastRateDialog", 0) in before..Date().time)
        }
    }

    @Test
    fun rateItNowOpensStoreElseWebPage() {
        click(openHome()!!, R.id.rateItNow)
        assertEquals("market://details?id=com.solnetix.radio.fm", shadowOf(app).nextStartedActivity.dataString)

        val web = "http://play.google.com/store/apps/details?id=com.solnetix.radio.fm"
        // Registers a browser only for the web URL and turns on activity checking, so the store
        // intent no longer resolves and the test expects the web page instead.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser)
        shadowOf(app).checkActivities(true)
        // The first click stored after_6_month, which would otherwise keep the second dialog from
        // showing.
        preferences.edit().clear().commit()
        click(openHome()!!, R.id.rateItNow)
        assertEquals(web, shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun shownOnlyOnceItsDelayHasPassed() {
        val day = TimeUnit.DAYS.toMillis(1)
        // With 30 days counted per month, 29 days after an after_1_month answer is too early,
        // while 31 days is enough.
        preferences.edit().putString("rateState", "after_1_month").putLong("lastRateDialog", Date().time - 29 * day).commit()
        assertNull(openHome())
        // rateState stays after_1_month; only the timestamp moves.
        preferences.edit().putLong("lastRateDialog", Date().time - 31 * day).commit()
        assertNotNull(openHome())
    }
}
