/*
 * Builds ClassroomViewModel from twenty-seven providers plus a ClassroomNavigator supplied at call
 * time. create stores the providers, and get asks each one once and hands the values, with the
 * navigator, to newInstance. newInstance then calls the ClassroomViewModel constructor in the same
 * order. Because get needs a navigator argument, this class does not implement Dagger's Factory
 * interface; ClassroomViewModel_Factory_Impl exposes it through ClassroomViewModel.Factory.
 * BillingRepository, FeatureAnnouncementsRepository, BlackFridayCampaign, OnboardingFlowFeature,
 * ScreenViewTracker and SpeaklyAnalytics are also requested by AnnouncementsViewModel_Factory.
 */
package com.dalrivan.speakly.feature.classroom;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.featureflags.FeatureFlags;
import com.dalrivan.speakly.core.featureflags.OnboardingFlowFeature;
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature;
import com.dalrivan.speakly.core.speaklylocal.appupdate.AppUpdateFeature;
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileFeature;
import com.dalrivan.speakly.core.speaklylocal.softnudge.SoftNudgeFeature;
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import com.dalrivan.speakly.core.speaklyrepository.notifications.BlackFridayCampaign;
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.core.speaklyrepository.wordbank.WordBankRepository;
import com.dalrivan.speakly.feature.aitutorchat.repository.AiTutorChatRepository;
import com.dalrivan.speakly.feature.grammarpractice.repository.GrammarPracticeRepository;
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarRepository;
import com.dalrivan.speakly.feature.microfix.MicroFixDismissals;
import com.dalrivan.speakly.feature.microfix.repository.MicroFixRepository;
import com.dalrivan.speakly.feature.paywall.PaywallTracker;
import com.dalrivan.speakly.feature.ratethisapp.RateThisApp;
import com.dalrivan.speakly.feature.studypopups.StudyPopups;
import com.dalrivan.speakly.feature.studyreminders.StudyReminderFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Keeps only providers. No ClassroomViewModel and no dependency value is stored, so each get call
 * builds everything it passes from the providers again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClassroomViewModel_Factory {
  // Typed as ClassroomRepository rather than ClassroomRepositoryImpl, which
  // ClassroomRepositoryImpl_Factory builds from a DispatcherProvider, StudyRepository,
  // UserRepository and GrammarRepository. Like every provider field here, it is set once in the
  // constructor and read only in get.
  private final Provider<ClassroomRepository> classroomRepositoryProvider;

  // UserRepository is also a constructor argument of StreakHandler and ClassroomRepositoryImpl, so
  // the view model reaches it both directly and through those objects.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WordBankRepository> wordBankRepositoryProvider;

  // DispatcherProvider is also handed to StreakHandler and ClassroomRepositoryImpl by their
  // factories in this package.
  private final Provider<DispatcherProvider> dispatchersProvider;

  // StreakHandler_Factory also takes a ClassroomLogic provider, so ClassroomLogic reaches the view
  // model directly and again through its StreakHandler.
  private final Provider<ClassroomLogic> classroomLogicProvider;

  private final Provider<StudyPopups> studyPopupsProvider;

  private final Provider<RateThisApp> rateThisAppProvider;

  private final Provider<StudyReminderFeature> studyReminderFeatureProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<SoftNudgeFeature> softNudgeFeatureProvider;

  private final Provider<AppUpdateFeature> appUpdateFeatureProvider;

  // StreakHandler_Factory shows what this provider needs: UserRepository, ClassroomLogic,
  // ScreenViewTracker and a DispatcherProvider. The view model also takes all four of these
  // directly.
  private final Provider<StreakHandler> streakHandlerProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private final Provider<MicroFixRepository> microFixRepositoryProvider;

  private final Provider<MicroFixDismissals> microFixDismissalsProvider;

  // GrammarRepository also feeds ClassroomRepositoryImpl through ClassroomRepositoryImpl_Factory.
  private final Provider<GrammarRepository> grammarRepositoryProvider;

  private final Provider<AiTutorChatRepository> aiTutorChatRepositoryProvider;

  private final Provider<GrammarPracticeRepository> grammarPracticeRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<CommunityProfileFeature> communityProfileFeatureProvider;

  // ScreenViewTracker is also an argument of StreakHandler and of AnnouncementsViewModel.
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppSessionFeature> appSessionFeatureProvider;

  private final Provider<PaywallTracker> paywallTrackerProvider;

  // BillingRepository, FeatureAnnouncementsRepository, BlackFridayCampaign and
  // OnboardingFlowFeature, the last four providers, are the same types that
  // AnnouncementsViewModel_Factory asks for.
  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<FeatureAnnouncementsRepository> featureAnnouncementsRepositoryProvider;

  private final Provider<BlackFridayCampaign> blackFridayCampaignProvider;

  private final Provider<OnboardingFlowFeature> onboardingFlowFeatureProvider;

  // Private, so instances come only from create. Assigning the fields calls no provider, so
  // building the factory builds no dependency.
  private ClassroomViewModel_Factory(Provider<ClassroomRepository> classroomRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<WordBankRepository> wordBankRepositoryProvider, Provider<DispatcherProvider> dispatchersProvider, Provider<ClassroomLogic> classroomLogicProvider, Provider<StudyPopups> studyPopupsProvider, Provider<RateThisApp> rateThisAppProvider, Provider<StudyReminderFeature> studyReminderFeatureProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<SoftNudgeFeature> softNudgeFeatureProvider, Provider<AppUpdateFeature> appUpdateFeatureProvider, Provider<StreakHandler> streakHandlerProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<MicroFixRepository> microFixRepositoryProvider, Provider<MicroFixDismissals> microFixDismissalsProvider, Provider<GrammarRepository> grammarRepositoryProvider, Provider<AiTutorChatRepository> aiTutorChatRepositoryProvider, Provider<GrammarPracticeRepository> grammarPracticeRepositoryProvider, Provider<CommunityRepository> communityRepositoryProvider, Provider<CommunityProfileFeature> communityProfileFeatureProvider, Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<AppSessionFeature> appSessionFeatureProvider, Provider<PaywallTracker> paywallTrackerProvider, Provider<BillingRepository> billingRepositoryProvider, Provider<FeatureAnnouncementsRepository> featureAnnouncementsRepositoryProvider, Provider<BlackFridayCampaign> blackFridayCampaignProvider, Provider<OnboardingFlowFeature> onboardingFlowFeatureProvider) {
    this.classroomRepositoryProvider = classroomRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.wordBankRepositoryProvider = wordBankRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.classroomLogicProvider = classroomLogicProvider;
    this.studyPopupsProvider = studyPopupsProvider;
    this.rateThisAppProvider = rateThisAppProvider;
    this.studyReminderFeatureProvider = studyReminderFeatureProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.softNudgeFeatureProvider = softNudgeFeatureProvider;
    this.appUpdateFeatureProvider = appUpdateFeatureProvider;
    this.streakHandlerProvider = streakHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.microFixRepositoryProvider = microFixRepositoryProvider;
    this.microFixDismissalsProvider = microFixDismissalsProvider;
    this.grammarRepositoryProvider = grammarRepositoryProvider;
    this.aiTutorChatRepositoryProvider = aiTutorChatRepositoryProvider;
    this.grammarPracticeRepositoryProvider = grammarPracticeRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.communityProfileFeatureProvider = communityProfileFeatureProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appSessionFeatureProvider = appSessionFeatureProvider;
    this.paywallTrackerProvider = paywallTrackerProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.featureAnnouncementsRepositoryProvider = featureAnnouncementsRepositoryProvider;
    this.blackFridayCampaignProvider = blackFridayCampaignProvider;
    this.onboardingFlowFeatureProvider = onboardingFlowFeatureProvider;
  }

  // The navigator is the only argument that does not come from a provider, and it is passed first.
  // Java evaluates the remaining arguments left to right, so classroomRepositoryProvider is asked
  // first and onboardingFlowFeatureProvider twenty-seventh. If any provider throws, those after it
  // are not asked and no view model is built. Every call asks all twenty-seven providers again.
  public ClassroomViewModel get(ClassroomNavigator navigator) {
    return newInstance(navigator, classroomRepositoryProvider.get(), userRepositoryProvider.get(), wordBankRepositoryProvider.get(), dispatchersProvider.get(), classroomLogicProvider.get(), studyPopupsProvider.get(), rateThisAppProvider.get(), studyReminderFeatureProvider.get(), featureFlagsProvider.get(), softNudgeFeatureProvider.get(), appUpdateFeatureProvider.get(), streakHandlerProvider.get(), analyticsProvider.get(), microFixRepositoryProvider.get(), microFixDismissalsProvider.get(), grammarRepositoryProvider.get(), aiTutorChatRepositoryProvider.get(), grammarPracticeRepositoryProvider.get(), communityRepositoryProvider.get(), communityProfileFeatureProvider.get(), screenViewTrackerProvider.get(), appSessionFeatureProvider.get(), paywallTrackerProvider.get(), billingRepositoryProvider.get(), featureAnnouncementsRepositoryProvider.get(), blackFridayCampaignProvider.get(), onboardingFlowFeatureProvider.get());
  }

  // Static entry point that only forwards its twenty-seven providers to the private constructor in
  // the same order. It asks no provider and checks none of them.
  public static ClassroomViewModel_Factory create(Provider<ClassroomRepository> classroomRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<WordBankRepository> wordBankRepositoryProvider, Provider<DispatcherProvider> dispatchersProvider, Provider<ClassroomLogic> classroomLogicProvider, Provider<StudyPopups> studyPopupsProvider, Provider<RateThisApp> rateThisAppProvider, Provider<StudyReminderFeature> studyReminderFeatureProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<SoftNudgeFeature> softNudgeFeatureProvider, Provider<AppUpdateFeature> appUpdateFeatureProvider, Provider<StreakHandler> streakHandlerProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<MicroFixRepository> microFixRepositoryProvider, Provider<MicroFixDismissals> microFixDismissalsProvider, Provider<GrammarRepository> grammarRepositoryProvider, Provider<AiTutorChatRepository> aiTutorChatRepositoryProvider, Provider<GrammarPracticeRepository> grammarPracticeRepositoryProvider, Provider<CommunityRepository> communityRepositoryProvider, Provider<CommunityProfileFeature> communityProfileFeatureProvider, Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<AppSessionFeature> appSessionFeatureProvider, Provider<PaywallTracker> paywallTrackerProvider, Provider<BillingRepository> billingRepositoryProvider, Provider<FeatureAnnouncementsRepository> featureAnnouncementsRepositoryProvider, Provider<BlackFridayCampaign> blackFridayCampaignProvider, Provider<OnboardingFlowFeature> onboardingFlowFeatureProvider) {
    return new ClassroomViewModel_Factory(classroomRepositoryProvider, userRepositoryProvider, wordBankRepositoryProvider, dispatchersProvider, classroomLogicProvider, studyPopupsProvider, rateThisAppProvider, studyReminderFeatureProvider, featureFlagsProvider, softNudgeFeatureProvider, appUpdateFeatureProvider, streakHandlerProvider, analyticsProvider, microFixRepositoryProvider, microFixDismissalsProvider, grammarRepositoryProvider, aiTutorChatRepositoryProvider, grammarPracticeRepositoryProvider, communityRepositoryProvider, communityProfileFeatureProvider, screenViewTrackerProvider, appSessionFeatureProvider, paywallTrackerProvider, billingRepositoryProvider, featureAnnouncementsRepositoryProvider, blackFridayCampaignProvider, onboardingFlowFeatureProvider);
  }

  // Takes the navigator plus twenty-seven ready values, twenty-eight parameters in all, and passes
  // them to the ClassroomViewModel constructor in this exact order. To add, remove or move a
  // dependency, change the fields, the constructor, get, create and newInstance at the same
  // position. Otherwise arguments land on the wrong parameters or the code fails to compile.
  public static ClassroomViewModel newInstance(ClassroomNavigator navigator, ClassroomRepository classroomRepository, UserRepository userRepository, WordBankRepository wordBankRepository, DispatcherProvider dispatchers, ClassroomLogic classroomLogic, StudyPopups studyPopups, RateThisApp rateThisApp, StudyReminderFeature studyReminderFeature, FeatureFlags featureFlags, SoftNudgeFeature softNudgeFeature, AppUpdateFeature appUpdateFeature, StreakHandler streakHandler, SpeaklyAnalytics analytics, MicroFixRepository microFixRepository, MicroFixDismissals microFixDismissals, GrammarRepository grammarRepository, AiTutorChatRepository aiTutorChatRepository, GrammarPracticeRepository grammarPracticeRepository, CommunityRepository communityRepository, CommunityProfileFeature communityProfileFeature, ScreenViewTracker screenViewTracker, AppSessionFeature appSessionFeature, PaywallTracker paywallTracker, BillingRepository billingRepository, FeatureAnnouncementsRepository featureAnnouncementsRepository, BlackFridayCampaign blackFridayCampaign, OnboardingFlowFeature onboardingFlowFeature) {
    return new ClassroomViewModel(navigator, classroomRepository, userRepository, wordBankRepository, dispatchers, classroomLogic, studyPopups, rateThisApp, studyReminderFeature, featureFlags, softNudgeFeature, appUpdateFeature, streakHandler, analytics, microFixRepository, microFixDismissals, grammarRepository, aiTutorChatRepository, grammarPracticeRepository, communityRepository, communityProfileFeature, screenViewTracker, appSessionFeature, paywallTracker, billingRepository, featureAnnouncementsRepository, blackFridayCampaign, onboardingFlowFeature);
  }
}
