/*
 * Adapts three kinds of lifecycle-driven work to one LifecycleEventObserver, selected by type: a
 * start/stop effect, a resume/pause effect, and keeping a MenuHostHelper's providers in step with
 * a target state. The two effect modes keep the callback result in a Ref shared with whoever built
 * the observer. This lets the stop or pause half run the cleanup that the start or resume half
 * returned.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import java.io.Serializable

class LifecycleEffectObserver(
    val target: Any,
    val extra: Serializable,
    val handler: Any,
    val type: Byte
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (type.toInt()) {
            0 -> {
                val scope = target as LifecycleStartStopEffectScope
                val disposableEffectResult = extra as Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>
                val callback = handler as Function1<LifecycleStartStopEffectScope, LifecycleStopOrDisposeEffectResult>
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        disposableEffectResult.element = callback(scope)
                    }
                    Lifecycle.Event.ON_STOP -> {
                        disposableEffectResult.element?.runStopOrDisposeEffect()
                        // Clearing after running means a second ON_STOP does nothing and the next
                        // ON_START stores a fresh result.
                        disposableEffectResult.element = null
                    }
                    else -> {}
                }
            }

            1 -> {
                val scope = target as LifecycleResumePauseEffectScope
                val disposableEffectResult = extra as Ref.ObjectRef<LifecyclePauseOrDisposeEffectResult?>
                val callback = handler as Function1<LifecycleResumePauseEffectScope?, LifecyclePauseOrDisposeEffectResult?>
                // Same pattern as above, driven by ON_RESUME and ON_PAUSE instead.
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        disposableEffectResult.element = callback(scope)
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        disposableEffectResult.element?.runPauseOrDisposeEffect()
                        disposableEffectResult.element = null
                    }
                    else -> {}
                }
            }
            else -> {
                val menuHostHelper: MenuHostHelper = target as MenuHostHelper
                fun removeProvider(provider: MenuProvider) {
                    menuHostHelper.b.remove(provider)
                }

                fun addProvider(provider: MenuProvider) {
                    menuHostHelper.b.add(provider)
                    menuHostHelper.a.run()
                }

                fun handleEvent(
                    provider: MenuProvider,
                    state: Lifecycle.State
                ) {
                    // Example with state STARTED: ON_START adds the provider and runs a, ON_STOP
                    // removes it and runs a, and ON_DESTROY goes to c.
                    if (event == Lifecycle.Event.upTo(state)) {
                        addProvider(provider)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        menuHostHelper.c(provider)
                    } else if (event == Lifecycle.Event.downFrom(state)) {
                        removeProvider(provider)
                        menuHostHelper.a.run()
                    }
                }

                // In this mode extra holds the target state and handler holds the provider.
                val state = extra as Lifecycle.State
                val provider = handler as MenuProvider
                handleEvent(provider, state)
            }
        }
    }
}
