/*
 * Abstract binding for the activity_ncrave_screen layout. It exposes six views by id and one
 * variable, mAd, which holds an NCraveAd. The subclass maps the views and passes them to the
 * constructor, and it implements setMAd. The inflate and bind overloads without a component fill
 * in DataBindingUtil's default component and end in the same inflation or bind call with this
 * layout id.
 */
package com.teltelin.adsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltelin.adsdk.R;
import com.teltelin.adsdk.vo.NCraveAd;

public abstract class ActivityNcraveScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final WebView nCraveWebView;

  @NonNull
  public final TextView ncraveTimer;

  @NonNull
  public final ImageView playPauseBtn;

  @NonNull
  public final FrameLayout webViewContainer;

  @NonNull
  public final ProgressBar webViewProgressBar;

  /**
   * Set only through setMAd in the subclass, and read back through getMAd. It stays null until a
   * value is set.
   */
  public NCraveAd mMAd;

  /**
   * The view arguments must arrive in this order, whatever their slots in the bindings array.
   */
  public ActivityNcraveScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, WebView nCraveWebView, TextView ncraveTimer, ImageView playPauseBtn,
      FrameLayout webViewContainer, ProgressBar webViewProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.nCraveWebView = nCraveWebView;
    this.ncraveTimer = ncraveTimer;
    this.playPauseBtn = playPauseBtn;
    this.webViewContainer = webViewContainer;
    this.webViewProgressBar = webViewProgressBar;
  }

  /**
   * Abstract so the generated subclass decides how the value is stored.
   */
  public abstract void setMAd(@Nullable NCraveAd mAd);

  @Nullable
  public NCraveAd getMAd() {
    return mMAd;
  }

  @NonNull
  public static ActivityNcraveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNcraveScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNcraveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and attached only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ncrave_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNcraveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path has no parent and never attaches, so the caller adds the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ncrave_screen, null, false, component);
  }

  public static ActivityNcraveScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNcraveScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from activity_ncrave_screen.
    return (ActivityNcraveScreenBinding)bind(component, view, R.layout.activity_ncrave_screen);
  }
}
