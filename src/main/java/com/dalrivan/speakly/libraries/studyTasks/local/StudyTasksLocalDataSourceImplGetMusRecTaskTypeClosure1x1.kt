/*
 * TypeToken subclass that keeps StudyTaskDTO<NoData> visible to Gson at runtime despite generic
 * erasure.
 */
package com.dalrivan.speakly.libraries.studyTasks.local

import com.google.gson.reflect.TypeToken
import com.dalrivan.speakly.libraries.studyTasks.NoData

internal class StudyTasksLocalDataSourceImplGetMusRecTaskTypeClosure1x1 internal constructor() : TypeToken<StudyTaskDTO<NoData>>() {}
