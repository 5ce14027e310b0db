/*
 * Builds and shows the app's modal dialogs: a shared progress spinner, two survey-detail modals,
 * an OK message dialog and a full-screen post-survey confirmation. The spinner lives in a static
 * field, and the synchronized static pair `ProgressDialogs` and `DismissDialog` shows and clears
 * it. The two survey modals share one instance field, so only one of them can be on screen at a
 * time. The injected preference store gates both survey modals through the "next_survey_dont_show"
 * flag and is cleared on logout. The OK dialog leads to logout: when its message is "Not Logged
 * In", pressing OK runs the logout request, and a reply with status 200 wipes the preferences and
 * restarts at the login screen.
 */
package com.teltelin.mypointsmobile.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.application.MyPointsApplication;
import com.teltelin.mypointsmobile.base.Analytics;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.base.BaseInterface;
import com.teltelin.mypointsmobile.pojo.LogoutResponsePojo;
import com.teltelin.mypointsmobile.pojo.SurveyResponseBean;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.viewModel.logout.LogoutViewModel;
import com.teltelin.mypointsmobile.views.home.answer.SurveyResult;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.AnswerLastSurveyBinding;
import unnamed.AnswerNextSurveyBinding;
import unnamed.LogHelper;
import unnamed.OkDialogBinding;
import unnamed.PostSurveyFullScreenBinding;

/**
 * Singleton scope means `answerNextSurveyDialog` and `mOKDialog` act as app-wide guards against
 * stacking dialogs, not per-screen ones.
 */
@Singleton
public class CustomDialogs {
    /**
     * Shared by every caller; null means no spinner is up, which lets `ProgressDialogs` build a
     * fresh one.
     */
    private static Dialog ProgressDialog;
    /**
     * Filled by field injection; `getLogout` needs it to obtain `LogoutViewModel`, so logout only
     * works on the injected instance.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    LogoutViewModel logoutViewModel;
    /**
     * Shared by both survey modals; while either is showing, the other Show call returns early.
     */
    Dialog answerNextSurveyDialog;
    /**
     * Once set, `ShowOkDialog` does nothing until the OK button resets this field to null.
     */
    Dialog mOKDialog;
    @Inject
    MySharedPreference mySharedPreference;

    @Inject
    public CustomDialogs() {
    }

    /**
     * Synchronized on the class together with `ProgressDialogs`, so show and dismiss cannot
     * interleave; nulling the field afterwards lets the next show build a new dialog, and
     * exceptions are printed rather than thrown to callers.
     */
    public synchronized static void DismissDialog() {
        try {

            if (ProgressDialog != null) {

                ProgressDialog.dismiss();
                ProgressDialog = null;
            }

        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    /**
     * Shows a translucent, title-less spinner over the activity that `MyPointsApplication` reports
     * as current; repeated calls while one is up do nothing, so nested loaders don't stack
     * spinners.
     */
    public synchronized static void ProgressDialogs() {

        if (ProgressDialog == null) {

            try {

                // If the current activity is not a `BaseActivity`, the cast throws before the
                // assignment, the catch prints it, and the field stays null.
                ProgressDialog = new Dialog((BaseActivity) MyPointsApplication.getmActivity(), android.R.style.Theme_Translucent_NoTitleBar);
                ProgressDialog.setContentView(R.layout.progress_dialog);

                ProgressDialog.show();

            } catch (Exception ex) {

                ex.printStackTrace();
            }
        }
    }

    /**
     * Gets the `LogoutViewModel` scoped to the current activity and observes its logout result
     * with that activity as lifecycle owner, so delivery stops once the activity is destroyed.
     */
    private void getLogout() {
        logoutViewModel = ViewModelProviders.of((BaseActivity) MyPointsApplication.getmActivity(), viewModelFactory).get(LogoutViewModel.class);


        LiveData<Resource<LogoutResponsePojo>> logoutData = logoutViewModel.getLogoutData();
        logoutData.observe((BaseActivity) MyPointsApplication.getmActivity(), new Observer<Resource<LogoutResponsePojo>>() {
            // Acts only on a SUCCESS resource that carries data; loading or error states and null
            // data are ignored, and the observer stays attached for the next emission.
            public void handleLogout(Resource<LogoutResponsePojo> resource) {
                if (resource.data != null) {
                    if (resource.status == Status.SUCCESS) {

                        // Detaches on the first successful reply, before the status check, so a
                        // success with a non-200 status also ends observation.
                        logoutData.removeObserver(this);
                        // Only a body status of 200 clears local data; any other value leaves the
                        // stored preferences untouched.
                        if (resource.data.status == 200) {
                            mySharedPreference.deleteAllSharedPreferences();

                            Intent intent = new Intent(MyPointsApplication.getmActivity(), LoginActivity.class);
                            // CLEAR_TASK with NEW_TASK removes every activity in the task before
                            // `LoginActivity` starts, so Back cannot return to signed-in screens.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyPointsApplication.getmActivity().startActivity(intent);
                            return;
                        }

                    }
                }
            }

            @Override
            public void onChanged(Resource<LogoutResponsePojo> logoutResponsePojoResource) {
                handleLogout(logoutResponsePojoResource);
            }


        });
    }

    /**
     * Static entry used by the OK button's anonymous listener; passing the injected instance keeps
     * `viewModelFactory` and the preferences available to `getLogout`.
     */
    public static void runLogout(CustomDialogs customDialogs) {
        customDialogs.getLogout();
    }

    /**
     * Shows the modal for a survey that has just finished: a header chosen by the result type,
     * then the same item details and actions as `ShowAnswerNextSurveyDialog`. It returns at once
     * if a survey modal is already showing, and shows nothing if the user earlier opted out
     * through the don't-show box.
     */
    public void ShowAnswerLastSurveyDialog(Context context, LayoutInflater inflater, SurveyResponseBean.SurveysEntity item, SurveyResult surveyResult, BaseInterface.StartSurveyEventInterface ssei) {

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);


        if (answerNextSurveyDialog != null && answerNextSurveyDialog.isShowing()) {
            return;
        }
        try {
            // The field is replaced before the opt-out check, so when the user has opted out it
            // points at a dialog that was never shown.
            answerNextSurveyDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            AnswerLastSurveyBinding lastSurveyBinding = DataBindingUtil.inflate(inflater, R.layout.answer_last_survey_dialog_layout, null, false);
            if (!mySharedPreference.getBooleanValue("next_survey_dont_show") && !answerNextSurveyDialog.isShowing()) {

                // Picks the icon, title and message for each result type; any other type keeps the
                // layout's default header.
                switch (surveyResult.getType()) {

                    case COMPLETION:

                        lastSurveyBinding.statusImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.status_completion));

                        lastSurveyBinding.titleText.setText(R.string.survey_completion_modal_title);
                        String message = context.getString(R.string.survey_completion_modal_text, surveyResult.getPts());
                        SpannableStringBuilder mSpannableString = new SpannableStringBuilder(message);
                        int color = context.getColor(R.color.dialog_survey_green);
                        // Colours and bolds from the start through "PTS.": for "50 PTS. added",
                        // indexOf returns 3, so the span covers 0..7, "50 PTS.". If "PTS." is
                        // absent, indexOf gives -1 and the span ends at 3.
                        mSpannableString.setSpan(new ForegroundColorSpan(color), 0, message.indexOf("PTS.") + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        mSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, message.indexOf("PTS.") + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        lastSurveyBinding.messageText.setText(mSpannableString);

                        break;
                    case DQ:

                        lastSurveyBinding.statusImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.status_dq));

                        lastSurveyBinding.titleText.setText(R.string.survey_dq_modal_title);

                        message = context.getString(R.string.survey_dq_modal_text, surveyResult.getPts());
                        mSpannableString = new SpannableStringBuilder(message);
                        color = context.getColor(R.color.dialog_survey_green);
                        // Highlights from just after "get " to the end of "PTS": in "You still get
                        // 5 PTS", "get " is at 10 and "PTS" at 16, so the span is 14..19, "5 PTS".
                        // If the range comes out with its end before its start, setSpan throws,
                        // the outer catch logs it, and no dialog is shown.
                        mSpannableString.setSpan(new ForegroundColorSpan(color), message.indexOf("get ") + 4, message.indexOf("PTS") + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        mSpannableString.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf("get ") + 4, message.indexOf("PTS") + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        lastSurveyBinding.messageText.setText(mSpannableString);

                        break;
                    case UNDER_REVIEW:

                        lastSurveyBinding.statusImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.status_pending));

                        lastSurveyBinding.titleText.setText(context.getString(R.string.survey_pending_modal_title));
                        lastSurveyBinding.messageText.setText(context.getString(R.string.survey_pending_modal_msg));

                        break;
                    default:

                        break;
                }


                // Closing only dismisses the dialog; no callback runs.
                lastSurveyBinding.closeButton.setOnClickListener(view -> {
                    Analytics.Companion.onSurveyModalClose(mFirebaseAnalytics);
                    answerNextSurveyDialog.dismiss();
                });

                lastSurveyBinding.featuredLabel.setVisibility(item.isFeatured() ? View.VISIBLE : View.GONE);

                // A null sb is shown as "0" rather than the text "null".
                String sb = item.getSb() == null ? "0" : item.getSb().toString();
                lastSurveyBinding.sbText.setText(context.getString(R.string.sb_text, sb));

                // The note icon appears only for a non-blank note and opens it in a popup anchored
                // to the icon.
                if (item.getNote() != null && !item.getNote().isBlank()) {

                    lastSurveyBinding.noteIcon.setVisibility(View.VISIBLE);
                    lastSurveyBinding.noteIcon.setOnClickListener(view -> {

                        Dialogs.getPopupWindow(context, lastSurveyBinding.noteIcon, item.getNote(), false);
                    });
                } else {
                    lastSurveyBinding.noteIcon.setVisibility(View.GONE);
                }

                // Without a link, the start button is disabled and greyed and gets no listener, so
                // `onClickStartSurvey` fires only for items that have a link.
                if (item.getSurvey_link() == null || item.getSurvey_link().isBlank()) {

                    lastSurveyBinding.startSurveyButton.setEnabled(false);
                    lastSurveyBinding.startSurveyButton.setBackgroundColor(context.getColor(R.color.weird_gray));
                } else {
                    // Logs the selection and runs the caller's start callback, then dismisses the
                    // modal.
                    lastSurveyBinding.startSurveyButton.setOnClickListener(view -> {
                        Analytics.Companion.onSurveyModalSurveyselect(mFirebaseAnalytics);
                        ssei.onClickStartSurvey();
                        answerNextSurveyDialog.dismiss();

                    });
                }


                // A null loi is shown as 0; auto-unboxing the null would throw.
                int loi = item.getLoi() == null ? 0 : item.getLoi();
                lastSurveyBinding.loiText.setText(context.getString(R.string.cas_today, loi));
                lastSurveyBinding.casButton.setOnClickListener(view -> {
                    Analytics.Companion.onSurveyModalCas(mFirebaseAnalytics);
                    answerNextSurveyDialog.dismiss();

                });
                // Both ticking and unticking store the choice and close the modal; while the
                // stored value is true, neither survey modal is shown.
                lastSurveyBinding.dontShowCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

                    Analytics.Companion.onSurveyModalNoshowmodal(mFirebaseAnalytics);
                    mySharedPreference.setBooleankeyandValue("next_survey_dont_show", isChecked);
                    answerNextSurveyDialog.dismiss();

                });


                // The content is set only after every view is bound and wired, and then shown.
                answerNextSurveyDialog.setContentView(lastSurveyBinding.getRoot());

                answerNextSurveyDialog.show();
            }


        } catch (Exception e) {

            // Any failure while building, such as a missing resource or a bad span range, is
            // logged and swallowed, so the caller carries on with no modal.
            LogHelper.logException(e);
            e.printStackTrace();
        }


    }

    /**
     * The same survey-detail modal as the last-survey variant, minus the result header, inflated
     * from its own layout; it shares the `answerNextSurveyDialog` guard, the opt-out flag and the
     * button behaviour.
     */
    public void ShowAnswerNextSurveyDialog(Context context, LayoutInflater inflater, SurveyResponseBean.SurveysEntity item, BaseInterface.StartSurveyEventInterface ssei) {

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        if (answerNextSurveyDialog != null && answerNextSurveyDialog.isShowing()) {
            return;
        }
        try {
            answerNextSurveyDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            AnswerNextSurveyBinding nextSurveyBinding = DataBindingUtil.inflate(inflater, R.layout.answer_dialog_layout, null, false);
            // Unlike the last-survey variant, only the stored opt-out flag is checked here.
            if (!mySharedPreference.getBooleanValue("next_survey_dont_show")) {

                nextSurveyBinding.closeButton.setOnClickListener(view -> {
                    Analytics.Companion.onSurveyModalClose(mFirebaseAnalytics);
                    answerNextSurveyDialog.dismiss();
                });

                nextSurveyBinding.featuredLabel.setVisibility(item.isFeatured() ? View.VISIBLE : View.GONE);

                String sb = item.getSb() == null ? "0" : item.getSb().toString();
                nextSurveyBinding.sbText.setText(context.getString(R.string.sb_text, sb));

                if (item.getNote() != null && !item.getNote().isBlank()) {

                    nextSurveyBinding.noteIcon.setVisibility(View.VISIBLE);
                    nextSurveyBinding.noteIcon.setOnClickListener(view -> {

                        Dialogs.getPopupWindow(context, nextSurveyBinding.noteIcon, item.getNote(), false);
                    });
                } else {
                    nextSurveyBinding.noteIcon.setVisibility(View.GONE);
                }

                // No link means a disabled grey button with no listener.
                if (item.getSurvey_link() == null || item.getSurvey_link().isBlank()) {

                    nextSurveyBinding.startSurveyButton.setEnabled(false);
                    nextSurveyBinding.startSurveyButton.setBackgroundColor(context.getColor(R.color.weird_gray));
                } else {

                    nextSurveyBinding.startSurveyButton.setOnClickListener(view -> {

                        Analytics.Companion.onSurveyModalSurveyselect(mFirebaseAnalytics);

                        ssei.onClickStartSurvey();
                        answerNextSurveyDialog.dismiss();

                    });
                }

                // A null loi shows as 0 instead of throwing on unboxing.
                int loi = item.getLoi() == null ? 0 : item.getLoi();
                nextSurveyBinding.loiText.setText(context.getString(R.string.cas_today, loi));
                nextSurveyBinding.casButton.setOnClickListener(view -> {
                    Analytics.Companion.onSurveyModalCas(mFirebaseAnalytics);
                    answerNextSurveyDialog.dismiss();

                });
                // Stores the tick state under the same key the last-survey modal reads, so opting
                // out here hides both.
                nextSurveyBinding.dontShowCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

                    Analytics.Companion.onSurveyModalNoshowmodal(mFirebaseAnalytics);
                    mySharedPreference.setBooleankeyandValue("next_survey_dont_show", isChecked);
                    answerNextSurveyDialog.dismiss();

                });

                answerNextSurveyDialog.setContentView(nextSurveyBinding.getRoot());
                answerNextSurveyDialog.show();
            }


        } catch (Exception e) {
            LogHelper.logException(e);
            e.printStackTrace();
        }


    }

    /**
     * Synchronized on this instance, so two calls cannot both see a null `mOKDialog` and open two
     * dialogs; while one is open, later messages are dropped, not queued.
     */
    public synchronized void ShowOkDialog(Activity activity, final String message, final BaseInterface.OKClickEventInterface listener) {
        try {

            if (mOKDialog == null) {
                // no need to continue if there is no activity to show the dialog in
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                mOKDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                OkDialogBinding okDialogBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.ok_dialog_layout, null, false);


                mOKDialog.setContentView(okDialogBinding.getRoot());

                // The two-argument `Html.fromHtml` exists from API 24 (N); older versions use the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    okDialogBinding.messageText.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    okDialogBinding.messageText.setText(Html.fromHtml(message));
                }

                // The exact message "Not Logged In", in any case, is replaced by a localized
                // string; the raw message is checked again on OK to start the logout.
                if (message.equalsIgnoreCase("Not Logged In")) {
                    okDialogBinding.messageText.setText(activity.getString(R.string.user_is_logged_in));

                }


                // Clears the field before calling the listener, so the listener can open a new OK
                // dialog; logout runs last.
                okDialogBinding.okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOKDialog.dismiss();
                        mOKDialog = null;

                        if (listener != null) {
                            listener.OnClickOkButton();
                        }

                        if (message.equalsIgnoreCase("Not Logged In")) {
                            runLogout(CustomDialogs.this);
                        }

                    }
                });


                // Show is skipped if the activity started finishing while the dialog was being
                // built.
                if (!activity.isFinishing() && mOKDialog != null)
                    mOKDialog.show();

                // consume all key events so the dialog cannot be dismissed with the back key
                mOKDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        return true;
                    }
                });
            }


        } catch (Exception e) {
            // Any failure while building is printed and swallowed; callers get no error.
            e.printStackTrace();


        }

    }

    /**
     * Opens a light full-screen confirmation with `msg` inserted into the submitted text. It keeps
     * no field, so each call opens its own dialog, and it logs a screen view once the dialog is
     * shown.
     */
    public void ShowPostSurveyFullScreenDialog(Context context, LayoutInflater inflater, String msg) {

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        Dialog dialogFullscreen = new Dialog(context, android.R.style.Theme_Light_NoTitleBar);
        PostSurveyFullScreenBinding postSurveyFullScreenBinding = DataBindingUtil.inflate(inflater, R.layout.post_survey_full_screen, null, false);

        postSurveyFullScreenBinding.messageText.setText(context.getString(R.string.survey_submitted, msg));
        Typeface font = ResourcesCompat.getFont(context, R.font.poppins);
        postSurveyFullScreenBinding.messageText.setTypeface(font);
        // One listener serves both close and done; each just dismisses the dialog.
        View.OnClickListener onClickListener = v -> {

            dialogFullscreen.dismiss();
        };
        postSurveyFullScreenBinding.closeButton.setOnClickListener(onClickListener);
        postSurveyFullScreenBinding.doneButton.setOnClickListener(onClickListener);

        dialogFullscreen.setContentView(postSurveyFullScreenBinding.getRoot());
        dialogFullscreen.show();
        // Logged after show, so the screen view is recorded only when the dialog was actually put
        // on screen.
        Analytics.Companion.logScreenView(mFirebaseAnalytics, "Post Survey Success");


    }


}
