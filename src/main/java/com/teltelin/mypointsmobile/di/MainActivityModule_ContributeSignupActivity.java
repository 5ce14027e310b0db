/*
 * Registers an injector factory for SignupActivity in dagger-android's class-keyed map, so that
 * activity's members are filled by its own subcomponent.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.signup.SignupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeSignupActivity.SignupActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeSignupActivity {
    /**
     * The private constructor keeps this abstract module from being instantiated.
     */
    private MainActivityModule_ContributeSignupActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SignupActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignupActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface SignupActivitySubcomponent extends AndroidInjector<SignupActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignupActivity> {
        }
    }
}
