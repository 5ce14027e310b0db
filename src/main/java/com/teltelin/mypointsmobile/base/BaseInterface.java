package com.teltelin.mypointsmobile.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

/**
 * Contract for BaseActivity: getLayout returns 0 to skip inflation, and initUI receives the
 * binding, which may be null.
 */
public interface BaseInterface {
  int getLayout();

  void initUI(ViewDataBinding mBinding);

  interface StartSurveyEventInterface {
    void onClickStartSurvey();
  }

  interface OKClickEventInterface {
    void OnClickOkButton();
  }

  interface CallBackUrbanDialog {
    void onClickVisit(Dialog dialog, String target);

    void onClickCancel();
  }

  interface CallBackUrbanDialogDeepLink {
    void onClickVisit(Dialog dialog, Bundle bundle, String target);

    void onClickCancel();
  }
}
