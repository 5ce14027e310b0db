/*
 * Hosts the ledger fragment in its redeem mode under a back-arrow toolbar whose title is hidden.
 * initUI binds the layout, adds the fragment under the ledger tag and adjusts the root layout for
 * display cutouts. onBackPressed looks the fragment up by that same tag and lets it absorb the
 * back press before the activity finishes.
 */
package com.teltelin.mypointsmobile.views.redeem;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.Analytics;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.utils.HeaderHandler;
import com.teltelin.mypointsmobile.views.home.fragments.RedeemLedgerFragment;

import androidx.databinding.ViewDataBinding;
import unnamed.RedeemActivityBinding;

public class RedeemActivity extends BaseActivity {
    boolean isback = false;
    private RedeemActivityBinding mBinding;

    @Override
    public int getLayout() {
        return R.layout.redeem_activity;
    }

    @Override
    public void initUI(ViewDataBinding binding) {
        mBinding = (RedeemActivityBinding) binding;
        setToolbarWithBack(getString(R.string.home_redeem));


        mBinding.toolbar.toolbarTitle.setVisibility(View.GONE);

        // The tag here must match the one onBackPressed searches for, or every back press closes
        // the activity.
        setFragment(RedeemLedgerFragment.newInstance("Redeem", null), getString(R.string.tag_ledger));

        RelativeLayout relativeLayout = mBinding.rootLayout;

        HeaderHandler headerHandler = new HeaderHandler();

        headerHandler.handleRelativeLayoutCutout(relativeLayout);

    }

    @Override
    public void onBackPressed() {
        try {
            // A fragment of another type under this tag makes the cast throw; the exception is
            // swallowed and the activity finishes.
            RedeemLedgerFragment fragment = (RedeemLedgerFragment) getSupportFragmentManager()
                    .findFragmentByTag(getString(R.string.tag_ledger));
            // When the visible fragment's canBack returns true, the press counts as handled and
            // the activity stays open.
            if (fragment != null && fragment.isVisible() && fragment.canBack()) {
                return;
            }
        } catch (Exception ignored) {

        }

        finish();
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(this), "Redeem");
    }

    public void setFragment(Fragment newFragment, String tag) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_layout, newFragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();

    }
}
