/*
 * Declares remote calls for study content and progress, each returning an RxJava Observable whose
 * item type is left unspecified.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import io.reactivex.Observable

interface StudyRemoteDataSource {
    fun getListeningExercises(grammarId: Long) : Observable<*>

    fun getLevels(): Observable<*>
    fun getSettings(): Observable<*>

    fun getListeningExercise(id: Long): Observable<*>
    fun getLiveSituations(grammarId: Long) : Observable<*>
    fun getLiveSituation(id: Long): Observable<*>

    fun getLessonProgress(lessonId: Long): Observable<*>
    fun getWordsProgress(grammarId: Long): Observable<*>

    /**
     * Takes a language lesson id, which is a different key from the lessonId and grammarId
     * parameters used elsewhere.
     */
    fun getStudyPlan(languageLessonId: Long): Observable<*>
    fun getCompletedTasks(): Observable<*>
    fun postWordsMilestonePopupSeen(grammarId: Long): Observable<*>
    fun getSymbols(grammarId: Long): Observable<*>
}
