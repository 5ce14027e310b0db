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

  /** Buttons of the push alert that offers a web link. */
  interface CallBackUrbanDialog {
    void onClickVisit(Dialog dialog, String target);

    void onClickCancel();
  }

  /** Button of the push alert that opens a screen of the app (target) with its extras. */
  interface CallBackUrbanDialogDeepLink {
    void onClickVisit(Dialog dialog, Bundle bundle, String target);
  }
}
