/*
 * Asks for location access in two stages, first coarse/fine location and then background location,
 * and styles phrases in the screen's text. The activePermission field holds the current stage. The
 * Allow button passes it to setPermissions, which either requests whatever is still missing or,
 * when nothing is missing, advances the stage itself. onRequestPermissionsResult advances the
 * stage the same way after a successful request: the coarse/fine stage switches the texts and
 * target to background location, and the background stage closes the screen. Any denial closes the
 * screen.
 */
package com.teltelin.mypointsmobile.views.home

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity

import com.google.firebase.analytics.FirebaseAnalytics
import androidx.databinding.ViewDataBinding
import com.teltelin.mypointsmobile.R
import com.teltelin.mypointsmobile.base.Analytics
import com.teltelin.mypointsmobile.base.BaseActivity
import com.teltelin.mypointsmobile.databinding.FragmentLocationPermissionBinding
import com.teltelin.mypointsmobile.preferences.MySharedPreference
import com.teltelin.mypointsmobile.utils.CustomTypeFaceSpan
import com.teltelin.mypointsmobile.utils.Permissions

import javax.inject.Inject

class LocationPermissionActivity : BaseActivity() {

    /**
     * Assigned in initUI; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLocationPermissionBinding

    @Inject
    lateinit var mySharedPreference: MySharedPreference

    /**
     * Stays null until initUI loads the font; while null, boldTextInTextView skips the bold span
     * and still applies the color and click spans.
     */
    private var boldFont: Typeface? = null

    /**
     * Starts at the coarse/fine stage and is replaced only by
     * changeActivePermissionToBackgroundLocation, which both setPermissions and
     * onRequestPermissionsResult compare against.
     */
    private var activePermission: Array<String> = Permissions.LOCATION_COARSE_FINE

    /**
     * Styles every case-insensitive occurrence of each phrase with bold, color and a tap handler.
     * It reads the view's current text, so the text must be set before calling it.
     */
    private fun boldTextInTextView(
        textView: TextView,
        textsToBold: List<String>,
        color: Int = getColor(R.color.black),
        onClick: (String) -> Unit = {},
    ) {
        val fullText = textView.text.toString()
        if (fullText.isEmpty() || textsToBold.isEmpty()) return

        val spannable = SpannableStringBuilder(fullText)

        textsToBold.forEach { targetText ->
            var startIndex = fullText.indexOf(targetText, 0, ignoreCase = true)
            while (startIndex >= 0) {
                val endIndex = startIndex + targetText.length

                // Apply bold span
                boldFont?.let {
                    spannable.setSpan(
                        CustomTypeFaceSpan(it),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }

                // Apply foreground color
                spannable.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Apply clickable span
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onClick(targetText)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false // Remove underline
                        }
                    },
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )

                // The search resumes one character after the last match, so overlapping matches
                // are styled too: "aa" in "aaa" matches at 0 and at 1.
                startIndex = fullText.indexOf(targetText, startIndex + 1, ignoreCase = true)
            }
        }

        textView.text = spannable
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        textView.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        textView.isClickable = true
        textView.isLongClickable = false
    }

    /**
     * Texts are replaced before boldTextInTextView runs, because it styles whatever text the view
     * currently holds.
     */
    private fun changeActivePermissionToBackgroundLocation() {
        binding.tvTitle.text = getString(R.string.what_you_location)
        binding.tvSubtitle.text = getString(R.string.if_you_are_allow_location)
        binding.tvDesc.text = getString(R.string.or_save_your_daily)
        binding.btnAllow.text = getString(R.string.allow)
        activePermission = Permissions.BG_LOCATION_PERMISSION_ARRAY
        // No onClick is passed, so tapping this phrase runs the empty default handler.
        boldTextInTextView(binding.tvSubtitle, listOf(getString(R.string.google_keep_on_track)))
        boldTextInTextView(
            binding.tvDesc,
            listOf(getString(R.string.terms_of_services), getString(R.string.privacy_policy)),
            color = getColor(R.color.selectColorForInputBoxes),
            onClick = { it ->
                navigateToWebView(it)
            },
        )
    }

    /**
     * Sends "3" as the "type" extra for the terms phrase and "2" for the privacy phrase. Any other
     * text starts the activity without the extra and logs nothing.
     */
    private fun navigateToWebView(clickedText: String) {
        val webContentIntent = Intent(this, WebContentActivity::class.java)
        when {
            clickedText.equals(getString(R.string.terms_of_services), ignoreCase = true) -> {
                webContentIntent.putExtra("type", "3")
                Analytics.logScreenView(FirebaseAnalytics.getInstance(baseContext), "BeforeLoginTerms")
            }
            clickedText.equals(getString(R.string.privacy_policy), ignoreCase = true) -> {
                webContentIntent.putExtra("type", "2")
                Analytics.logScreenView(FirebaseAnalytics.getInstance(baseContext), "BeforeLoginPrivacy")
            }
        }
        startActivity(webContentIntent)
    }

    private fun setPermissions(
        activity: FragmentActivity,
        permissionList: Array<String>,
        requestCode: Int,
    ) {
        // Only permissions not yet granted are requested, so an already-granted stage shows no
        // system dialog.
        val permissionsToRequest =
            permissionList.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }.toTypedArray()
        if (permissionsToRequest.any()) {
            ActivityCompat.requestPermissions(
                activity,
                permissionsToRequest,
                requestCode,
            )
        } else {
            // With no dialog there is no result callback, so the stage is advanced here. Arrays
            // matching neither constant do nothing.
            when {
                permissionList.contentEquals(Permissions.LOCATION_COARSE_FINE) -> changeActivePermissionToBackgroundLocation()

                permissionList.contentEquals(Permissions.BG_LOCATION_PERMISSION_ARRAY) -> activity.finish()
            }
        }
    }

    override fun initUI(binding: ViewDataBinding?) {
        // The cast throws if the binding is null or of another type.
        this.binding = binding as FragmentLocationPermissionBinding

        // Loaded before the styling calls below so their bold spans are applied.
        boldFont = ResourcesCompat.getFont(this, R.font.mulish_bold)
        // The flag is stored as soon as the screen starts, whatever the user later chooses.
        mySharedPreference.setBooleankeyandValue("pref_asked_location_permissions", true)
        boldTextInTextView(binding.tvSubtitle, listOf(getString(R.string.out_sure_you_never_miss)))
        boldTextInTextView(
            binding.tvDesc,
            listOf(getString(R.string.terms_of_services), getString(R.string.privacy_policy)),
            color = getColor(R.color.selectColorForInputBoxes),
            onClick = { it ->
                navigateToWebView(it)
            },
        )

        binding.btnAllow.setOnClickListener {
            setPermissions(
                this,
                activePermission,
                111,
            )
        }

        binding.btnAllow.typeface = boldFont
        binding.btnCancel.typeface = boldFont

        binding.btnCancel.setOnClickListener {
            finish()
        }
    }

    override fun getLayout(): Int = R.layout.fragment_location_permission

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // One denied entry closes the screen without advancing. An empty result array skips this
        // check and falls through to the stage change.
        grantResults.forEach {
            if (it == PackageManager.PERMISSION_DENIED) {
                finish()
                return
            }
        }
        // Results for any other request code are ignored.
        when (requestCode) {
            111 -> {
                when {
                    activePermission.contentEquals(Permissions.LOCATION_COARSE_FINE) -> changeActivePermissionToBackgroundLocation()

                    activePermission.contentEquals(Permissions.BG_LOCATION_PERMISSION_ARRAY) -> finish()
                }
            }
        }
    }
}
