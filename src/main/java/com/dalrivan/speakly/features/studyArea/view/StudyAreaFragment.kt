/*
 * Runs the study screen, which shows one study card at a time in binding.linearContainer and swaps
 * it through setCard in response to LiveData streams from StudyAreaViewModel. onViewCreated sets
 * up the views, registers every observer and then asks the view model for initial data. A
 * successful exercise result picks a card builder by its card type. Progress is reloaded once per
 * start: onStart raises pendingRefresh and the next onShown consumes it. One-shot events drive
 * toasts, in-app messages, support chat, toolbar icon swaps and the AI tutor button animation,
 * whose dragged position is kept in Prefs; the settings popup is built lazily and cached until the
 * view is destroyed.
 */
package com.dalrivan.speakly.features.studyArea.view

import android.graphics.PointF
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.dalrivan.speakly.libraries.speaklyDomain.UserJourney
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.dalrivan.speakly.features.studyArea.view.databinding.FragmentStudyAreaBinding
import com.dalrivan.speakly.features.studyArea.view.studyCards.createEndCard
import com.dalrivan.speakly.features.studyArea.view.studyCards.createInfoCard
import com.dalrivan.speakly.features.studyArea.view.studyCards.createInitialCard
import com.dalrivan.speakly.features.studyArea.view.studyCards.createKeyboardCard
import com.dalrivan.speakly.features.studyArea.view.studyCards.createMemorizeCard
import com.dalrivan.speakly.features.studyArea.view.studyCards.createMultipleChoiceMemorizeCard
import com.dalrivan.speakly.features.studyArea.view.studyCards.bindNewWordCard
import com.dalrivan.speakly.features.studyArea.view.studyCards.bindSpeakCard
import com.dalrivan.speakly.features.studyArea.view.studyCards.bindWriteCard
import com.dalrivan.speakly.features.studyArea.viewModel.StudyAreaViewModel
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Actions
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.hideKeyboard
import com.dalrivan.speakly.libraries.inAppMessages.InAppMessages
import com.dalrivan.speakly.libraries.inAppMessages.addListeningExerciseMessage
import com.dalrivan.speakly.libraries.inAppMessages.addLiveSituationMessage
import com.dalrivan.speakly.libraries.inAppMessages.addMusicRecommendationMessage
import com.dalrivan.speakly.libraries.miniFeatures.common.support.Support
import com.dalrivan.speakly.libraries.miniFeatures.common.tips.Tips
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyViewR
import com.dalrivan.speakly.libraries.speaklyView.dialog.ProvideDialogFragment
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklySimpleAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.applyElevation
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollObserver
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.showIfHidden
import com.dalrivan.speakly.libraries.speaklyView.functions.showLongToast
import com.dalrivan.speakly.libraries.speaklyView.functions.showToastForDuration
import com.dalrivan.speakly.libraries.speaklyView.functions.screenSize
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.utils.makeAiBtnMoveable
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.InitialCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.LifecycleStudyCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.SpeakCard
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.StudyCard
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import org.koin.android.ext.android.inject

class StudyAreaFragment : BaseUIFragment<FragmentStudyAreaBinding>(FragmentStudyAreaBinding::inflate) {
    override val viewModel: StudyAreaViewModel by uiViewModel()
    val tips: Tips by inject()
    /**
     * The one card currently in linearContainer. It is null before the first setCard and after
     * onDestroyView. Permission results, back presses and loading or error states reach a card by
     * casting this field.
     */
    private var card: StudyCard? = null
    /**
     * Built lazily so requireActivity is called only on first use, after attachment. The instance
     * then lives as long as the fragment, not the view.
     */
    private val inAppMessages: InAppMessages by lazy { InAppMessages(requireActivity()) }
    /**
     * Raised in onStart and cleared in onShown, so each start of the fragment leads to exactly one
     * reload, not one per onShown call.
     */
    private var pendingRefresh = false

    /**
     * The old card is cleared and removed before cardCreator runs, so the container holds at most
     * one card. The new card is stored in card, added to the container and returned as T, so a
     * caller can keep configuring the concrete type.
     */
    fun <T : StudyCard> setCard(cardCreator: () -> T): T {
        card?.clear()
        card?.let { binding.linearContainer.removeView(it) }

        return cardCreator()
            .also {
                card = it
                binding.linearContainer.addView(it)
            }
    }

    fun refreshStudyArea() {
        // Results of this load arrive through userProgressLiveData, whose observer binds the
        // journey stats.
        viewModel.loadUserProgress(true)
    }

    /**
     * Called by the controller's pop callback: on top again after a pop, the
     * progress the screen shows is reloaded, as on a new start.
     */
    fun onReturnedToTop() = refreshStudyArea()

    /**
     * The current card is cleared before the view is torn down. The field is then released, as is
     * the settings menu.
     */
    override fun onDestroyView() {
        card?.clear()
        card = null
        settingsMenuInstance = null
        super.onDestroyView()
    }

    /**
     * Only a SpeakCard receives the permission result; with any other card, or none, it is dropped
     * after the base call.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        (card as? SpeakCard)?.onPermissionResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        // Only the flag is set here; the reload itself waits for onShown.
        pendingRefresh = true
    }

    override fun onStop() {
        card?.onReady()
        super.onStop()
    }

    /**
     * Order matters. setUpViews creates the initial card before the observers exist, because the
     * studyAreaLiveData observer casts card to InitialCard. loadInitialData runs last, so its
     * results find their observers registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpObservables()
        viewModel.loadInitialData()
        viewModel.emitMyAiTutorAnimation()
    }

    /**
     * isInit limits the opened event to the first show. System bars are set to white with light
     * styling on every show, not only the first.
     */
    override fun onShown(isInit: Boolean) {
        super.onShown(isInit)
        if (isInit) {
            Analytics.logEvent2("View:StudyArea/StudyAreaOpened")
        }
        if (pendingRefresh) {
            pendingRefresh = false
            refreshStudyArea()
        }
        activity.applySystemBars(
            statusBarColorRes = SpeaklyViewR.color.white,
            lightStatusBar = true,
            navigationBarColorRes = SpeaklyViewR.color.white,
            lightNavigationBar = true
        )
    }

    /**
     * Runs on each attach of the fragment tagged for content error reports, so a dialog fragment
     * restored by childFragmentManager gets its provideDialog lambda set again. The positive
     * button hands this fragment to
     * StudyAreaFragmentHandleOnAttachDialogReportContentErrorClosure1x1.
     */
    private fun setupReportErrorDialog(fragment: Fragment) {
        (fragment as ProvideDialogFragment).provideDialog = {
            SpeaklySimpleAlertDialog(
                titleRes = SpeaklyViewR.string.reportContentErrorDialogTitle,
                messageRes = SpeaklyViewR.string.reportContentErrorDialogMessage,
                positiveTextRes = SpeaklyViewR.string.reportContentErrorDialogPositiveButton,
                positive = StudyAreaFragmentHandleOnAttachDialogReportContentErrorClosure1x1(this),
                negativeTextRes = SpeaklyViewR.string.cancel
            ).show(it)
        }
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun setUpObservables() {
        (viewModel.userProgressLiveData as LiveData<Resource<UserJourney>>).observe(
            viewLifecycleOwner,
            ResourceObserver {
                // Only Success updates the stats; Loading and Failure are ignored. payload!!
                // requires every Success here to carry a UserJourney.
                if (it is Resource.Success) {
                    bindUserJourneyStats(it.payload!!)
                }
            }
        )

        viewModel.studyAreaLiveData.observe(
            viewLifecycleOwner,
            ResourceObserver {
                // These casts expect the current card to be the InitialCard from
                // createInitialCard. With any other card in place, a Loading or Failure here
                // throws ClassCastException.
                when (it) {
                    is Resource.Loading -> (card as InitialCard).showLoading()
                    is Resource.Failure -> (card as InitialCard).showError()
                    is Resource.Success -> {}
                }
            }
        )

        viewModel.exerciseLiveData.observe(
            viewLifecycleOwner,
            ResourceObserver {
                // Because `as?` is used, a card that is not a LifecycleStudyCard simply skips the
                // loading or error display.
                when (it) {
                    is Resource.Loading -> (card as? LifecycleStudyCard)?.showLoading()
                    is Resource.Failure -> (card as? LifecycleStudyCard)?.showError()
                    is Resource.Success -> {
                        val data = it.payload!!
                        bindExerciseStats(data)
                        // Stats are bound before the card is chosen. Info and Keyboard are matched
                        // with is, the other card types by equality.
                        when (data.cardType) {
                            is StudyAreaViewModel.CardType.Info -> createInfoCard(data)
                            is StudyAreaViewModel.CardType.Keyboard -> createKeyboardCard(data)
                            StudyAreaViewModel.CardType.NewWord -> bindNewWordCard(data)
                            StudyAreaViewModel.CardType.Memorize -> createMemorizeCard(data)
                            StudyAreaViewModel.CardType.MultipleChoiceMemorize -> createMultipleChoiceMemorizeCard(data)
                            StudyAreaViewModel.CardType.Write -> bindWriteCard(data)
                            StudyAreaViewModel.CardType.Speak -> bindSpeakCard(data)
                            StudyAreaViewModel.CardType.End -> createEndCard()
                        }
                    }
                }
            }
        )

        viewModel.eventsLiveData.observe(
            viewLifecycleOwner,
            OnceObserver {
                when (it) {
                    StudyAreaViewModel.Event.OpenContentErrorReporting -> {
                        // The current sentence id as text, or "-" when any part of the chain is
                        // null. The same value fills both the CardId and the Link fields of the
                        // support event.
                        val trimmed = viewModel.currentStudyAreaData?.exercise?.sentence?.id?.toString() ?: "-"
                        Support.event(
                            name = "Chat opened from study area content error report button",
                            "CardId" to trimmed,
                            "Link" to "http://backoffice.example/languages/foreign/${viewModel.userLang.id}/card/$trimmed"
                        )
                        Support.openSupportChatScreen {}
                    }
                    is StudyAreaViewModel.Event.NotifyAboutNewLE -> {
                        // Each notify event adds one in-app message titled from its payload; a
                        // music recommendation's title is "title - artist". This fragment is
                        // passed to the matching closure class.
                        inAppMessages.addListeningExerciseMessage(it.le.title, it.le, StudyAreaFragmentSetUpObservablesClosure4x2(this))
                    }
                    is StudyAreaViewModel.Event.NotifyAboutNewLS -> {
                        inAppMessages.addLiveSituationMessage(it.ls.title, it.ls, StudyAreaFragmentSetUpObservablesClosure4x3(this))
                    }
                    is StudyAreaViewModel.Event.NotifyAboutNewMusRec -> {
                        inAppMessages.addMusicRecommendationMessage(it.mr.title + " - " + it.mr.artist, it.mr, StudyAreaFragmentSetUpObservablesClosure4x4(this))
                    }
                    StudyAreaViewModel.Event.OnBackPressed -> {
                        // card!! requires a card to be shown when the back event arrives. If the
                        // card does not consume the back press, it is treated as a click on the
                        // primary action.
                        if (card!!.handlesBackPress().not()) {
                            viewModel.onPrimaryActionClicked()
                        }
                    }
                    else -> {}
                }
            }
        )
        viewModel.nextExerciseLiveData.observe(
            viewLifecycleOwner,
            OnceObserver {
                when (it) {
                    // None shows nothing. Each other skip kind maps to one toast string, shown for
                    // 1500 ms through showToast.
                    StudyAreaViewModel.SkipEvent.None -> {}
                    StudyAreaViewModel.SkipEvent.SkippedForever -> showToast(SpeaklyViewR.string.skippedFeatureForeverToast)
                    StudyAreaViewModel.SkipEvent.SpeakSkippedFor30Min -> showToast(SpeaklyViewR.string.skippedSpeakFor30MinToast)
                    StudyAreaViewModel.SkipEvent.WriteSkippedFor30Min -> showToast(SpeaklyViewR.string.skippedWriteFor30MinToast)
                }
            }
        )
        viewModel.goalReachedLiveData.observe(
            viewLifecycleOwner,
            OnceObserver {
                card?.onResume()
            }
        )
        viewModel.pointsIncreasedLiveData.observe(
            viewLifecycleOwner,
            OnceObserver {
                if (it.not()) animateDailyPointsIcon(it.not())
            }
        )
        viewModel.wordCountIncreasedLiveData.observe(
            viewLifecycleOwner,
            OnceObserver {
                animateWordsCount()
            }
        )
        viewModel.favouriteEventsLiveData.observe(
            viewLifecycleOwner,
            OnceObserver {
                // Only a successful add or remove reaches the user: a long toast plus
                // onFocusChanged with the new favourite state. Every other type is ignored.
                when (it.type) {
                    StudyAreaViewModel.FavouriteEventType.ADD_SUCCESS -> {
                        showLongToast(getString(SpeaklyViewR.string.sentenceAddedToFavourites))
                        card?.onFocusChanged(true)
                    }
                    StudyAreaViewModel.FavouriteEventType.REMOVE_SUCCESS -> {
                        showLongToast(getString(SpeaklyViewR.string.sentenceRemovedFromFavourites))
                        card?.onFocusChanged(false)
                    }
                    else -> Unit
                }
            }
        )
        viewModel.settingsLiveData.observe(
            viewLifecycleOwner,
            OnceObserver {
                when (it) {
                    // The cog and the report flag are mutually exclusive; each event hides one and
                    // shows the other.
                    StudyAreaViewModel.SettingsViewEvent.ReportFlag -> {
                        binding.toolbarBinding.cog.hide()
                        binding.toolbarBinding.reportFlag.show()
                    }
                    StudyAreaViewModel.SettingsViewEvent.Cog -> {
                        binding.toolbarBinding.reportFlag.hide()
                        binding.toolbarBinding.cog.show()
                    }
                }
            }
        )
        viewModel.myAiTutorAnimationLiveData.observe(
            viewLifecycleOwner,
            OnceObserver {
                when (it) {
                    StudyAreaViewModel.MyAiTutorAnimationEvent.WithTooltip -> {
                        val location = PointF().apply {
                            // Both !! require the two keys to hold a value. x and y both equal to
                            // -1 mark a position the user has not set.
                            x = Prefs.get<Int>("studyArea_aiBtnX")!!.toFloat()
                            y = Prefs.get<Int>("studyArea_aiBtnY")!!.toFloat()
                        }
                        val resetPosition = location.x == -1F && location.y == -1F
                        // Compares the button's centre with half the screen width. Example: width
                        // 1080, button width 200, x = 700 gives 800 > 540, so the first set is
                        // used; x = 100 gives 200, not above 540, so the "2" set is used. An unset
                        // position also takes the first set.
                        val alignToRight = (location.x + binding.firstImage.width / 2) > screenSize().x / 2

                        val bodies = mutableListOf<View>().apply {
                            when (resetPosition || alignToRight) {
                                true -> {
                                    add(binding.aiTriangle)
                                    add(binding.myAiTutorBg)
                                    add(binding.myAiTutor)
                                    add(binding.aiTriangleFg)
                                }
                                false -> {
                                    add(binding.aiTriangle2)
                                    add(binding.myAiTutorBg2)
                                    add(binding.myAiTutor2)
                                    add(binding.aiTriangleFg2)
                                }
                            }
                        }

                        // The queue is bound to viewLifecycleOwner. The button fades in over 1500
                        // ms, the chosen tooltip views are shown and faded in by the 1000 ms
                        // action, and the 3000 ms action fades them out again.
                        Actions
                            .create {
                                binding.firstImage.animate().alpha(1F).setDuration(1500L).setInterpolator(FastOutSlowInInterpolator()).start()
                            }
                            .addAction(delay = 1000L) {
                                bodies.forEach { view ->
                                    view.animate().alpha(1f).setDuration(1500L).setInterpolator(FastOutSlowInInterpolator()).start()
                                    view.show()
                                }
                            }
                            .addAction(delay = 3000L) {
                                bodies.forEach { it.animate().alpha(0F).setDuration(1500).setInterpolator(FastOutSlowInInterpolator()).start() }
                            }
                            .startQueue(viewLifecycleOwner)
                    }
                    StudyAreaViewModel.MyAiTutorAnimationEvent.WithoutTooltip -> {
                        // Without the tooltip, the button and its background are just made
                        // visible, with no animation queue.
                        binding.aiBtnBg.showIfHidden()
                        binding.firstImage.showIfHidden()
                    }
                }
            }
        )
    }

    private fun setUpViews() {
        // Toolbar elevation follows only hasScroll; the other two flags are not read.
        binding.scrollView.addScrollObserver(lifecycle) { hasScroll, hasScrolledToTop, hasScrolledToBottom ->
            binding.toolbarBinding.root.applyElevation(hasScroll)
        }
        initToolbar()
        createInitialCard()
        // Registered before any dialog can be shown, so a report dialog attached at any later
        // time, including one restored by the fragment manager, is set up.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            when (fragment.tag) {
                "TAG_DIALOG_REPORT_CONTENT_ERROR" -> {
                    setupReportErrorDialog(fragment)
                }
            }
        }
        // Read from the same Prefs keys as the tooltip branch. The drag callback below writes the
        // new position back as Ints, so the next read, here or in the animation, sees where the
        // button was dropped.
        val myAiTutorImagePosition = PointF().apply {
            x = Prefs.get<Int>("studyArea_aiBtnX")!!.toFloat()
            y = Prefs.get<Int>("studyArea_aiBtnY")!!.toFloat()
        }
        val bodies = listOf(binding.aiTriangle, binding.myAiTutorBg, binding.myAiTutor, binding.aiTriangleFg)
        val labels = listOf(binding.aiTriangle2, binding.myAiTutorBg2, binding.myAiTutor2, binding.aiTriangleFg2)

        makeAiBtnMoveable(binding.firstImage, myAiTutorImagePosition, binding.aiBtnBg, bodies, labels, { newPosition ->
            Prefs.put("studyArea_aiBtnX", newPosition.x.toInt())
            Prefs.put("studyArea_aiBtnY", newPosition.y.toInt())
        }, {
            // A tap on the moveable button is passed to the view model, not handled here.
            viewModel.onMyAiTutorClicked()
        })
    }

    private fun showToast(resId: Int) {
        // Every toast from skip events is shown for a fixed 1500 ms.
        showToastForDuration(requireActivity(), requireActivity().getString(resId), 1500)
    }

    companion object {
        /**
         * Every read of creator returns a new lambda, and each call of that lambda builds a new
         * fragment.
         */
        val creator: () -> StudyAreaFragment
            get() = { StudyAreaFragment() }
    }

    /**
     * Backing cache for settingsMenu. onDestroyView resets it, so a new view builds a menu
     * anchored to its own cog.
     */
    private var settingsMenuInstance: PopupMenu? = null

    /**
     * The menu is built once per view, on first access. The free-user check that hides btnRetry runs only
     * then, so a later change in that status does not update the menu.
     */
    val settingsMenu: PopupMenu
        get() = settingsMenuInstance ?: run {
        context.let {
            // The wrapper applies the voiceButtonMenu style to the popup.
            val wrapper = ContextThemeWrapper(it, SpeaklyViewR.style.voiceButtonMenu)
            PopupMenu(wrapper, binding.toolbarBinding.cog).apply {
                menuInflater.inflate(R.menu.popup_menu_study_area, menu)

                // Free users never see the retry entry.
                if (viewModel.isFreeUser) {
                    menu.findItem(R.id.btnRetry).isVisible = false
                }
                setOnMenuItemClickListener {
                    return@setOnMenuItemClickListener onSettingsItemSelected(it)
                }
            }
        }
    }.also { settingsMenuInstance = it }

    /**
     * Always returns true, so every click counts as handled, including ids not matched below. The
     * report entry shows a ProvideDialogFragment under the tag the attach listener in setUpViews
     * matches, and that listener supplies the dialog's content.
     */
    private fun onSettingsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.btnReportContentError -> {
                ProvideDialogFragment.newInstance().show(childFragmentManager, "TAG_DIALOG_REPORT_CONTENT_ERROR")
            }
            R.id.btnContinue -> {
                viewModel.onContinueClicked()
                // After continuing, the keyboard is hidden with respect to the current card, which
                // may be null.
                hideKeyboard(card)
            }
            R.id.btnRetry -> {
                viewModel.onRetryClicked()
            }
        }
        return true
    }
}
