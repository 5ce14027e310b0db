package com.teltelin.mypointsmobile.di;

import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.views.home.coachmarks.CoachMarksHelper;
import com.teltelin.mypointsmobile.views.home.coachmarks.fragments.CoachMarkOneFragment;
import com.teltelin.mypointsmobile.views.home.coachmarks.fragments.CoachMarkOneFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.coachmarks.fragments.CoachMarkThreeFragment;
import com.teltelin.mypointsmobile.views.home.coachmarks.fragments.CoachMarkTwoFragment;
import com.teltelin.mypointsmobile.views.home.fragments.RedeemLedgerFragment;
import com.teltelin.mypointsmobile.views.home.fragments.RedeemLedgerFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.fragments.ShopFragment;
import com.teltelin.mypointsmobile.views.home.fragments.ShopFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.FavoritesFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.FavoritesFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.MostPopularFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.MostPopularFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.ShopAllStoresFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.ShopAllStoresFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingFirstFragment;
import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingFirstFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingSecondFragment;
import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingSecondFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingThirdFragment;
import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingThirdFragment_MembersInjector;
import dagger.internal.Preconditions;
import unnamed.ModuleHolder;

// Subcomponents and factories for the onboarding, coach mark and home shop fragments,
// which inject their dependencies from the component's providers.
// Members used here and declared elsewhere in the class:
//   public static Provider getMySettingsProvider(DaggerAppComponent component)
//   public static Provider getMySharedPreferenceProvider(DaggerAppComponent component)
//   public static Provider getProvideGsonProvider(DaggerAppComponent component)
//   public static Provider getAppViewModelFactoryProvider(DaggerAppComponent component)
//   public static Provider getCustomDialogsProvider(DaggerAppComponent component)
public final class DaggerAppComponent implements AppComponent {

  /**
   * Factory for the OnbordingThirdFragment subcomponent. It holds no state, so every create call
   * gives a fresh subcomponent bound to that one fragment.
   */
  public final class OnbordingThirdFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeOnbordingThirdFragment
      .OnbordingThirdFragmentSubcomponent.Factory {
    /**
     * The ModuleHolder argument is ignored. This constructor only forwards to the no-argument one,
     * so passing null is allowed.
     */
    public OnbordingThirdFragmentSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private OnbordingThirdFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeOnbordingThirdFragment.OnbordingThirdFragmentSubcomponent create(
        OnbordingThirdFragment fragment) {
      // Rejects a null fragment here with a NullPointerException, so the failure shows at creation
      // time and not later when inject runs.
      Preconditions.checkNotNull(fragment);
      // The holder slot is passed as null because the subcomponent constructor never reads it.
      return new OnbordingThirdFragmentSubcomponentImpl(fragment, null);
    }
  }

  /**
   * Subcomponent that fills the injectable fields of one OnbordingThirdFragment. Each value is
   * pulled from the enclosing component's providers at inject time, not when the subcomponent is
   * built.
   */
  public final class OnbordingThirdFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeOnbordingThirdFragment
      .OnbordingThirdFragmentSubcomponent {
    /**
     * The holder is dropped. The fragment is accepted only to match the factory call and is not
     * stored, so one subcomponent can inject any fragment of this type.
     */
    public OnbordingThirdFragmentSubcomponentImpl(OnbordingThirdFragment fragment, ModuleHolder holder) {
      this(fragment);
    }

    private OnbordingThirdFragmentSubcomponentImpl(OnbordingThirdFragment fragment) {
    }

    /**
     * Only the shared-preference field is set for this fragment. Any new field added to the
     * fragment must also be wired here, or it stays null after injection.
     */
    private OnbordingThirdFragment injectOnbordingThirdFragment(
        OnbordingThirdFragment instance) {
      // The cast is needed because the accessor returns a raw Provider. A provider bound to
      // another type would fail here with a ClassCastException.
      OnbordingThirdFragment_MembersInjector.injectMySharedPreference(
          instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      return instance;
    }

    /**
     * Called by the fragment, usually before it uses any injected field. Fields read before this
     * call are still null.
     */
    @Override
    public void inject(OnbordingThirdFragment fragment) {
      injectOnbordingThirdFragment(fragment);
    }
  }

  /**
   * Factory for the OnbordingSecondFragment subcomponent. It has the same shape as the
   * third-fragment factory: stateless, holder ignored, null fragment rejected.
   */
  public final class OnbordingSecondFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeOnbordingSecondFragment
      .OnbordingSecondFragmentSubcomponent.Factory {
    public OnbordingSecondFragmentSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private OnbordingSecondFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeOnbordingSecondFragment.OnbordingSecondFragmentSubcomponent create(
        OnbordingSecondFragment fragment) {
      // A null fragment throws here, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new OnbordingSecondFragmentSubcomponentImpl(fragment, null);
    }
  }

  /**
   * Subcomponent for OnbordingSecondFragment. It supplies only the ViewModel factory and no
   * preferences.
   */
  public final class OnbordingSecondFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeOnbordingSecondFragment
      .OnbordingSecondFragmentSubcomponent {
    public OnbordingSecondFragmentSubcomponentImpl(OnbordingSecondFragment fragment, ModuleHolder holder) {
      this(fragment);
    }

    private OnbordingSecondFragmentSubcomponentImpl(OnbordingSecondFragment fragment) {
    }

    /**
     * Injects the app-wide ViewModelProvider.Factory so the fragment can create its ViewModels.
     * This is the only field set here.
     */
    private OnbordingSecondFragment injectOnbordingSecondFragment(
        OnbordingSecondFragment instance) {
      // The raw provider result is cast to ViewModelProvider.Factory. A binding of another type
      // fails at this cast.
      OnbordingSecondFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(OnbordingSecondFragment fragment) {
      injectOnbordingSecondFragment(fragment);
    }
  }

  /**
   * Factory for the OnbordingFirstFragment subcomponent. It keeps no state and drops the holder.
   */
  public final class OnbordingFirstFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeOnbordingFirstFragment
      .OnbordingFirstFragmentSubcomponent.Factory {
    public OnbordingFirstFragmentSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private OnbordingFirstFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeOnbordingFirstFragment.OnbordingFirstFragmentSubcomponent create(
        OnbordingFirstFragment fragment) {
      // Fails fast on a null fragment.
      Preconditions.checkNotNull(fragment);
      return new OnbordingFirstFragmentSubcomponentImpl(fragment, null);
    }
  }

  /**
   * Subcomponent for OnbordingFirstFragment. This is the only onboarding screen that gets both the
   * ViewModel factory and the shared preferences.
   */
  public final class OnbordingFirstFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeOnbordingFirstFragment
      .OnbordingFirstFragmentSubcomponent {
    public OnbordingFirstFragmentSubcomponentImpl(OnbordingFirstFragment fragment, ModuleHolder holder) {
      this(fragment);
    }

    private OnbordingFirstFragmentSubcomponentImpl(OnbordingFirstFragment fragment) {
    }

    /**
     * The two fields are set in a fixed order, ViewModel factory first and then preferences. Each
     * provider is queried once per inject call.
     */
    private OnbordingFirstFragment injectOnbordingFirstFragment(
        OnbordingFirstFragment instance) {
      OnbordingFirstFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      OnbordingFirstFragment_MembersInjector.injectMySharedPreference(
          instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(OnbordingFirstFragment fragment) {
      injectOnbordingFirstFragment(fragment);
    }
  }

  /**
   * Factory for the CoachMarksHelper subcomponent. The helper is checked for null but is otherwise
   * unused.
   */
  public final class CoachMarksHelperSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeCoachMarksHelper
      .CoachMarksHelperSubcomponent.Factory {
    public CoachMarksHelperSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private CoachMarksHelperSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeCoachMarksHelper.CoachMarksHelperSubcomponent create(
        CoachMarksHelper helper) {
      Preconditions.checkNotNull(helper);
      return new CoachMarksHelperSubcomponentImpl(helper, null);
    }
  }

  /**
   * Subcomponent for CoachMarksHelper. Its inject method sets nothing, so calling it has no effect
   * on the helper.
   */
  public final class CoachMarksHelperSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeCoachMarksHelper
      .CoachMarksHelperSubcomponent {
    public CoachMarksHelperSubcomponentImpl(CoachMarksHelper helper, ModuleHolder holder) {
      this(helper);
    }

    private CoachMarksHelperSubcomponentImpl(CoachMarksHelper helper) {
    }

    /**
     * No fields are injected. If CoachMarksHelper gains injectable fields, they must be wired
     * here, or they stay unset after this call.
     */
    @Override
    public void inject(CoachMarksHelper helper) {
    }
  }

  /**
   * Factory for the CoachMarkThreeFragment subcomponent.
   */
  public final class CoachMarkThreeFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeCoachMarkThreeFragment
      .CoachMarkThreeFragmentSubcomponent.Factory {
    public CoachMarkThreeFragmentSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private CoachMarkThreeFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeCoachMarkThreeFragment.CoachMarkThreeFragmentSubcomponent create(
        CoachMarkThreeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CoachMarkThreeFragmentSubcomponentImpl(fragment, null);
    }
  }

  /**
   * Subcomponent for CoachMarkThreeFragment. Like the helper, it injects nothing.
   */
  public final class CoachMarkThreeFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeCoachMarkThreeFragment
      .CoachMarkThreeFragmentSubcomponent {
    public CoachMarkThreeFragmentSubcomponentImpl(CoachMarkThreeFragment fragment, ModuleHolder holder) {
      this(fragment);
    }

    private CoachMarkThreeFragmentSubcomponentImpl(CoachMarkThreeFragment fragment) {
    }

    /**
     * This is a no-op. Calling it only satisfies the fragment's injection call, and no field of
     * the fragment changes.
     */
    @Override
    public void inject(CoachMarkThreeFragment fragment) {
    }
  }

  /**
   * Factory for the CoachMarkTwoFragment subcomponent.
   */
  public final class CoachMarkTwoFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeCoachMarkTwoFragment
      .CoachMarkTwoFragmentSubcomponent.Factory {
    public CoachMarkTwoFragmentSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private CoachMarkTwoFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeCoachMarkTwoFragment.CoachMarkTwoFragmentSubcomponent create(
        CoachMarkTwoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CoachMarkTwoFragmentSubcomponentImpl(fragment, null);
    }
  }

  /**
   * Subcomponent for CoachMarkTwoFragment. It injects nothing.
   */
  public final class CoachMarkTwoFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeCoachMarkTwoFragment
      .CoachMarkTwoFragmentSubcomponent {
    public CoachMarkTwoFragmentSubcomponentImpl(CoachMarkTwoFragment fragment, ModuleHolder holder) {
      this(fragment);
    }

    private CoachMarkTwoFragmentSubcomponentImpl(CoachMarkTwoFragment fragment) {
    }

    /**
     * This is a no-op. The fragment gets no dependencies from this component.
     */
    @Override
    public void inject(CoachMarkTwoFragment fragment) {
    }
  }

  /**
   * Factory for the CoachMarkOneFragment subcomponent.
   */
  public final class CoachMarkOneFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeCoachMarkOneFragment
      .CoachMarkOneFragmentSubcomponent.Factory {
    public CoachMarkOneFragmentSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private CoachMarkOneFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeCoachMarkOneFragment.CoachMarkOneFragmentSubcomponent create(
        CoachMarkOneFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CoachMarkOneFragmentSubcomponentImpl(fragment, null);
    }
  }

  /**
   * Subcomponent for CoachMarkOneFragment. Unlike coach marks two and three, this one receives the
   * ViewModel factory.
   */
  public final class CoachMarkOneFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeCoachMarkOneFragment
      .CoachMarkOneFragmentSubcomponent {
    public CoachMarkOneFragmentSubcomponentImpl(CoachMarkOneFragment fragment, ModuleHolder holder) {
      this(fragment);
    }

    private CoachMarkOneFragmentSubcomponentImpl(CoachMarkOneFragment fragment) {
    }

    /**
     * Sets only the ViewModel factory and returns the same instance it was given.
     */
    private CoachMarkOneFragment injectCoachMarkOneFragment(CoachMarkOneFragment instance) {
      CoachMarkOneFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(CoachMarkOneFragment fragment) {
      injectCoachMarkOneFragment(fragment);
    }
  }

  /**
   * Factory for the RedeemLedgerFragment subcomponent.
   */
  public final class RedeemLedgerFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeRedeemLedgerFragment
      .RedeemLedgerFragmentSubcomponent.Factory {
    public RedeemLedgerFragmentSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private RedeemLedgerFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeRedeemLedgerFragment.RedeemLedgerFragmentSubcomponent create(
        RedeemLedgerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RedeemLedgerFragmentSubcomponentImpl(fragment, null);
    }
  }

  /**
   * Subcomponent for RedeemLedgerFragment. It injects preferences, settings and dialogs, but no
   * ViewModel factory.
   */
  public final class RedeemLedgerFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeRedeemLedgerFragment
      .RedeemLedgerFragmentSubcomponent {
    public RedeemLedgerFragmentSubcomponentImpl(RedeemLedgerFragment fragment, ModuleHolder holder) {
      this(fragment);
    }

    private RedeemLedgerFragmentSubcomponentImpl(RedeemLedgerFragment fragment) {
    }

    /**
     * Fields are set in the order preferences, settings, dialogs. Each value comes from a separate
     * provider call, so whether the fragment shares instances with other screens depends on how
     * those providers are scoped.
     */
    private RedeemLedgerFragment injectRedeemLedgerFragment(RedeemLedgerFragment instance) {
      RedeemLedgerFragment_MembersInjector.injectMySharedPreference(
          instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      RedeemLedgerFragment_MembersInjector.injectMySettings(
          instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      RedeemLedgerFragment_MembersInjector.injectCustomDialogs(
          instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(RedeemLedgerFragment fragment) {
      injectRedeemLedgerFragment(fragment);
    }
  }

  /**
   * Factory for the FavoritesFragment subcomponent.
   */
  public final class FavoritesFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeFavoritesFragment
      .FavoritesFragmentSubcomponent.Factory {
    public FavoritesFragmentSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private FavoritesFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent create(
        FavoritesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FavoritesFragmentSubcomponentImpl(fragment, null);
    }
  }

  /**
   * Subcomponent for FavoritesFragment. It injects the same four dependencies as the all-stores
   * and most-popular shop tabs.
   */
  public final class FavoritesFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeFavoritesFragment
      .FavoritesFragmentSubcomponent {
    public FavoritesFragmentSubcomponentImpl(FavoritesFragment fragment, ModuleHolder holder) {
      this(fragment);
    }

    private FavoritesFragmentSubcomponentImpl(FavoritesFragment fragment) {
    }

    /**
     * The order is ViewModel factory, dialogs, settings, preferences. All four come from the
     * enclosing component, so this subcomponent holds no bindings of its own.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      FavoritesFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      FavoritesFragment_MembersInjector.injectCustomDialogs(
          instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      FavoritesFragment_MembersInjector.injectMySettings(
          instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      FavoritesFragment_MembersInjector.injectMySharedPreference(
          instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(FavoritesFragment fragment) {
      injectFavoritesFragment(fragment);
    }
  }

  /**
   * Factory for the ShopAllStoresFragment subcomponent.
   */
  public final class ShopAllStoresFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeShopAllStoresFragment
      .ShopAllStoresFragmentSubcomponent.Factory {
    public ShopAllStoresFragmentSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private ShopAllStoresFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeShopAllStoresFragment.ShopAllStoresFragmentSubcomponent create(
        ShopAllStoresFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ShopAllStoresFragmentSubcomponentImpl(fragment, null);
    }
  }

  /**
   * Subcomponent for ShopAllStoresFragment. Its field set matches FavoritesFragment.
   */
  public final class ShopAllStoresFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeShopAllStoresFragment
      .ShopAllStoresFragmentSubcomponent {
    public ShopAllStoresFragmentSubcomponentImpl(ShopAllStoresFragment fragment, ModuleHolder holder) {
      this(fragment);
    }

    private ShopAllStoresFragmentSubcomponentImpl(ShopAllStoresFragment fragment) {
    }

    /**
     * Sets four fields in the same order as the favorites tab. If one provider throws, the fields
     * after it stay unset.
     */
    private ShopAllStoresFragment injectShopAllStoresFragment(
        ShopAllStoresFragment instance) {
      ShopAllStoresFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      ShopAllStoresFragment_MembersInjector.injectCustomDialogs(
          instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      ShopAllStoresFragment_MembersInjector.injectMySettings(
          instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      ShopAllStoresFragment_MembersInjector.injectMySharedPreference(
          instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(ShopAllStoresFragment fragment) {
      injectShopAllStoresFragment(fragment);
    }
  }

  /**
   * Factory for the MostPopularFragment subcomponent.
   */
  public final class MostPopularFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeMostPopularFragment
      .MostPopularFragmentSubcomponent.Factory {
    public MostPopularFragmentSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private MostPopularFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeMostPopularFragment.MostPopularFragmentSubcomponent create(
        MostPopularFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MostPopularFragmentSubcomponentImpl(fragment, null);
    }
  }

  /**
   * Subcomponent for MostPopularFragment. It injects the same four dependencies as the other shop
   * tabs.
   */
  public final class MostPopularFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeMostPopularFragment
      .MostPopularFragmentSubcomponent {
    public MostPopularFragmentSubcomponentImpl(MostPopularFragment fragment, ModuleHolder holder) {
      this(fragment);
    }

    private MostPopularFragmentSubcomponentImpl(MostPopularFragment fragment) {
    }

    /**
     * Each getter reads a provider from the enclosing component through the explicit
     * DaggerAppComponent.this, which the inner class needs to reach its outer instance.
     */
    private MostPopularFragment injectMostPopularFragment(MostPopularFragment instance) {
      MostPopularFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      MostPopularFragment_MembersInjector.injectCustomDialogs(
          instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      MostPopularFragment_MembersInjector.injectMySettings(
          instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      MostPopularFragment_MembersInjector.injectMySharedPreference(
          instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(MostPopularFragment fragment) {
      injectMostPopularFragment(fragment);
    }
  }

  /**
   * Factory for the ShopFragment subcomponent, the parent screen of the shop tabs.
   */
  public final class ShopFragmentSubcomponentFactory
      implements HomeFragmentBuilderModule_ContributeShopFragment.ShopFragmentSubcomponent.Factory {
    public ShopFragmentSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private ShopFragmentSubcomponentFactory() {}

    @Override
    public HomeFragmentBuilderModule_ContributeShopFragment.ShopFragmentSubcomponent create(
        ShopFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ShopFragmentSubcomponentImpl(fragment, null);
    }
  }

  /**
   * Subcomponent for ShopFragment. It is the only one here that also receives a Gson instance.
   */
  public final class ShopFragmentSubcomponentImpl
      implements HomeFragmentBuilderModule_ContributeShopFragment.ShopFragmentSubcomponent {
    public ShopFragmentSubcomponentImpl(ShopFragment fragment, ModuleHolder holder) {
      this(fragment);
    }

    private ShopFragmentSubcomponentImpl(ShopFragment fragment) {
    }

    /**
     * Injects the four fields shared with the shop tabs, plus Gson last.
     */
    private ShopFragment injectShopFragment(ShopFragment instance) {
      ShopFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerAppComponent.getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      ShopFragment_MembersInjector.injectCustomDialogs(
          instance, (CustomDialogs) DaggerAppComponent.getCustomDialogsProvider(DaggerAppComponent.this).get());
      ShopFragment_MembersInjector.injectMySettings(
          instance, (MySettings) DaggerAppComponent.getMySettingsProvider(DaggerAppComponent.this).get());
      ShopFragment_MembersInjector.injectMySharedPreference(
          instance, (MySharedPreference) DaggerAppComponent.getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      // Gson comes from the provide-Gson provider and is cast from the raw Provider result. A
      // binding of another type fails at this cast.
      ShopFragment_MembersInjector.injectGson(
          instance, (Gson) DaggerAppComponent.getProvideGsonProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(ShopFragment fragment) {
      injectShopFragment(fragment);
    }
  }
}
