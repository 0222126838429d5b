/*
 * Defines how study tasks are loaded and stored, with every per-user call keyed by a user id and a
 * flang id. The get...Data methods build Resource payloads from classroom user data and return
 * them as Observable streams. The get and set task methods read and write StudyTask values with
 * typed payloads; the LE and review load handlers write their updated tasks back through setLETask
 * and setReviewTask. onLSCompleted takes a finished live situation, and wipeReviewTask, wipe and
 * clear take no arguments.
 */
package com.dalrivan.speakly.libraries.studyTasks

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.ClassroomUserData
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import io.reactivex.Observable

interface StudyTasksRepository {
    /**
     * Each emitted Resource can go to a consumer such as StudyTasksImplLoadLETaskClosure, whose
     * input type matches this stream.
     */
    fun getCompleteLEData(
        classroomUserData: ClassroomUserData,
        userId: Long,
        flangId: Long,
    ): Observable<Resource<CompleteLEData>>

    fun getReviewWordsData(
        classroomUserData: ClassroomUserData,
        userId: Long,
        flangId: Long,
    ): Observable<Resource<ReviewWordsData>>

    fun getCompleteLSData(
        classroomUserData: ClassroomUserData,
        userId: Long,
        flangId: Long,
    ): Observable<Resource<CompleteLSData>>

    fun getDailyGoalTask(
        userId: Long,
        flangId: Long,
    ): StudyTask<DailyGoalData>

    /**
     * The four task getters that have forceUpdate default it to false; getDailyGoalTask takes no
     * such flag.
     */
    fun getLSTask(
        userId: Long,
        flangId: Long,
        forceUpdate: Boolean = false,
    ): StudyTask<CompleteLSData>

    fun setLSTask(
        task: StudyTask<CompleteLSData>,
        userId: Long,
        flangId: Long,
    )

    fun getReviewTask(
        userId: Long,
        flangId: Long,
        forceUpdate: Boolean = false,
    ): StudyTask<ReviewWordsData>

    fun setReviewTask(
        task: StudyTask<ReviewWordsData>,
        userId: Long,
        flangId: Long,
    )

    fun getMusRecTask(
        userId: Long,
        flangId: Long,
        forceUpdate: Boolean = false,
    ): StudyTask<NoData>

    fun setMusRecTask(
        task: StudyTask<NoData>,
        userId: Long,
        flangId: Long,
    )

    fun getLETask(
        userId: Long,
        flangId: Long,
        forceUpdate: Boolean = false,
    ): StudyTask<CompleteLEData>

    fun setLETask(
        task: StudyTask<CompleteLEData>,
        userId: Long,
        flangId: Long,
    )

    fun onLSCompleted(
        liveSituationFull: LiveSituationFull,
        userId: Long,
        flangId: Long,
    )

    fun wipeReviewTask()
    fun wipe()
    fun clear()
}
