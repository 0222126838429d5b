/*
 * Shows a word bank as a paged card list with two tabs, an all-cards tab and a favourites tab,
 * backed by WordBankViewModel. Observers on the view model's tab, counter, cards, favourite cards
 * and selected-index streams swap the list's adapter, fill the tab counts, and switch between a
 * skeleton, the list and an empty or error message. Card taps open a review-type dialog whose
 * choice starts a review for the card saved beforehand, and favourite cards can play their
 * pronunciation through an injected AudioPlayer whose events drive each card's playing state.
 * onViewCreated must build the tabs adapter before the observers run, since they write to it.
 */
package com.dalrivan.speakly.features.wordbank.view

import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.features.wordbank.view.databinding.FragmentWordBankBinding
import com.dalrivan.speakly.features.wordbank.viewModel.WordBankTabs
import com.dalrivan.speakly.features.wordbank.viewModel.WordBankViewModel
import com.dalrivan.speakly.libraries.androidUtils.PaginationUI
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getString2
import androidx.lifecycle.lifecycleScope
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewType
import com.dalrivan.speakly.libraries.speaklyDomain.WordBankReviewCard
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyChooseLevelDialog
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.ChooseReviewTypeDialog
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.bindScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.addHorizontalOffsets
import com.dalrivan.speakly.libraries.speaklyView.functions.setupHorizontalLinear
import com.dalrivan.speakly.libraries.speaklyView.functions.slowScrollToPosition
import com.dalrivan.speakly.libraries.speaklyView.functions.RVScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.setActivatedState
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Fragment for the word bank screen, and also the listener for the review-type bottom sheet it
 * opens.
 */
internal class WordBankFragment :
    BaseUIFragment<FragmentWordBankBinding>(FragmentWordBankBinding::inflate),
    ChooseReviewTypeDialog.ClickListener {
    override val viewModel: WordBankViewModel by uiViewModel()

    /**
     * Adapter for the all-cards tab; a card tap here only opens the review-type dialog.
     */
    private val cardsAdapter: WordBankReviewCardsAdapter = WordBankReviewCardsAdapter(
        listener = ::showChooseReviewTypeDialog
    )

    /**
     * Built on first access, which happens when the favourites tab is first shown, when favourite
     * data arrives, or when the first audio event arrives; its callbacks route playback and
     * favourite removal back to this fragment.
     */
    private val favouriteCardsAdapter: WordBankFavouriteCardsAdapter by lazy {
        WordBankFavouriteCardsAdapter(
            listener = ::showChooseReviewTypeDialog,
            playListener = ::togglePlayback,
            listenerRemove = ::toggleFavourite
        )
    }
    private val audioPlayer: AudioPlayer by inject()
    private var subscription: Disposable? = null
    private lateinit var tabsAdapter: WordBankTabsAdapter
    private var scrollListener: RVScrollListener? = null
    /**
     * Card saved by showChooseReviewTypeDialog so the dialog callbacks know which card to review;
     * it is not cleared after a review starts.
     */
    private var pendingReviewCard: WordBankReviewCard? = null
    /**
     * Card whose pronunciation was last started; audio events tag the adapter's playing state with
     * it.
     */
    private var playingCard: WordBankReviewCard? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        setupFilter()
        setupPlayer()
        initObservers()
        initListeners()
    }


    /**
     * Empty state for the all-cards tab: a message, the filter icon with its own drawable, and the
     * title text, whose click calls goBack.
     */
    private fun renderEmptyAll() {
        binding.subtitleText.show().text = R.string.G8.getString2()
        binding.filterIcon.show()
            .setImageResource(com.dalrivan.speakly.libraries.speaklyView.R.drawable.O1)
        binding.titleText.show()
    }

    /**
     * Shows only the message; the filter icon and title are hidden.
     */
    private fun renderError() {
        binding.subtitleText.show().text = R.string.F8.getString2()
        binding.filterIcon.hide()
        binding.titleText.hide()
    }

    /**
     * Empty state for the favourites tab: a message and the filter icon with a different drawable,
     * but no title.
     */
    private fun renderEmptyFavourites() {
        binding.subtitleText.show().text = R.string.H8.getString2()
        binding.filterIcon.show()
            .setImageResource(com.dalrivan.speakly.libraries.speaklyView.R.drawable.M0)
        binding.titleText.hide()
    }

    /**
     * Maps player events onto the favourites adapter: loading, playing and error are tied to
     * playingCard, and finished resets to STATIC with no card. Events not listed here leave the
     * adapter unchanged.
     */
    private fun handleAudioEvent(event: AudioPlayerEvent) {
        when (event) {
            is AudioPlayerEvent.LoadingStarted -> {
                favouriteCardsAdapter.playingData = (
                    WordBankFavouriteCardsAdapter.PlayingData(
                        WordBankFavouriteCardsAdapter.PlayingData.State.LOADING,
                        playingCard
                    )
                )
            }

            is AudioPlayerEvent.AudioStarted -> {
                favouriteCardsAdapter.playingData = (
                    WordBankFavouriteCardsAdapter.PlayingData(
                        WordBankFavouriteCardsAdapter.PlayingData.State.PLAYING,
                        playingCard
                    )
                )
            }

            is AudioPlayerEvent.AudioFinished -> {
                favouriteCardsAdapter.playingData = (
                    WordBankFavouriteCardsAdapter.PlayingData(
                        WordBankFavouriteCardsAdapter.PlayingData.State.STATIC
                    )
                )
            }

            is AudioPlayerEvent.PlayerError -> {
                favouriteCardsAdapter.playingData = (
                    WordBankFavouriteCardsAdapter.PlayingData(
                        WordBankFavouriteCardsAdapter.PlayingData.State.ERROR,
                        playingCard
                    )
                )
            }
            else -> {}
        }
    }

    private fun initListeners() {
        // Toggles the icon's activated state and tells the cards adapter to show sentences when it
        // becomes active; setupTabs hides this icon on the favourites tab.
        binding.searchIcon.setOnClickAction {
            val activated = binding.searchIcon.isActivated
            binding.searchIcon.setActivatedState(!activated)
            cardsAdapter.setShowSentences(!activated)
        }
        binding.backIcon.setOnClickAction {
            val dialog = WordBankInfoDialog()
            dialog.show(childFragmentManager, dialog.tag)
        }
        binding.titleText.setOnClickAction {
            viewModel.goBack()
        }
    }

    private fun initObservers() {
        // On each tab change the filter bar is shown only for ALL, the adapter is swapped, and a
        // fresh end-of-list listener is added after the previous one, if any, is passed to
        // bindScrollListener.
        viewModel.tabs.observe(viewLifecycleOwner) {
            tabsAdapter.selectedTab = it
            binding.tabLayout.setVisibleState(it == WordBankTabs.ALL)
            scrollListener?.let { binding.cardsList.bindScrollListener(it) }
            when (it) {
                WordBankTabs.FAVOURITES -> {
                    binding.cardsList.adapter = favouriteCardsAdapter
                }

                else -> {
                    binding.cardsList.adapter = cardsAdapter
                }
            }
            setupRecyclerScrollListener()
        }
        viewModel.counter.observe(viewLifecycleOwner, ResourceObserver {
            when (it) {
                is Resource.Loading -> {
                    tabsAdapter.isLoading = true
                }

                is Resource.Success -> {
                    // The counts are written before the loading flag is cleared, so the tabs show
                    // the new numbers as soon as loading ends.
                    tabsAdapter.updateCounts(it.payload!!)
                    tabsAdapter.isLoading = false
                }

                is Resource.Failure -> {
                    tabsAdapter.isLoading = false
                }
            }
        })
        viewModel.cards.observe(viewLifecycleOwner) { pagination ->
            when (pagination) {
                is PaginationUI.Loading -> {
                    binding.apply {
                        cardsList.hide()
                        subtitleText.hide()
                        tabLayout.hide()
                        titleText.hide()
                        filterIcon.hide()
                        skeletonBinding.root.show()
                    }
                }

                is PaginationUI.Data -> {
                    binding.skeletonBinding.root.hide()
                    cardsAdapter.paginationData = pagination
                    binding.cardsList.setVisibleState(pagination.items.isNotEmpty())
                    // A level filter is active when the selected index is above 0. For example, an
                    // empty page with index 2 keeps the filter bar visible on ALL so the user can
                    // change the level, and shows no empty-state message.
                    val isLevelFilterUsed =
                        viewModel.selectedIndex.value != null && viewModel.selectedIndex.value!! > 0
                    binding.tabLayout.setVisibleState(
                        viewModel.tabs.value == WordBankTabs.ALL &&
                                (pagination.items.isNotEmpty() || isLevelFilterUsed)
                    )
                    // An empty, unfiltered page shows the all-cards empty state on ALL and the
                    // error text on any other tab.
                    if (pagination.items.isEmpty() && !isLevelFilterUsed) {
                        if (viewModel.tabs.value == WordBankTabs.ALL) {
                            renderEmptyAll()
                        } else {
                            renderError()
                        }
                    } else {
                        binding.titleText.hide()
                        binding.filterIcon.hide()
                    }
                }

                is PaginationUI.Failure -> {
                    binding.cardsList.hide()
                    binding.tabLayout.hide()
                    binding.skeletonBinding.root.hide()
                    binding.titleText.hide()
                    binding.filterIcon.hide()
                    // A failed load on ALL shows the same empty state as an empty list, not the
                    // error text.
                    if (viewModel.tabs.value == WordBankTabs.ALL) {
                        renderEmptyAll()
                    } else {
                        renderError()
                    }
                }
            }
        }
        viewModel.favouriteCards.observe(viewLifecycleOwner) { pagination ->
            when (pagination) {
                is PaginationUI.Loading -> {
                    // The filter bar is left as it is here, because the tab observer already hides
                    // it on the favourites tab.
                    binding.apply {
                        cardsList.hide()
                        subtitleText.hide()
                        titleText.hide()
                        filterIcon.hide()
                        skeletonBinding.root.show()
                    }
                }

                is PaginationUI.Data -> {
                    binding.skeletonBinding.root.hide()
                    favouriteCardsAdapter.paginationData = pagination
                    binding.cardsList.setVisibleState(pagination.items.isNotEmpty())
                    // Favourites have no level filter, so any empty page shows the favourites
                    // empty state.
                    if (pagination.items.isEmpty()) {
                        renderEmptyFavourites()
                    } else {
                        binding.titleText.hide()
                        binding.filterIcon.hide()
                    }
                }

                is PaginationUI.Failure -> {
                    binding.cardsList.hide()
                    binding.skeletonBinding.root.hide()
                    binding.titleText.hide()
                    binding.filterIcon.hide()
                    // A failed load shows the same empty state as an empty favourites list.
                    renderEmptyFavourites()
                }
            }
        }
        viewModel.selectedIndex.observe(viewLifecycleOwner) {
            // Index 0 shows the default label and hides the clear-filter icon. For example, index
            // 3 shows the chapter whose ordinal is 2, and the clear icon appears.
            if (it == 0) {
                binding.countText.text = requireContext().getString(R.string.F0)
                binding.sortIcon.hide()
            } else {
                // Selected index 0 means no filter, so chapter ordinals are offset by one
                val selectedLevel = buildChapters(requireContext())
                    .first { level -> level.chapterOrdinal == it - 1 }
                binding.countText.text = selectedLevel.text
                binding.sortIcon.show()
            }
        }
    }

    private fun togglePlayback(card: WordBankReviewCard) {
        // Tapping the card that is already playing clears playingCard and plays again what the
        // player holds. Tapping any other card replaces playingCard and starts that card's
        // pronunciation.
        if (playingCard?.id == card.id) {
            playingCard = null
            audioPlayer.play2()
        } else {
            playingCard = card
            audioPlayer.play2(card.pronunciation)
        }
    }

    /**
     * Removal goes through the view model; the list changes only when favouriteCards emits again.
     */
    private fun toggleFavourite(card: WordBankReviewCard) {
        viewModel.removeCardFromFavourite(card.id)
    }

    /**
     * The card is saved before the dialog opens because the dialog callbacks carry no card.
     */
    private fun showChooseReviewTypeDialog(card: WordBankReviewCard) {
        pendingReviewCard = card
        val dialog = ChooseReviewTypeDialog().apply {
            listener = this@WordBankFragment
        }
        dialog.show(childFragmentManager, dialog.tag)
    }

    /**
     * Does nothing if no card has been saved.
     */
    override fun onFirstTypeSelected() {
        pendingReviewCard?.let {
            viewModel.startReview(it, ReviewType.FLASHCARDS)
        }
    }

    override fun onSecondTypeSelected() {
        pendingReviewCard?.let {
            viewModel.startReview(it, ReviewType.LISTENING)
        }
    }

    private fun setupTabs() {
        // A tab tap updates the view model, scrolls the tab strip to that tab, and hides the
        // search icon on favourites.
        tabsAdapter = WordBankTabsAdapter { index, tab ->
            viewModel.selectTab(tab)
            binding.tabsList.slowScrollToPosition(index)
            binding.searchIcon.setVisibleState(tab != WordBankTabs.FAVOURITES)
        }
        binding.tabsList.addHorizontalOffsets(dpToPx(16), dpToPx(4))
        binding.tabsList.setupHorizontalLinear(adapter = tabsAdapter)
    }

    private fun setupFilter() {
        // Opens the level picker with levels built from the total word count, preselecting the
        // current index or 0 when none is set.
        binding.tabLayout.setOnClickAction {
            val levels = buildLevelList(requireContext(), viewModel.wordsTotal.value)
            val selectedIndex = viewModel.selectedIndex.value ?: 0
            val dialog =
                SpeaklyChooseLevelDialog(levels, selectedIndex) { index -> viewModel.selectIndex(index) }
            dialog.show(requireContext())
        }
        binding.sortIcon.setOnClickAction {
            // The icon is hidden right away; setting index 0 also makes the selected-index
            // observer reset the label.
            binding.sortIcon.hide()
            viewModel.selectIndex(0)
        }
    }

    private fun setupPlayer() {
        audioPlayer.setKeepScreenOn(requireActivity().window)
        // Collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed, and it stops with the fragment's view rather than with the fragment.
        audioPlayer.attachActivity(viewLifecycleOwner)
        // Events are collected in the view's lifecycle scope, on the main thread, because the
        // handler updates the adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            audioPlayer.events().collect {
                handleAudioEvent(it)
            }
        }
    }

    private fun setupRecyclerScrollListener() {
        // Only the third callback argument, whether the list reached its end, is used; each time
        // it is true the view model is asked to load the next page.
        scrollListener = binding.cardsList.addScrollListener { _, _, atEnd, _, _, _, _ ->
            if (atEnd) {
                viewModel.loadMore()
            }
        }
    }

    companion object {
        /**
         * Returns a factory, and each call of that factory builds a new fragment with no
         * arguments.
         */
        fun creator(): () -> WordBankFragment = { WordBankFragment() }
    }
}
