/*
 * Plays the pronunciations of a list of review words through the audio player of a bound
 * ListeningReviewService and keeps the card list in step with playback. Words come from one of two
 * view-model LiveData sources: a single random list, or paged data when
 * reviewModeParams.whichWords.isPagination is true. Both feed currentItems, from which queues of
 * QueueUrl are built. The player reports back through local "audio_player_event" broadcasts, and
 * handleAudioEvent uses them to highlight the playing card, report listened cards, and loop,
 * finish or go idle when the queue ends. Player calls go through the nullable service, so they do
 * nothing until onServiceConnected has run.
 */
package com.dalrivan.speakly.features.reviewMode.view.listening_review

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import com.dalrivan.speakly.features.reviewMode.view.ReviewFinishBottomSheet
import com.dalrivan.speakly.features.reviewMode.view.databinding.FragmentListeningReviewBinding
import com.dalrivan.speakly.features.reviewMode.viewModel.ListeningReviewViewModel
import com.dalrivan.speakly.features.reviewMode.viewModel.Looping
import com.dalrivan.speakly.features.reviewMode.viewModel.PlaybackSpeed
import com.dalrivan.speakly.features.reviewMode.viewModel.Practice
import com.dalrivan.speakly.libraries.androidUtils.PaginationUI
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getPageData
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.androidUtils.queueAction
import com.dalrivan.speakly.libraries.androidUtils.runIfAppForeground
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.core.audioutils.player.QueueUrl
import com.dalrivan.speakly.libraries.audioUtils.audio.parseEvent
import com.dalrivan.speakly.libraries.inAppMessages.InAppMessages
import com.dalrivan.speakly.libraries.inAppMessages.addPointsOrStreakMessage
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewMode.MemorizeItem
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeParams
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewType
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewWhichWords
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SimpleConfirmationVerticalDialog
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.WhichWordsReviewDialog
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.RVScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.bindScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.disableChangeAnimations
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.showToastRes
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver

/**
 * Both the finish sheet and the which-words dialog set this fragment as their listener, so their
 * button callbacks arrive in the override methods below.
 */
class ListeningReviewFragment : BaseUIFragment<FragmentListeningReviewBinding>(ListeningReviewFragmentClosure),
    ReviewFinishBottomSheet.ClickListener, WhichWordsReviewDialog.ClickListener {

    companion object {
        /**
         * Returns a factory rather than an instance; openedFrom and data are handed to
         * ListeningReviewFragmentCompanionCreatorClosure as they stand.
         */
        fun newCreator(openedFrom: String, data: ReviewModeData): () -> ListeningReviewFragment {
            return ListeningReviewFragmentCompanionCreatorClosure(openedFrom, data)
        }
    }

    override val viewModel: ListeningReviewViewModel by lazy { ListeningReviewFragmentSpecialInlinedUiViewModelClosure(this)() as ListeningReviewViewModel }
    /**
     * Reads the serializable "DATA" argument. requireArguments() throws when the fragment has no
     * arguments, and the non-null cast throws when the key is absent.
     */
    private val reviewDataLazy = lazy { requireArguments().getSerializable("DATA") as ReviewModeData }
    private val inAppMessagesLazy = lazy { InAppMessages(requireActivity()) }

    /**
     * Set in onCreate from the arguments and replaced by the which-words options. It must be set
     * before isPaginationMode or isNotFavouriteMode run, and the lazy adapters call the latter.
     */
    private lateinit var reviewModeParams: ReviewModeParams
    /**
     * Null until onServiceConnected and again after disconnect or onDestroyView. Every use goes
     * through ?., so playback actions taken before binding are silently dropped.
     */
    private var service: ListeningReviewService? = null
    private var scrollListener: RVScrollListener? = null

    /**
     * Set when the queue ends while the fragment is stopped, so the finish sheet waits until
     * onResume instead of being shown in the background.
     */
    private var showFinishSheetOnResume = false
    /**
     * Raised by pausePlayback so that the next QueueFinished goes to idle instead of looping or
     * opening the finish sheet; that branch clears the flag again.
     */
    private var ignoreQueueFinish = false

    private val serviceConnection = object : ServiceConnection {
        // The player is reset and then attached to this fragment's window and lifecycle as soon as
        // the binder arrives.
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            service = (binder as ListeningReviewService.ServiceBinder).getService()
            service?.onPlayerReset()
            attachPlayer()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            service = null
        }
    }

    /**
     * showDifficulty starts from the mode at first use; the option callbacks update it later.
     */
    internal val cardsAdapter by lazy {
        ListeningReviewCardsAdapter(
            isNotFavouriteMode(),
            ListeningReviewFragmentAdapterClosure2x1(this)
        )
    }

    internal val paginationAdapter by lazy {
        ListeningReviewCardsPaginationAdapter(
            isNotFavouriteMode(),
            ListeningReviewFragmentPaginationAdapterClosure2x1(this)
        )
    }

    private val reviewData get() = reviewDataLazy.value

    /**
     * Returns null until the active source has loaded. Indices found in this list are used as
     * queue positions, since every queue is built from it in the same order.
     */
    private val currentItems: List<MemorizeItem>? get() {
        return if (isPaginationMode()) {
            viewModel.getPagedWordsLiveData().value?.getPageData() as List<MemorizeItem>?
        } else {
            viewModel.getRandomWordsLiveData().value?.getSuccessData()
        }
    }

    // Components

    private val inAppMessages get() = inAppMessagesLazy.value

    // Listeners

    private var isStopped = true

    /**
     * Broadcasts that parseEvent cannot turn into an AudioPlayerEvent are ignored.
     */
    private val audioEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val intent = intent ?: return
            val event = intent.parseEvent() ?: return
            handleAudioEvent(event)
        }
    }

    /**
     * Queues only the items a page load appended. Example: an old size of 20 and a new size of 30
     * gives a difference of 10, so the last 10 items are queued. A difference of zero or less
     * returns without touching the player.
     */
    private fun queueNewItems(old: PaginationUI.Data<MemorizeItem>, new: PaginationUI.Data<MemorizeItem>) {
        val itemsSizeDiff = new.getSize() - old.getSize()
        val newItems = if (itemsSizeDiff > 0) new.items.takeLast(itemsSizeDiff) else return
        val queueItems = newItems.map { buildQueueUrl(it as MemorizeItem) }
        if (queueItems.isNotEmpty()) {
            service?.getAudioPlayer()?.replaceQueue(ArrayList(queueItems))
        }
    }

    private fun maybeShowInfoOnFirstOpen() {
        // The flag is written before the dialog is shown, so the info dialog is attempted only on
        // the first open, even if the delayed show later fails.
        val isShown = PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("PREFS_LRM_WAS_OPENED", false)
        if (!isShown) {
            PreferenceManager.getDefaultSharedPreferences(requireContext())
                .edit().putBoolean("PREFS_LRM_WAS_OPENED", true).apply()
            binding.bottomLayout.postDelayed({
                showInfoSafely()
            }, 300L)
        }
    }

    /**
     * The show runs 300 ms after it was scheduled, so it checks isVisible first and prints any
     * exception instead of throwing from the posted callback.
     */
    private fun showInfoSafely() {
        try {
            if (isVisible()) {
                showInfoDialog()
            }
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
    }

    private fun showCards(items: List<MemorizeItem>) {
        binding.progressBar.hide()
        binding.titleText.hide()
        binding.statusText.hide()
        cardsAdapter.items = items
        binding.cardsList.show()
    }

    /**
     * statusText is left as it was. titleText also acts as a retry button, because initListeners
     * wires it to loadWords.
     */
    private fun showEmptyState() {
        binding.titleText.show()
        binding.progressBar.hide()
        binding.cardsList.hide()
    }

    private fun showLoadingState() {
        binding.progressBar.show()
        binding.cardsList.hide()
        binding.titleText.hide()
        binding.statusText.hide()
    }

    private fun showPaginationData(data: PaginationUI.Data<MemorizeItem>) {
        // The old data is captured before the adapter is replaced, so queueNewItems can compute
        // how many items were appended.
        val oldData = paginationAdapter.paginationData
        binding.progressBar.hide()
        binding.titleText.hide()
        binding.statusText.hide()
        paginationAdapter.paginationData = data
        binding.cardsList.show()
        // New pages are added to the queue only while audio is playing; an idle player picks them
        // up on the next resumePlayback.
        service?.getAudioPlayer()?.let {
            if (it.isPlaying) {
                queueNewItems(oldData, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView and onViewCreated, which both depend on reviewModeParams.
        reviewModeParams = reviewData.reviewModeParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // BIND_AUTO_CREATE creates the service if needed. The service field is filled later,
        // asynchronously, in onServiceConnected.
        runIfAppForeground {
            requireActivity().bindService(
                Intent(requireContext(), ListeningReviewService::class.java),
                serviceConnection,
                Context.BIND_AUTO_CREATE
            )
            ListeningReviewService.startService()
        }
        // Both receivers are registered here and unregistered in onDestroyView, so they live
        // exactly as long as the view.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            audioEventReceiver,
            IntentFilter("audio_player_event")
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            notificationButtonReceiver,
            IntentFilter("action_notification_button")
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(audioEventReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(notificationButtonReceiver)
        // Unbinding happens only when a connection has already delivered a service.
        if (service != null) {
            requireActivity().unbindService(serviceConnection)
        }
        service = null
        scrollListener?.let { binding.cardsList.bindScrollListener(it) }
        ListeningReviewService.stopService()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Consumes a finish sheet that was deferred while the fragment was stopped.
        if (showFinishSheetOnResume) {
            showFinishSheetOnResume = false
            showFinishSheet()
        }
    }

    override fun onStart() {
        super.onStart()
        // isStopped tells the QueueFinished handler whether the finish sheet can be shown
        // immediately.
        isStopped = false
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order matters. The params are pushed to the view model and the adapter is chosen
        // before the observers start delivering data, and setAudioToIdleState installs the first
        // play handler on previousIcon.
        super.onViewCreated(view, savedInstanceState)
        viewModel.setReviewModeParams()
        setupCardsList()
        initObservers()
        initListeners()
        setAudioToIdleState()
        setupScrollListener()
        maybeShowInfoOnFirstOpen()
    }

    override fun onRetry() {
        // The finish sheet's retry restarts from the selected card, or from the first card when
        // the last one was selected.
        resumePlayback()
    }

    override fun onContinue() {
        viewModel.goBack()
    }

    override fun onShown(isSuccess: Boolean) {
        super.onShown(isSuccess)
        activity.applySystemBars(
            statusBarColorRes = R.color.d0,
            lightStatusBar = true,
            navigationBarColorRes = R.color.w0,
            lightNavigationBar = true
        )
    }

    override fun onFirstOptionSelected() {
        // Each option replaces the params, recomputes showDifficulty from the new selection, and
        // then asks the view model to reload with them.
        reviewModeParams = ReviewModeParams(ReviewWhichWords.WEAK_MEDIUM, ReviewType.LISTENING)
        cardsAdapter.showDifficulty = isNotFavouriteMode()
        viewModel.setReviewModeParams(reviewModeParams)
    }

    override fun onSecondOptionSelected() {
        reviewModeParams = ReviewModeParams(ReviewWhichWords.RECENT, ReviewType.LISTENING)
        cardsAdapter.showDifficulty = isNotFavouriteMode()
        viewModel.setReviewModeParams(reviewModeParams)
    }

    override fun onThirdOptionSelected() {
        reviewModeParams = ReviewModeParams(ReviewWhichWords.FAVOURITE, ReviewType.LISTENING)
        cardsAdapter.showDifficulty = isNotFavouriteMode()
        viewModel.setReviewModeParams(reviewModeParams)
    }

    override fun onExit() {
        WhichWordsReviewDialog().apply {
            listener = this@ListeningReviewFragment
            // firstVisible follows mixed availability and secondVisible follows favourite
            // availability, as reported by the view model.
            firstVisible = viewModel.getReviewModeAvailable().isMixedAvailable
            secondVisible = viewModel.getReviewModeAvailable().isFavouriteAvailable
            show(this@ListeningReviewFragment.childFragmentManager, this@apply.tag)
        }
    }

    private fun isPaginationMode(): Boolean = reviewModeParams.whichWords.isPagination

    /**
     * True for every selection except FAVOURITE and ALL_FAVOURITE.
     */
    private fun isNotFavouriteMode(): Boolean {
        return listOf(
            ReviewWhichWords.FAVOURITE,
            ReviewWhichWords.ALL_FAVOURITE
        ).contains(reviewModeParams.whichWords).not()
    }

    private fun handleAudioEvent(event: AudioPlayerEvent) {
        when (event) {
            is AudioPlayerEvent.LoadingStarted -> {
                // The playing state enables hints, hides words in the paged list, and turns
                // previousIcon into a pause button.
                cardsAdapter.hintsEnabled = true
                paginationAdapter.hiddenWordsMode = true
                binding.previousIcon.setImageResource(R.drawable.v1)
                binding.previousIcon.setOnClickAction { pausePlayback() }
            }
            is AudioPlayerEvent.AudioStarted -> {
                cardsAdapter.hintsEnabled = true
                paginationAdapter.hiddenWordsMode = true
                binding.previousIcon.setImageResource(R.drawable.v1)
                // The playing item is found by pronunciation URL, giving -1 if none matches or no
                // list is loaded. Example: while item 3 plays, item 3 is highlighted, the list
                // scrolls to 4 (one card ahead), and item 2 is reported as listened. At index 0
                // nothing is reported.
                val indexOf = currentItems?.indexOfFirst { it.pronunciationUrl == event.data?.url } ?: -1
                cardsAdapter.selectedPosition = indexOf
                paginationAdapter.highlightedPosition = indexOf
                binding.cardsList.smoothScrollToPosition(indexOf + 1)
                (indexOf - 1).takeIf { it >= 0 }?.let {
                    currentItems?.getOrNull(it)?.let {
                        viewModel.onCardListened(it.id)
                    }
                }
                val notificationItem = currentItems?.getOrNull(indexOf)
                if (notificationItem != null) {
                    service?.showNotification(sentence = notificationItem.sentence)
                }
                binding.previousIcon.setOnClickAction { pausePlayback() }
            }
            is AudioPlayerEvent.AudioFinished -> {
                // Only the last item is reported here, because each earlier item is reported when
                // its successor starts.
                val lastItem = currentItems?.lastOrNull()
                if (lastItem != null && lastItem.pronunciationUrl == event.data?.url) {
                    viewModel.onCardListened(lastItem.id)
                }
            }
            is AudioPlayerEvent.QueueFinished -> {
                when {
                    // A null looping value matches neither ON nor OFF, so it falls to the idle
                    // branch.
                    viewModel.getLoopingLiveData().value == Looping.ON && !ignoreQueueFinish -> {
                        // Resume playback with a delay after the last item
                        val last = currentItems?.lastOrNull()
                        last?.let {
                            // Example: with Practice on and a pronunciationDuration of 2000, the
                            // restart waits 5000 ms. A missing duration, or Practice off, waits
                            // 1000 ms.
                            val nextDelay = if (viewModel.getPracticeLiveData().value == Practice.OFF) {
                                1000L
                            } else {
                                it.pronunciationDuration?.let { duration -> duration.toLong() + 3000L } ?: 1000L
                            }
                            queueAction(nextDelay) { resumePlayback() }
                        }
                    }
                    viewModel.getLoopingLiveData().value == Looping.OFF && !ignoreQueueFinish -> {
                        // Without looping, the foreground notification is removed with its
                        // notification, and the session ends in the finish sheet, deferred if the
                        // fragment is stopped.
                        service?.stopForeground(true)
                        setAudioToIdleState()
                        if (isStopped) {
                            showFinishSheetOnResume = true
                        } else {
                            showFinishSheet()
                        }
                    }
                    else -> {
                        // This branch is reached after a pause (or with no looping value). It
                        // consumes the pause flag so the next natural queue end is handled
                        // normally.
                        ignoreQueueFinish = false
                        setAudioToIdleState()
                    }
                }
            }
            is AudioPlayerEvent.PlayerError -> {
                setAudioToIdleState()
            }
            is AudioPlayerEvent.LoadingFinished -> {}
        }
    }

    private fun initListeners() {
        binding.shareIcon.setOnClickAction(ListeningReviewFragmentInitListenersClosure1x1(binding, this))
        binding.backButton.setOnClickAction {
            viewModel.onEnter()
        }
        binding.nextIcon.setOnClickAction {
            showShuffleConfirmation()
        }
        binding.playButton.setOnClickAction {
            showInfoDialog()
        }
        binding.secondOptionLayout.setOnClickAction {
            viewModel.cyclePlaybackSpeed()
        }
        binding.firstOptionLayout.setOnClickAction {
            viewModel.cycleLooping()
        }
        binding.thirdOptionLayout.setOnClickAction {
            viewModel.cyclePractice()
        }
        binding.titleText.setOnClickAction {
            viewModel.loadWords()
        }
    }

    private fun initObservers() {
        // Every emission, including Loading, puts the UI back to idle and pauses the player, so a
        // reload or shuffle stops playback. Success is assumed to carry a non-null payload.
        viewModel.getRandomWordsLiveData().observe(viewLifecycleOwner, ResourceObserver {
            setAudioToIdleState()
            service?.getAudioPlayer()?.pause()
            when (it) {
                is Resource.Loading -> {
                    showLoadingState()
                }
                is Resource.Success -> {
                    showCards(it.payload!!)
                }
                is Resource.Failure -> {
                    showEmptyState()
                }
            }
        })
        viewModel.getPagedWordsLiveData().observe(viewLifecycleOwner, ListeningReviewFragmentSamAndroidxLifecycleObserverClosure0 {
            when (it) {
                is PaginationUI.Data -> {
                    showPaginationData(it)
                }
                is PaginationUI.Loading -> {
                    showLoadingState()
                }
                is PaginationUI.Failure -> {
                    showEmptyState()
                }
            }
        })
        viewModel.getPlaybackSpeedLiveData().observe(viewLifecycleOwner, ListeningReviewFragmentSamAndroidxLifecycleObserverClosure0 {
            // The speed is applied to a connected player immediately; otherwise only the icon
            // changes.
            service?.getAudioPlayer()?.setPlaybackSpeed(it.speed)
            binding.secondOptionIcon.setImageResource(
                when (it) {
                    PlaybackSpeed.NORMAL -> R.drawable.E1
                    PlaybackSpeed.SLOW -> R.drawable.D1
                }
            )
        })
        viewModel.getLoopingLiveData().observe(viewLifecycleOwner, ListeningReviewFragmentSamAndroidxLifecycleObserverClosure0 {
            binding.firstOptionIcon.setImageResource(
                when (it) {
                    Looping.ON -> R.drawable.q1
                    Looping.OFF -> R.drawable.p1
                }
            )
        })
        viewModel.getPracticeLiveData().observe(viewLifecycleOwner, ListeningReviewFragmentSamAndroidxLifecycleObserverClosure0 {
            binding.thirdOptionIcon.setImageResource(
                when (it) {
                    Practice.ON -> R.drawable.y1
                    Practice.OFF -> R.drawable.x1
                }
            )
            // Re-queue to apply correct timings
            currentItems?.map { buildQueueUrl(it) }?.let { queue ->
                service?.getAudioPlayer()?.updateQueue(queue)
            }
        })
        viewModel.getToastLiveData().observe(viewLifecycleOwner, OnceObserver {
            showToastRes(it)
        })
        viewModel.getPointsAlertLiveData().observe(viewLifecycleOwner, OnceObserver {
            inAppMessages.addPointsOrStreakMessage("5")
        })
    }

    /**
     * The delay after each clip is 1000 ms with Practice off. With Practice on it is 3000 ms plus
     * the clip duration. Example: a duration of 1500 gives 4500 ms, and a missing duration gives
     * 1000 ms.
     */
    private fun buildQueueUrl(word: MemorizeItem) = QueueUrl(
        url = word.pronunciationUrl,
        delayMs = if (viewModel.getPracticeLiveData().value == Practice.OFF) {
            1000L
        } else {
            word.pronunciationDuration?.let { 3000L + it.toLong() } ?: 1000L
        }
    )

    private fun resumePlayback() {
        val queue = currentItems?.map { buildQueueUrl(it) } ?: return
        // Start over when the last card is selected
        val index = if (cardsAdapter.selectedPosition == queue.size -1 ) {
            0
        } else {
            cardsAdapter.selectedPosition
        }
        // with no card chosen yet (-1) the queue starts from the first card
        service?.getAudioPlayer()?.setQueue(queue.drop(index.coerceAtLeast(0)))
        service?.showNotification()
    }

    internal fun playFromIndex(index: Int) {
        // hintsEnabled is true only while audio is loading or playing, so an active queue is
        // paused, and marked to be ignored, before the new one is set.
        if (cardsAdapter.hintsEnabled) {
            pausePlayback()
        }
        cardsAdapter.selectedPosition = index
        paginationAdapter.highlightedPosition = index
        // An index beyond the list gives an empty queue, which is still passed to the player.
        currentItems?.drop(index)?.map { buildQueueUrl(it) }?.let { queue ->
            service?.getAudioPlayer()?.setQueue(queue)
            service?.showNotification()
        }
    }

    private fun showShuffleConfirmation() {
        SimpleConfirmationVerticalDialog(
            R.string.t2,
            R.string.s2,
            R.string.U6,
            {
                // On confirm, playback is paused, the foreground notification is dropped, and a
                // fresh set of words is loaded; the words observer then resets the UI.
                pausePlayback()
                service?.stopForeground(true)
                viewModel.loadWords()
            },
            R.string.z
        ).apply {
            show(requireContext())
        }
    }

    private fun setAudioToIdleState() {
        // The idle state turns previousIcon into the play button, which resumes from the selected
        // card.
        cardsAdapter.hintsEnabled = false
        paginationAdapter.hiddenWordsMode = false
        binding.previousIcon.setImageResource(R.drawable.w1)
        binding.previousIcon.setOnClickAction { resumePlayback() }
    }

    private fun setupCardsList() {
        // The adapter is chosen once per view, from the params in force when the view is created.
        binding.cardsList.setLayoutAndAdapter(
            if (isPaginationMode()) paginationAdapter else cardsAdapter
        )
        binding.cardsList.disableChangeAnimations()
    }

    private fun attachPlayer() {
        // The player keeps the screen on through the activity window and is tied to the view
        // lifecycle. It is then cleared, so no earlier queue carries over.
        activity?.let { service?.getAudioPlayer()?.setKeepScreenOn(it.window) }
        service?.getAudioPlayer()?.attachActivity(viewLifecycleOwner)
        service?.getAudioPlayer()?.clear()
    }

    private fun setupScrollListener() {
        // Paged loading is driven by scrolling only in pagination mode; shouldLoadMore triggers
        // loadFirstPageIfIdle on the view model.
        if (isPaginationMode()) {
            scrollListener = binding.cardsList.addScrollListener(
                { _, _, shouldLoadMore, _, _, _, _ ->
                    if (shouldLoadMore) {
                        viewModel.loadFirstPageIfIdle()
                    }
                }
            )
        }
    }

    private fun showFinishSheet() {
        ReviewFinishBottomSheet().apply {
            listener = this@ListeningReviewFragment
            show(this@ListeningReviewFragment.childFragmentManager, this@apply.tag)
        }
    }

    private fun showInfoDialog() {
        ListeningReviewInfoDialog().apply {
            show(this@ListeningReviewFragment.childFragmentManager, this@apply.tag)
        }
    }

    private val notificationButtonReceiver = object : BroadcastReceiver() {
        // Only the "on_play" and "on_pause" values of the "button_argument" extra are acted on;
        // anything else, or missing extras, is ignored.
        override fun onReceive(context: Context?, intent: Intent?) {
            val intent = intent ?: return
            val extras = intent.extras
            val arg = extras?.getString("button_argument")
            when (arg) {
                "on_play" -> resumePlayback()
                "on_pause" -> pausePlayback()
            }
        }
    }

    private fun pausePlayback() {
        // The flag is raised before pausing, so the QueueFinished that follows is treated as a
        // stop, not a loop or finish.
        ignoreQueueFinish = true
        service?.getAudioPlayer()?.pause()
        service?.showNotification(playing = true)
    }
}
