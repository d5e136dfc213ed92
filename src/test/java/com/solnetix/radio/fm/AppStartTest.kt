/*
 * Follows a cold start. The launcher intent resolves to SplashActivity, which finishes with a
 * slide-in transition and starts HomeActivity. The home title and the single push-notification
 * init log line are then checked.
 */
package com.solnetix.radio.fm

import com.app.radio.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

// Also the README's start command: it prints what the home screen shows.
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // getLaunchIntentForPackage reads the manifest's launcher entry, so this checks which
        // activity the app icon opens.
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // setup() runs the splash through onCreate to onResume, and by then it must already be
        // finishing, having handed off to home.
        assertTrue(splash.isFinishing)
        assertEquals(R.anim.slide_top_start_fragment, shadowOf(splash).pendingTransitionEnterAnimationResourceId)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        assertEquals("Georgian Radio", home.title)
        // single() throws unless exactly one OneSignal line was logged, so the init must have run
        // once by the time home is set up.
        assertEquals("init com.solnetix.radio.fm: inFocusDisplaying=Notification, unsubscribeWhenNotificationsAreDisabled=true",
            ShadowLog.getLogsForTag("OneSignal").single().msg)
        println("Home screen: ${home.title}")
    }
}
