/*
 * Shows a two-column grid of exercises that first come from the fragment arguments and are then
 * replaced by whatever pages the view model emits. The companion's creator writes the arguments,
 * the lazy fields read them back, and the same bundle is also handed to the view model.
 * onViewCreated sets up the grid, the listeners and the observer, then asks for a first load.
 * Scrolling near the end asks again with the same type and level, and a tap on an item goes to one
 * of two view-model actions depending on the type.
 */
package com.dalrivan.speakly.explore

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.dalrivan.speakly.databinding.FragmentUnlockedLiveSituationsBinding
import com.dalrivan.speakly.features.liveSituation.view.listing.InfoLSGuideDialog
import com.dalrivan.speakly.libraries.androidUtils.PaginationUI
import com.dalrivan.speakly.libraries.miniFeatures.ls_le_listing.ExerciseItem
import com.dalrivan.speakly.libraries.miniFeatures.ls_le_listing.UncompletedExerciseGridAdapter
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.RVScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.bindScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class UncompletedExerciseListFragment : BaseUIFragment<FragmentUnlockedLiveSituationsBinding>(
    FragmentUnlockedLiveSituationsBinding::inflate
) {
    companion object {
        /**
         * Returns a factory, not an instance, so each call of the lambda builds a fresh fragment
         * with the same bundle. The keys written here must match those read by type,
         * currentLevelIndex and setupRecyclerView.
         */
        fun creator(
            type: ExerciseType,
            currentLevel: Int,
            exercises: List<ExerciseItem>? = null,
        ): () -> UncompletedExerciseListFragment = {
            UncompletedExerciseListFragment().apply {
                arguments = bundleOf(
                    "EXERCISES_LIST" to exercises,
                    "CURRENT_LEVEL" to currentLevel,
                    "TYPE" to type
                )
            }
        }
    }

    enum class ExerciseType { LS, LE }

    private lateinit var scrollListener: RVScrollListener
    /**
     * Usable only once arguments are attached. A bundle without TYPE makes the non-null cast throw
     * on first access.
     */
    private val type by lazy { requireArguments().getSerializable("TYPE") as ExerciseType }
    /**
     * getInt yields 0 when the key is absent.
     */
    private val currentLevelIndex by lazy { requireArguments().getInt("CURRENT_LEVEL") }

    @OptIn(KoinInternalApi::class)
    override val viewModel by lazy {
        resolveViewModel(
            UncompletedExerciseListViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        ).apply {
            // Hands the fragment's own bundle to the view model so it can read the same keys. This
            // runs only once, on the first access of viewModel.
            arguments = this@UncompletedExerciseListFragment.arguments
        }
    }

    private val uncompletedAdapter = UncompletedExerciseGridAdapter(
        ::onExerciseClick,
        ::showGuideDialog
    )

    /**
     * Both branches pass only the item's id. LS items go to onExerciseAction and LE items to
     * onExerciseSelected.
     */
    private fun onExerciseClick(exercise: ExerciseItem) {
        when (type) {
            ExerciseType.LS -> viewModel.onExerciseAction(exercise.id)
            ExerciseType.LE -> viewModel.onExerciseSelected(exercise.id)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.setLayoutAndAdapter(uncompletedAdapter, GridLayoutManager(requireContext(), 2))
        // A missing or null EXERCISES_LIST, or anything that is not a list, falls back to an empty
        // grid rather than failing the safe cast.
        uncompletedAdapter.paginationData = (
            PaginationUI.Data<ExerciseItem>(
                requireArguments().getSerializable("EXERCISES_LIST") as? List<ExerciseItem> ?: listOf<ExerciseItem>(),
                false
            )
        )
    }

    private fun setupListeners() {
        binding.icon.setOnClickAction { viewModel.onEnter() }
        // The overlay is shown while the first flag is false. The returned listener is stored
        // because onDestroyView needs it, and that lateinit access requires this method to have
        // run.
        scrollListener = binding.recyclerView.addScrollListener { hidded, _, loadNext, _, _, _, _ ->
            binding.overlay.setVisibleState(!hidded)
            if (loadNext) {
                viewModel.loadIfIdle(type, currentLevelIndex)
            }
        }
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. On Failure the
        // grid is shown again with whatever data the adapter already held.
        viewModel.liveData.observe(viewLifecycleOwner) { paginationUI ->
            when (paginationUI) {
                is PaginationUI.Loading<*> -> {
                    binding.recyclerView.hide()
                    binding.progressBar.fadeInWithDefaults()
                }
                is PaginationUI.Data<*> -> {
                    binding.progressBar.hide()
                    binding.recyclerView.fadeInWithDefaults()
                    @Suppress("UNCHECKED_CAST")
                    uncompletedAdapter.paginationData = (
                        paginationUI as PaginationUI.Data<ExerciseItem>
                    )
                }
                is PaginationUI.Failure<*> -> {
                    binding.progressBar.hide()
                    binding.recyclerView.show()
                }
            }
        }

    }

    private fun showGuideDialog() {
        InfoLSGuideDialog().also {
            it.show(childFragmentManager, it.tag)
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while binding is still reachable.
        binding.recyclerView.bindScrollListener(scrollListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupListeners()
        setupObservers()
        // Called last, so the observer and scroll listener are already in place when results
        // arrive.
        viewModel.loadIfIdle(type, currentLevelIndex)
    }

    override fun onShown(shown: Boolean) {
        super.onShown(shown)
        // Reapplied each time the fragment is shown, setting both bars to w0 with light-bar
        // styling.
        activity.applySystemBars(
            statusBarColorRes = R.color.w0,
            lightStatusBar = true,
            navigationBarColorRes = R.color.w0,
            lightNavigationBar = true
        )
    }
}
