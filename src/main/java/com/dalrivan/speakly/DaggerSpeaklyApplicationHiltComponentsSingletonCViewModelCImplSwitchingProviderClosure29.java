/*
 * Builds ListeningExerciseViewModel instances on demand by merging the caller's navigator and item
 * id with services fetched from the component held in provider. The constructor stores that
 * SwitchingProvider once, and each call to create then reaches through provider.singletonCImpl for
 * the rest, so no dependency is fetched until create runs.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseNavigator;
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure29 implements ListeningExerciseViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
      provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure29(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  /**
   * Each call yields a new view model. The order of the seven arguments must follow the
   * constructor's parameters, and each cast must match its slot, or the call throws
   * ClassCastException.
   */
  @Override
  public final ListeningExerciseViewModel create(ListeningExerciseNavigator navigator, long itemId) {
    return new ListeningExerciseViewModel(navigator, itemId, ApplicationContextModule_ProvideContextFactory.a(provider.singletonCImpl.applicationContextModule), (StudyRepository) provider.singletonCImpl.studyRepositoryProvider.get(), (UserRepository) provider.singletonCImpl.userRepositoryProvider.get(), (DispatcherProvider) provider.singletonCImpl.dispatcherProviderProvider.get(), (SpeaklyAnalytics) provider.singletonCImpl.speaklyAnalyticsProvider.get());
  }
}
