/*
 * Shows a prompt asking the user to rate the app and records their choice in the default shared
 * preferences. Each of the three buttons dismisses the dialog, then stores the click time under
 * "lastRateDialog" and a label under "rateState", so other code can decide when to prompt again.
 * The rate button also opens the app's store listing. onResume sizes the dialog to two thirds of
 * the screen width, centred, with a transparent background.
 */
package com.app.radio.dialogfragments

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import com.app.radio.R
import java.util.Date

class RateDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false; the DialogFragment places the view inside its own
        // dialog.
        return inflater.inflate(R.layout.fragment_rate, container, false)
    }

    @SuppressLint("CommitPrefEdits")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A single editor is shared by all three listeners, and each click writes both keys before
        // saving.
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val editor = preferences.edit()

        requireView().findViewById<TextView>(R.id.rateItNow).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()

                val appPackageName = requireContext().getPackageName() // getPackageName() from Context or Activity object
                try {
                    // The market scheme needs an installed store app; when none can handle it, the
                    // exception routes to the web URL below.
                    requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (e: ActivityNotFoundException) {
                    // No store app installed, fall back to the web page
                    requireContext().startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }

                editor.putLong("lastRateDialog", Date().time)
                // The rate, remind-later and no buttons store after_6_month, after_1_month and
                // after_2_month respectively, alongside the same kind of timestamp.
                editor.putString("rateState", "after_6_month")
                editor.apply()
            }
        })

        requireView().findViewById<TextView>(R.id.remindMeLater).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()

                editor.putLong("lastRateDialog", Date().time)
                editor.putString("rateState", "after_1_month")
                editor.commit()
                editor.apply()
            }
        })

        requireView().findViewById<TextView>(R.id.no).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()

                editor.putLong("lastRateDialog", Date().time)
                editor.putString("rateState", "after_2_month")
                editor.commit()
                editor.apply()
            }
        })
    }

    override fun onResume() {
        super.onResume()

        val dm = DisplayMetrics()

        // A transparent window background leaves only the inflated layout visible instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)

        val lw = dialog?.window!!.attributes
        val screenWidth = dm.widthPixels

        dialog?.window?.attributes = lw
        // Width is the screen width divided by 1.5, so a 1080 px wide display gives 720 px; the
        // height wraps the content.
        dialog?.window?.setLayout((screenWidth / 1.5).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.CENTER)
    }

}
