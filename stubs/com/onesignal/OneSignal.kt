// Stand-in for the OneSignal push-notification SDK, which is not served and whose service can't
// be reached here. It keeps only what Application calls; init() logs the options it was given.
package com.onesignal

import android.content.Context
import android.util.Log

object OneSignal {
    enum class OSInFocusDisplayOption { Notification }

    fun startInit(context: Context) = Builder(context)

    class Builder(private val context: Context) {
        private var inFocusDisplaying: OSInFocusDisplayOption? = null
        private var unsubscribe = false

        fun inFocusDisplaying(option: OSInFocusDisplayOption) = apply { inFocusDisplaying = option }

        fun unsubscribeWhenNotificationsAreDisabled(set: Boolean) = apply { unsubscribe = set }

        // This stub only logs, while the real SDK's init starts push registration.
        fun init() {
            Log.i("OneSignal", "init ${context.packageName}: inFocusDisplaying=$inFocusDisplaying, " +
                "unsubscribeWhenNotificationsAreDisabled=$unsubscribe")
        }
    }
}
