/*
 * Implements the worker's assisted factory interface; create receives a Context and
 * WorkerParameters, and the class keeps no fields.
 */
package com.dalrivan.speakly.feature.studyreminders.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class StudyReminderWorker_AssistedFactory_Impl implements StudyReminderWorker_AssistedFactory {
  @Override
  public StudyReminderWorker create(Context context, WorkerParameters parameters) {
    throw null;
  }
}
