/*
 * Lets Gson read JSON into a LinkedTreeMap with Long keys and Int values, despite generic erasure.
 */
package com.dalrivan.speakly.libraries.studyTasks.local

import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken

class StudyTasksLocalDataSourceImplGetLSCompletionsMapTypeClosure internal constructor() : TypeToken<LinkedTreeMap<Long, Int>>() {}
