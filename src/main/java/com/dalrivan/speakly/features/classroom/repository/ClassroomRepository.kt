/*
 * Declares the classroom data streams, each typed Observable<*>, so callers must cast what they
 * receive.
 */
package com.dalrivan.speakly.features.classroom.repository

import io.reactivex.Observable

interface ClassroomRepository {

    fun getLearningJourneyData() : Observable<*>

    fun getCompletedTasks() : Observable<*>

    fun getClassroomUserData(forceRefresh: Boolean): Observable<*>

}
