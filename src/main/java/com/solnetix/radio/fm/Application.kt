/*
 * Initializes the OneSignal push SDK when the app process starts, before any activity runs.
 */
package com.solnetix.radio.fm

import androidx.multidex.MultiDexApplication
import com.onesignal.OneSignal

class Application : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()

        // Foreground notifications are shown as normal notifications, and the device unsubscribes
        // when notifications are disabled.
        OneSignal
            .startInit(this)
            .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
            .unsubscribeWhenNotificationsAreDisabled(true)
            .init()

    }
}
