/*
 * Shows a list of FAQ questions and answers whose content and title come from a
 * PricingFaqViewModel resolved from Koin. The fragment's arguments name the view-model factory and
 * are handed whole to the model. When the view is created, the fragment wires the list, the close
 * button and the observers, and only then asks the model to load. Question updates go into
 * QuestionsAdapter, taps on a row go back to the model through toggleQuestion, and any close event
 * pops the activity's back stack.
 */
package com.dalrivan.speakly.libraries.speaklyView.pricefqa

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.databinding.FragmentPricingFaqBinding
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.pricefaq.PricingFaqViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.named
import org.koin.viewmodel.resolveViewModel

class PricingFaqFragment : BaseUIFragment<FragmentPricingFaqBinding>(FragmentPricingFaqBinding::inflate) {
    companion object {
        /**
         * Returns a factory rather than a fragment, so each call of the lambda builds a new
         * instance carrying the same two arguments.
         */
        fun creator(
            factoryName: String,
            isSettingsFaq: Boolean
        ): () -> PricingFaqFragment = {
            PricingFaqFragment().withArguments(
                "DATA_VM_FACTORY_NAME" to factoryName,
                "isSettingsFaq" to isSettingsFaq
            )
        }
    }

    /**
     * Created once per fragment instance and kept when the view is destroyed and rebuilt, so a new
     * RecyclerView reuses the already submitted list.
     */
    private lateinit var questionsAdapter: QuestionsAdapter

    // The view model is resolved from Koin by the factory name passed in the arguments.
    @OptIn(KoinInternalApi::class)
    override val viewModel: PricingFaqViewModel by lazy {
        // Both non-null assertions throw if the fragment was made without arguments or without the
        // factory-name key, so instances must come from creator.
        val qualifier = named(arguments!!.getString("DATA_VM_FACTORY_NAME")!!)
        val model = resolveViewModel(
            PricingFaqViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = getKoinScope(),
            parameters = null
        )
        // The lazy block runs once per fragment instance, so the model gets the bundle the first
        // time viewModel is read.
        model.arguments = arguments
        model
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setUpObservables, because the questions observer calls submitList on the
        // lateinit adapter.
        setUpRecyclerView()

        setUpInteractions()
        setUpObservables()
        setUpEvents()

        // Called after every observer is registered, so the results of this load reach them.
        viewModel.load()
    }

    private fun setUpInteractions() {
        binding.imageButton.setOnClickAction { viewModel.close() }
    }

    private fun setUpObservables() {
        viewModel.questionsLiveData.observe(viewLifecycleOwner, ResourceObserver { resource ->
            if (resource is Resource.Success) {
                questionsAdapter.submitList(resource.payload)
            }
        })
    }

    private fun setUpEvents() {
        viewModel.settingsModeLiveData.observe(viewLifecycleOwner, OnceObserver {
            // True selects string f6 for the title and false selects q4.
            if (it) {
                binding.textTitle.text = getString(R.string.f6)
            } else {
                binding.textTitle.text = getString(R.string.q4)
            }
        })

        viewModel.eventsLiveData.observe(viewLifecycleOwner, OnceObserver {
            // The event value is not read, and every delivered event pops the activity's fragment
            // manager.
            requireActivity().supportFragmentManager.popBackStack()
        })
    }

    private fun setUpRecyclerView() {
        if (!::questionsAdapter.isInitialized)
            questionsAdapter = QuestionsAdapter()

        binding.recyclerView.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            adapter = questionsAdapter.apply {
                setClickListener { model ->
                    viewModel.toggleQuestion(model)
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The base handling runs first, then the model is told to close, which also leads to the
        // back-stack pop above.
        viewModel.close()
    }
}
