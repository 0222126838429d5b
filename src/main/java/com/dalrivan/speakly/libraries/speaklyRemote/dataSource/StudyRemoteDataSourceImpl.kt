/*
 * Exposes study data as RxJava observables, fetching most of it from StudyApi and exercise content
 * from Firestore. Each public getter wraps a private fetch in Observable.defer, so the request is
 * built only when someone subscribes and is built again for each new subscriber. REST responses go
 * through the shared responseProcessor and are then cast to the expected DTO type. Some of that
 * mapping is handed to separate mapping classes that are constructed with this instance. Exercise
 * content also needs remoteImportDataProvider to supply a document id at subscription time.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.google.firebase.firestore.FirebaseFirestore
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteImportDataProvider
import com.dalrivan.speakly.libraries.speaklyRemote.RemotePaginationResponse
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import com.dalrivan.speakly.libraries.speaklyRemote.api.StudyApi
import com.dalrivan.speakly.libraries.speaklyRemote.dto.CompletedTasksDTO
import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseContentDto
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ListeningExerciseDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ListeningExercisesDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.SettingsDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.SymbolsDTO
import com.dalrivan.speakly.libraries.speaklyRemote.firebase.toObservable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

/**
 * responseProcessor is internal rather than private, so other code in the same module can read it,
 * unlike the other three dependencies.
 */
class StudyRemoteDataSourceImpl(
    private val api: StudyApi,
    private val firebase: FirebaseFirestore,
    internal val responseProcessor: RemoteResponseProcessor,
    private val remoteImportDataProvider: RemoteImportDataProvider
) : StudyRemoteDataSource {
    /**
     * With defer, calling a getter fetches nothing. An exception thrown while the source is being
     * built, such as the null assertion in fetchExerciseContent, reaches subscribers as onError
     * instead of being thrown to the caller.
     */
    override fun getWordsProgress(sentenceId: Long): Observable<*> =
        Observable.defer { fetchExerciseContent(sentenceId) }

    /**
     * getStudyPlan and getLessonProgress both yield paginated review cards. The plan comes from
     * the weak/medium cards endpoint, and lesson progress comes from the favourite cards endpoint.
     */
    override fun getStudyPlan(flangId: Long): Observable<*> =
        Observable.defer { fetchWeakMediumReviewCards(flangId) }

    override fun getLevels(): Observable<*> =
        Observable.defer { fetchLevels() }

    override fun getListeningExercise(sentenceId: Long): Observable<*> =
        Observable.defer { fetchListeningExercise(sentenceId) }

    override fun getListeningExercises(sentenceId: Long): Observable<*> =
        Observable.defer { fetchListeningExercises(sentenceId) }

    override fun getLiveSituation(sentenceId: Long): Observable<*> =
        Observable.defer { fetchLiveSituation(sentenceId) }

    override fun getLiveSituations(sentenceId: Long): Observable<*> =
        Observable.defer { fetchLiveSituations(sentenceId) }

    override fun getSettings(): Observable<*> =
        Observable.defer { fetchSettings() }

    override fun getSymbols(sentenceId: Long): Observable<SymbolsDTO> =
        Observable.defer { fetchSymbols(sentenceId) }

    override fun getCompletedTasks(): Observable<CompletedTasksDTO> =
        Observable.defer { fetchCompletedTasks() }

    override fun getLessonProgress(flangId: Long): Observable<*> =
        Observable.defer { fetchFavouriteReviewCards(flangId) }

    override fun postWordsMilestonePopupSeen(sentenceId: Long): Observable<*> =
        Observable.defer { sendWordsMilestonePopupSeen(sentenceId) }

    /**
     * process runs on each emitted response and its result is cast. If the result has another
     * type, map fails the stream with ClassCastException.
     */
    private fun fetchLevels(): ObservableSource<List<*>> =
        api.getLevels().map {
            responseProcessor.process(it) as List<*>
        }

    private fun fetchListeningExercise(sentenceId: Long): ObservableSource<ListeningExerciseDTO> =
        api.getListeningExercise(sentenceId).map {
            responseProcessor.process<Any>(it) as ListeningExerciseDTO
        }

    private fun fetchListeningExercises(sentenceId: Long): ObservableSource<ListeningExercisesDTO> =
        api.getListeningExercises(sentenceId).map {
            responseProcessor.process(it) as ListeningExercisesDTO
        }

    private fun fetchLiveSituation(sentenceId: Long): ObservableSource<LiveSituationDTO> =
        api.getLiveSituation(sentenceId).map {
            responseProcessor.process(it) as LiveSituationDTO
        }

    /**
     * Mapping is delegated to StudyRemoteDataSourceImplGetLiveSituationsClosure1x1, which is
     * constructed with this data source.
     */
    private fun fetchLiveSituations(sentenceId: Long): ObservableSource<out List<*>> =
        api.getLiveSituations(sentenceId).map(StudyRemoteDataSourceImplGetLiveSituationsClosure1x1(this))

    private fun fetchSettings(): ObservableSource<SettingsDTO> =
        api.getSettings().map(StudyRemoteDataSourceImplGetSettingsClosure1x1(this))

    private fun fetchExerciseContent(sentenceId: Long): ObservableSource<ExerciseContentDto> {
        // The !! throws NullPointerException when the provider has no document id. Because this
        // runs inside defer, subscribers receive it as an error.
        val flangId = remoteImportDataProvider.getDocumentId()!!.toString()

        val text = "for flang id: $flangId, sendtenceId: = $sentenceId"
        // Debug logging is gated by Logger.isEnabled, but the Sentry breadcrumb below is always
        // recorded, so Sentry events carry both ids even when logging is off.
        if (Logger.isEnabled) {
            Timber.d("${describeSource(this)}: $text")
        }
        val breadcrumbMessage = "${describeSource(this)} -- $text"
        Sentry.addBreadcrumb(Breadcrumb().apply {
            setMessage(breadcrumbMessage)
        })

        // Reads study_cards/{flangId}/content/{sentenceId}, using the provider's id as the parent
        // document and the sentence id as the child document.
        return firebase
            .collection("study_cards")
            .document(flangId)
            .collection("content")
            .document(sentenceId.toString())
            .get().toObservable().map { snapshot ->
                snapshot.toObject(ExerciseContentDto::class.java)
            }
    }

    /**
     * The type argument of process is inferred from the declared CompletedTasksDTO return type, so
     * no explicit cast is written here, unlike fetchListeningExercise.
     */
    private fun fetchCompletedTasks(): ObservableSource<CompletedTasksDTO> =
        api.getCompletedTasks().map {
            responseProcessor.process(it)
        }

    /**
     * Two maps run in order: first the delegated processing through
     * StudyRemoteDataSourceImplGetSymbolsClosure1x1, then the wrapping step below, which depends
     * on its output being a list.
     */
    private fun fetchSymbols(levelId: Long): ObservableSource<SymbolsDTO> =
        api.getSymbols(levelId)
            .map(StudyRemoteDataSourceImplGetSymbolsClosure1x1(this))
            // wraps the processed symbol list into its DTO
            .map { symbols -> SymbolsDTO(symbols as List<List<String>>) }

    private fun fetchFavouriteReviewCards(flangId: Long): ObservableSource<RemotePaginationResponse<Any>> =
        api.getFavouriteCardsToReview(flangId).map {
            responseProcessor.process(it)
        }

    private fun fetchWeakMediumReviewCards(flangId: Long): ObservableSource<RemotePaginationResponse<*>> =
        api.getWeakMediumCards(flangId)
            .map(StudyRemoteDataSourceImplGetWeakMediumReviewCardsClosure1x1(this))

    /**
     * The return type is inferred from
     * StudyRemoteDataSourceImplPostWordsMilestonePopupSeenClosure1x1, which receives this
     * instance.
     */
    private fun sendWordsMilestonePopupSeen(flangId: Long) =
        api.postWordsMilestonePopupSeen(flangId)
            .map(StudyRemoteDataSourceImplPostWordsMilestonePopupSeenClosure1x1(this))

}
