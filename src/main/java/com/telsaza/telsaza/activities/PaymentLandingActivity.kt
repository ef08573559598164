/*
 * Builds a subscription offer screen that shows an old price taken from remote config with a line
 * through it. It fetches the current subscription price asynchronously and writes it into the
 * matching top and bottom price views. Both buy buttons start the same billing flow. Billing
 * status messages from BillingManager's observable stream appear as snackbars over the buy-now
 * layout. A purchase callback set on the shared BillingManager saves the resulting user type in
 * shared prefs.
 */
package com.telsaza.telsaza.activities

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.billing.BillingManager
import app.billing.PriceListener
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.material.snackbar.Snackbar
import com.telsaza.gst.R
import com.telsaza.telsaza.billing.UserType
import com.telsaza.telsaza.models.RemConfigModel
import app.net.AppSharedPrefs
import app.search.InstanceHolder

class PaymentLandingActivity : BaseActivity() {
    var buyNowLayout: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_landing)

        val rem = RemConfigModel.instance

        buyNowLayout = findViewById(R.id.relBuyNow)

        val tvNewPrice = findViewById<TextView>(R.id.tvNewPrice)
        val tvNewPriceBottom = findViewById<TextView>(R.id.tvNewPriceBottom)

        val tvOldPrice = findViewById<TextView>(R.id.tvOldPrice)
        // OR-ing the flag keeps any paint flags already set and adds the strike-through.
        tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val tvOldPriceBottom = findViewById<TextView>(R.id.tvOldPriceBottom)
        tvOldPriceBottom.paintFlags = tvOldPriceBottom.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Format arguments are the rupee symbol, the remote-config old price as text and the year
        // suffix, in that order; the same string fills both old-price views.
        val oldPrice = getString(
            R.string.old_price_format,
            getString(R.string.rupee_symbol),
            rem.oldPrice.toString(),
            getString(R.string._year))
        tvOldPrice.text = oldPrice
        tvOldPriceBottom.text = oldPrice

        val btnBuyNow = findViewById<Button>(R.id.btnBuyNow)
        val btnBuyNowBottom = findViewById<Button>(R.id.btnBuyNowBottom)

        // buyNowClickListener is a property initialized at construction, so it is already set when
        // onCreate runs.
        btnBuyNow.setOnClickListener(buyNowClickListener)
        btnBuyNowBottom.setOnClickListener(buyNowClickListener)

        val llAdFreeDetails = findViewById<ViewGroup>(R.id.llAdFreeDetails)

        InstanceHolder.instance
        // show each billing message on the buy-now layout
        BillingManager.statusMessages.observe(this) {
            it?.let {
                Snackbar.make(buyNowLayout!!, it, Snackbar.LENGTH_LONG).show()
            }
        }

        // Receives the fetched price as an Int and formats it like the old price, so the top and
        // bottom views always show the same text.
        val showNewPrice: (Int) -> Unit = { price ->
            val newPrice = getString(
                R.string.new_price_format,
                getString(R.string.rupee_symbol),
                price,
                getString(R.string._year)
            )
            tvNewPrice.text = newPrice
            tvNewPriceBottom.text = newPrice
        }

        // query the price of the ad-free subscription
        val skus: MutableList<String> = ArrayList()
        skus.add("ad_free_version_2999")
        // If billingClient is null, the safe call skips the query and the new-price views keep
        // their layout text.
        BillingManager.billingClient?.querySkuDetailsAsync(
            SkuDetailsParams.newBuilder()
                .setSkusList(skus)
                .setType("subs")
                .build(),
            PriceListener(showNewPrice)
        )

        // The Boolean is the purchase outcome: true stores AD_FREE, anything else stores FREE.
        BillingManager.purchaseCallback = {
            if (it) {
                AppSharedPrefs.saveUserType(this, UserType.AD_FREE)
            } else {
                AppSharedPrefs.saveUserType(this, UserType.FREE)
            }
        }
    }

    val buyNowClickListener = View.OnClickListener {
        BillingManager.INSTANCE.launchBillingFlow(this)
    }
}
