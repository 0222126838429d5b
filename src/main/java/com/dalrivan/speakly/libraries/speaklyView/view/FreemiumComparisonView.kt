/*
 * Shows a free-versus-premium feature list. bind attaches the shared FeaturesListAdapter to
 * featureList, loads the features and registers an observer, so any open tooltip is dismissed when
 * the lifecycle reaches ON_DESTROY. dismissPopup lets callers close the tooltip sooner.
 */
package com.dalrivan.speakly.libraries.speaklyView.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.speaklyDomain.FreemiumFeature
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.getAppContext
import com.dalrivan.speakly.libraries.speaklyView.functions.requireView

class FreemiumComparisonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first use and kept, so repeated bind calls reuse one adapter.
     */
    private val adapter by lazy {
        FeaturesListAdapter()
    }

    init {
        // Inflates with the context from getAppContext, not the constructor's context, and
        // attaches the layout to this view.
        LayoutInflater.from(getAppContext()).inflate(R.layout.pp_freemium_comparison, this, true)
    }

    inner class ComponentLifecycleObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        @Suppress("unused")
        fun onDestroy() {
            adapter.dismissPopup()
        }
    }

    private var lifecycle: Lifecycle? = null
    private val lifecycleObserver = ComponentLifecycleObserver()

    fun dismissPopup() {
        adapter.dismissPopup()
    }

    fun bind(
            lifecycle: Lifecycle,
            features: List<FreemiumFeature>,
    ) {
        this.lifecycle = lifecycle
        // The same observer instance is passed on each bind; a Lifecycle ignores an observer it
        // already holds.
        lifecycle.addObserver(lifecycleObserver)
        this.requireView<RecyclerView>(R.id.featureList).adapter = adapter
        adapter.setItems(features)
    }
}
