/*
 * Adds the worker's assisted factory to the singleton component's string-keyed map of worker
 * factories.
 */
package com.dalrivan.speakly.feature.studyreminders.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = StudyReminderWorker.class
)
public interface StudyReminderWorker_HiltModule {

  /**
   * The key must equal the worker's fully qualified class name, the name Hilt's worker factory
   * looks it up by when WorkManager requests the worker.
   */
  @Binds
  @IntoMap
  @StringKey("com.dalrivan.speakly.feature.studyreminders.worker.StudyReminderWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(StudyReminderWorker_AssistedFactory factory);
}
