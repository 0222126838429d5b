/*
 * Shows a level's listening exercises in a vertical list, and a horizontal, snapping list of
 * uncompleted exercises above it, all driven by LiveData from the view model. onViewCreated
 * attaches both adapters, registers observers tied to the view lifecycle and then requests
 * loading. The exercises resource selects one of three screens by fading between coordinator
 * (content), container (failure) and progressBar (loading). Because the adapters are fields that
 * outlive the view, onDestroyView detaches them before the binding goes away.
 */
package com.dalrivan.speakly.listeningExercises.le_listing

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrivan.speakly.databinding.FragmentListeningExerciseListBinding
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.androidUtils.getFormattedString
import com.dalrivan.speakly.libraries.androidUtils.getPluralFormatted
import com.dalrivan.speakly.libraries.androidUtils.getStringDefault
import com.dalrivan.speakly.libraries.miniFeatures.ls_le_listing.ExerciseItem
import com.dalrivan.speakly.libraries.miniFeatures.ls_le_listing.ExerciseVerticalAdapter
import com.dalrivan.speakly.libraries.miniFeatures.ls_le_listing.StartSnapHelper
import com.dalrivan.speakly.libraries.miniFeatures.ls_le_listing.UncompletedExerciseHorizontalAdapter
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyChooseLevelDialog
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.addEdgeTouchListener
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOutWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setColoredParts
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyView.stringData.levels
import com.dalrivan.speakly.libraries.speaklyView.utils.text.colored
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

class ListeningExerciseListFragment :
    BaseUIFragment<FragmentListeningExerciseListBinding>(FragmentListeningExerciseListBinding::inflate) {

    companion object {
        private const val PRESELECTED_LEVEL_INDEX = "PRESELECTED_LEVEL_INDEX"

        /**
         * Puts the level index into the fragment arguments under PRESELECTED_LEVEL_INDEX, so it
         * survives the fragment being recreated.
         */
        fun newInstance(preselectedLevel: Int): ListeningExerciseListFragment {
            return ListeningExerciseListFragment().withArguments(
                PRESELECTED_LEVEL_INDEX to preselectedLevel
            )
        }
    }

    override val viewModel: ListeningExercisesViewModel by lazy(
        ListeningExerciseListFragmentSpecialInlinedUiViewModelClosure(this)
    )

    /**
     * Nullable because it can only be created once the view exists; it is replaced each time the
     * view is rebuilt.
     */
    private var snapHelper: StartSnapHelper? = null

    /**
     * Created once per fragment instance and reused across view recreations, which is why
     * onDestroyView must unhook it from the RecyclerView.
     */
    private val uncompletedAdapter = UncompletedExerciseHorizontalAdapter(
        ListeningExerciseListFragmentUncompletedAdapterClosure(this),
        ListeningExerciseListFragmentUncompletedAdapterClosure2(this),
    )

    private val levelExerciseAdapter = ExerciseVerticalAdapter(
        listenerProgress = ::showGuideDialog,
        listenerExercise = ::openListeningExercise,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        snapHelper = StartSnapHelper().also { it.attachToRecyclerView(binding.secondRecyclerView) }
        binding.secondRecyclerView.setLayoutAndAdapter(
            adapter = uncompletedAdapter,
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        binding.recyclerView.setLayoutAndAdapter(
            adapter = levelExerciseAdapter,
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        )

        binding.secondRecyclerView.addEdgeTouchListener()

        // Observers use viewLifecycleOwner, so they can only be registered here, after the view
        // exists; loading is requested last so its results reach observers that are already
        // attached.
        setupObservables()
        setupListeners()
        viewModel.loadExercises()
    }

    override fun onDestroyView() {
        // Clearing the adapters stops the long-lived adapter fields from keeping references to the
        // destroyed RecyclerViews.
        binding.secondRecyclerView.adapter = null
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only hiding is reported to the view model; becoming visible again triggers nothing here.
        if (hidden) {
            viewModel.onScreenHidden()
        }
    }

    private fun showFailureState() {
        if (Logger.isLoggingEnabled()) {
            Timber.d("${describeSource()}: display failure state")
        }
        Breadcrumb().apply {
            setMessage("${describeSource()} -- display failure state")
        }.let(Sentry::addBreadcrumb)

        // Failure state: hides the content, stops the progress bar and shows the container, whose
        // button (see setupListeners) retries loading.
        binding.coordinator.fadeOutWithDefaults()
        binding.progressBar.hide()
        binding.container.fadeInWithDefaults()
    }

    private fun showExercises(list: List<ExerciseItem>) {
        // Uses the unlock trigger of the first locked item, or 0 when nothing is locked; e.g.
        // [open, open, locked(trigger 5)] gives 5, index 2 and "2 of 3" opened.
        val firstLockedItem = list.firstOrNull { it.isLocked }
        val lockedExerciseOrder = firstLockedItem?.trigger ?: 0

        // indexOfFirst returns -1 when no item is locked, so the adapter then gets -1 as its
        // selected position.
        val firstLockedExerciseIndex = list.indexOfFirst { it.isLocked }
        levelExerciseAdapter.selectedPosition = firstLockedExerciseIndex
        levelExerciseAdapter.items = list

        val openedAmount = list.filterNot { it.isLocked }.size
        val totalAmount = list.size
        val f = getFormattedString(R.string.exercises_opened_of_total, openedAmount, totalAmount)
        binding.footerSubtitle.text = f

        // The trigger is passed twice: once to choose the plural form and once as the format
        // argument.
        val lockedTitle = getPluralFormatted(
            R.plurals.unlock_trigger,
            lockedExerciseOrder,
            lockedExerciseOrder
        )
        binding.label.text = lockedTitle

        binding.container.fadeOutWithDefaults()
        binding.progressBar.hide()
        binding.coordinator.fadeInWithDefaults()
    }

    private fun showLoadingState() {
        binding.coordinator.fadeOutWithDefaults()
        binding.container.fadeOutWithDefaults()
        binding.progressBar.fadeInWithDefaults()
    }

    internal fun openListeningExercise(item: ExerciseItem) {
        viewModel.openExercise(item)
    }

    private fun readMoreAboutDailyListing() {
        viewModel.readMoreAboutDailyListing()
    }

    private fun setupListeners() {
        binding.titleText.setOnClickAction {
            // A level is flagged (second argument true) when its index exceeds the maximum
            // available index; with max 2, indices 3 and above are flagged, and a null maximum
            // flags every level except the first.
            val levels = levels().mapIndexed { index, level ->
                SpeaklyChooseLevelDialog.Level(
                    getStringDefault(level),
                    index > (viewModel.maxAvailableLevelIndex() ?: 0)
                )
            }
            // Falls back to the first level when no level has been selected yet.
            val preselectedLevelIndex = viewModel.selectedLevelIndex().value ?: 0
            SpeaklyChooseLevelDialog(levels, preselectedLevelIndex) {
                viewModel.selectLevel(it)
            }.show(requireContext())
        }

        binding.emptyText.setOnClickAction { viewModel.openUncompletedExercises() }
        binding.subtitleText.setOnClickAction { viewModel.onSubtitleClicked() }

        binding.button.setOnClickAction { viewModel.loadExercises() }
    }

    private fun setupObservables() {
        viewModel.selectedLevelIndex().observe(viewLifecycleOwner) {
            // An index outside the levels list sets the title to null instead of throwing.
            binding.titleText.text = levels().getOrNull(it)?.let(::getStringDefault)
        }
        viewModel.uncompletedExercises().observe(viewLifecycleOwner, ResourceObserver { r ->
            val items = r.getSuccessData()?.filter { it.isEarlyProgress && it.isUnlocked } ?: emptyList()
            // The adapter shows at most 30 items, but the footer count below uses the full
            // filtered size.
            uncompletedAdapter.exercises = items.take(30)
            // The two views are mutually exclusive: group appears only when there are no
            // uncompleted items, emptyText only when there are some.
            binding.group.setVisibleState(isVisible = items.isEmpty())
            binding.emptyText.setVisibleState(isVisible = items.isNotEmpty())
            val footer = getFormattedString(R.string.uncompleted_exercises_title, items.size)
            // the part from the opening parenthesis on gets its own colour
            val countPart = footer.substring(footer.indexOf('('))
            binding.footerText.setColoredParts(
                wholeText = footer.colored(R.color.footer_title_text),
                coloredParts = *arrayOf(
                    countPart.colored(R.color.footer_count_text)
                )
            )
        })

        // A Success resource is assumed to carry a non-null payload; a null payload throws here.
        viewModel.exercises().observe(viewLifecycleOwner, ResourceObserver { r ->
            when (r) {
                is Resource.Success -> showExercises(r.payload!!)
                is Resource.Loading -> showLoadingState()
                is Resource.Failure -> showFailureState()
            }
        })
    }

    /**
     * Opened by the vertical adapter's progress listener; choosing continue forwards to
     * readMoreAboutDailyListing on the view model.
     */
    internal fun showGuideDialog() {
        val dialog = InfoLEGuideDialog(
            onContinue = ::readMoreAboutDailyListing
        )
        dialog.show(childFragmentManager, dialog.tag)
    }
}
