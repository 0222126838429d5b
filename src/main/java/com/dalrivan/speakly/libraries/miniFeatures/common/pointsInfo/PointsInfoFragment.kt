/*
 * Shows a bottom popup with a vertical list of points, backed by a PointsInfoViewModel that Koin
 * resolves under the factory name stored in the fragment arguments. onViewCreated builds the
 * adapter and list, then observes the view model. Each points value is submitted to the adapter,
 * and an OnBackPressed event or a backdrop tap runs goBack inside doOnClose.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.miniFeatures.common.R
import com.dalrivan.speakly.libraries.speaklyView.R as ViewR
import com.dalrivan.speakly.libraries.speaklyView.fragment.BottomPopupFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.findRequiredView
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named

class PointsInfoFragment : BottomPopupFragment() {
    companion object {
        /**
         * Returns a lambda, not an instance, so each call of it builds a new fragment whose
         * arguments carry the factory name.
         */
        fun creator(factoryName: String): () -> PointsInfoFragment {
            return {
                PointsInfoFragment().withArguments(
                    "DATA_VM_FACTORY_NAME" to factoryName
                )
            }
        }
    }

    /**
     * Held by the fragment rather than the view, so a recreated view reuses the same adapter.
     */
    private lateinit var pointsAdapter: PointsAdapter

    // The view model is looked up under the factory name passed in the arguments.
    override val viewModel: PointsInfoViewModel by lazy {
        // Throws if the arguments or the factory name are missing, so the fragment must be created
        // through creator; the arguments are then copied onto the view model.
        this.getViewModel<PointsInfoViewModel>(qualifier = named(arguments!!.getString("DATA_VM_FACTORY_NAME")!!))
            .apply {
                this.arguments = this@PointsInfoFragment.arguments
            }
    }

    override fun getPanelBackgroundRes() = ViewR.drawable.N
    override fun getLayoutResId() = R.layout.c
    override fun getBackdropColor() = ViewR.color.w

    private fun setUpObservables() {
        viewModel.events.observe(viewLifecycleOwner, OnceObserver { action ->
            when (action) {
                // The backdrop tap below takes this same path.
                PointsInfoViewModel.Event.OnBackPressed -> doOnClose {
                    viewModel.goBack()
                }
            }
        })

        viewModel.points.observe(viewLifecycleOwner, OnceObserver { data ->
            pointsAdapter.submitList(data)
        })
    }

    private fun setUpRecyclerView() {
        if (!::pointsAdapter.isInitialized) {
            pointsAdapter = PointsAdapter()
        }

        binding.root.findRequiredView<RecyclerView>(R.id.c0).apply {
            this.setHasFixedSize(false)
            this.setNestedScrollingEnabled(false)
            this.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            this.adapter = pointsAdapter
        }
    }

    override fun onBackdropClicked() {
        doOnClose { viewModel.goBack() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before observing, because the points observer calls submitList on
        // the lateinit adapter and would throw if it were unset.
        setUpRecyclerView()
        setUpObservables()
    }

    override fun onShown(firstTime: Boolean) {
        super.onShown(firstTime)
        // Runs on every show, not just the first, so the bar colours are set each time the popup
        // appears.
        activity.applySystemBars(
            statusBarColorRes = ViewR.color.e, lightNavigationBar = false, navigationBarColorRes = ViewR.color.w0, lightStatusBar = true
        )
    }

}
