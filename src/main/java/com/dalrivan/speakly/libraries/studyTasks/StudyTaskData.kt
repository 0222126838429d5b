/*
 * Base type for the payload that a study task carries in its dataRes.
 */
package com.dalrivan.speakly.libraries.studyTasks

abstract class StudyTaskData
