/*
 * Fetches study data from a remote data source, maps each response to a domain type and wraps it
 * in a Resource via mapToResource and processErrors, running every chain on the RxJava io
 * scheduler. Levels, the listening exercise and the live situation also pass through
 * getFromProvider with a property of the shared StudyRepositoryCache, and saveSuccessToCache
 * writes back into it. For the two id-keyed loads, a field keeps the id last saved, so asking for
 * another id passes a true flag to getFromProvider. Levels are also written to the local data
 * source during mapping.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.study

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.androidUtils.rx.getFromProvider
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.androidUtils.rx.saveSuccessToCache
import com.dalrivan.speakly.libraries.speaklyDomain.CompletedTasks
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExerciseFull
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.StudyLocalDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.StudyRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRepository.errorHandling.processErrors
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyRemote.RemotePaginationResponse
import com.dalrivan.speakly.libraries.speaklyRemote.dto.CompletedTasksDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ListeningExerciseDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationDTO
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The cache is internal so that the closure classes in this package can read and write its
 * properties through their impl field.
 */
class StudyRepositoryImpl(
    private val studyRDS: StudyRemoteDataSource,
    private val studyLDS: StudyLocalDataSource,
    internal val cache: StudyRepositoryCache
) : StudyRepository {

    /**
     * The UserRepository is looked up in Koin only on the first read of userRepository, which
     * happens inside the mapping step of completeListeningExercise, not when the class is built.
     */
    private val userRepositoryLazy = lazy {
        getKoin().get<UserRepository>()
    }
    private val userRepository by userRepositoryLazy

    /**
     * Both fields hold the id whose result was last saved to the cache, and both stay null until
     * the first saveSuccessToCache callback runs, so the first request for any id passes true.
     */
    private var completedLessonsId: Long? = null
    private var liveSituationId: Long? = null

    override fun loadLevels(
        forceLoad: Boolean
    ): Observable<Resource<List<Level>>> {
        // Each inner list must hold at least three numbers, because toLevels reads indexes 0, 1
        // and 2.
        return (studyRDS.getLevels() as Observable<List<List<Number>>>)
            .map { levels -> levels.toLevels() }
            .map { levels ->
                studyLDS.setLevels(levels)
                // setLevels stores the levels locally before the Resource wrapping, and returning
                // them unchanged keeps the stream value the same for the later steps.
                levels
            }
            .mapToResource()
            .processErrors()
            .getFromProvider(forceLoad, cache::levels)
            .saveSuccessToCache { cache.levels = it }
            .subscribeOn(Schedulers.io())
    }

    /**
     * This reads the local data source directly, not the cache or the network, and it can be null.
     */
    override val levels: List<Level>? get() {
        return studyLDS.getLevels()
    }

    /**
     * This is a computed getter, so each read builds a new uncached Observable.
     */
    override val completedTasks: Observable<Resource<CompletedTasks>> get() {
        return (studyRDS.getCompletedTasks() as Observable<CompletedTasksDTO>)
            .map { it.toCompletedTasks() }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }

    override fun completeLiveSituation(
        id: Long,
        forceLoad: Boolean
    ): Observable<Resource<ListeningExerciseFull>> {
        // The flag given to getFromProvider is forceLoad OR an id mismatch: after id 5 is saved, a
        // call with (5, false) passes false, while (7, false) passes true.
        return (studyRDS.getListeningExercise(id) as Observable<ListeningExerciseDTO>)
            .map { listeningExercise -> listeningExercise.toListeningExerciseFull() }
            .mapToResource()
            .processErrors()
            .getFromProvider(forceLoad || completedLessonsId != id, cache::completedLessons)
            .saveSuccessToCache {
                // The cache entry and its id are set together so that the id check later matches
                // the stored value.
                cache.completedLessons = it
                completedLessonsId = id
            }
            .subscribeOn(Schedulers.io())
    }

    override fun loadLiveSituation(
        id: Long
    ): Observable<Resource<Int?>> {
        // Only the count of the paginated response is kept, as a nullable Int, and the page items
        // are dropped.
        return studyRDS.getStudyPlan(id)
            .map { (it as RemotePaginationResponse<*>).count as Int? }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }

    override fun loadListeningExercise(
        id: Long
    ): Observable<Resource<Int?>> {
        // This has the same shape as loadLiveSituation, but it reads the count from
        // getLessonProgress.
        return studyRDS.getLessonProgress(id)
            .map { (it as RemotePaginationResponse<*>).count as Int? }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }

    override fun completeListeningExercise(
        id: Long,
        forceLoad: Boolean
    ): Observable<Resource<LiveSituationFull>> {
        // blang is force-unwrapped, so a null blang throws inside map and the error travels down
        // the chain in place of a value.
        return (studyRDS.getLiveSituation(id) as Observable<LiveSituationDTO>)
            .map { liveSituation ->
                liveSituation.toLiveSituationFull(
                    userRepository.blang!!.id
                )
            }
            .mapToResource()
            .processErrors()
            .getFromProvider(forceLoad || liveSituationId != id, cache::liveSituation)
            .saveSuccessToCache {
                // Storing liveSituationId with the cache entry lets the next call with the same id
                // pass false unless forceLoad is set.
                cache.liveSituation = it
                liveSituationId = id
            }
            .subscribeOn(Schedulers.io())
    }

    override fun postWordsMilestonePopupSeen(milestone: Long): Observable<Resource<Any>> {
        // The response is kept as Any and only wrapped; nothing is cached or stored locally.
        return (studyRDS.postWordsMilestonePopupSeen(milestone) as Observable<Any>)
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }

    // Each remote level is a triple of numbers: from, to, percentage (as the program reads them).
    private fun List<List<Number>>.toLevels() =
        map { level ->
            Level(
                from = level[0].toInt(),
                to = level[1].toInt(),
                percentage = level[2].toInt()
            )
        }
}
