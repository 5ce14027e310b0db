/*
 * Makes ReceiptTutorialFirst injectable: the nested subcomponent's Factory is bound under the
 * ReceiptTutorialFirst class key, so the dispatching injector creates a fresh subcomponent per
 * instance and injects its fields.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ReceiptTutorialFirst;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents =
                HomeFragmentBuilderModule_ContributeReceiptTutorialFirstFragment
                        .ReceiptTutorialFirstSubcomponent
                        .class)
public abstract class HomeFragmentBuilderModule_ContributeReceiptTutorialFirstFragment {
  private HomeFragmentBuilderModule_ContributeReceiptTutorialFirstFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReceiptTutorialFirst.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ReceiptTutorialFirstSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules, so it sees only bindings from its parent component; any
   * new dependency the fragment needs must be bound there.
   */
  @Subcomponent
  public interface ReceiptTutorialFirstSubcomponent
          extends AndroidInjector<ReceiptTutorialFirst> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReceiptTutorialFirst> {}
  }
}
