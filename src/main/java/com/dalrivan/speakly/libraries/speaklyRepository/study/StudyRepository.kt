package com.dalrivan.speakly.libraries.speaklyRepository.study

import com.dalrivan.speakly.libraries.speaklyDomain.CompletedTasks
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExerciseFull
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import io.reactivex.Observable

/**
 * Loads and completes study content, with results delivered as Observables.
 */
interface StudyRepository {
    val levels: List<Level>
    /**
     * refresh defaults to false, so a plain call may reuse what was loaded before.
     */
    fun loadLevels(refresh: Boolean = false): Observable<com.dalrivan.speakly.libraries.androidUtils.Resource<List<Level>>>
    fun loadListeningExercise(id: Long): Observable<ListeningExerciseFull?>
    fun loadLiveSituation(id: Long): Observable<LiveSituationFull?>
    val completedTasks: Observable<CompletedTasks?>
    /**
     * Completing a listening exercise also returns a LiveSituation.
     */
    fun completeListeningExercise(id: Long, answer: Boolean): Observable<LiveSituation>
    fun completeLiveSituation(id: Long, answer: Boolean): Observable<LiveSituation>
    fun postWordsMilestonePopupSeen(step: Long) : Observable<Boolean>
}
