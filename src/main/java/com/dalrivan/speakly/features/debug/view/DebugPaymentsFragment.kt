/*
 * Shows a debug screen titled "Payments" whose toolbar elevation follows how far its list has
 * scrolled. onActivityCreated attaches a scroll listener and keeps it in a field, so onDestroyView
 * can pass that same instance back to the list. A Billing instance is resolved from Koin under the
 * "debug" qualifier.
 */
package com.dalrivan.speakly.features.debug.view

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.dalrivan.speakly.features.debug.view.databinding.FragmentDebugPaymentsBinding
import com.dalrivan.speakly.features.debug.viewModel.DebugPaymentsViewModel
import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.billing.Billing
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.RVScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.applyElevation
import com.dalrivan.speakly.libraries.speaklyView.functions.bindScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarTitleText
import org.koin.core.qualifier.named

@SuppressLint("ResourceType")
class DebugPaymentsFragment : BaseUIFragment<FragmentDebugPaymentsBinding>(FragmentDebugPaymentsBinding::inflate) {
    override val viewModel: DebugPaymentsViewModel by uiViewModel()
    /**
     * Resolved from Koin by the "debug" qualifier on first access only, then reused for the rest
     * of the fragment's life.
     */
    private val billing: Billing by lazy { getKoin().get(qualifier = named("debug")) }

    companion object {
        /**
         * Each call of the returned lambda builds a new fragment, so callers can create instances
         * on demand.
         */
        fun getCreator(): () -> DebugPaymentsFragment = {
            DebugPaymentsFragment()
        }
    }

    /**
     * Set in onActivityCreated and read in onDestroyView, so onDestroyView depends on
     * onActivityCreated having run first.
     */
    private lateinit var scrollListener: RVScrollListener

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val toolbar = findView<Toolbar>(R.id.toolbar)
        setupToolbarTitleText(toolbar, "Payments", true)

        // Only the first of the seven lambda arguments, the scrolled value, is used, and it drives
        // the toolbar elevation.
        binding.list.let { recycler ->
            scrollListener = recycler.addScrollListener { scrolled, _, _, _, _, _, _ ->
                toolbar.applyElevation(scrolled)
            }
        }
    }

    override fun onDestroyView() {
        // Passes back the listener stored in onActivityCreated, and does so before the base class
        // teardown runs.
        binding.list.bindScrollListener(scrollListener)
        super.onDestroyView()
    }
}
