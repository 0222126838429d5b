/*
 * TypeToken subclass that keeps StudyTaskDTO<CompleteLEData> visible to Gson at runtime despite
 * generic erasure.
 */
package com.dalrivan.speakly.libraries.studyTasks.local

import com.google.gson.reflect.TypeToken
import com.dalrivan.speakly.libraries.studyTasks.CompleteLEData

internal class StudyTasksLocalDataSourceImplGetLETaskTypeClosure1x1 internal constructor() : TypeToken<StudyTaskDTO<CompleteLEData>>() {}
