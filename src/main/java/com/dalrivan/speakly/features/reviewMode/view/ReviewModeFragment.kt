package com.dalrivan.speakly.features.reviewMode.view

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.features.reviewMode.view.databinding.FragmentReviewModeBinding
import com.dalrivan.speakly.features.reviewMode.viewModel.FavouriteEventType
import com.dalrivan.speakly.features.reviewMode.viewModel.ItemsMoveEvent
import com.dalrivan.speakly.features.reviewMode.viewModel.ReviewModeViewModel
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.inAppMessages.InAppMessages
import com.dalrivan.speakly.libraries.inAppMessages.addPointsOrStreakMessage
import com.dalrivan.speakly.libraries.qa.isQaMode
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeParams
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewType
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewWhichWords
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.WhichWordsReviewDialog
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.RVScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollObserver
import com.dalrivan.speakly.libraries.speaklyView.functions.applyElevation
import com.dalrivan.speakly.libraries.speaklyView.functions.bindScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeIn
import com.dalrivan.speakly.libraries.speaklyView.functions.findSnapPosition
import com.dalrivan.speakly.libraries.speaklyView.functions.getDrawableById
import com.dalrivan.speakly.libraries.speaklyView.functions.getStringById
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnLongClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBarsColors
import com.dalrivan.speakly.libraries.speaklyView.functions.showLongToast
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.GrammarLayoutView
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.removeEmptyFields
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceChangeObserver

class ReviewModeFragment :
    BaseUIFragment<FragmentReviewModeBinding>(FragmentReviewModeBinding::inflate),
    ReviewFinishBottomSheet.ClickListener,
    WhichWordsReviewDialog.ClickListener {

    companion object {
        fun creator(openedFrom: String, data: ReviewModeData): () -> ReviewModeFragment {
            return {
                // The returned lambda builds a new fragment on each call, with the source screen
                // and review data stored as arguments under fixed keys.
                withArguments(ReviewModeFragment(), "DATA_OPENED_FROM" to openedFrom, "DATA" to data)
            }
        }
    }

    private val viewModel: ReviewModeViewModel by lazy(ReviewModeFragmentSpecialInlinedUiViewModelClosure(this))
    override fun getViewModel(): ReviewModeViewModel = viewModel
    private val adapter by lazy {
        ReviewModeAdapter(
            viewModel,
            requireActivity(),
            this,
            binding.content,
            binding.toolbar,
            ReviewModeFragmentAdapterClosure2x1(this)
        )
    }
    private lateinit var rvScrollListener: RVScrollListener
    private lateinit var reviewModeParams: ReviewModeParams

    private fun handleItemsMove(event: ItemsMoveEvent) {
        when (event) {
            // Runs after the index has changed: progress, adapter and view model are refreshed
            // first, then stale bottom-sheet views are cleared and the grammar panel is reloaded
            // for the card now at currentIndex.
            ItemsMoveEvent.OnMovedToAnotherCard -> with(binding) {
                updateProgress(pagesBar)
                adapter.onCardsChanged(
                )
                viewModel.onCardChanged()
                bottomSheetFrame.removeAllViewsInLayout()
                grammarLayout.requestTabRestore()
                // Any null along this chain (items not loaded, not a success, index out of range)
                // leaves a null grammar, which is passed to removeEmptyFields as is.
                val grammar =
                    viewModel.itemsResource.value?.current?.getSuccessData()?.get(viewModel.currentIndex)?.grammar
                grammarLayout.exerciseGrammar = grammar.removeEmptyFields()
            }

            ItemsMoveEvent.MoveToNextCard -> {
                binding.studyCards.E1(
                    viewModel.currentIndex + 1
                )
            }
            ItemsMoveEvent.MoveToNextCardFromContinueToNextCard -> {
                binding.studyCards.v1(viewModel.currentIndex + 1)
            }
            ItemsMoveEvent.MoveToOptions -> {
                // When moving past the last card a finish sheet is shown instead of scrolling; its
                // callbacks come back to this fragment.
                ReviewFinishBottomSheet().apply {
                    setListener(this@ReviewModeFragment)
                    show(childFragmentManager, tag)
                }
            }
        }
    }

    private fun updateProgress(bar: ProgressBar) {
        // The bar counts cards from one while the index counts from zero, so at index 0 of 10
        // cards the bar shows 1 of 10.
        bar.progress = viewModel.currentIndex + 1
    }

    private val inAppMessages by lazy { InAppMessages(requireActivity()) }
    private val reviewModeData by lazy {
        // The cast fails if the "DATA" argument is missing or of another type, so the fragment
        // must be made through creator.
        requireArguments().getSerializable("DATA") as ReviewModeData
    }

    override fun onRetry() {
        // Retry scrolls the pager back to the first card.
        binding.studyCards.E1(0)
    }

    /**
     * Each option keeps flashcards as the review type and changes only which words are reviewed.
     */
    override fun onFirstOptionSelected() {
        reviewModeParams =
            ReviewModeParams(
                reviewWhichWords = ReviewWhichWords.WEAK_MEDIUM,
                reviewType = ReviewType.FLASHCARDS
            )
        viewModel.applyParams(reviewModeParams)
    }

    override fun onExit() {
        WhichWordsReviewDialog().apply {
            setListener(this@ReviewModeFragment)
            // The first and second options in the dialog are shown only when the matching filter
            // has words available.
            setFirstVisible(viewModel.filterOptions.isMixedAvailable())
            setSecondVisible(viewModel.filterOptions.isFavouriteAvailable())
            show(childFragmentManager, tag)
        }
    }

    override fun onSecondOptionSelected() {
        reviewModeParams =
            ReviewModeParams(
                reviewWhichWords = ReviewWhichWords.RECENT,
                reviewType = ReviewType.FLASHCARDS
            )
        viewModel.applyParams(reviewModeParams)
    }

    private val snapHelper = PagerSnapHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Params from the arguments are the starting point; the option callbacks below replace
        // them with a new filter and reapply them.
        reviewModeParams = reviewModeData.reviewModeParams
    }

    override fun onDestroyView() {
        // The stored listener is handed back to the list before the view goes, and the adapter is
        // released before super tears the view down, while binding is still valid.
        binding.studyCards.bindScrollListener(rvScrollListener)
        adapter.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            closeButton.setOnClickAction {
                viewModel.onEnter()
            }
            helpButton.setOnClickAction {
                viewModel.onHelpClicked()
            }
            pagesBar.progressDrawable = getDrawableById(R.drawable.e)
            pagesBar.makeInvisible()
            // In QA mode a long press on the progress bar jumps to the view model's saved index.
            if (isQaMode()) {
                pagesBar.setOnLongClickAction {
                    studyCards.E1(viewModel.savedIndex)
                }
            }

            scrollView.addScrollObserver(lifecycle) { show, _, _ ->
                toolbar.applyElevation(show)
            }

            studyCards.setLayoutAndAdapter(
                adapter,
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            )
            // The snap helper makes the horizontal list page one card at a time, so the scroll
            // listener below can read a single snapped position as the current card.
            snapHelper.attachToRecyclerView(studyCards)
            // Keep the view model's index in sync with the card the pager snapped to
            rvScrollListener = studyCards.addScrollListener { _, _, _, _, _, _, _ ->
                snapHelper.findSnapPosition(studyCards)?.also { targetIndex ->
                    if (viewModel.currentIndex != targetIndex) {
                        // Only a change of snapped card updates the index and hides the grammar
                        // panel; repeated scroll callbacks on the same card do nothing.
                        viewModel.updateIndex(targetIndex)
                        grammarLayout.hide()
                    }
                }
            }
            // Restores the pager to the view model's index when the view is recreated.
            binding.studyCards.v1(viewModel.currentIndex)
            binding.grammarLayout.callback = object : GrammarLayoutView.Listener {
                override fun onCloseClicked() {
                    binding.grammarLayout.hide()
                }

                override fun onContinueClicked() {
                    binding.grammarLayout.hide()
                    adapter.onGrammarClosed()
                }
            }
            binding.grammarLayout.renderLayout = binding.bottomSheetFrame
            // Each change of the items resource refreshes the adapter and resets the bar's maximum
            // to the item count before setting progress, so progress never exceeds a stale
            // maximum.
            viewModel.itemsResource.observe(viewLifecycleOwner, ResourceChangeObserver {
                adapter.submitChange(it)
                pagesBar.fadeIn(onlyIfHidden = true)
                pagesBar.max = viewModel.itemCount
                updateProgress(binding.pagesBar)
                // Grammar is taken from the first item here, not from currentIndex, so after a
                // reload the panel shows the first card's grammar.
                val grammar =
                    viewModel.itemsResource.value?.current?.getSuccessData()?.firstOrNull()?.grammar
                grammarLayout.exerciseGrammar = grammar.removeEmptyFields()
            })
            // Loading starts only after the observer above is registered, so the first result is
            // not missed.
            viewModel.loadItems()
        }
        viewModel.moveEvents.observe(viewLifecycleOwner, ReviewModeFragmentSamAndroidxLifecycleObserverClosure0 {
            handleItemsMove(it)
        })
        viewModel.messageEvents.observe(viewLifecycleOwner, OnceObserver {
            inAppMessages.addPointsOrStreakMessage("5")
        })
        viewModel.favouriteEvents.observe(viewLifecycleOwner, OnceObserver {
            when (it.type) {
                FavouriteEventType.ADD_SUCCESS -> {
                    showLongToast(getStringById(com.dalrivan.speakly.libraries.speaklyView.R.string.B0))
                }

                FavouriteEventType.REMOVE_SUCCESS -> {
                    showLongToast(getStringById(com.dalrivan.speakly.libraries.speaklyView.R.string.C0))
                }

                else -> Unit
            }
            // The adapter is told about every favourite event, including types that show no toast.
            adapter.onFavouriteChanged(it)
        })
    }

    override fun onContinue() {
        viewModel.continueToNext()
    }

    override fun onThirdOptionSelected() {
        reviewModeParams =
            ReviewModeParams(
                reviewWhichWords = ReviewWhichWords.FAVOURITE,
                reviewType = ReviewType.FLASHCARDS
            )
        viewModel.applyParams(reviewModeParams)
    }

    override fun onShown2(isRestored: Boolean) {
        super.onShown2(isRestored)
        viewModel.setShown(isRestored)
        activity.setSystemBarsColors(
            com.dalrivan.speakly.libraries.speaklyView.R.color.O,
            applyLightIcons = true,
            colorRes2 = com.dalrivan.speakly.libraries.speaklyView.R.color.O,
            applyLightIcons2 = true
        )
    }
}
