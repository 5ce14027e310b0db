/*
 * Registers an injector factory for LoginActivity in dagger-android's class-keyed map, which is
 * used to find the subcomponent that injects that activity.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.login.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeLoginActivity {
    /**
     * The private constructor keeps this abstract module from being instantiated.
     */
    private MainActivityModule_ContributeLoginActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

    /**
     * The subcomponent declares no modules of its own, so it uses only bindings that its parent
     * component provides.
     */
    @Subcomponent
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {
        }
    }
}
