/*
 * Shows and edits the signed-in user's profile. onCreate fills the views from values cached in
 * AppSharedPrefs. When the network is up, it then shows a blocking spinner and asks the server for
 * the profile through the presenter. The reply is cached and routed back through
 * ProfileViewCallback to this activity's view methods, which close the spinner and refill the
 * fields. Saving posts the trimmed email and phone text, and ProfileSaveResultCallback turns the
 * boolean result into onProfileSaved or showGeneralError. The progressDialog field is shared by
 * load and save and is dismissed by showGeneralError, showProfile, onProfileSaved and
 * onProfileUnchanged.
 */
package com.telsaza.telsaza.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import app.billing.BillingManager
import app.billing.PurchaseHistoryResponder
import app.listeners.ProfileSaveClickListener
import app.listeners.ThemeToggleListener
import app.net.AppSharedPrefs
import app.net.ImageLoader
import app.net.ResultCallback
import app.net.UserProfileResponseCallback
import app.support.AppUtils
import app.presenter.ProfilePresenter
import app.presenter.ProfileUpdateCallback
import app.presenter.ProfileViewCallback
import com.telsaza.gst.R
import com.telsaza.telsaza.billing.UserType
import com.telsaza.telsaza.models.UserProfile
import com.telsaza.telsaza.models.UserProfileModel
import com.telsaza.telsaza.utils.ServerHit
import de.hdodenhof.circleimageview.CircleImageView
import app.profile.ProfileListener
import app.profile.ProfileLoader
import app.profile.ProfileSaveCallback
import app.profile.ProfileView

class ProfileActivity : BaseActivity(), ProfileView {

    var avatarImage: CircleImageView? = null

    var nameText: TextView? = null

    @JvmField var emailEditText: EditText? = null

    @JvmField var phoneEditText: EditText? = null

    var darkModeSwitch: SwitchCompat? = null

    /**
     * Trimmed email text as it stood after the last populateProfile call; an empty profile email
     * leaves it as an empty string.
     */
    @JvmField var email: String? = null

    @JvmField var presenter: ProfilePresenter? = null

    /**
     * One field shared by the load and save flows, so whichever dialog was shown last is the one
     * the result methods dismiss.
     */
    var progressDialog: ProgressDialog? = null

    var subscriptionCard: View? = null

    var premiumCardView: View? = null

    var subscriptionIcon: View? = null

    var subscriptionText: TextView? = null

    var userInfoText: TextView? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        avatarImage = findViewById(R.id.cvUserPhoto)
        userInfoText = findViewById(R.id.userInfo)
        subscriptionCard = findViewById(R.id.cvSubscription)
        premiumCardView = findViewById(R.id.premiumCardView)
        subscriptionIcon = findViewById(R.id.ivSubs)
        subscriptionText = findViewById(R.id.tvSubscription)
        nameText = findViewById(R.id.tvUserName)
        emailEditText = findViewById(R.id.etUserEmail)
        phoneEditText = findViewById(R.id.etPhone)
        val emailLayout: CardView? = findViewById(R.id.cvEmail)
        val phoneLayout: CardView? = findViewById(R.id.cvPhone)
        darkModeSwitch = findViewById(R.id.switchDarkMode)
        val saveButton: Button? = findViewById(R.id.btnSaveProfile)
        // ProfileSaveClickListener gets the activity itself, so it can reach the fields and the
        // presenter declared here.
        saveButton?.setOnClickListener(
            ProfileSaveClickListener(this)
        )
        // The listener is attached before the switch state is set below, so changing isChecked
        // there also reaches ThemeToggleListener.
        darkModeSwitch?.setOnCheckedChangeListener(
            ThemeToggleListener(this)
        )
        // Only an explicit night-yes or night-no mode moves the switch; any other default mode
        // leaves it in its layout state.
        val mode = AppCompatDelegate.getDefaultNightMode()
        if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
            darkModeSwitch?.isChecked = true
        } else if (mode == AppCompatDelegate.MODE_NIGHT_NO) {
            darkModeSwitch?.isChecked = false
        }
        // Keeps the keyboard closed on entry even though the first focusable view is an EditText.
        getWindow()
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val sharedPrefs: AppSharedPrefs = AppSharedPrefs.getInstance(this)
        val userImageUrl = sharedPrefs.personProfilePicLink
        val userName = sharedPrefs.personName
        val userEmail = sharedPrefs.personEmail
        // The mobile number is read straight from the raw preferences under this key rather than
        // through a typed getter.
        val userPhone = sharedPrefs.prefs
            .getString("PERSON_MOBILE_NO", null)
        val userProfileModel = UserProfile()
        userProfileModel.withName(userName)
        userProfileModel.withEmail(userEmail)
        userProfileModel.withMobileNumber(userPhone)
        userProfileModel.withUserImageUrl(userImageUrl)
        // The user_app resource must parse as an Int; if it does not, the exception is printed and
        // the model is used without a user app value.
        try {
            userProfileModel.withUserApp(
                getResources().getString(R.string.user_app).toInt()
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // Cached values are shown at once, so the screen is filled even when offline or before the
        // server replies.
        populateProfile(userProfileModel)
        presenter = ProfilePresenter(
            this, profileListener
        )
        // Offline, no dialog is shown and no fetch is made, so the cached values stay on screen.
        if (AppUtils.isNetworkConnected(this)) {
            progressDialog = ProgressDialog(this)
            progressDialog?.setMessage(getString(R.string.loading))
            progressDialog?.setIndeterminate(true)
            progressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            // Not cancelable, so it closes only through the view result methods or onPause.
            progressDialog?.setCancelable(false)
            progressDialog?.show()
            // Wrapping the presenter in ProfileViewCallback lets the load reply reach
            // presenter.view, which onLoad relies on through a cast.
            presenter?.let { it.listener.onLoad(ProfileViewCallback(it)) }
        }
        premiumCardView?.setOnClickListener(
            View.OnClickListener {
                // Tapping the premium offer opens PaymentLandingActivity from the application
                // context.
                val subsIntent: Intent = Intent(getApplicationContext(), PaymentLandingActivity::class.java)
                startActivity(subsIntent)
            }
        )
    }

    protected override fun onPause() {
        super.onPause()
        // Dismissed when the activity pauses but not while it is finishing.
        if (progressDialog != null && !isFinishing()) progressDialog?.dismiss()
    }

    protected override fun onResume() {
        super.onResume()
        val sharedPrefs: AppSharedPrefs = AppSharedPrefs.getInstance(this)
        val userType: UserType? = sharedPrefs.userType
        // A null user type also counts as paid, because null is not equal to FREE.
        val isPaidMemberServer = userType != UserType.FREE
        // With no billing client nothing runs, and the cards keep the visibility they already
        // have.
        BillingManager.billingClient
            ?.a("subs", PurchaseHistoryResponder(
                { expiry: String, unlockedPremium: Boolean ->
                    if (!unlockedPremium && !isPaidMemberServer) {
                        // The free-member offer is shown only when both billing and the server say
                        // not premium; either one alone is enough for the expiry card.
                        premiumCardView?.visibility = View.VISIBLE
                        subscriptionCard?.visibility = View.GONE
                        userInfoText?.visibility = View.VISIBLE
                        userInfoText?.setText(getString(R.string.free_member))
                    } else {
                        subscriptionCard?.visibility = View.VISIBLE
                        // The expiry value is inserted as received into the subs_expiry format
                        // string.
                        subscriptionText?.setText(
                            java.lang.String.format(
                                getString(R.string.subs_expiry),
                                expiry
                            )
                        )
                        userInfoText?.visibility = View.VISIBLE
                        userInfoText?.setText(getString(R.string.premium_member))
                        premiumCardView?.visibility = View.GONE
                    }
                }
            ))
    }

    /**
     * Runs the network calls for saving and loading on the activity's behalf, reporting back
     * through the callback objects passed in.
     */
    private val profileListener: ProfileListener = object : ProfileListener {
            override fun onSave(callback: ProfileSaveCallback?) {
                // Offline, saving only shows a toast: no dialog appears and no request is sent.
                if (AppUtils.isNetworkConnected(this@ProfileActivity)) {
                    val mProgressDialogue: ProgressDialog = ProgressDialog(this@ProfileActivity)
                    mProgressDialogue.setMessage(getString(R.string.loading))
                    mProgressDialogue.setIndeterminate(true)
                    mProgressDialogue.setProgressStyle(ProgressDialog.STYLE_SPINNER)
                    mProgressDialogue.setCancelable(false)
                    mProgressDialogue.show()
                    // Stored in the shared field so that onProfileSaved or showGeneralError can
                    // dismiss this dialog later.
                    progressDialog = mProgressDialogue
                    val userEmail: String = emailEditText?.getText().toString().trim { it <= ' ' }
                    val userPhone: String = phoneEditText?.getText().toString().trim { it <= ' ' }
                    // The app value is sent here as the raw resource string, unlike onCreate,
                    // which parses it to an Int.
                    val app: String = getResources().getString(R.string.user_app)
                    val model: UserProfileModel = UserProfileModel(userEmail, userPhone, app)
                    // The server reply goes through ResultCallback into ProfileSaveResultCallback,
                    // which holds the caller's save callback.
                    ServerHit.Companion.getInstance().endPointService.updateUserProfile(model).enqueue(ResultCallback(ProfileSaveResultCallback(callback)))
                } else {
                    Toast.makeText(applicationContext, getString(R.string.check_internet), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // get the user Profile information
            override fun onLoad(loader: ProfileLoader?) {
                // The server reply arrives in onProfile through UserProfileResponseCallback.
                ServerHit.Companion.getInstance().endPointService.getUserProfile().enqueue(
                    UserProfileResponseCallback(
                        object : ServerHit.ProfileCallback {
                            public override fun onProfile(success: Boolean, userProfile: UserProfile?) {
                                // The success flag is not checked; only a non-null profile goes
                                // on. Without one, the loading dialog closes with an error.
                                if (userProfile == null) return (loader as ProfileViewCallback).presenter.view.showGeneralError()
                                // The profile is cached before it is shown, so the next onCreate
                                // starts from the server's values.
                                AppSharedPrefs.saveUserProfile(this@ProfileActivity, userProfile)
                                // This assumes the loader is the ProfileViewCallback built in
                                // onCreate; a loader of any other type throws ClassCastException
                                // here.
                                val viewCallback = loader as ProfileViewCallback
                                // A profile with an empty image URL only closes the dialog and
                                // does not refill the fields, even if its name or email changed.
                                if (!userProfile.getUserImageUrl().isNullOrEmpty()) viewCallback.presenter.view.showProfile(
                                    userProfile
                                ) else viewCallback.presenter.view.onProfileUnchanged()
                            }
                        })
                )
            }
        }

    // populate the profile info inside the views
    fun populateProfile(userProfile: UserProfile) {
        // The avatar is replaced only when there is a URL; otherwise it keeps its current image.
        if (!TextUtils.isEmpty(userProfile.getUserImageUrl()) &&
            avatarImage != null
        ) {
            val imageLoader: ImageLoader = ImageLoader()
            imageLoader.loadImage(this, userProfile.getUserImageUrl(), avatarImage!!)
        }

        // setting name
        if (!TextUtils.isEmpty(userProfile.getName()) && nameText != null) nameText!!.apply {
            // A non-empty name is shown, and an empty name hides the view; empty email or phone
            // values below clear their fields instead.
            setText(userProfile.getName())
            setVisibility(View.VISIBLE)
        } else if (nameText != null) nameText!!.setVisibility(View.GONE)

        // setting email
        if (!TextUtils.isEmpty(userProfile.getEmail()) && emailEditText != null) emailEditText!!.setText(
            userProfile.getEmail()
        ) else if (emailEditText != null) emailEditText!!.setText("")

        // setting phone
        if (!TextUtils.isEmpty(userProfile.getMobileNumber()) && phoneEditText != null) phoneEditText!!.setText(
            userProfile.getMobileNumber()
        ) else if (phoneEditText != null) phoneEditText!!.setText("")
        // Snapshot taken after the fields are filled, so it matches what the email field now
        // shows.
        email = emailEditText?.getText().toString().trim { it <= ' ' }
    }

    override fun showPhoneError(phone: String) {
        // The phone argument is not used; the error always goes on the phone field.
        phoneEditText?.setError(getString(R.string.phone_number_validation))
        phoneEditText?.requestFocus()
        // Places the cursor at the end of the current phone text.
        phoneEditText?.setSelection(phoneEditText?.getText().toString().length)
    }

    override fun showEmailError(email: String) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailEditText?.setError(getString(R.string.enter_correct_email))
            emailEditText?.requestFocus()
        } else if (email.contains("+")) {
            emailEditText?.setError(getString(R.string.plus_not_allowed))
            emailEditText?.requestFocus()
        }
    }

    override fun showGeneralError() {
        // Closes whichever dialog is current before the toast, so a failed load or save does not
        // leave the screen blocked.
        progressDialog?.dismiss()
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.some_error), Toast.LENGTH_SHORT)
            .show()
    }

    public override fun showProfile(userProfile: UserProfile) {
        progressDialog?.dismiss()
        populateProfile(userProfile)
        // A known email makes the field non-focusable, so it cannot be edited by typing; an empty
        // email leaves it editable.
        if (!TextUtils.isEmpty(userProfile.getEmail())) {
            emailEditText?.setFocusable(false)
            emailEditText?.setClickable(true)
        } else {
            emailEditText?.setFocusable(true)
            emailEditText?.setClickable(true)
        }
    }

    // implemented method for profile view
    override fun onProfileSaved() {
        progressDialog?.dismiss()
        Toast.makeText(getApplicationContext(), getString(R.string.profile_updated), Toast.LENGTH_SHORT).show()
        // A successful save closes the screen after the toast.
        this.finish()
    }

    // implemented method for profile view
    override fun onProfileUnchanged() { progressDialog?.dismiss() }

    // for saving the data
    private class ProfileSaveResultCallback internal constructor(private val callback: ProfileSaveCallback?) :
        ServerHit.BooleanCallback {
        override fun onResult(success: Boolean) {
            // The cast assumes the save callback is a ProfileUpdateCallback; a null or different
            // callback throws here.
            val updateCallback = callback as ProfileUpdateCallback
            if (success) updateCallback.presenter.view.onProfileSaved() else updateCallback.presenter.view.showGeneralError()
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
