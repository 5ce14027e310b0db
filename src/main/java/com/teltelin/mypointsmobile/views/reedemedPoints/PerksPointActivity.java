/*
 * Lets a signed-in member type a perk code, redeem it through UserStatusViewModel and see the
 * result in a message view that replaces the input view. A code can also arrive as an encoded
 * extra on the launching intent or a later one; it is decoded, placed in the input and redeemed
 * automatically, or saved and handed to login when no token is stored. A successful redemption
 * adds the earned points to the cached balance under "sb" and refreshes the toolbar. A
 * session-expired response leads through a dialog to the logout call. initUI must run first, since
 * every other method uses the binding and view models it sets up.
 */
package com.teltelin.mypointsmobile.views.reedemedPoints;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.Analytics;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.pojo.LogoutResponsePojo;
import com.teltelin.mypointsmobile.pojo.PointCodeResponse;
import com.teltelin.mypointsmobile.pojo.common.GeneralResponse;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.HeaderHandler;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.viewModel.logout.LogoutViewModel;
import com.teltelin.mypointsmobile.viewModel.userstatus.UserStatusViewModel;
import com.teltelin.mypointsmobile.views.home.WebContentActivity;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;

import javax.inject.Inject;

import androidx.databinding.ViewDataBinding;
import unnamed.PerkCodeDecoder;
import unnamed.PerksPointActivityBinding;

public class PerksPointActivity extends BaseActivity {

    /**
     * Builds both view models in initUI, so it has to be injected before initUI runs.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    UserStatusViewModel userStatusViewModel;
    @Inject
    CustomDialogs customDialogs;
    @Inject
    MySettings mySettings;
    private LogoutViewModel logoutViewModel;
    @Inject
    MySharedPreference mySharedPreference;


    PerksPointActivityBinding activityPointsInputBinding;

    @Override
    public int getLayout() {
        return R.layout.activity_points_input;
    }

    @Override
    public void initUI(ViewDataBinding binding) {

        activityPointsInputBinding = (PerksPointActivityBinding) binding;
        // Both view models come from ViewModelProviders scoped to this activity, so they outlive
        // configuration changes.
        userStatusViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserStatusViewModel.class);
        logoutViewModel = ViewModelProviders.of(this, viewModelFactory).get(LogoutViewModel.class);
        UpdatePoints();

        activityPointsInputBinding.perkCodeInput.setImeOptions(EditorInfo.IME_ACTION_GO);
        // Returning callRedeemApi's result marks the key event as consumed only when the field
        // held text; with an empty field it shows a toast and returns false.
        activityPointsInputBinding.perkCodeInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                return callRedeemApi();
            }
            return false;
        });
        activityPointsInputBinding.perkCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field brings the input view back and hides any earlier result
                // message.
                if (s.length() == 0) {
                    setRedeemView(PerksPointActivity.this, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        activityPointsInputBinding.termsText.setText(Html.fromHtml(getString(R.string.perks_redeem_adi_legal_text)));
        activityPointsInputBinding.redeemButton.setOnClickListener(v -> {
            callRedeemApi();
        });


        activityPointsInputBinding.toolbar.toolbarTitle.setVisibility(View.GONE);
        activityPointsInputBinding.toolbar.backButton.setImageResource(R.drawable.ic_arrow_back_ios_white);
        activityPointsInputBinding.toolbar.backButton.setOnClickListener(view -> finish());

        // Opens WebContentActivity with type "4" only when the network is reachable; otherwise an
        // OK dialog is shown.
        activityPointsInputBinding.termsText.setOnClickListener(v -> {
            if (!mySettings.isNetworkAvailable(this)) {
                customDialogs.ShowOkDialog(this, getString(R.string.network_is_not_availble), null);
            } else {
                Intent intent = new Intent(PerksPointActivity.this, WebContentActivity.class);
                intent.putExtra("type", "4");
                startActivity(intent);
            }
        });

        LinearLayout linearLayout = activityPointsInputBinding.rootLayout;

        HeaderHandler headerHandler = new HeaderHandler();

        headerHandler.handleLinearLayoutCutout(linearLayout);

        // Posting to the root view runs the deep-link handling after initUI returns, when the
        // view's message queue reaches it, rather than in the middle of setup.
        activityPointsInputBinding.getRoot().post(() -> handlePointPerkDeepLink(getIntent()));

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for this reused instance, and the new extra is handled
        // at once.
        setIntent(intent);
        handlePointPerkDeepLink(intent);
    }

    /**
     * Static bridge used by the anonymous TextWatcher; it forwards to the given activity's
     * switchToRedeemView.
     */
    public static void setRedeemView(PerksPointActivity redeemSwagCodeFragment, boolean isShowMessage) {
        redeemSwagCodeFragment.switchToRedeemView(isShowMessage);
    }

    private void UpdatePoints() {
        try {
            // An empty or non-numeric "sb" value makes parseInt throw; the exception is logged and
            // the toolbar keeps its previous points.
            int points = Integer.parseInt(mySharedPreference.getStringValue("sb"));
            updateToolbarPoints(points);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean callRedeemApi() {
        // The length test uses the untrimmed text, while the trimmed text is what gets sent.
        if (activityPointsInputBinding.perkCodeInput.getText().length() > 0) {
            redeemSwagCode(activityPointsInputBinding.perkCodeInput.getText().toString().trim());
            return true;
        } else {
            Toast.makeText(getApplicationContext(), "please enter perk code", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * Always shows the default error message, whatever the response holds, and swaps to the
     * message view.
     */
    private void handleOtherSwagCodeErrors(GeneralResponse generalResponse) {
        String msg = getString(R.string.default_error_msg);
        activityPointsInputBinding.messageText.setText(msg);
        switchToRedeemView(true);
    }

    private void handlePointPerkDeepLink(Intent intent) {
        if (intent == null) return;

        String encoded = intent.getStringExtra("point_perk_code");
        String perkCode = PerkCodeDecoder.decode(encoded);
        // A null decode result ends handling and leaves the screen as it was.
        if (perkCode == null) return;

        // An empty stored token means no session: the decoded code is saved under
        // "pending_point_perk_code", login opens, and this activity finishes without redeeming.
        if (mySharedPreference.getStringValue("_TOKEN").isEmpty()) {
            mySharedPreference.setStringKeyandValue("pending_point_perk_code", perkCode);
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }

        activityPointsInputBinding.perkCodeInput.setText(perkCode);
        // Posting to the main looper lets the setText above settle before callRedeemApi reads the
        // field and starts the request.
        new Handler(Looper.getMainLooper()).post(this::callRedeemApi);
    }

    private void logoutUserApiCall() {

        // Without a network nothing happens here: no dialog and no sign-out.
        if (mySettings.isNetworkAvailable(PerksPointActivity.this)) {
            CustomDialogs.ProgressDialogs();
            final LiveData<Resource<LogoutResponsePojo>> logoutData = logoutViewModel.getLogoutData();
            logoutData.observe(PerksPointActivity.this, new Observer<Resource<LogoutResponsePojo>>() {
                @Override
                public void onChanged(Resource<LogoutResponsePojo> resource) {
                    handleResource(resource);
                }

                private void handleResource(Resource<LogoutResponsePojo> resource) {
                    // The observer stays attached through loading emissions; any final result
                    // dismisses the progress dialog and signs the member out here.
                    if (resource != null && resource.status != Status.LOADING) {
                        logoutData.removeObserver(this);
                        CustomDialogs.DismissDialog();
                        logoutUser();
                    }
                }

            });
        }
    }

    /**
     * Runs for every emission of the redeem LiveData. It first restores the input view. A LOADING
     * emission stops there with the progress dialog still up, while SUCCESS and ERROR dismiss the
     * dialog and choose the message.
     */
    private void redeemResponse(Resource<PointCodeResponse> pointResponse) {

        switchToRedeemView(false);

        if (pointResponse != null) {

            if (pointResponse.status == Status.SUCCESS) {
                PointCodeResponse pointCodeResponse = pointResponse.data;
                CustomDialogs.DismissDialog();
                // A response status of 400 is checked before the error code. Only the "Not Logged
                // In" message acts on it, opening a session-expired dialog whose OK starts the
                // logout call; any other 400 leaves the input view showing.
                if (pointCodeResponse != null && pointCodeResponse.getStatus() == 400) {
                    if (!TextUtils.isEmpty(pointCodeResponse.getMessage()) && pointCodeResponse.getMessage().equalsIgnoreCase("Not Logged In")) {
                        customDialogs.ShowOkDialog(PerksPointActivity.this, getString(R.string.session_expired_msg), () -> {
                            logoutUserApiCall();
                        });
                    }
                } else if (pointCodeResponse != null && pointCodeResponse.getErrorCode() == 0) {
                    // Singular only for exactly "1": "1" gives "Congratulations, you have earned 1
                    // Point! ", and "25" gives "Congratulations, you have earned 25 Points! ".
                    activityPointsInputBinding.messageText.setText(String.format("Congratulations, you have earned %s%s", pointCodeResponse.getSwagbucks_earned(), pointCodeResponse.getSwagbucks_earned().equals("1") ? " Point! " : " Points! "));
                    if (!mySharedPreference.getStringValue("sb").isEmpty() && !pointCodeResponse.getSwagbucks_earned().isEmpty()) {
                        // With a cached "sb" of "100" and "25" earned, "125" is stored; the
                        // user_status_timestamp value is set to 0 at the same time.
                        int sb = Integer.parseInt(mySharedPreference.getStringValue("sb")) + Integer.parseInt(pointCodeResponse.getSwagbucks_earned());
                        mySharedPreference.setLongValue("user_status_timestamp", 0L);
                        mySharedPreference.setStringKeyandValue("sb", String.valueOf(sb));
                    }
                    // Re-reads the stored balance so the toolbar shows the new total.
                    UpdatePoints();
                    activityPointsInputBinding.perkCodeInput.setText("");
                    switchToRedeemView(true);
                } else if (pointCodeResponse != null && (pointCodeResponse.getErrorCode() == 4 || (pointCodeResponse.getMessage() != null && pointCodeResponse.getMessage().contains("Already redeemed Swag")))) {
                    String msg = getString(R.string.perk_already_redemeed);

                    activityPointsInputBinding.messageText.setText(msg);
                    switchToRedeemView(true);
                } else if (pointCodeResponse != null && pointCodeResponse.getErrorCode() == 128 && pointCodeResponse.getMessage() != null && pointCodeResponse.getMessage().contains("invalid code")) {
                    switchToRedeemView(true);
                    String msg = getString(R.string.perk_not_valid);
                    activityPointsInputBinding.messageText.setText(msg);
                } else {
                    handleOtherSwagCodeErrors(pointCodeResponse);
                }
            } else if (pointResponse.status == Status.ERROR) {
                CustomDialogs.DismissDialog();
                handleOtherSwagCodeErrors(pointResponse.data);
            }
        }
    }

    private void redeemSwagCode(String perkCode) {
        // Each call creates a new LiveData and attaches an observer bound to this activity's
        // lifecycle, which receives every emission, loading included.
        if (mySettings.isNetworkAvailable(PerksPointActivity.this)) {
            CustomDialogs.ProgressDialogs();
            LiveData<Resource<PointCodeResponse>> pointsResponseV2LiveData = userStatusViewModel.redeemPerkPoints(perkCode);
            pointsResponseV2LiveData.observe(PerksPointActivity.this, response -> {
                redeemResponse(response);
            });
        } else {
            customDialogs.ShowOkDialog(this, getString(R.string.network_is_not_availble), null);
        }
    }

    /**
     * true hides the input view and shows the message text; false does the reverse.
     */
    private void switchToRedeemView(boolean isShowMessage) {
        if (isShowMessage) {
            activityPointsInputBinding.redeemView.setVisibility(View.GONE);
            activityPointsInputBinding.messageText.setVisibility(View.VISIBLE);
        } else {
            activityPointsInputBinding.redeemView.setVisibility(View.VISIBLE);
            activityPointsInputBinding.messageText.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Logs a "PointPerks" screen view on every resume, including returns from other screens.
        Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(this), "PointPerks");
    }

}
