/*
 * Abstract binding for the activity_main_screen layout that exposes its loading indicator as the
 * loader field. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component. Both inflate paths end in inflateInternal with this layout id.
 */
package com.teltelin.adsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltelin.adsdk.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityMainScreenBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView loader;

  /**
   * The loader is handed in by the subclass that maps the layout's views.
   */
  public ActivityMainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  @NonNull
  public static ActivityMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and attached only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path has no parent and never attaches, so the caller adds the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_screen, null, false, component);
  }

  public static ActivityMainScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from activity_main_screen.
    return (ActivityMainScreenBinding)bind(component, view, R.layout.activity_main_screen);
  }
}
