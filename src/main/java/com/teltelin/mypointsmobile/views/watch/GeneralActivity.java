/*
 * Screen that hosts a TrafficWebFragment, opened through one of the static start methods with the
 * caller's extras. The version that takes a request code starts it for a result so the caller can
 * react when it closes. The "tag" extra it reads decides whether the back button works.
 */
package com.teltelin.mypointsmobile.views.watch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.databinding.ActivityGeneralBinding;
import com.teltelin.mypointsmobile.views.watch.fragments.traffic.TrafficWebFragment;

public class GeneralActivity extends BaseActivity {
    public static final String TAG = GeneralActivity.class.getName();

    private ActivityGeneralBinding mBinding;
    private String tag;

    /**
     * The result is delivered to the calling activity's onActivityResult under requestCode.
     */
    public static void start(Activity context, Bundle bundle, int requestCode) {
        context.startActivityForResult(new Intent(context, GeneralActivity.class).putExtras(bundle), requestCode);
    }

    public static void start(Context context, Bundle bundle) {
        context.startActivity(new Intent(context, GeneralActivity.class).putExtras(bundle));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_general;
    }

    @Override
    public void initUI(ViewDataBinding mBinding) {
        this.mBinding = (ActivityGeneralBinding) mBinding;
        Bundle bundle = getIntent().getExtras();
        // The fragment is added only when extras exist, and it is always a TrafficWebFragment
        // whatever the tag says.
        if (bundle != null) {
            tag = bundle.getString("tag", "");
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, TrafficWebFragment.create()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored when the tag matches TrafficWebFragment.TAG, ignoring case. Without
        // extras tag stays null, equalsIgnoreCase(null) returns false, and back works normally.
        if (!TrafficWebFragment.TAG.equalsIgnoreCase(tag))
            super.onBackPressed();
    }
}
