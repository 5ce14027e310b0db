package com.teltelin.mypointsmobile.di;

import androidx.lifecycle.ViewModelProvider;
import com.teltelin.mypointsmobile.base.NCraveBaseFragment;
import com.teltelin.mypointsmobile.base.NCraveBaseFragment_MembersInjector;
import com.teltelin.mypointsmobile.phoneverification.step1.PhoneVerificationViewModel;
import com.teltelin.mypointsmobile.phoneverification.step1.PhoneVerificationViewModel_Factory;
import com.teltelin.mypointsmobile.phoneverification.step1.PhoneVerificationViewModel_MembersInjector;
import com.teltelin.mypointsmobile.phoneverification.step1.VerifyYourAccountMainFragment;
import com.teltelin.mypointsmobile.phoneverification.step1.VerifyYourAccountMainFragment_MembersInjector;
import com.teltelin.mypointsmobile.phoneverification.step2.OtpFragment;
import com.teltelin.mypointsmobile.phoneverification.step2.OtpFragment_MembersInjector;
import com.teltelin.mypointsmobile.phoneverification.step3.AccountVerifiedFragment;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.viewModel.answer.AnswerViewModel;
import com.teltelin.mypointsmobile.viewModel.dailygoal.DailyPollViewModel;
import com.teltelin.mypointsmobile.viewModel.userstatus.UserStatusViewModel;
import com.teltelin.mypointsmobile.views.home.answer.AnswerMainFragment;
import com.teltelin.mypointsmobile.views.home.answer.AnswerMainFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.fragments.dailygoal.DailyGoalFragment;
import com.teltelin.mypointsmobile.views.home.fragments.dailygoal.DailyGoalFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.InStoreFragment;
import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.InStoreFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.rateapp.RateAppCustomDialog;
import com.teltelin.mypointsmobile.views.rateapp.RateAppCustomDialog_MembersInjector;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ManualReviewFragment;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ManualReviewFragment_MembersInjector;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ReceiptTutorialFirst;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ReceiptTutorialSecond;
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ReceiptTutorialThird;
import dagger.internal.Preconditions;
import unnamed.ModuleHolder;

// Nested subcomponent implementations and factories that inject fragments and dialogs
// with shared providers and view models taken from the enclosing component.
public final class DaggerAppComponent implements AppComponent {

  /**
   * Builds the subcomponent that fills the view model and dialog helper of a ManualReviewFragment.
   * The ModuleHolder argument is accepted but ignored, so callers may pass null.
   */
  public final class ManualReviewFragmentSubcomponentFactory implements HomeFragmentBuilderModule_ContributeManualReviewFragment.ManualReviewFragmentSubcomponent.Factory {
    public ManualReviewFragmentSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private ManualReviewFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeManualReviewFragment.ManualReviewFragmentSubcomponent create(
        ManualReviewFragment fragment) {
      // Fails fast with a NullPointerException on a null fragment, before any subcomponent exists,
      // so inject is never reached with a missing instance.
      Preconditions.checkNotNull(fragment);
      // The second argument is always null here. The public constructor drops it, so no module
      // state reaches the subcomponent.
      return new ManualReviewFragmentSubcomponentImpl(fragment, null);
    }
  }

  public final class ManualReviewFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeManualReviewFragment.ManualReviewFragmentSubcomponent {
    /**
     * The holder is discarded and the fragment is not stored either. Each inject call works only
     * on the instance passed to it.
     */
    public ManualReviewFragmentSubcomponentImpl(ManualReviewFragment fragment, ModuleHolder holder) {
      this(fragment);
    }

    private ManualReviewFragmentSubcomponentImpl(ManualReviewFragment fragment) {

    }

    @Override
    public void inject(ManualReviewFragment fragment) {
      injectManualReviewFragment(fragment);
    }

    private ManualReviewFragment injectManualReviewFragment(ManualReviewFragment instance) {
      // The view model comes from a helper on the enclosing component rather than a provider's
      // get(), so the view model factory is bypassed for this fragment.
      ManualReviewFragment_MembersInjector.injectViewModel(instance, getManualReviewViewModel2(DaggerAppComponent.this));
      // The cast narrows the provider's raw result. If the binding ever returns another type, this
      // line throws ClassCastException at injection time.
      ManualReviewFragment_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) getCustomDialogsProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  public final class ReceiptTutorialFirstSubcomponentFactory implements HomeFragmentBuilderModule_ContributeReceiptTutorialFirstFragment.ReceiptTutorialFirstSubcomponent.Factory {
    public ReceiptTutorialFirstSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private ReceiptTutorialFirstSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeReceiptTutorialFirstFragment.ReceiptTutorialFirstSubcomponent create(
        ReceiptTutorialFirst first) {
      Preconditions.checkNotNull(first);
      return new ReceiptTutorialFirstSubcomponentImpl(first, null);
    }
  }

  /**
   * No dependencies are bound for this tutorial screen. The subcomponent exists only so the
   * fragment can go through the same injection path as its siblings.
   */
  public final class ReceiptTutorialFirstSubcomponentImpl implements HomeFragmentBuilderModule_ContributeReceiptTutorialFirstFragment.ReceiptTutorialFirstSubcomponent {
    public ReceiptTutorialFirstSubcomponentImpl(ReceiptTutorialFirst first, ModuleHolder holder) {
      this(first);
    }

    private ReceiptTutorialFirstSubcomponentImpl(ReceiptTutorialFirst first) {

    }

    /**
     * Deliberately empty: calling inject on this fragment leaves it unchanged and throws nothing.
     */
    @Override
    public void inject(ReceiptTutorialFirst first) {
    }
  }

  public final class ReceiptTutorialSecondSubcomponentFactory implements HomeFragmentBuilderModule_ContributeReceiptTutorialSecondFragment.ReceiptTutorialSecondSubcomponent.Factory {
    public ReceiptTutorialSecondSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private ReceiptTutorialSecondSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeReceiptTutorialSecondFragment.ReceiptTutorialSecondSubcomponent create(
        ReceiptTutorialSecond second) {
      Preconditions.checkNotNull(second);
      return new ReceiptTutorialSecondSubcomponentImpl(second, null);
    }
  }

  public final class ReceiptTutorialSecondSubcomponentImpl implements HomeFragmentBuilderModule_ContributeReceiptTutorialSecondFragment.ReceiptTutorialSecondSubcomponent {
    public ReceiptTutorialSecondSubcomponentImpl(ReceiptTutorialSecond second, ModuleHolder holder) {
      this(second);
    }

    private ReceiptTutorialSecondSubcomponentImpl(ReceiptTutorialSecond second) {

    }

    /**
     * Empty for the same reason as the first tutorial screen: nothing is injected.
     */
    @Override
    public void inject(ReceiptTutorialSecond second) {
    }
  }

  public final class ReceiptTutorialThirdSubcomponentFactory implements HomeFragmentBuilderModule_ContributeReceiptTutorialThirdFragment.ReceiptTutorialThirdSubcomponent.Factory {
    public ReceiptTutorialThirdSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private ReceiptTutorialThirdSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeReceiptTutorialThirdFragment.ReceiptTutorialThirdSubcomponent create(
        ReceiptTutorialThird third) {
      Preconditions.checkNotNull(third);
      return new ReceiptTutorialThirdSubcomponentImpl(third, null);
    }
  }

  public final class ReceiptTutorialThirdSubcomponentImpl implements HomeFragmentBuilderModule_ContributeReceiptTutorialThirdFragment.ReceiptTutorialThirdSubcomponent {
    public ReceiptTutorialThirdSubcomponentImpl(ReceiptTutorialThird third, ModuleHolder holder) {
      this(third);
    }

    private ReceiptTutorialThirdSubcomponentImpl(ReceiptTutorialThird third) {

    }

    /**
     * Empty as well. The three tutorial screens share this no-op shape, so adding a field to one
     * means changing only its own subcomponent.
     */
    @Override
    public void inject(ReceiptTutorialThird third) {
    }
  }

  public final class AnswerMainFragmentSubcomponentFactory implements HomeFragmentBuilderModule_ContributeAnswerMainFragment.AnswerMainFragmentSubcomponent.Factory {
    public AnswerMainFragmentSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private AnswerMainFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeAnswerMainFragment.AnswerMainFragmentSubcomponent create(
        AnswerMainFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AnswerMainFragmentSubcomponentImpl(fragment, null);
    }
  }

  public final class AnswerMainFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeAnswerMainFragment.AnswerMainFragmentSubcomponent {
    public AnswerMainFragmentSubcomponentImpl(AnswerMainFragment fragment, ModuleHolder holder) {
      this(fragment);
    }

    private AnswerMainFragmentSubcomponentImpl(AnswerMainFragment fragment) {

    }

    @Override
    public void inject(AnswerMainFragment fragment) {
      injectAnswerMainFragment(fragment);
    }

    /**
     * Fields are set in the order the injector methods are called. A later setter therefore sees
     * earlier fields already filled if it reads them.
     */
    private AnswerMainFragment injectAnswerMainFragment(AnswerMainFragment instance) {
      AnswerMainFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      // The same preference binding is fetched twice, once here and once for
      // injectMySharedPreference below. Whether both fields hold one object depends on how the
      // enclosing provider is scoped.
      AnswerMainFragment_MembersInjector.injectPrefManager(instance, (MySharedPreference) getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      AnswerMainFragment_MembersInjector.injectMySettings(instance, (MySettings) getMySettingsProvider(DaggerAppComponent.this).get());
      // This view model comes straight from its provider rather than through the view model
      // factory injected above. Its lifetime follows the provider's scope, not the fragment's
      // ViewModelStore.
      AnswerMainFragment_MembersInjector.injectMAnswerViewModel(instance, (AnswerViewModel) getAnswerViewModelProvider(DaggerAppComponent.this).get());
      AnswerMainFragment_MembersInjector.injectMessageDialog(instance, (CustomDialogs) getCustomDialogsProvider(DaggerAppComponent.this).get());
      AnswerMainFragment_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  public final class NCraveBaseFragmentSubcomponentFactory implements HomeFragmentBuilderModule_ContributeNCraveBaseFragment.NCraveBaseFragmentSubcomponent.Factory {
    public NCraveBaseFragmentSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private NCraveBaseFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeNCraveBaseFragment.NCraveBaseFragmentSubcomponent create(
        NCraveBaseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NCraveBaseFragmentSubcomponentImpl(fragment, null);
    }
  }

  public final class NCraveBaseFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeNCraveBaseFragment.NCraveBaseFragmentSubcomponent {
    public NCraveBaseFragmentSubcomponentImpl(NCraveBaseFragment fragment, ModuleHolder holder) {
      this(fragment);
    }

    private NCraveBaseFragmentSubcomponentImpl(NCraveBaseFragment fragment) {

    }

    @Override
    public void inject(NCraveBaseFragment fragment) {
      injectNCraveBaseFragment(fragment);
    }

    private NCraveBaseFragment injectNCraveBaseFragment(NCraveBaseFragment instance) {
      // Only the view model factory is supplied. Any other injected member a subclass declares
      // must be filled by that subclass's own subcomponent.
      NCraveBaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  public final class OtpFragmentSubcomponentFactory implements HomeFragmentBuilderModule_ContributeOtpFragment.OtpFragmentSubcomponent.Factory {
    public OtpFragmentSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private OtpFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeOtpFragment.OtpFragmentSubcomponent create(
        OtpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OtpFragmentSubcomponentImpl(fragment, null);
    }
  }

  public final class OtpFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeOtpFragment.OtpFragmentSubcomponent {
    public OtpFragmentSubcomponentImpl(OtpFragment fragment, ModuleHolder holder) {
      this(fragment);
    }

    private OtpFragmentSubcomponentImpl(OtpFragment fragment) {

    }

    @Override
    public void inject(OtpFragment fragment) {
      injectOtpFragment(fragment);
    }

    private OtpFragment injectOtpFragment(OtpFragment instance) {
      // Like the manual review screen, the view model comes from a helper on the enclosing
      // component rather than a provider.
      OtpFragment_MembersInjector.injectViewModel(instance, getOtpViewModel2(DaggerAppComponent.this));
      return instance;
    }
  }

  public final class AccountVerifiedFragmentSubcomponentFactory implements HomeFragmentBuilderModule_ContributeAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent.Factory {
    public AccountVerifiedFragmentSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private AccountVerifiedFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent create(
        AccountVerifiedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountVerifiedFragmentSubcomponentImpl(fragment, null);
    }
  }

  public final class AccountVerifiedFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent {
    public AccountVerifiedFragmentSubcomponentImpl(AccountVerifiedFragment fragment, ModuleHolder holder) {
      this(fragment);
    }

    private AccountVerifiedFragmentSubcomponentImpl(AccountVerifiedFragment fragment) {

    }

    /**
     * Deliberately empty: the verified screen receives no dependencies.
     */
    @Override
    public void inject(AccountVerifiedFragment fragment) {
    }
  }

  public final class VerifyYourAccountMainFragmentSubcomponentFactory implements HomeFragmentBuilderModule_ContributeVerifyYourAccountFragment.VerifyYourAccountMainFragmentSubcomponent.Factory {
    public VerifyYourAccountMainFragmentSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private VerifyYourAccountMainFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeVerifyYourAccountFragment.VerifyYourAccountMainFragmentSubcomponent create(
        VerifyYourAccountMainFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyYourAccountMainFragmentSubcomponentImpl(fragment, null);
    }
  }

  public final class VerifyYourAccountMainFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeVerifyYourAccountFragment.VerifyYourAccountMainFragmentSubcomponent {
    public VerifyYourAccountMainFragmentSubcomponentImpl(VerifyYourAccountMainFragment fragment, ModuleHolder holder) {
      this(fragment);
    }

    private VerifyYourAccountMainFragmentSubcomponentImpl(VerifyYourAccountMainFragment fragment) {

    }

    @Override
    public void inject(VerifyYourAccountMainFragment fragment) {
      injectVerifyYourAccountMainFragment(fragment);
    }

    private VerifyYourAccountMainFragment injectVerifyYourAccountMainFragment(
        VerifyYourAccountMainFragment instance) {
      // A new PhoneVerificationViewModel is built on every inject call, so two injections of the
      // same fragment get two separate view models.
      VerifyYourAccountMainFragment_MembersInjector.injectViewModel(instance, getPhoneVerificationViewModel());
      VerifyYourAccountMainFragment_MembersInjector.injectMessageDialog(instance, (CustomDialogs) getCustomDialogsProvider(DaggerAppComponent.this).get());
      return instance;
    }

    /**
     * Builds the view model with its constructor dependency first, then fills its member fields.
     * The use case is therefore null while the constructor runs.
     */
    private PhoneVerificationViewModel getPhoneVerificationViewModel() {
      return injectPhoneVerificationViewModel(PhoneVerificationViewModel_Factory.newInstance((MySharedPreference) getMySharedPreferenceProvider(DaggerAppComponent.this).get()));
    }

    /**
     * Member injection must follow construction, so any code in the constructor must not touch
     * sendPinRequestUseCase.
     */
    private PhoneVerificationViewModel injectPhoneVerificationViewModel(
        PhoneVerificationViewModel instance) {
      // The use case comes from a helper on the enclosing component, so its scope is decided
      // there, not in this subcomponent.
      PhoneVerificationViewModel_MembersInjector.injectSendPinRequestUseCase(instance, getSendPinRequestUseCase2(DaggerAppComponent.this));
      return instance;
    }
  }

  public final class DailyGoalFragmentSubcomponentFactory implements HomeFragmentBuilderModule_ContributeDailyGoalFragment.DailyGoalFragmentSubcomponent.Factory {
    public DailyGoalFragmentSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private DailyGoalFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeDailyGoalFragment.DailyGoalFragmentSubcomponent create(
        DailyGoalFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DailyGoalFragmentSubcomponentImpl(fragment, null);
    }
  }

  public final class DailyGoalFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeDailyGoalFragment.DailyGoalFragmentSubcomponent {
    public DailyGoalFragmentSubcomponentImpl(DailyGoalFragment fragment, ModuleHolder holder) {
      this(fragment);
    }

    private DailyGoalFragmentSubcomponentImpl(DailyGoalFragment fragment) {

    }

    @Override
    public void inject(DailyGoalFragment fragment) {
      injectDailyGoalFragment(fragment);
    }

    /**
     * Both view models are taken directly from providers. Whether each injection shares them with
     * other screens depends on the providers' scopes in the enclosing component.
     */
    private DailyGoalFragment injectDailyGoalFragment(DailyGoalFragment instance) {
      DailyGoalFragment_MembersInjector.injectMySharedPreference(instance, (MySharedPreference) getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      DailyGoalFragment_MembersInjector.injectMySettings(instance, (MySettings) getMySettingsProvider(DaggerAppComponent.this).get());
      DailyGoalFragment_MembersInjector.injectDailyPollViewModel(instance, (DailyPollViewModel) getDailyPollViewModelProvider(DaggerAppComponent.this).get());
      DailyGoalFragment_MembersInjector.injectUserStatusViewModel(instance, (UserStatusViewModel) getUserStatusViewModelProvider(DaggerAppComponent.this).get());
      DailyGoalFragment_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) getCustomDialogsProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  public final class InStoreFragmentSubcomponentFactory implements HomeFragmentBuilderModule_ContributeInStoreFragment.InStoreFragmentSubcomponent.Factory {
    public InStoreFragmentSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private InStoreFragmentSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeInStoreFragment.InStoreFragmentSubcomponent create(
        InStoreFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InStoreFragmentSubcomponentImpl(fragment, null);
    }
  }

  public final class InStoreFragmentSubcomponentImpl implements HomeFragmentBuilderModule_ContributeInStoreFragment.InStoreFragmentSubcomponent {
    public InStoreFragmentSubcomponentImpl(InStoreFragment fragment, ModuleHolder holder) {
      this(fragment);
    }

    private InStoreFragmentSubcomponentImpl(InStoreFragment fragment) {

    }

    @Override
    public void inject(InStoreFragment fragment) {
      injectInStoreFragment(fragment);
    }

    /**
     * No view model is injected here. The fragment gets only preferences, settings and the dialog
     * helper.
     */
    private InStoreFragment injectInStoreFragment(InStoreFragment instance) {
      InStoreFragment_MembersInjector.injectPreferenceManager(instance, (MySharedPreference) getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      InStoreFragment_MembersInjector.injectMSettings(instance, (MySettings) getMySettingsProvider(DaggerAppComponent.this).get());
      InStoreFragment_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) getCustomDialogsProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  public final class RateAppCustomDialogSubcomponentFactory implements HomeFragmentBuilderModule_ContributeRateAppCustomDialog.RateAppCustomDialogSubcomponent.Factory {
    public RateAppCustomDialogSubcomponentFactory(ModuleHolder holder) {
      this();
    }

    private RateAppCustomDialogSubcomponentFactory() {
    }

    @Override
    public HomeFragmentBuilderModule_ContributeRateAppCustomDialog.RateAppCustomDialogSubcomponent create(
        RateAppCustomDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new RateAppCustomDialogSubcomponentImpl(dialog, null);
    }
  }

  public final class RateAppCustomDialogSubcomponentImpl implements HomeFragmentBuilderModule_ContributeRateAppCustomDialog.RateAppCustomDialogSubcomponent {
    public RateAppCustomDialogSubcomponentImpl(RateAppCustomDialog dialog, ModuleHolder holder) {
      this(dialog);
    }

    private RateAppCustomDialogSubcomponentImpl(RateAppCustomDialog dialog) {

    }

    @Override
    public void inject(RateAppCustomDialog dialog) {
      injectRateAppCustomDialog(dialog);
    }

    /**
     * The dialog receives both a view model factory and the shared helpers. Any view model it uses
     * is created later through that factory, not at injection time.
     */
    private RateAppCustomDialog injectRateAppCustomDialog(RateAppCustomDialog instance) {
      RateAppCustomDialog_MembersInjector.injectMPrefs(instance, (MySharedPreference) getMySharedPreferenceProvider(DaggerAppComponent.this).get());
      RateAppCustomDialog_MembersInjector.injectMySettings(instance, (MySettings) getMySettingsProvider(DaggerAppComponent.this).get());
      RateAppCustomDialog_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) getAppViewModelFactoryProvider(DaggerAppComponent.this).get());
      RateAppCustomDialog_MembersInjector.injectCustomDialogs(instance, (CustomDialogs) getCustomDialogsProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }
}
