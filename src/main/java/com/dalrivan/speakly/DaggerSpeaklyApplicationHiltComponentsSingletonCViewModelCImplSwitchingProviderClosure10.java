/*
 * Creates a ClassroomViewModel from a ClassroomNavigator supplied by the caller. Most arguments
 * are fetched from the singleton component's providers. Five helpers are constructed inline on
 * every create call: ClassroomRepositoryImpl, RateThisApp, StudyReminderFeature, AppUpdateFeature
 * and StreakHandler. Each new view model therefore gets its own instances of these helpers,
 * alongside whatever the providers return.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.speaklylocal.appupdate.AppUpdateFeature;
import com.dalrivan.speakly.feature.classroom.ClassroomNavigator;
import com.dalrivan.speakly.feature.classroom.ClassroomRepositoryImpl;
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.classroom.StreakHandler;
import com.dalrivan.speakly.feature.ratethisapp.RateThisApp;
import com.dalrivan.speakly.feature.studyreminders.StudyReminderFeature;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure10
    implements ClassroomViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure10(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider
      ) {
    this.provider = provider;
  }

  @Override
  public final ClassroomViewModel create(ClassroomNavigator navigator) {
    // The 28 positional arguments must line up with the constructor's parameter order. Inline
    // helpers reach providers either through provider.viewModelCImpl.singletonCImpl or through
    // provider.singletonCImpl directly. The user repository, dispatcher, grammar repository and
    // classroom logic handed to ClassroomRepositoryImpl and StreakHandler are fetched again for
    // the top-level arguments, so the view model and its helpers each make their own get calls.
    // RateThisApp and AppUpdateFeature each wrap the data store, and StudyReminderFeature combines
    // the reminder local data source with the feature flags.
    return new ClassroomViewModel(navigator,
        new ClassroomRepositoryImpl(provider.viewModelCImpl.singletonCImpl.dispatcherProviderProvider.get(), provider.viewModelCImpl.singletonCImpl.studyRepositoryProvider.get(), provider.viewModelCImpl.singletonCImpl.userRepositoryProvider.get(), provider.viewModelCImpl.singletonCImpl.grammarRepositoryProvider.get()),
        provider.singletonCImpl.userRepositoryProvider.get(),
        provider.singletonCImpl.wordBankRepositoryProvider.get(),
        provider.singletonCImpl.dispatcherProviderProvider.get(),
        provider.singletonCImpl.classroomLogicProvider.get(),
        provider.singletonCImpl.studyPopupsProvider.get(),
        new RateThisApp(provider.singletonCImpl.dataStoreProvider.get()),
        new StudyReminderFeature(provider.viewModelCImpl.singletonCImpl.studyReminderLocalDataSourceProvider.get(), provider.viewModelCImpl.singletonCImpl.featureFlagsProvider.get()),
        provider.singletonCImpl.featureFlagsProvider.get(),
        provider.singletonCImpl.softNudgeFeatureProvider.get(),
        new AppUpdateFeature(provider.singletonCImpl.dataStoreProvider.get()),
        new StreakHandler(provider.viewModelCImpl.singletonCImpl.userRepositoryProvider.get(), provider.viewModelCImpl.singletonCImpl.classroomLogicProvider.get(), provider.viewModelCImpl.singletonCImpl.screenViewTrackerProvider.get(), provider.viewModelCImpl.singletonCImpl.dispatcherProviderProvider.get()),
        provider.singletonCImpl.speaklyAnalyticsProvider.get(),
        provider.singletonCImpl.microFixRepositoryProvider.get(),
        provider.singletonCImpl.microFixDismissalsProvider.get(),
        provider.singletonCImpl.grammarRepositoryProvider.get(),
        provider.singletonCImpl.aiTutorChatRepositoryProvider.get(),
        provider.singletonCImpl.grammarPracticeRepositoryProvider.get(),
        provider.singletonCImpl.communityRepositoryProvider.get(),
        provider.singletonCImpl.communityProfileFeatureProvider.get(),
        provider.singletonCImpl.screenViewTrackerProvider.get(),
        provider.singletonCImpl.appSessionFeatureProvider.get(),
        provider.singletonCImpl.paywallTrackerProvider.get(),
        provider.singletonCImpl.billingRepositoryProvider.get(),
        provider.singletonCImpl.featureAnnouncementsRepositoryProvider.get(),
        provider.singletonCImpl.blackFridayCampaignProvider.get(),
        provider.singletonCImpl.onboardingFlowFeatureProvider.get()
        );
  }
}
