/*
 * Drives the classroom screen: it shows the user's streak, word total, level and chapter progress
 * and daily points, and either the study task lists or a single start card for users without
 * tasks. Data arrives through the view model's LiveData: the user data observer and the app update
 * observer are registered once in onViewCreated, the task observers are rebuilt in every onStart,
 * and onResume and onShown ask for a fresh user data load. Review mode is a two-dialog chain: the
 * review data from the view model and the word choice from the first dialog are kept in fields
 * until the type choice in the second dialog starts the review. The loading overlay fades once per
 * fragment instance, from the task code or from the start card setup. The same instance also shows
 * the analytics consent dialog, the update prompt and the download progress snackbar.
 */
package com.dalrivan.speakly.features.classroom.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.dalrivan.speakly.features.classroom.view.databinding.FragmentClassroomBinding
import com.dalrivan.speakly.features.classroom.viewModel.ClassroomViewModel
import com.dalrivan.speakly.features.classroom.viewModel.CompletedTask
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.koin
import com.dalrivan.speakly.libraries.androidUtils.text.toUpperCaseDefault
import com.dalrivan.speakly.libraries.miniFeatures.common.otherProducts.OtherProducts
import com.dalrivan.speakly.libraries.miniFeatures.common.otherProducts.OtherProductsAdapter
import com.dalrivan.speakly.libraries.notificationsRemote.PermissionNotificationHelper
import com.dalrivan.speakly.libraries.speaklyDomain.ClassroomUserData
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeParams
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewType
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewWhichWords
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.activity.BottomNavigationActivityI
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklySimpleAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.ChooseReviewTypeDialog
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.WhichWordsReviewDialog
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.animate
import com.dalrivan.speakly.libraries.speaklyView.functions.bloop
import com.dalrivan.speakly.libraries.speaklyView.functions.dipOnPress
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeIn
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOut
import com.dalrivan.speakly.libraries.speaklyView.functions.animateProgress
import com.dalrivan.speakly.libraries.speaklyView.functions.getStatusBarHeight
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.getSnackbarTextView
import com.dalrivan.speakly.libraries.speaklyView.functions.getSnackbarActionView
import com.dalrivan.speakly.libraries.speaklyView.functions.applyTextStyle
import com.dalrivan.speakly.libraries.speaklyView.functions.setFormattedText
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setSpannedText
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.hide as gone
import com.dalrivan.speakly.libraries.speaklyView.functions.show as visible
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible as invisible
import com.dalrivan.speakly.libraries.speaklyView.functions.pick as plus
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutSize
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBarColors
import com.dalrivan.speakly.libraries.speaklyView.functions.dp
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.pxToDp
import com.dalrivan.speakly.libraries.speaklyView.functions.colorInt
import com.dalrivan.speakly.libraries.speaklyView.functions.screenSize
import com.dalrivan.speakly.libraries.speaklyView.functions.getDrawable as loadDrawable
import com.dalrivan.speakly.libraries.androidUtils.getPluralString as localizedQuantity
import com.dalrivan.speakly.libraries.speaklyView.functions.localizedString
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.libraries.speaklyView.resources.toSpeaklyLevelResources
import com.dalrivan.speakly.libraries.speaklyView.utils.images.RoundedCornersTransformation
import com.dalrivan.speakly.libraries.speaklyView.utils.text.styleText
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceChangeObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import com.dalrivan.speakly.libraries.studyTasks.StudyTask
import com.dalrivan.speakly.libraries.studyTasks.StudyTaskData
import com.dalrivan.speakly.libraries.studyTasks.StudyTaskPriority
import com.dalrivan.speakly.libraries.studyTasks.StudyTaskType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

/**
 * Acts as the listener for both review dialogs, so their option callbacks land in this fragment
 * and feed startReview.
 */
class ClassroomFragment :
    BaseUIFragment<FragmentClassroomBinding>(FragmentClassroomBinding::inflate),
    WhichWordsReviewDialog.ClickListener,
    ChooseReviewTypeDialog.ClickListener {

    /**
     * Created on first access and cast to ClassroomViewModel; a result of any other type fails
     * with ClassCastException at that first access.
     */
    override val viewModel: ClassroomViewModel by lazy { ClassroomFragmentSpecialInlinedUiViewModelClosure(this)() as ClassroomViewModel }

    /**
     * Created on the first download progress event and then reused, so later events only change
     * its text and action; nothing here sets it back to null.
     */
    private var snackbar: Snackbar? = null

    /**
     * Review state gathered across two dialogs: the data comes from reviewModeDataLiveData, the
     * word choice from WhichWordsReviewDialog; startReview needs both and then clears both.
     */
    private var reviewModeData: ReviewModeData? = null
    private var reviewWhichWords: ReviewWhichWords? = null

    /**
     * Makes sure the delayed fade of the loading overlay is scheduled only once; it is set only to
     * true, so later task updates never schedule it again.
     */
    private var loadingLayoutShown = false

    /**
     * Code of the flag last handed to Glide; starts null, so the first loadLanguageFlag call
     * always loads, and later calls with the same code do nothing.
     */
    private var currentLanguageCode: String? = null

    /**
     * Both adapters get the view model; the secondary adapter is also given the completed tasks,
     * so it sees both lists.
     */
    private val completedTasksAdapter: CompletedTasksAdapter by lazy {
        CompletedTasksAdapter(viewModel)
    }
    private val secondaryTasksAdapter: SecondaryTasksAdapter by lazy {
        SecondaryTasksAdapter(viewModel)
    }
    /**
     * Groups of views that are hidden or shown together; built lazily, so binding must exist at
     * first use.
     */
    private val completedTasksSection: List<View> by lazy {
        binding.run { listOf(completedTasksTitle, completedTasks) }
    }
    private val primaryTasksSection: List<View> by lazy { binding.primaryTask.run { listOf(root) } }
    private val secondaryTasksSection: List<View> by lazy {
        // Hiding this group also hides the premium banner and the info box, not just the grid.
        binding.run { listOf(premiumGroup, secondaryTasksRequiresPremium2, secondaryTasks, secondaryTasksInfoBox) }
    }
    /**
     * Lazy so the adapter is built only on the first successful user data load, which is where it
     * gets its items.
     */
    private val adapterProducts: OtherProductsAdapter by lazy {
        OtherProductsAdapter(ClassroomFragmentAdapterProductsClosure2x1(viewModel))
    }

    /**
     * Only the first Loading state blanks the stat views and shows the spinner; later reloads keep
     * the old values on screen until Success or Failure replaces them, because nothing sets this
     * back to true.
     */
    private var loadingPending = true

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * created, before it is started, which the Activity Result API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // the result is not used
        }

    /**
     * Endless pulse: each grow ends by starting a shrink and each shrink by starting a grow,
     * swinging scale between 1.015 by 1.010 and 0.985 by 0.990 at one second per leg.
     */
    private fun <T : View> T.animateGrow(): View {
        return animate(
            duration = 1000L,
            scaleX = 1.015f,
            scaleY = 1.010f,
            onEnd = { animateShrink() }
        )
    }

    private fun <T : View> T.animateShrink(): View {
        return animate(
            duration = 1000L,
            scaleX = 0.985f,
            scaleY = 0.990f,
            onEnd = { animateGrow() }
        )
    }

    /**
     * Endless sway of the same kind: slide left to -8 px, then right to +8 px, half a second each,
     * each end starting the other.
     */
    private fun <T : View> T.animateSlideLeft(): View {
        return animate(
            duration = 500L,
            translationX = -8f,
            onEnd = { animateSlideRight() }
        )
    }

    private fun <T : View> T.animateSlideRight(): View {
        return animate(
            duration = 500L,
            translationX = 8f,
            onEnd = { animateSlideLeft() }
        )
    }

    /**
     * Runs a deferred request stored in Prefs; the flag is cleared before openLessons is called,
     * so each stored request fires on only one onResume.
     */
    private fun showPaywallPopupFromDeepLink() {
        val shouldShow = Prefs.getBoolean("show_paywall_popup_on_classroom_open", false)
        if (shouldShow) {
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: ClassroomFragment: Showing deferred paywall popup from deep link")
            }
            Sentry.addBreadcrumb(Breadcrumb().also {
                it.setMessage("${describeSource()} -- ClassroomFragment: Showing deferred paywall popup from deep link")
            })
            Prefs.put("show_paywall_popup_on_classroom_open", false)
            viewModel.openLessons()
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions return at
     * once. The system request is launched only when the permission is missing and
     * PermissionNotificationHelper.permissionGranted is true; the flag is cleared first, so later
     * calls do not ask again until something sets it back to true. The result callback is empty.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission granted, do nothing
        } else if (PermissionNotificationHelper.permissionGranted
        ) {
            PermissionNotificationHelper.permissionGranted = false
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * First step of the review chain: record which words, then open the type dialog with this
     * fragment as its listener; the next step is onFirstTypeSelected or onSecondTypeSelected.
     */
    override fun onFirstOptionSelected() {
        reviewWhichWords = ReviewWhichWords.WEAK_MEDIUM
        ChooseReviewTypeDialog().also {
            it.listener = this
            it.show(childFragmentManager, it.tag)
        }
    }

    override fun onSecondOptionSelected() {
        reviewWhichWords = ReviewWhichWords.RECENT
        ChooseReviewTypeDialog().also {
            it.listener = this
            it.show(childFragmentManager, it.tag)
        }
    }

    override fun onThirdOptionSelected() {
        reviewWhichWords = ReviewWhichWords.FAVOURITE
        ChooseReviewTypeDialog().also {
            it.listener = this
            it.show(childFragmentManager, it.tag)
        }
    }

    override fun onFirstTypeSelected() {
        startReview(ReviewType.FLASHCARDS)
    }

    override fun onSecondTypeSelected() {
        startReview(ReviewType.LISTENING)
    }

    /**
     * Does nothing unless both review fields are set, so a type chosen after they were cleared is
     * ignored. It writes the chosen params into the stored data object before opening review mode,
     * then clears both fields so the next review needs fresh data from the view model.
     */
    private fun startReview(type: ReviewType) {
        val data = reviewModeData ?: return
        val which = reviewWhichWords ?: return
        data.reviewModeParams = ReviewModeParams(which, type)
        viewModel.openReviewMode(data)
        reviewModeData = null
        reviewWhichWords = null
    }

    /**
     * Public entry point for a forced reload; the same call runs in onResume, onShown and the
     * retry button.
     */
    fun reloadUserData() {
        viewModel.loadUserData(reload = true)
    }

    /**
     * Refreshes every resume: reminder check, forced user data reload, word bank count and
     * completed tasks; then selects tab 0 when the host activity implements
     * BottomNavigationActivityI, and last runs any deferred paywall request.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkStudyReminder()
        viewModel.loadUserData(reload = true)
        viewModel.loadALlWordBankCount()
        viewModel.onCompletedTasksRequested()
        (activity as? BottomNavigationActivityI)?.selectTab(0)
        showPaywallPopupFromDeepLink()
    }

    /**
     * Observers are removed before they are added again because onStart runs on every return to
     * the foreground while the same view lifecycle owner lives on; without the removal each start
     * would add another observer and every update would be handled several times.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onClassroomOpened()
        viewModel.checkAppUpdate()
        updateTasks()
        viewModel.taskCompletionLiveData.removeObservers(viewLifecycleOwner)
        viewModel.completedTasksLiveData.removeObservers(viewLifecycleOwner)
        viewModel.currentTasksLiveData.removeObservers(viewLifecycleOwner)
        viewModel.reviewModeDataLiveData.removeObservers(viewLifecycleOwner)
        // Pair from the view model: first toggles the continue button and both dividers, second
        // shows the primary tasks title, except while the start card is visible, when the title
        // stays hidden.
        viewModel.taskCompletionLiveData.observe(viewLifecycleOwner, OnceObserver {
            binding.continueVocabularyBtn.isVisible = it.first
            binding.secondaryTasksDivider.isVisible = it.first
            binding.secondaryTasksDividerOr.isVisible = it.first
            if (binding.zeroTask.root.isVisible) {
                binding.primaryTasksTitle.visibility = View.GONE
            } else {
                binding.primaryTasksTitle.visibility = if (it.second) View.VISIBLE else View.GONE
            }
        })
        // The task list observers exist only in task mode; otherwise these LiveData have no
        // observer from this fragment.
        if (viewModel.shouldShowTasks()) {
            viewModel.completedTasksLiveData.observe(viewLifecycleOwner, ResourceObserver {
                when (it) {
                    is Resource.Failure -> {
                        completedTasksSection.forEach { view -> view.gone() }
                        binding.completedTasksRetry.visible()
                    }
                    is Resource.Loading -> {
                        binding.completedTasks.invisible()
                        binding.completedTasksRetry.invisible()
                    }
                    is Resource.Success -> updateCompletedTasksList(it.payload!!)
                }
            })
            // The value is cast without a check; a null list throws at the assertion before either
            // task section is updated.
            viewModel.currentTasksLiveData
                .observe(
                    viewLifecycleOwner,
                    ClassroomFragmentSamAndroidxLifecycleObserverClosure0 { value ->
                        @Suppress("UNCHECKED_CAST") val tasks = value as List<StudyTask<out StudyTaskData>>?
                        setPrimaryTasks(tasks!!)
                        setSecondaryTasks(tasks)
                    }
                )
        }
        // Each new review data value is stored and opens the word choice dialog; the first
        // option's visibility follows isMixedAvailable, the second's isFavouriteAvailable.
        viewModel.reviewModeDataLiveData.observe(viewLifecycleOwner, OnceObserver {
            reviewModeData = it
            WhichWordsReviewDialog().also { dialog ->
                dialog.listener = this
                dialog.firstVisible = viewModel.reviewModeAvailable.isMixedAvailable
                dialog.secondVisible = viewModel.reviewModeAvailable.isFavouriteAvailable
                dialog.show(childFragmentManager, dialog.tag)
            }
        })
    }

    /**
     * The secondary adapter always gets the list, even when empty, while the completed section is
     * shown only when there is at least one task; the retry button is hidden in both cases.
     */
    private fun updateCompletedTasksList(tasks: List<CompletedTask>) {
        secondaryTasksAdapter.setCompletedTasks(tasks)
        binding.completedTasksRetry.gone()
        if (tasks.isEmpty()) {
            completedTasksSection.forEach { it.gone() }
        } else {
            binding.completedTasksTitle.visible()
            binding.completedTasks.visible()
            completedTasksAdapter.setItems(tasks)
        }
    }

    /**
     * Starts by hiding the completed and primary sections, then picks a mode. Task mode attaches
     * the adapters, with the secondary grid in two staggered vertical columns. Start card mode
     * hides the task header, secondary section and every daily points view, shows the card only
     * for new users, and fades the loading overlay at once, because setSecondaryTasks never runs
     * there to do it.
     */
    private fun updateTasks() {
        completedTasksSection.forEach { it.gone() }
        primaryTasksSection.forEach { it.gone() }
        if (viewModel.shouldShowTasks()) {
            binding.zeroTask.root.gone()
            binding.completedTasks.setLayoutAndAdapter(completedTasksAdapter)
            binding.secondaryTasks.setLayoutAndAdapter(
                secondaryTasksAdapter,
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            )
            binding.dailyGoal.visible()
        } else {
            val isNewUser = viewModel.isNewUser()
            // New users get the card and no title; other users get the title and no card.
            binding.zeroTask.root.visibility = if (isNewUser) View.VISIBLE else View.GONE
            binding.primaryTasksTitle.visibility = if (isNewUser) View.GONE else View.VISIBLE
            binding.tasksHeader.gone()
            secondaryTasksSection.forEach { it.gone() }
            binding.dailyGoal.gone()
            binding.pointsProgress.gone()
            binding.pointsCheck.gone()
            binding.pointsText.gone()
            binding.zeroTask.title.setFormattedText(R.string.zero_task_greeting, viewModel.userFirstName)

            // bindingOrNull is rechecked because the release callback can fire after the view is
            // destroyed.
            binding.zeroTask.root.dipOnPress(onEnd = {
                bindingOrNull?.zeroTask?.root?.animateGrow()
            })
            binding.zeroTask.root.setOnClickAction { viewModel.startLearningFlow() }
            // visible returns the view itself, which serves as the pre-draw listener's target.
            val zeroTaskView = binding.zeroTask.root.visible()
            OneShotPreDrawListener.add(
                zeroTaskView,
                ClassroomFragmentUpdateTasksInlinedDoOnPreDrawClosure(zeroTaskView, this)
            )
            // Starts the endless pulse defined by animateGrow; dipOnPress restarts it after each
            // press.
            binding.zeroTask.root.animateGrow()
            binding.loadingLayout.root.fadeOut(350L)
        }
    }

    // Limits the zero task card to the screen space left below the top bar, at most 450dp
    internal fun fitZeroTaskToScreen() {
        // Worked example: status bar 80 px, top margin 40 px, top bar 160 px gives 80 + 40*2 + 160
        // = 320 px used; on a 2000 px screen that leaves 1680 px.
        val statusBarHeight = getStatusBarHeight()
        val zeroTaskView = binding.zeroTask.root
        val topMargin = (zeroTaskView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val occupiedHeight = statusBarHeight + topMargin * 2 + binding.topBar.height
        val availableHeight = screenSize().y - occupiedHeight
        // Continuing the example at density 3, 1680 px is 560 dp, over 450, so the card gets 450
        // dp (1350 px); with less than 450 dp left it gets the available pixels.
        if ((screenSize().y - occupiedHeight).pxToDp() > 450f) {
            binding.zeroTask.root.setLayoutSize(height = 450f.dpToPx().toInt())
        } else {
            binding.zeroTask.root.setLayoutSize(height = availableHeight)
        }
    }

    /**
     * Needs a ReachDailyGoal task in the list, since first throws NoSuchElementException
     * otherwise. When that goal is done the card is hidden; when it is not done and the card is
     * hidden, the card bloops in and gets its click handler. A card that is already visible is
     * left as it is, so repeated emissions do not replay the bloop.
     */
    private fun setPrimaryTasks(tasks: List<StudyTask<out StudyTaskData>>) {
        val reachDailyGoal = tasks.first { it.type == StudyTaskType.ReachDailyGoal }
        if (reachDailyGoal.isCompleted) {
            primaryTasksSection.forEach { view -> view.gone() }
        } else if (!binding.primaryTask.root.isVisible) {
            binding.primaryTask.root.bloop(700L, 2f, 0.9f)
            binding.primaryTask.root.dipOnPress().setOnClickAction {
                viewModel.startStudying()
            }
        }
    }

    /**
     * Worked example with four secondary tasks: A done and available, B open and locked, C and D
     * open and available. Incomplete is B, C, D; unlocked is A, C, D, three of them; the shown
     * list is C, D. The info box shows only when fewer than three are unlocked, so here it stays
     * hidden.
     */
    private fun setSecondaryTasks(tasks: List<StudyTask<out StudyTaskData>>) {
        val secondary = tasks
            .filter { it.priority == StudyTaskPriority.Secondary }
        val incomplete = secondary
            .filter { !it.isCompleted }
        val unlocked = secondary
            .filter { it.isAvailable }
        val secondaryTasks = incomplete
            .filter { it.isAvailable }
            .sortedWith(ClassroomFragmentSetSecondaryTasksInlinedSortedByClosure<StudyTask<out StudyTaskData>>())
        // When the music recommendation is the only open available secondary task and the full
        // list has more than one task, the grid and its visibility are left unchanged; only the
        // overlay fade is scheduled.
        if (secondaryTasks.size == 1 &&
            tasks.size > 1 &&
            secondaryTasks.first().type == StudyTaskType.ListenToMusicRecommendation
        ) {
            if (!loadingLayoutShown) {
                loadingLayoutShown = true
                // The fade is posted 500 ms later and rechecks bindingOrNull, because the view may be
                // destroyed before the delay ends.
                bindingOrNull?.root?.postDelayed({
                    bindingOrNull?.loadingLayout?.root?.fadeOut(350L)
                }, 500L)
            }
            return
        }
        // No open, available secondary task hides the whole secondary section, premium banner and
        // info box included.
        if (secondaryTasks.isEmpty()) {
            secondaryTasksSection.forEach { view -> view.gone() }
        } else {
            secondaryTasksAdapter.submitTasks(secondaryTasks)
            binding.secondaryTasks.visible()
            binding.secondaryTasksInfoBox.setVisibleState(unlocked.count() < 3)
            // The return inside this inline forEach leaves setSecondaryTasks itself, so while any
            // shown task's data is still loading the overlay fade is not scheduled; a later
            // emission with loaded data schedules it.
            secondaryTasks
                .forEach {
                    if (it.dataRes is Resource.Loading) {
                        return
                    }
                }
            if (!loadingLayoutShown) {
                loadingLayoutShown = true
                bindingOrNull?.root?.postDelayed({
                    bindingOrNull?.loadingLayout?.root?.fadeOut(350L)
                }, 500L)
            }
        }
    }

    /**
     * Loads the flag before user data arrives, wires the header clicks, and registers the user
     * data and update observers once per view; the consent dialog appears only until it has been
     * answered once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadLanguageFlag()
        binding.flang.dipOnPress().setOnClickAction { viewModel.openFeature() }
        binding.openLevels.dipOnPress().setOnClickAction { viewModel.openSettings() }
        binding.chapterText.setOnClickAction { viewModel.openSettings() }
        binding.levelText.setOnClickAction { viewModel.openSettings() }
        binding.secondaryTasksRequiresPremium.setOnClickAction { viewModel.openLessons() }
        binding.secondaryTasksRequiresPremium2.setOnClickAction { viewModel.openLessons() }
        binding.completedTasksRetry.setOnClickAction { viewModel.onCompletedTasksRequested() }
        binding.continueVocabularyBtn.dipOnPress().setOnClickAction {
            viewModel.startStudying()
        }
        // The observer switches on the current Resource state; Success fills every stat view,
        // Failure swaps the level views for the retry button.
        viewModel.resourceChangeLiveData.observe(
            viewLifecycleOwner,
            ResourceChangeObserver {
                when (it.getCurrent()) {
                    is Resource.Loading<*> -> {
                        if (loadingPending) {
                            loadingPending = false
                            binding.userDataLoading.visible()
                            binding.streakLabel.invisible().plus(binding.streakCount.invisible())
                            binding.streakProgress.invisible().plus(binding.streakBackground.invisible())
                            binding.totalWordsLabel.invisible().plus(binding.totalWordsCount.invisible())
                            binding.levelText.invisible().plus(binding.chapterText.invisible())
                            binding.wordsLeftText.invisible().plus(binding.chapterProgressBar.invisible())
                            binding.flang.invisible().plus(binding.openLevels.invisible())
                            binding.userDataRetry.gone()
                        }
                    }
                    is Resource.Success<*> -> {
                        val data = (it.getCurrent() as Resource.Success<ClassroomUserData>).payload!!
                        val userJourney = data.userJourney

                        // Points state only matters in task mode. Examples with a goal of 20: 20
                        // points shows the check and the goal-reached titles; 5 points shows the
                        // progress ring and the in-progress title; 0 points shows the not-started
                        // title, the hint, and the premium group to users without premium.
                        if (viewModel.shouldShowTasks()) {
                            if (userJourney.dailyPoints >= userJourney.goal) {
                                binding.pointsCheck.visibility = View.VISIBLE
                                binding.pointsProgress.visibility = View.GONE
                                binding.completedTasksTitle.setTextRes(R.string.completed_tasks_title_goal_reached)
                                binding.primaryTasksTitle.setTextRes(R.string.primary_tasks_title_goal_reached)
                                binding.premiumGroup.gone()
                                // After the first point, the premium prompt moves from the group
                                // to the second banner, shown only to users without premium.
                                binding.secondaryTasksRequiresPremium2.setVisibleState(!viewModel.isPremiumUser())
                                binding.noPointsHint.gone()
                            } else {
                                binding.pointsCheck.visibility = View.GONE
                                binding.pointsProgress.visibility = View.VISIBLE
                                binding.completedTasksTitle.setTextRes(R.string.completed_tasks_title)

                                if (userJourney.dailyPoints > 0) {
                                    binding.primaryTasksTitle.setTextRes(R.string.primary_tasks_title_in_progress)
                                    binding.premiumGroup.gone()
                                    binding.secondaryTasksRequiresPremium2.setVisibleState(!viewModel.isPremiumUser())
                                    binding.noPointsHint.gone()
                                } else {
                                    binding.primaryTasksTitle.setTextRes(R.string.primary_tasks_title_not_started)
                                    binding.premiumGroup.setVisibleState(!viewModel.isPremiumUser())
                                    binding.secondaryTasksRequiresPremium2.gone()
                                    binding.noPointsHint.visible()
                                }
                            }
                        }

                        // Builds a label such as 5/20, both parts in the counter font.
                        val dailyGoalText = SpannableStringBuilder(
                            "${userJourney.dailyPoints}".styleText(typeface = R.font.counter)
                        ).append(
                            "/${userJourney.goal}".styleText(typeface = R.font.counter)
                        )
                        binding.pointsText.setSpannedText(dailyGoalText)
                        binding.pointsProgress.animateProgress(userJourney.dailyPoints, userJourney.goal)
                        binding.dailyGoal.setOnClickAction(ClassroomFragmentOnViewCreatedClosure9x1(this))
                        viewModel.logic.setUserData(data)
                        binding.userDataLoading.gone()
                        binding.streakLabel.fadeIn()
                        binding.streakCount.fadeIn()
                        binding.streakProgress.fadeIn()
                        binding.streakBackground.fadeIn()
                        binding.totalWordsLabel.fadeIn()
                        binding.totalWordsCount.fadeIn()
                        binding.streakCount.setPlainText("${userJourney.streaks}")
                        binding.streakProgress.progress = userJourney.streaks
                        // The bar gets the complete drawable from a streak of 7 days on, so 6 uses
                        // the normal one and 7 the complete one.
                        binding.streakProgress.progressDrawable = loadDrawable(
                            if (userJourney.streaks >= 7) {
                                R.drawable.streak_progress_complete
                            } else {
                                R.drawable.streak_progress
                            }
                        )
                        binding.streakLabel.setPlainText(
                            localizedQuantity(R.plurals.streak_days, userJourney.streaks)
                                .toUpperCaseDefault()
                        )
                        binding.streakContainer.setOnClickAction(ClassroomFragmentOnViewCreatedClosure9x2(this))
                        binding.totalWordsCount.setPlainText("${userJourney.total}")
                        binding.totalWordsLabel.setPlainText(
                            localizedQuantity(R.plurals.total_words, userJourney.total)
                                .toUpperCaseDefault()
                        )
                        binding.totalWordsCount.setOnClickAction(ClassroomFragmentOnViewCreatedClosure9x3(this))
                        binding.totalWordsLabel.setOnClickAction(ClassroomFragmentOnViewCreatedClosure9x4(this))

                        binding.userDataRetry.gone()
                        binding.levelText.fadeIn()
                        binding.chapterText.fadeIn()
                        binding.wordsLeftText.fadeIn()
                        binding.chapterProgressBar.fadeIn()
                        binding.flang.fadeIn()
                        binding.openLevels.fadeIn()
                        // Called again because the user language may differ after a reload; the
                        // cached code skips Glide when it is the same.
                        loadLanguageFlag()
                        // indexOfFirst yields -1 when the current chapter is not in the list,
                        // which makes the label read Chapter 0.
                        val chapterNumber = data.speaklyLevelChapters
                            .indexOfFirst { chapter -> chapter == data.currentChapter }
                        val levelLabel = data.speaklyLevel.toSpeaklyLevelResources().titleResId
                        val maxChapters = data.speaklyLevel.numberOfChapters
                        binding.levelText.setTextRes(levelLabel)
                        val label = SpannableStringBuilder(
                            "${localizedString(R.string.chapter)} ${chapterNumber + 1}".styleText(typeface = R.font.counter)
                        ).append(
                            "/${maxChapters}".styleText(typeface = R.font.counter)
                        )
                        binding.chapterText.setSpannedText(label)
                        // The bar's max and progress come from chapterProgress for the current
                        // chapter.
                        val (max, progress) =
                            chapterProgress(data.currentChapter, data)
                        binding.chapterProgressBar.setMax(max)
                        binding.chapterProgressBar.setProgress(progress)
                        // Worked example: chapter from 100 to 200 with 130 total words gives 30
                        // completed, 100 in the chapter and 70 left, which is simply to minus
                        // total.
                        val completedWords = userJourney.total - data.currentChapter.from
                        val wordsInChapter = data.currentChapter.to - data.currentChapter.from

                        val leftToLevelUp = wordsInChapter - completedWords

                        // Once hasCompletedAllChapters is true the words-left count is replaced by
                        // a fixed message.
                        binding.wordsLeftText.setPlainText(
                            if (hasCompletedAllChapters(data)) {
                                localizedString(R.string.all_chapters_completed)
                            } else {
                                localizedQuantity(R.plurals.words_left, leftToLevelUp)
                            }
                        )
                        // The product list is rebuilt and reattached on every successful load.
                        adapterProducts.setItems(OtherProducts.entries.toList())
                        binding.otherProducts.setLayoutAndAdapter(adapterProducts)
                    }
                    is Resource.Failure<*> -> {
                        // Failure hides the level and chapter views and shows retry; the streak
                        // and word views keep whatever they showed before.
                        binding.userDataLoading.gone()
                        binding.levelText.gone().plus(binding.chapterText.gone()).plus(binding.wordsLeftText.gone())
                            .plus(binding.chapterProgressBar.gone())
                        binding.flang.gone().plus(binding.openLevels.gone())
                        binding.userDataRetry.visible()
                    }
                }
            }
        )
        // Update events: a minor update asks with Update and Later, an immediate flow starts
        // installation, and progress events drive the snackbar.
        viewModel.appUpdateEventLiveData.observe(viewLifecycleOwner, OnceObserver {
            when (it) {
                is ClassroomViewModel.Event.ShowMinorUpdate -> SpeaklySimpleAlertDialog(
                    title = getString(R.string.minor_update_message, it.newVersionName),
                    message = "",
                    positiveTextRes = R.string.update,
                    positive = ClassroomFragmentOnViewCreatedClosure10x1(this),
                    negativeTextRes = R.string.later,
                    negative = ClassroomFragmentOnViewCreatedClosure10x2(this)
                ).show(requireContext())

                is ClassroomViewModel.Event.LaunchAppUpdateFlowImmediately -> {
                    viewModel.installAppUpdate(requireActivity())
                }
                is ClassroomViewModel.Event.AppUpdateDownloadProgress -> {
                    // The fraction is turned into a whole percent, so 0.42 becomes 42; the number
                    // is shown only while the download runs.
                    val progress = (it.progress.downloadPercentage * 100).toInt()
                    val text = if (it.progress.isDownloadFinished) {
                        localizedString(R.string.update_downloaded)
                    } else {
                        localizedString(R.string.update_downloading, progress)
                    }

                    // Indefinite length keeps the snackbar up across progress events, so it is
                    // built and shown once and then only updated.
                    if (snackbar == null) {
                        snackbar =
                            Snackbar.make(requireView(), text, Snackbar.LENGTH_INDEFINITE).apply {
                                this.view.setBackgroundColor(R.color.snackbar_background.colorInt)
                                getSnackbarActionView().applyTextStyle(
                                    R.color.snackbar_action,
                                    13,
                                    R.font.snackbar_action
                                )
                                getSnackbarTextView().applyTextStyle(
                                    R.color.snackbar_text,
                                    13,
                                    R.font.snackbar_text
                                )
                                show()
                            }
                    }
                    snackbar!!.setText(text)
                    // When the download is done the snackbar gains a highlighted restart action
                    // that starts the update.
                    if (it.progress.isDownloadFinished) {
                        snackbar!!.setAction(
                            localizedString(R.string.restart).toUpperCaseDefault()
                        ) { viewModel.startAppUpdate(requireActivity()) }
                        snackbar!!.setActionTextColor(R.color.snackbar_action_highlight.colorInt)
                    }
                }
            }
        })
        // Retry forces a reload; its Loading state no longer blanks the stat views because
        // loadingPending is already false.
        binding.userDataRetry.setOnClickAction { viewModel.loadUserData(reload = true) }
        viewModel.onStreakInfoRequested()
        // Runs on every view creation, but asks the system only under the conditions in
        // requestNotificationPermission.
        requestNotificationPermission()
        // Every outcome marks the dialog as shown, so it appears only until the user answers once.
        // Accepting grants all consents, logs the open events, sets the analytics user and posts
        // accept_all; rejecting and cancelling both deny all consents and post reject_all.
        if (!Analytics.isConsentDialogShown()) {
            SpeaklySimpleAlertDialog(
                titleRes = R.string.consent_title,
                messageRes = R.string.consent_message,
                positiveTextRes = R.string.accept_all,
                positive = {
                    if (Logger.isEnabled) {
                        Timber.d("${describeSource()}: granting consents")
                    }
                    Sentry.addBreadcrumb(Breadcrumb().also {
                        it.setMessage("${describeSource()} -- granting consents")
                    })
                    Analytics.markConsentDialogShown()
                    Analytics.grantAllConsents()
                    Analytics.logEvent2("View:Classroom/ClassroomOpened")
                    Analytics.logFaEvent("CL_Classroom_Open")
                    Analytics.setUser(
                        koin().get<UserRepository>().user
                    )
                    viewModel.postConsent("accept_all")
                },
                negativeTextRes = R.string.reject_all,
                negative = {
                    if (Logger.isEnabled) {
                        Timber.d("${describeSource()}: denying consents")
                    }
                    Sentry.addBreadcrumb(Breadcrumb().also {
                        it.setMessage("${describeSource()} -- denying consents")
                    })
                    Analytics.markConsentDialogShown()
                    Analytics.denyAllConsents()
                    viewModel.postConsent("reject_all")
                },
                cancelable = true,
                cancel = {
                    Analytics.markConsentDialogShown()
                    Analytics.denyAllConsents()
                    viewModel.postConsent("reject_all")
                }
            ).show(requireContext())
        }
    }

    /**
     * Loads the flag for the user's language only when the code differs from the cached one; the
     * image is drawn through RoundedCornersTransformation with 5.dp, the flag border colour and
     * 2.dp.
     */
    private fun loadLanguageFlag() {
        val code = viewModel.userLang.code
        if (currentLanguageCode != code) {
            currentLanguageCode = code
            Glide.with(requireContext())
                .load(SpeaklyLanguage.findBy(code).resources.flagIcon)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCornersTransformation(
                            context,
                            5.dp,
                            R.color.flag_border.colorInt,
                            2.dp
                        )
                    )
                )
                .into(
                    binding.flang
                )
        }
    }

    /**
     * Runs on both show and hide: the open events are logged only when shown, but the system bar
     * colours, the scroll to top and the forced reload run in both cases. The scroll is posted and
     * rechecks bindingOrNull, because the view may be gone by the time it runs.
     */
    override fun onShown(isShown: Boolean) {
        super.onShown(isShown)
        if (isShown) {
            Analytics.logEvent2("View:Classroom/ClassroomOpened")
            Analytics.logFaEvent("CL_Classroom_Open")
        }
        activity.setSystemBarColors(
            statusBarColorRes = R.color.classroom_status_bar,
            isLightStatusBar = true,
            navBarColorRes = R.color.classroom_navigation_bar,
            isLightNavBar = true
        )
        bindingOrNull?.scrollView?.post {
            bindingOrNull?.scrollView?.scrollTo(0, 0)
        }
        viewModel.loadUserData(reload = true)
    }

    companion object {
        /**
         * Returns a factory; each call of the returned lambda builds a new fragment.
         */
        fun creator(): () -> ClassroomFragment = { ClassroomFragment() }
    }
}
