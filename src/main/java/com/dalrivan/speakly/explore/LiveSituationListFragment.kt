/*
 * A fragment that shows the exercises of one level as a horizontal strip of uncompleted exercises
 * and a vertical list. It switches between loading, list and failure views as the view model's
 * resource data changes. The view model is resolved lazily through Koin and is given the fragment
 * arguments on first access. onViewCreated attaches the lists, then observers, then click
 * listeners, and then asks the view model to read its arguments. Level changes, retries and
 * navigation are passed to the view model, and becoming visible again calls refreshIfNeeded.
 */
package com.dalrivan.speakly.explore

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.databinding.FragmentLiveSituationListBinding
import com.dalrivan.speakly.features.liveSituation.view.listing.InfoLSGuideDialog
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getFormattedString
import com.dalrivan.speakly.libraries.androidUtils.getPluralFormatted
import com.dalrivan.speakly.libraries.androidUtils.getStringDefault
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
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
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class LiveSituationListFragment : BaseUIFragment<FragmentLiveSituationListBinding>(
    FragmentLiveSituationListBinding::inflate
) {
    companion object {
        fun newInstance(
            preselectedLevelIndex: Int
        ): LiveSituationListFragment {
            // The index is stored under the key "PRESELECTED_LEVEL_INDEX", and the view model
            // receives it through the arguments passed below.
            return LiveSituationListFragment().withArguments(
                "PRESELECTED_LEVEL_INDEX" to preselectedLevelIndex
            )
        }
    }

    // resolved lazily from Koin, then handed the fragment arguments
    @OptIn(KoinInternalApi::class)
    private val viewModelLazy = lazy {
        val model = resolveViewModel(
            LiveSituationListViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
        // Arguments are assigned only when the lazy value is first read, so arguments set on the
        // fragment after that are not passed on.
        model.arguments = arguments
        model
    }
    override val viewModel: LiveSituationListViewModel
        get() = viewModelLazy.value

    /**
     * Both adapters are fields that outlive each view, which is why onDestroyView detaches them.
     * Both open the same guide dialog on a progress click.
     */
    private val uncompletedAdapter = UncompletedExerciseHorizontalAdapter(
        listenerProgress = ::showGuideDialog,
        listenerExercise = LiveSituationListFragmentUncompletedAdapterClosure2(this)
    )
    private val levelExerciseAdapter = ExerciseVerticalAdapter(
        listenerProgress = ::showGuideDialog,
        listenerExercise = ::openLiveSituation
    )
    /**
     * Replaced with a new helper on every onViewCreated.
     */
    private var snapHelper: StartSnapHelper? = null

    private fun showFailure() {
        // Failure state: the list and spinner are hidden and the container is faded in.
        binding.coordinator.fadeOutWithDefaults()
        binding.progressBar.hide()
        binding.container.fadeInWithDefaults()
    }

    private fun showExercises(data: List<ExerciseItem>) {
        // scroll pos
        val lockedExerciseData =
            data.firstOrNull { it.isLocked }
        // The label counts from the first locked item's trigger, or 0 when nothing is locked.
        val trigger = lockedExerciseData?.trigger ?: 0
        // This is -1 when no item is locked. It is set before the items are assigned.
        val lockedIndex = data.indexOfFirst { it.isLocked }
        levelExerciseAdapter.selectedPosition = lockedIndex
        // data
        levelExerciseAdapter.items = data
        // quantity
        val completedExercises = data.filter { !it.isLocked }

        // Every unlocked item counts as completed. Example: two unlocked items, then a locked one
        // with trigger 5, then another locked one give 2 of 4 here and lockedIndex 2.
        binding.footerSubtitle.text = getFormattedString(
            R.string.O,
            completedExercises.size,
            data.size
        )
        // The trigger is both the plural quantity and the format argument.
        binding.label.text = getPluralFormatted(
            R.plurals.d, trigger, trigger
        )
        // Success state, the reverse of showFailure.
        binding.container.fadeOutWithDefaults()
        binding.progressBar.hide()
        binding.coordinator.fadeInWithDefaults()
    }

    private fun showLoading() {
        // Both content views fade out while the spinner fades in.
        binding.coordinator.fadeOutWithDefaults()
        binding.container.fadeOutWithDefaults()
        binding.progressBar.fadeInWithDefaults()
    }

    internal fun openLiveSituation(item: ExerciseItem) {
        viewModel.onExerciseClick(item)
    }

    private fun setupListeners() {
        binding.titleText.setOnClickAction {
            val levels = levels().mapIndexed { index, it ->
                val locked = index > (viewModel.percentDailyIndex ?: 0)
                SpeaklyChooseLevelDialog.Level(getStringDefault(it), locked)
            }
            // The dialog opens on the current level, or on level 0 before one is set.
            val level = viewModel.levelLiveData.value ?: 0
            SpeaklyChooseLevelDialog(
                levels, level
            ) { viewModel.selectLevel(it) }.show(requireContext())
        }

        binding.emptyText.setOnClickAction {
            viewModel.openCurrentLevel()
        }

        binding.subtitleText.setOnClickAction {
            viewModel.navigateBack()
        }

        binding.button.setOnClickAction {
            // Reloads through the same call that onViewCreated makes.
            viewModel.readArguments()
        }
    }

    private fun setupObservables() {
        viewModel.apply {
            levelLiveData.observe(viewLifecycleOwner) {
                val levels = levels()
                // An index outside the levels list sets the title to null.
                binding.titleText.text = levels.getOrNull(it)?.let { getStringDefault(it) }
            }
            uncompletedLiveData.observe(viewLifecycleOwner, ResourceObserver {
                // Any resource that is not a success gives a count of 0 and an empty list.
                val totalCount = it.getSuccessData<LiveSituationListViewModel.UncompletedData>()?.totalCount ?: 0
                val items = it.getSuccessData<LiveSituationListViewModel.UncompletedData>()?.items ?: emptyList()
                uncompletedAdapter.exercises = items
                // The group and the empty text always get opposite states.
                binding.group.setVisibleState(items.isEmpty())
                binding.emptyText.setVisibleState(items.isNotEmpty())
                val footerText = getFormattedString(R.string.u2, totalCount)
                // The second coloured part is the tail from the first '(' on, so the formatted
                // string must contain '('.
                val footerSubtitle = footerText.substring(footerText.indexOf('('))
                binding.footerText.setColoredParts(
                    footerText.colored(R.color.H),
                    footerSubtitle.colored(R.color.P)
                )
            })
            resourceLiveData.observe(viewLifecycleOwner, ResourceObserver {
                when (it) {
                    is Resource.Loading -> showLoading()
                    is Resource.Success -> showExercises(it.payload as List<ExerciseItem>)
                    is Resource.Failure -> showFailure()
                }
            })
        }
    }

    private fun showGuideDialog() {
        InfoLSGuideDialog().apply {
            // Inside apply, tag is the dialog's own tag.
            show(childFragmentManager, tag)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The snap helper is attached to the horizontal list before that list gets its layout and
        // adapter.
        snapHelper = StartSnapHelper().apply {
            attachToRecyclerView(binding.secondRecyclerView)
        }
        binding.secondRecyclerView.setLayoutAndAdapter(
            adapter = uncompletedAdapter,
            layoutManager = LinearLayoutManager(
                requireContext(), RecyclerView.HORIZONTAL, false
            )
        )
        binding.recyclerView.setLayoutAndAdapter(
            adapter = levelExerciseAdapter,
            layoutManager = LinearLayoutManager(
                requireContext(), RecyclerView.VERTICAL, false
            )
        )
        // Edge touch handling is added only to the horizontal list.
        binding.secondRecyclerView.addEdgeTouchListener()
        // Observers are registered before readArguments so that the data it loads is shown.
        setupObservables()
        setupListeners()
        viewModel.readArguments()
    }

    override fun onDestroyView() {
        // The adapter fields outlive the view, so clearing them stops each RecyclerView from
        // staying bound to an adapter after the view is destroyed.
        binding.secondRecyclerView.adapter = null
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(isHidden: Boolean) {
        super.onHiddenChanged(isHidden)
        // Refreshes only when the fragment is shown again, not when it is hidden.
        if (!isHidden) {
            viewModel.refreshIfNeeded()
        }
    }
}
