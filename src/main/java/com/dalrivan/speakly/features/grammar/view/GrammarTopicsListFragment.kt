/*
 * Shows the grammar topics list for one view-model mode and drives it from the view model's topics
 * data. onViewCreated attaches a lazily built TopicsAdapter to the recycler view and wires the
 * retry and image click actions. It then observes the Resource states to switch between progress
 * bar, error view and content, and starts a load. setFiltered must be called before the view is
 * created, because onViewCreated and onShown read the flag to drop the footer, the image action
 * and the system-bar styling.
 */
package com.dalrivan.speakly.features.grammar.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.dalrivan.speakly.features.grammar.view.databinding.FragmentGrammarTopicsListBinding
import com.dalrivan.speakly.features.grammar.viewModel.GrammarTopicsListViewModel
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOutWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBarColors
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver

class GrammarTopicsListFragment :
    BaseUIFragment<FragmentGrammarTopicsListBinding>(FragmentGrammarTopicsListBinding::inflate) {

    companion object {
        /**
         * Returns a factory instead of an instance, so each invocation builds a new fragment
         * carrying the mode under the "DATA_MODE" argument key.
         */
        fun creator(mode: GrammarTopicsListViewModel.Mode): () -> GrammarTopicsListFragment {
            return { GrammarTopicsListFragment().withArguments("DATA_MODE" to mode) }
        }
    }

    /**
     * Read only in onViewCreated and onShown, so changing it after the view exists doesn't restore
     * or hide views already set up.
     */
    private var isFiltered = false

    fun setFiltered(filtered: Boolean) {
        isFiltered = filtered
    }

    /**
     * Kept as a Lazy, so the view model is resolved on the first read of viewModel.
     */
    private val viewModelLazy: Lazy<GrammarTopicsListViewModel> = uiViewModel()

    override val viewModel: GrammarTopicsListViewModel
        get() = viewModelLazy.value

    /**
     * Lazy because the adapter needs viewModel, which is only first read here in onViewCreated.
     */
    private val adapterLazy = lazy { TopicsAdapter(viewModel) }
    private val adapter: TopicsAdapter by adapterLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setLayoutAndAdapter(adapter)
        // Stays hidden until the first Success fades it in.
        binding.constraintLayout.hide()
        // Retry repeats the same loadGrammar(true) call that starts the first load.
        binding.errorView.setOnActionClickListener { viewModel.loadGrammar(true) }
        if (isFiltered) {
            binding.footerText.hide()
            binding.imageView.hide()
        } else {
            binding.imageView.setOnClickAction {
                viewModel.onEnter()
            }
        }

        viewModel.topics.observe(viewLifecycleOwner, ResourceObserver { res ->
            when (res) {
                is Resource.Loading -> {
                    binding.progressBar.fadeInWithDefaults()
                    // The error view fades out only when a previous failure left it showing.
                    if (binding.errorView.isVisible) binding.errorView.fadeOutWithDefaults()
                }
                is Resource.Failure -> {
                    binding.progressBar.fadeOutWithDefaults()
                    binding.errorView.fadeInWithDefaults()
                    binding.errorView.setUp(res.throwable)
                }
                is Resource.Success -> {
                    binding.progressBar.hide()
                    binding.constraintLayout.fadeInWithDefaults()
                    val data = res.getSuccessData()!!
                    var list = data.topics
                    // A single topic without name and content stands for an empty list
                    if (list.size == 1
                        && list[0].name.isBlank()
                        && list[0].content.isBlank()
                    ) list = emptyList()
                    // For example, a list holding one topic whose name and content are both blank
                    // reaches the adapter as empty, while a single topic with a name is passed on
                    // unchanged.
                    adapter.setItems(list)
                }
            }
        })

        // Runs on every view creation after the observer is attached, so a recreated view reloads
        // the topics.
        viewModel.loadGrammar(true)
    }

    override fun onShown(isFirstTimeShown: Boolean) {
        super.onShown(isFirstTimeShown)
        // The first-show flag is passed through so tracking can tell the first opening from later
        // ones.
        viewModel.trackTopicsListOpen(isFirstTimeShown)
        // Filtered mode leaves the system bar colors as they are.
        if (!isFiltered) activity.setSystemBarColors(
            statusBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.w0, isLightStatusBar = true,
            navBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.w0, isLightNavBar = true
        )
    }

}
