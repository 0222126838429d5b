/*
 * Declares the worker's assisted factory, taking the Context and WorkerParameters through
 * WorkerAssistedFactory.
 */
package com.dalrivan.speakly.feature.studyreminders.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface StudyReminderWorker_AssistedFactory
    extends WorkerAssistedFactory<StudyReminderWorker> {}
