/*
 * TypeToken subclass that keeps StudyTaskDTO<CompleteLSData> visible to Gson at runtime despite
 * generic erasure.
 */
package com.dalrivan.speakly.libraries.studyTasks.local

import com.google.gson.reflect.TypeToken
import com.dalrivan.speakly.libraries.studyTasks.CompleteLSData

internal class StudyTasksLocalDataSourceImplGetLSTaskTypeClosure1x1 internal constructor() : TypeToken<StudyTaskDTO<CompleteLSData>>() {}
