/*
 * Creates StudyAreaViewModel instances for its factory by drawing on two components reached
 * through the stored switching provider. The singleton component supplies most dependencies, and
 * the view-model component supplies the study-area repository, keyboard suggestions and four
 * delegates. The caller's navigator becomes the first constructor argument, followed by twenty
 * dependencies in a fixed positional order.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.feature.studyarea.StudyAreaNavigator;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure44 implements StudyAreaViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure44(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final StudyAreaViewModel create(StudyAreaNavigator navigator) {
    DaggerSpeaklyApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // The view-model component is needed only for studyAreaRepositoryProvider,
    // keyboardSuggestionsProvider and the four delegate providers; every other argument comes from
    // singletonCImpl.
    DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl viewModelCImpl = switchingProvider.viewModelCImpl;
    // Unlike the other arguments, studyModeGate() is a method called on the singleton component
    // rather than a provider's get().
    return new StudyAreaViewModel(navigator, singletonCImpl.userRepository.get(), singletonCImpl.provideFeatureFlagsProvider.get(), singletonCImpl.providesDispatcherProvider.get(), singletonCImpl.provideFirstDayGoalFeatureProvider.get(), singletonCImpl.provideLearningFocusFeatureProvider.get(), viewModelCImpl.studyAreaRepositoryProvider.get(), singletonCImpl.provideStudyRepositoryProvider.get(), singletonCImpl.providesDataStoreProvider.get(), viewModelCImpl.keyboardSuggestionsProvider.get(), singletonCImpl.studyPopupsProvider.get(), singletonCImpl.soft_nudge.get(), singletonCImpl.studyModeGate(), viewModelCImpl.dailyGoalDelegateProvider.get(), viewModelCImpl.streakDelegateProvider.get(), viewModelCImpl.favouriteDelegateProvider.get(), viewModelCImpl.learningFocusDelegateProvider.get(), singletonCImpl.provideSupportProvider.get(), singletonCImpl.provideSpeaklyAnalyticsProvider.get(), singletonCImpl.screenViewTrackerProvider.get(), singletonCImpl.providesAppSessionFeatureProvider.get());
  }
}
