/*
 * TypeToken subclass that keeps StudyTaskDTO<ReviewWordsData> visible to Gson at runtime despite
 * generic erasure.
 */
package com.dalrivan.speakly.libraries.studyTasks.local

import com.google.gson.reflect.TypeToken
import com.dalrivan.speakly.libraries.studyTasks.ReviewWordsData

internal class StudyTasksLocalDataSourceImplGetReviewTaskTypeClosure1x1 internal constructor() : TypeToken<StudyTaskDTO<ReviewWordsData>>() {}
