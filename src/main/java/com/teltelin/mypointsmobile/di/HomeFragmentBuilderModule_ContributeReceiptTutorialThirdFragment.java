/*
 * Registers ReceiptTutorialThird with dagger-android: its subcomponent Factory becomes the map
 * value under the ReceiptTutorialThird class key and is used to build a per-instance subcomponent
 * that injects the fragment.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ReceiptTutorialThird;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents =
                HomeFragmentBuilderModule_ContributeReceiptTutorialThirdFragment
                        .ReceiptTutorialThirdSubcomponent
                        .class)
public abstract class HomeFragmentBuilderModule_ContributeReceiptTutorialThirdFragment {
  private HomeFragmentBuilderModule_ContributeReceiptTutorialThirdFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReceiptTutorialThird.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ReceiptTutorialThirdSubcomponent.Factory builder);

  @Subcomponent
  public interface ReceiptTutorialThirdSubcomponent
          extends AndroidInjector<ReceiptTutorialThird> {
    /**
     * The fragment instance passed to create is bound inside the subcomponent it returns, so it is
     * available for injection there.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReceiptTutorialThird> {}
  }
}
