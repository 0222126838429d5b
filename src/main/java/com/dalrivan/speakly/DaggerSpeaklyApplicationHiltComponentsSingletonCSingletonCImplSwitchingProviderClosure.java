/*
 * Builds StudyReminderWorker instances for the work framework. The create method takes the context
 * and worker parameters from its caller and fills in the remaining constructor arguments from the
 * singleton component, which it reaches through the stored switching provider. A new
 * StudyReminderNotification is built on each call, while the user repository and feature flags
 * come from the component's providers.
 */
package com.dalrivan.speakly;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dalrivan.speakly.feature.studyreminders.notification.StudyReminderNotification;
import com.dalrivan.speakly.feature.studyreminders.worker.StudyReminderWorker;
import com.dalrivan.speakly.feature.studyreminders.worker.StudyReminderWorker_AssistedFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

class DaggerSpeaklyApplicationHiltComponentsSingletonCSingletonCImplSwitchingProviderClosure
    implements StudyReminderWorker_AssistedFactory {
  /**
   * Kept so that each create call reads the singleton component's providers at call time, not when
   * this object is constructed.
   */
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCSingletonCImplSwitchingProviderClosure(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider
      ) {
    this.provider = provider;
  }

  @Override
  public final ListenableWorker create(Context appContext, WorkerParameters params) {
    // The notification takes its context from the component's application context module, not from
    // the appContext argument. The user repository provider is queried twice, once for the worker
    // and once for the notification.
    return new StudyReminderWorker(appContext,
        params,
        provider.singletonCImpl.userRepositoryProvider.get(),
        provider.singletonCImpl.featureFlagsProvider.get(),
        new StudyReminderNotification(ApplicationContextModule_ProvideContextFactory.provideContext(provider.singletonCImpl.applicationContextModule), provider.singletonCImpl.userRepositoryProvider.get())
        );
  }
}
