/*
 * Loads uncompleted live situations page by page from the repository, turns each into an
 * ExerciseItem and publishes the growing list through liveData on the main thread. loadIfIdle is
 * the guarded entry point: it sets the loading flag, then calls loadPage, whose Success, Failure
 * and error paths clear that flag. The page, lastPage and loading fields are the shared state that
 * decides whether another request may start and which page it asks for. Exercise clicks and
 * actions only forward the id to ExploreFeatureActions.
 */
package com.dalrivan.speakly.explore

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.liveSituation.repository.LiveSituationRepository
import com.dalrivan.speakly.libraries.androidUtils.PaginationUI
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getPageData
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.androidUtils.toPaginationFailure
import com.dalrivan.speakly.libraries.miniFeatures.ls_le_listing.ExerciseItem
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import com.dalrivan.speakly.libraries.speaklyDomain.pagination.Pagination
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class UncompletedExerciseListViewModel(
    private val actions: ExploreFeatureActions,
    private val liveSituationRepository: LiveSituationRepository
) : BaseUIViewModel() {

    /**
     * Holds every item loaded so far, so each successful page is appended to it rather than
     * replacing it.
     */
    val liveData = MutableLiveData<PaginationUI<ExerciseItem>>()

    /**
     * Next page number to request, starting at 1.
     */
    private var page = 1
    /**
     * Taken from the last Success payload; once true, loadIfIdle starts no more requests.
     */
    private var lastPage = false
    private var loading = false

    /**
     * The level comes from the caller's level index, not from the situation itself.
     */
    private fun buildExerciseItem(situation: LiveSituation, levelIndex: Int): ExerciseItem {
        return ExerciseItem(
            id = situation.id,
            imageRes = R.drawable.ic_exercise_bottom,
            colorRes = R.color.exercise_body,
            isCenterCrop = true,
            title = situation.title,
            trigger = situation.triggerWordNumber,
            level = levelIndex,
            progress = situation.completed,
            isUnlocked = situation.answer != "UNAVAILABLE"
        )
    }

    fun onExerciseSelected(id: Long) {
        actions.openListeningExercise(id)
    }

    fun loadPage(
        type: UncompletedExerciseListFragment.ExerciseType,
        currentLevelIndex: Int
    ) {
        // Only live situations are paged by this model
        if (type == UncompletedExerciseListFragment.ExerciseType.LE)
            return

        (liveSituationRepository
            .loadLiveSituationsUncompleted(page) as Observable<Resource<Pagination<LiveSituation>>>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On the first page a Loading emission shows the plain loading state, because
                // there are no items to keep yet.
                if (it is Resource.Loading) {
                    // Past the first page, keep the shown items while loading more
                    val init = (page > 1)
                    liveData.assignValue(
                        if (init) PaginationUI.Data(
                            liveData.value?.getPageData()?.orEmpty().orEmpty(),
                            true
                        )
                        else PaginationUI.Loading()
                    )
                } else if (it is Resource.Success) {
                    loading = false
                    lastPage = it.payload!!.isLastPage
                    val current = liveData.value?.getPageData().orEmpty()
                    val update = it.getSuccessData()?.data?.map {
                        buildExerciseItem(it, currentLevelIndex)
                    }.orEmpty()
                    // If 20 items are already shown and 20 arrive, the new list holds all 40, with
                    // the older ones first.
                    val items = current + update

                    // An empty page leaves the counter unchanged, so the next load asks for the
                    // same page number again.
                    if (update.isNotEmpty()) {
                        page++
                    }

                    liveData.assignValue(
                        PaginationUI.Data(
                            items, false
                        )
                    )
                } else if (it is Resource.Failure) {
                    loading = false
                    // A Failure emission is converted to the pagination failure state, and the
                    // items already shown are not kept.
                    liveData.assignValue(it.toPaginationFailure())
                }
            }, {
                // A stream error also clears the loading flag, so a later loadIfIdle call can retry.
                loading = false
                liveData.assignValue(PaginationUI.Failure(it))
            }).addTo(disposables)
    }

    fun loadIfIdle(type: UncompletedExerciseListFragment.ExerciseType, currentLevelIndex: Int) {
        // This stops overlapping requests while one is in flight, and stops further requests once
        // the last page has been reached.
        if (loading || lastPage) {
            return
        }
        // Set before the request starts; cleared on a Success or Failure emission or a stream error.
        loading = true
        loadPage(type, currentLevelIndex)
    }

    override fun onEnter() {
        super.onEnter()

        actions.onEnter()
    }

    fun onExerciseAction(id: Long) {
        actions.openUncompletedExercises(id)
    }
}
