/*
 * Builds StudyReminderViewModel objects. Each create call pulls the reminder local data source
 * from the singleton component and constructs a fresh StudyReminderScheduler around the
 * application context. It then passes that same context again as the last argument.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.feature.studyreminders.StudyReminderNavigator;
import com.dalrivan.speakly.feature.studyreminders.StudyReminderScheduler;
import com.dalrivan.speakly.feature.studyreminders.StudyReminderViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure45 implements StudyReminderViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure45(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final StudyReminderViewModel create(StudyReminderNavigator navigator) {
    DaggerSpeaklyApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // provideContext is called twice with the same applicationContextModule, once for the
    // scheduler and once for the view model. Because arguments evaluate left to right, the data
    // source is fetched before the scheduler is built.
    return new StudyReminderViewModel(navigator, singletonCImpl.studyReminderLocalDataSourceProvider.get(), new StudyReminderScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
  }
}
