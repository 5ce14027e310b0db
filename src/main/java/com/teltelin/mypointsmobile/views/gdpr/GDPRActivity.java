/*
 * Shows a consent page in a web view and sends the user on to the home screen once the server
 * reports that consent is no longer pending. The page is reached through a redirect URL that
 * carries the stored token. Link clicks are filtered: terms and privacy links open a separate
 * content screen, while a home-view link triggers the status check, as does the back button on the
 * first page. That check clears the cached status timestamp, observes the view model's user status
 * data, and acts only on a successful, non-null result.
 */
package com.teltelin.mypointsmobile.views.gdpr;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.config.URLConstants;
import com.teltelin.mypointsmobile.pojo.UserStatusResonspe;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.AppUtility;
import com.teltelin.mypointsmobile.viewModel.userstatus.UserStatusViewModel;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.WebContentActivity;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;

import javax.inject.Inject;

public class GDPRActivity extends BaseActivity {

    LiveData<Resource<UserStatusResonspe>> usrLiveData;
    UserStatusViewModel userStatusViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    MySharedPreference preferenceManager;

    unnamed.GdprBinding activityGdprBinding;

    @Override
    public int getLayout() {
        return R.layout.activity_gdpr;
    }


    @Override
    public void initUI(ViewDataBinding binder) {
        // The view model must exist before setWebViewGDPR runs, because link handling can call
        // isGDPRDone, which reads userStatusViewModel.
        userStatusViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserStatusViewModel.class);
        activityGdprBinding = (unnamed.GdprBinding) binder;
        setWebViewGDPR();
    }

    @Override
    public void onBackPressed() {
        // Back walks the web view history first; only on the first page does it run the consent
        // check instead of closing the screen.
        if (activityGdprBinding.webView.canGoBack()) {
            activityGdprBinding.webView.goBack();
        } else {
            isGDPRDone();
        }
    }

    private void isGDPRDone() {
        // Dates the stored status to 0 so the refresh asks the server, which knows a consent just given.
        preferenceManager.setLongValue(MySharedPreference.PREF_LAST_USER_STATUS_TIMESTAMP, 0L);
        usrLiveData = userStatusViewModel.getUserStatusData();
        if (usrLiveData.hasActiveObservers())
            usrLiveData.removeObserver(userStatusResonspeResource -> setUserStatusObserver(userStatusResonspeResource));
         // Using this activity as lifecycle owner means results are delivered only while it is
         // started and stop once it is destroyed.
         usrLiveData.observe(this, userStatusResonspeResource -> setUserStatusObserver(userStatusResonspeResource));
    }

    private void setUserStatusObserver(Resource<UserStatusResonspe> userStatusResonspeResource) {
        // Loading and null emissions are skipped, and an error status falls through both branches,
        // so the user stays on this screen.
        if (userStatusResonspeResource == null || userStatusResonspeResource.status == Status.LOADING) {
            return;
        }
        if (userStatusResonspeResource.status == Status.SUCCESS) {
            if (usrLiveData != null)
                usrLiveData.removeObserver(result -> setUserStatusObserver(result));
            if (userStatusResonspeResource.data == null)
                return;

            // A member who still needs consent stays here; any other successful result, such as a
            // non-member or a member whose consent is done, goes on to home.
            if (userStatusResonspeResource.data.isIs_gdpr_member() && userStatusResonspeResource.data.isNeeds_gdpr_consent())
                return;

            Intent intent = new Intent(GDPRActivity.this, HomeActivity.class);
            // start in a new task and clear the existing task
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // finish keeps this screen from being resumed from home, on top of the clear-task flag
            // that drops older screens.
            finish();

        }
    }

    private void setWebViewGDPR() {
        activityGdprBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Older platforms call this deprecated overload; it handles only the home-view
                // link, so terms and privacy links load in place there.
                if (url.startsWith("com.teltelin.swagbucksmobile") && url.endsWith("HomeView")) {
                    runGdprCheck(GDPRActivity.this);
                    return true;
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                activityGdprBinding.textView.setText(getString(R.string.right_menu_privacy));
                String url = request.getUrl().toString();
                // The privacy test wins when both paths appear: a URL containing /privacy sends
                // type 2, one with only /terms sends 3. Returning true stops the web view from
                // loading it.
                if (url.contains("/terms") || url.contains("/privacy")) {

                    Intent resultIntent = new Intent(GDPRActivity.this, WebContentActivity.class);
                    resultIntent.putExtra("type", url.contains("/privacy") ? "2" : "3");
                    startActivity(resultIntent);
                    return true;
                } else if (url.startsWith("com.teltelin.swagbucksmobile") && url.endsWith("HomeView")) {
                    activityGdprBinding.textView.setText(getString(R.string.right_menu_privacy));
                    runGdprCheck(GDPRActivity.this);
                    return true;
                }
                activityGdprBinding.textView.setText(getString(R.string.right_menu_privacy));
                // Returning false lets the web view load every other link itself.
                return false;
            }
        });
        activityGdprBinding.webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = activityGdprBinding.webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        String token = preferenceManager.getStringValue("_TOKEN");
        // The page address goes through AppUtility.escapeURIPathParam before being appended after
        // the token and the url parameter name, so it travels as that parameter's value.
        String reDirect = URLConstants.RE_DIRECT_URL + token + "&url=" + AppUtility.escapeURIPathParam("https://privacy.example/your-privacy-matters?from=com.teltelin.swagbucksmobile%3A%2F%2FHomeView");
        activityGdprBinding.webView.loadUrl(reDirect);


    }

    /**
     * Static entry point the web view client uses to start the consent check on the given
     * activity.
     */
    public static void runGdprCheck(GDPRActivity activity) {
        activity.isGDPRDone();
    }
}
