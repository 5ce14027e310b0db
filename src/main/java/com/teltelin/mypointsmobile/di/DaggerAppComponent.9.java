package com.teltelin.mypointsmobile.di;
import androidx.lifecycle.ViewModelProvider;
import com.teltelin.mypointsmobile.api.DynamicURLsImplementation;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.base.BaseActivity_MembersInjector;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.utils.VaildationHelper;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.HomeActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.home.answer.AnswerActivity;
import com.teltelin.mypointsmobile.views.home.answer.AnswerActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.home.answer.AnswerFragment;
import com.teltelin.mypointsmobile.views.home.answer.AnswerFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.views.login.LoginActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.signup.SignupActivity;
import com.teltelin.mypointsmobile.views.signup.SignupActivity_MembersInjector;
import com.teltelin.mypointsmobile.views.splash.SplashActivity;
import com.teltelin.mypointsmobile.views.splash.SplashActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires each screen's subcomponent to the component's shared providers. Every nested Impl calls
 * back through DaggerAppComponent.this, so no subcomponent can exist without an enclosing
 * component instance.
 */
public final class DaggerAppComponent implements AppComponent {

  public final class SplashActivitySubcomponentFactory implements MainActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
    private SplashActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      // A null activity fails here, before any subcomponent exists. The same null check guards
      // every factory in this class.
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  public final class SplashActivitySubcomponentImpl implements MainActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    /**
     * The activity argument is not stored. Injection uses only the instance passed to inject(), so
     * the activity given to the factory and the one injected may differ.
     */
    private SplashActivitySubcomponentImpl(SplashActivity activity) {}

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Base-class members are injected first and the SplashActivity-specific members after. If both
     * injectors write the same field, the later call's value stays.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      // The shared-preference provider is queried twice more here, once per member name. Whether
      // the two members end up with the same instance depends on how that provider is scoped.
      SplashActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      SplashActivity_MembersInjector.injectMySharedPreferences(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      SplashActivity_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      // CustomDialogs is fetched again for the subclass injector even though line 49 already set
      // the base member. The two fetches can return different objects if the provider is unscoped.
      SplashActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      SplashActivity_MembersInjector.injectDynamicURLs(instance, (DynamicURLsImplementation) DaggerAppComponent.getProvideDynamicURLsProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  public final class SignupActivitySubcomponentFactory implements MainActivityModule_ContributeSignupActivity.SignupActivitySubcomponent.Factory {
    private SignupActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeSignupActivity.SignupActivitySubcomponent create(SignupActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignupActivitySubcomponentImpl(activity);
    }
  }

  public final class SignupActivitySubcomponentImpl implements MainActivityModule_ContributeSignupActivity.SignupActivitySubcomponent {
    private SignupActivitySubcomponentImpl(SignupActivity activity) {}

    @Override
    public void inject(SignupActivity activity) {
      injectSignupActivity(activity);
    }

    /**
     * Order is base class first, then subclass, as in the other activities. This is the only
     * screen that receives VaildationHelper.
     */
    private SignupActivity injectSignupActivity(SignupActivity instance) {
      BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      SignupActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      SignupActivity_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      SignupActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      SignupActivity_MembersInjector.injectVaildationHelper(instance, (VaildationHelper) DaggerAppComponent.getVaildationHelperProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  public final class LoginActivitySubcomponentFactory implements MainActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory {
    private LoginActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeLoginActivity.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  public final class LoginActivitySubcomponentImpl implements MainActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity activity) {}

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Receives no DynamicURLsImplementation, unlike the splash and home screens.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      LoginActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      LoginActivity_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      LoginActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  public final class HomeActivitySubcomponentFactory implements MainActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
    private HomeActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeHomeActivity.HomeActivitySubcomponent create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(activity);
    }
  }

  public final class HomeActivitySubcomponentImpl implements MainActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivity activity) {}

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Gets the same preference instance path twice: once for the base class member and once for
     * HomeActivity's own.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      HomeActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      HomeActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      HomeActivity_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      HomeActivity_MembersInjector.injectDynamicURLs(instance, (DynamicURLsImplementation) DaggerAppComponent.getProvideDynamicURLsProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  public final class BaseActivitySubcomponentFactory implements MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory {
    private BaseActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent create(BaseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BaseActivitySubcomponentImpl(activity);
    }
  }

  public final class BaseActivitySubcomponentImpl implements MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent {
    private BaseActivitySubcomponentImpl(BaseActivity activity) {}

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * Only the two base members are set. Subclasses that go through this subcomponent get none of
     * their own members injected.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  public final class AnswerActivitySubcomponentFactory implements MainActivityModule_ContributeAnswerActivity.AnswerActivitySubcomponent.Factory {
    private AnswerActivitySubcomponentFactory() {}

    @Override
    public MainActivityModule_ContributeAnswerActivity.AnswerActivitySubcomponent create(AnswerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AnswerActivitySubcomponentImpl(activity);
    }
  }

  public final class AnswerActivitySubcomponentImpl implements MainActivityModule_ContributeAnswerActivity.AnswerActivitySubcomponent {
    private Provider<AnswerFragmentModuleBuilders_ContributeAnswerFragment.AnswerFragmentSubcomponent.Factory> answerFragmentSubcomponentFactoryProvider;

    /**
     * Unlike the other activity subcomponents, this constructor sets up state: the
     * fragment-factory provider must exist before inject() runs, because line 207 depends on it.
     */
    private AnswerActivitySubcomponentImpl(AnswerActivity activity) {
      initialize(activity);
    }

    private void initialize(final AnswerActivity activity) {
      // Builds a fresh AnswerFragmentSubcomponentFactory on every get() instead of caching one.
      // The factory holds no state, so separate instances behave the same.
      this.answerFragmentSubcomponentFactoryProvider = new Provider<AnswerFragmentModuleBuilders_ContributeAnswerFragment.AnswerFragmentSubcomponent.Factory>() {
        @Override
        public AnswerFragmentModuleBuilders_ContributeAnswerFragment.AnswerFragmentSubcomponent.Factory get(
            ) {
          return new AnswerFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(AnswerActivity activity) {
      injectAnswerActivity(activity);
    }

    /**
     * PreferenceManager is set from the same MySharedPreference provider that fills the base
     * member.
     */
    private AnswerActivity injectAnswerActivity(AnswerActivity instance) {
      BaseActivity_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      BaseActivity_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      AnswerActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      // getDispatchingAndroidInjectorOfFragment() is called on this subcomponent, not the outer
      // component. That lets AnswerFragment resolve through
      // answerFragmentSubcomponentFactoryProvider, which only this activity's subcomponent holds.
      AnswerActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AnswerActivity_MembersInjector.injectPreferenceManager(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      AnswerActivity_MembersInjector.injectMySettings(instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      return instance;
    }

    /**
     * Nested inside AnswerActivitySubcomponentImpl, so AnswerFragment can only be injected through
     * an AnswerActivity subcomponent.
     */
    public final class AnswerFragmentSubcomponentFactory implements AnswerFragmentModuleBuilders_ContributeAnswerFragment.AnswerFragmentSubcomponent.Factory {
      private AnswerFragmentSubcomponentFactory() {}

      @Override
      public AnswerFragmentModuleBuilders_ContributeAnswerFragment.AnswerFragmentSubcomponent create(
          AnswerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AnswerFragmentSubcomponentImpl(fragment);
      }
    }

    public final class AnswerFragmentSubcomponentImpl implements AnswerFragmentModuleBuilders_ContributeAnswerFragment.AnswerFragmentSubcomponent {
      private AnswerFragmentSubcomponentImpl(AnswerFragment fragment) {}

      @Override
      public void inject(AnswerFragment fragment) {
        injectAnswerFragment(fragment);
      }

      /**
       * The fragment gets only the preference and dialog bindings. It receives no
       * ViewModelProvider.Factory, unlike the activities.
       */
      private AnswerFragment injectAnswerFragment(AnswerFragment instance) {
        // This and the next line still reach the outer component's providers through
        // DaggerAppComponent.this. Any scoping those providers apply is shared with the
        // activities.
        AnswerFragment_MembersInjector.injectPreferenceManager(instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
        AnswerFragment_MembersInjector.injectDialogs(instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
        return instance;
      }
    }
  }
}
