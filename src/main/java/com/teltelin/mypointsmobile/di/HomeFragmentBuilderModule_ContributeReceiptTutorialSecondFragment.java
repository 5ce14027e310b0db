/*
 * Binds the factory for ReceiptTutorialSecond's subcomponent into the class-keyed injector map,
 * letting dagger-android look up that class, create a subcomponent for the instance and inject its
 * fields.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ReceiptTutorialSecond;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes its Factory available in the parent component's graph, which
 * the binding below needs.
 */
@Module(
        subcomponents =
                HomeFragmentBuilderModule_ContributeReceiptTutorialSecondFragment
                        .ReceiptTutorialSecondSubcomponent
                        .class)
public abstract class HomeFragmentBuilderModule_ContributeReceiptTutorialSecondFragment {
  private HomeFragmentBuilderModule_ContributeReceiptTutorialSecondFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReceiptTutorialSecond.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ReceiptTutorialSecondSubcomponent.Factory builder);

  @Subcomponent
  public interface ReceiptTutorialSecondSubcomponent
          extends AndroidInjector<ReceiptTutorialSecond> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReceiptTutorialSecond> {}
  }
}
