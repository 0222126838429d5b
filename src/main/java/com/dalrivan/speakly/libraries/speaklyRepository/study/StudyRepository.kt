/*
 * Declares the study data operations: levels, loading single exercises and situations, completed
 * tasks, completing items and acknowledging a words-milestone popup. Every call returns an RxJava
 * Observable of Resource, so callers observe progress and results asynchronously.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.study

import com.dalrivan.speakly.libraries.speaklyDomain.CompletedTasks
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExerciseFull
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import io.reactivex.Observable

interface StudyRepository {
    /**
     * This is a synchronous, nullable snapshot, read without subscribing, unlike the
     * Observable-based calls.
     */
    val levels: List<Level>?
    fun loadLevels(refresh: Boolean = false): Observable<com.dalrivan.speakly.libraries.androidUtils.Resource<List<Level>>>
    /**
     * The Resource carries an Int?, not the exercise content.
     */
    fun loadListeningExercise(id: Long): Observable<com.dalrivan.speakly.libraries.androidUtils.Resource<Int?>>
    fun loadLiveSituation(id: Long): Observable<com.dalrivan.speakly.libraries.androidUtils.Resource<Int?>>
    /**
     * This is a property, so it takes no id or refresh flag; each read yields an Observable.
     */
    val completedTasks: Observable<com.dalrivan.speakly.libraries.androidUtils.Resource<CompletedTasks>>
    /**
     * Completing a listening exercise returns the live situation its implementation loads (and the
     * reverse): the names are the callers', the types what StudyRepositoryImpl returns.
     */
    fun completeListeningExercise(id: Long, answer: Boolean): Observable<com.dalrivan.speakly.libraries.androidUtils.Resource<LiveSituationFull>>
    fun completeLiveSituation(id: Long, answer: Boolean): Observable<com.dalrivan.speakly.libraries.androidUtils.Resource<ListeningExerciseFull>>
    fun postWordsMilestonePopupSeen(step: Long) : Observable<com.dalrivan.speakly.libraries.androidUtils.Resource<Any>>
}
