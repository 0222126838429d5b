/*
 * Single shared study task payload for tasks that carry no data.
 */
package com.dalrivan.speakly.libraries.studyTasks

object NoData : StudyTaskData()
