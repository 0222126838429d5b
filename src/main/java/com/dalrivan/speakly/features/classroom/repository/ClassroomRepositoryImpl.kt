/*
 * Supplies classroom data as Rx streams. The learning journey is parsed from a bundled raw JSON
 * resource, and completed tasks pass straight through from the study repository. User data
 * combines the level list with the user's journey, and buildClassroomUserData picks the level that
 * holds the journey total.
 */
package com.dalrivan.speakly.features.classroom.repository

import com.dalrivan.speakly.core.androidutils.Json
import com.dalrivan.speakly.features.classroom.view.R
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.appContext
import com.dalrivan.speakly.libraries.androidUtils.rx.ObservableX
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.speaklyDomain.ClassroomUserData
import com.dalrivan.speakly.libraries.speaklyDomain.FlangData
import com.dalrivan.speakly.libraries.speaklyDomain.LearningJourneyData
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyDomain.SpeaklyLevels
import com.dalrivan.speakly.libraries.speaklyDomain.UserJourney
import com.dalrivan.speakly.libraries.speaklyDomain.chapterIndexRange
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

import io.reactivex.Observable

class ClassroomRepositoryImpl(
    private val studyRepo: StudyRepository,
    private val userRepo: UserRepository,
    private val json: Json
) : ClassroomRepository {

    companion object

    internal fun buildClassroomUserData(
        planWeeks: List<Level>,
        userJourney: UserJourney
    ): ClassroomUserData {
        // A total above 4000 takes the last level. Otherwise it takes the first level whose
        // inclusive from..to holds the total, so a total of 150 with ranges 0..100 and 101..200
        // selects the second. An unmatched total makes first throw.
        val progressPackage = userJourney.total
        // detect level:
        val planWeek: Level = if (progressPackage > 4000) {
            planWeeks.last()
        } else {
            planWeeks.first { progressPackage <= it.to && it.from <= progressPackage }
        }
        val levelIndex = planWeeks.indexOf(planWeek)
        // The index in planWeeks picks the SpeaklyLevels entry, and the !! throws if findBy
        // returns null.
        val speaklyLevel = SpeaklyLevels.findBy(levelIndex)!!
        // This range indexes planWeeks, so slice throws when the list is shorter than it.
        val levelRange = speaklyLevel.chapterIndexRange
        return ClassroomUserData(
            speaklyLevel, planWeeks,
            planWeeks.slice(levelRange),
            planWeek,
            userJourney
        )
    }


    override fun getLearningJourneyData(): Observable<*> {
        // fromCallable defers reading and parsing until subscription, and use closes the reader.
        return Observable.fromCallable {
            val inputStream = appContext().resources.openRawResource(R.raw.a)
            val jsonDrama = inputStream.bufferedReader().use { it.readText() }
            val learningJourneyItems = json.toList(jsonDrama, FlangData::class)
            LearningJourneyData(learningJourneyItems)
        }.mapToResource()
    }

    override fun getClassroomUserData(forceRefresh: Boolean): Observable<*> {
        // Levels are always requested with false, so forceRefresh reaches only the user journey.
        @Suppress("UNCHECKED_CAST")
        return ObservableX.combineLatestResources(
            studyRepo.loadLevels(false) as Observable<Resource<*>>,
            userRepo.loadUserJourney(forceRefresh) as Observable<Resource<*>>
        ) { chapters, userJourney ->
            buildClassroomUserData(
                chapters as List<Level>,
                userJourney as UserJourney
            )
        }
    }

    override fun getCompletedTasks(): Observable<*> {
        return studyRepo.completedTasks
    }
}
