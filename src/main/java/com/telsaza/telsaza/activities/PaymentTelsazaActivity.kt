/*
 * Provides a payment screen whose start button launches the billing flow only while
 * BillingManager's last response code is 0. Name, email and mobile fields are prefilled from saved
 * prefs. A history button queries past subscription purchases and shows the raw result in a
 * scrollable dialog titled with the response code. Billing status messages appear as snackbars
 * over the buy-now layout.
 */
package com.telsaza.telsaza.activities

import alerts.DialogListeners
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Scroller
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import app.billing.BillingManager
import app.billing.PurchaseHistoryLogger as PurchaseHistoryListener
import com.google.android.material.snackbar.Snackbar
import com.telsaza.gst.R
import app.dialogs.ActionBarStyler
import app.net.AppSharedPrefs

class PaymentTelsazaActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)

        // show each billing message on the buy-now layout
        BillingManager.statusMessages.observe(this) { it?.let { Snackbar.make(findViewById<RelativeLayout>(R.id.relBuyNow), it, Snackbar.LENGTH_LONG).show() }}
        findViewById<Button>(R.id.start).setOnClickListener(
            object: View.OnClickListener {
                override fun onClick(view : View?) {
                    // Response code 0 is the billing client's OK code. With any other code, the
                    // click does nothing and gives no feedback.
                    if (BillingManager.responseCode == 0) {
                        BillingManager.INSTANCE.launchBillingFlow(this@PaymentTelsazaActivity)
                    }
                }
            }
        )

        // prefill the contact fields from the saved prefs
        val prefs = AppSharedPrefs.getInstance(this)
        findViewById<AppCompatEditText>(R.id.nameBox).setText(prefs.personName)
        findViewById<AppCompatEditText>(R.id.emailBox).setText(prefs.personEmail)
        // The mobile number is read straight from the prefs by key, so a missing entry yields
        // null.
        findViewById<AppCompatEditText>(R.id.phoneBox).setText(prefs.sharedPreferences.getString("PERSON_MOBILE_NO", null))

        ActionBarStyler().applyTransparentStatusBar(this)

        val historyButton = findViewById<Button>(R.id.history)
        historyButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view : View?) {
                // A null billingClient makes the click a no-op. Otherwise the listener receives
                // the purchase list and response code for "subs".
                BillingManager.billingClient?.queryPurchaseHistoryAsync(
                    "subs",
                    PurchaseHistoryListener { purchases, responseCode ->
                        val activity = this@PaymentTelsazaActivity
                        val dialog = AlertDialog.Builder(activity)
                            .setTitle("Info: $responseCode")
                            .setMessage(purchases.toString())
                            .setPositiveButton(android.R.string.yes, DialogListeners.okListener)
                            .setIcon(android.R.drawable.ic_dialog_info)
                            .create()
                        // The dialog is shown first, because the message TextView is looked up
                        // only after show() has built the dialog's views.
                        dialog.show()
                        // let a long purchase list scroll inside the dialog
                        val message = dialog.findViewById<View>(android.R.id.message) as TextView
                        // The scroller, scrollbar and movement method together let a long purchase
                        // list scroll inside the fixed-size message view.
                        message.setScroller(Scroller(activity))
                        message.isVerticalScrollBarEnabled = true
                        message.movementMethod = ScrollingMovementMethod()
                    })
            }
        })
    }
}
