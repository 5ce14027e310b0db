/*
 * Shows the points ledger screen by placing a RedeemLedgerFragment into the fragment_lay container
 * under a tag read from string resources. initUI sets the toolbar title, hides its back button and
 * adjusts the root layout for display cutouts. Back presses are first offered to that same tagged
 * fragment through canBack(). When the fragment does not take a back press, the activity finishes.
 * Every resume logs a "Ledger" screen view.
 */
package com.teltelin.mypointsmobile.views.ledger;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.Analytics;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.utils.HeaderHandler;
import com.teltelin.mypointsmobile.views.home.fragments.RedeemLedgerFragment;

import androidx.databinding.ViewDataBinding;
import unnamed.LedgerBinding;

public class LedgerActivity extends BaseActivity {

    private LedgerBinding mBinding;

    @Override
    public void initUI(ViewDataBinding binding) {
        // The cast assumes the binding passed in is a LedgerBinding; any other binding type throws
        // ClassCastException here.
        this.mBinding = (LedgerBinding) binding;
        /*
         * Sets up header content
         */
        setToolbarWithBack(getString(R.string.ledger_header_string));
        // The toolbar is configured with a back button and then that button is hidden, so leaving
        // the screen goes through the system back press handled in onBackPressed.
        mBinding.toolbarLayout.toolbarBackButton.setVisibility(View.GONE);

        /**
         * This will set points ledger
         */
        setFragment(RedeemLedgerFragment.newInstance("Ledger",
                null),
                getString(R.string.redeem_ledger_fragment_string));
        /**
         * this function handle UI according to Devices having cutout
         */
        new HeaderHandler().handleRelativeLayoutCutout(mBinding.rootLayout);
    }

    boolean isback=false;
    @Override
    public void onBackPressed() {
        try {
            // Looked up with the same tag string that initUI passes to setFragment; a missing or
            // hidden fragment falls through to finish().
            RedeemLedgerFragment candrawback=(RedeemLedgerFragment)getSupportFragmentManager().findFragmentByTag(getString(R.string.redeem_ledger_fragment_string));
            boolean cc=false;
            if(candrawback!=null && candrawback.isVisible()){
                if(candrawback.canBack()) {
                    cc=true;
                }
            }
            // The visible ledger fragment handled the back press itself
            if(cc) {
                return;
            }
        } catch (Exception ignored) {
        }
        // Reached when the fragment is absent, not visible or declines through canBack(), or when
        // any exception above (such as a failed cast) was swallowed.
        finish();
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(this), "Ledger");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_ledger;
    }

    public void setFragment(Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction();
        // replace drops whatever fragment already sits in fragment_lay, and the tag also names the
        // back stack entry; commit() is asynchronous, so the fragment cannot be found by tag until
        // the transaction runs.
        fragmentTransaction.replace(R.id.fragment_lay, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }
}
