/*
 * Base fragment that injects a ViewModel factory on attach and inflates the subclass's layout
 * through data binding. It reports the screen to Firebase Analytics under the class's simple name
 * and hands the binding to the subclass once the view exists. The binding field carries the
 * binding from onCreateView to onViewCreated, so subclasses receive it in onViewsInitialized
 * instead of inflating their own.
 */
package com.teltelin.mypointsmobile.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NCraveBaseFragment extends Fragment {

  @Inject
  public ViewModelProvider.Factory viewModelFactory;
  public Activity activity;
  private ViewDataBinding binding;
  protected FirebaseAnalytics mFirebaseAnalytics;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach so the factory is set before anything in the fragment
    // can use it.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
    // Only an Activity context is stored; otherwise the field keeps its previous value, which is
    // null at first.
    if (context instanceof Activity) {
      activity = (FragmentActivity) context;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                           @Nullable
                           ViewGroup container,
                           @Nullable
                           Bundle savedInstanceState) {
    // Inflated without attaching to the container, because the returned root is added by the
    // fragment machinery.
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    mFirebaseAnalytics.setCurrentScreen(getActivity(), getClass().getSimpleName(),
        getClass().getSimpleName());
    return binding.getRoot();
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // The subclass hook runs before the base onViewCreated.
    onViewsInitialized(binding, view);
    super.onViewCreated(view, savedInstanceState);
  }

  @LayoutRes
  public abstract int getLayoutId();

  public abstract void onViewsInitialized(ViewDataBinding appBinding, View view);
}
