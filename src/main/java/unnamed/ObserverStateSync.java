/*
 * Moves one lifecycle observer's recorded state toward its LifecycleRegistry's state, one event at
 * a time, dispatching each event with the captured owner. The argument is a map entry pairing the
 * observer with its ObserverWithState. Kind 0 walks the state down, and any other kind walks it
 * up. Both walks push onto the registry's parentStates list before each dispatch and pass the list
 * to CollectionsKt.R afterwards.
 */
package unnamed;

import androidx.lifecycle.FastSafeIterableMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ObserverStateSync implements Function1 {
    public final byte kind;
    public final LifecycleRegistry registry;
    public final LifecycleOwner owner;

    public ObserverStateSync(LifecycleRegistry lifecycleRegistry, LifecycleOwner lifecycleOwner, byte b) {
        this.kind = b;
        this.registry = lifecycleRegistry;
        this.owner = lifecycleOwner;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        LifecycleOwner owner = this.owner;
        LifecycleRegistry registry = this.registry;
        Unit unit = null;
        // The entry's key must be a LifecycleObserver and its value an ObserverWithState, or the
        // casts throw ClassCastException. A null entry makes getClass throw NullPointerException.
        Map.Entry entry = (Map.Entry) obj;
        switch (kind) {
            case 0:
                {
                    // Steps the observer down until it reaches the registry's state
                    entry.getClass();
                    LifecycleObserver lifecycleObserver = (LifecycleObserver) entry.getKey();
                    LifecycleRegistry.ObserverWithState observerWithState = (LifecycleRegistry.ObserverWithState) entry.getValue();
                    while (true) {
                        Lifecycle.State observerState = observerWithState.a;
                        Lifecycle.State registryState = registry.i;
                        ArrayList parentStates = registry.h;
                        // Both states are re-read on every pass. The walk stops once observerState
                        // compares at or below registryState, or while registry.g is set.
                        if (observerState.compareTo(registryState) <= 0 || registry.g) {
                            break;
                        }
                        FastSafeIterableMap observerMap = registry.c_2;
                        observerMap.getClass();
                        lifecycleObserver.getClass();
                        // The walk also ends when observerMap.a.c returns false for this observer.
                        // This is checked before every event, not just once at the start.
                        if (!observerMap.a.c(lifecycleObserver)) {
                            break;
                        }
                        Lifecycle.Event.Companion companion = Lifecycle.Event.Companion;
                        Lifecycle.State currentState = observerWithState.a;
                        companion.getClass();
                        Lifecycle.Event event = companion.a(currentState);
                        // A null event aborts the walk: ErrorReporter.fail gets the state and
                        // message, and invoke returns null instead of Unit.INSTANCE, because unit
                        // is still null.
                        if (event == null) {
                            ErrorReporter.fail(observerWithState.a, "no event down from ");
                            return unit;
                        }
                        // In this direction, the pushed entry comes from event.a(), not from the
                        // observer's current state as in the upward walk.
                        parentStates.add(event.a());
                        observerWithState.a(owner, event);
                        CollectionsKt.R(parentStates);
                    }
                    unit = Unit.INSTANCE;
                    return unit;
                }
            default:
                {
                    // Steps the observer up until it reaches the registry's state
                    entry.getClass();
                    LifecycleObserver lifecycleObserver = (LifecycleObserver) entry.getKey();
                    LifecycleRegistry.ObserverWithState observerWithState = (LifecycleRegistry.ObserverWithState) entry.getValue();
                    while (true) {
                        Lifecycle.State observerState = observerWithState.a;
                        Lifecycle.State registryState = registry.i;
                        ArrayList parentStates = registry.h;
                        // Mirror of the downward test: stop once observerState is at or above
                        // registryState, or when registry.g is set.
                        if (observerState.compareTo(registryState) >= 0 || registry.g) {
                            break;
                        }
                        FastSafeIterableMap observerMap = registry.c_2;
                        observerMap.getClass();
                        lifecycleObserver.getClass();
                        if (!observerMap.a.c(lifecycleObserver)) {
                            break;
                        }
                        // Here the observer's current state is pushed before its event is chosen.
                        parentStates.add(observerWithState.a);
                        Lifecycle.Event.Companion companion = Lifecycle.Event.Companion;
                        Lifecycle.State currentState = observerWithState.a;
                        companion.getClass();
                        currentState.getClass();
                        // The event follows the state's ordinal: 1 gives ON_CREATE, 2 gives
                        // ON_START and 3 gives ON_RESUME. Any other ordinal, such as 0 or 4,
                        // leaves event null.
                        int ordinal = currentState.ordinal();
                        Lifecycle.Event event;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    event = null;
                                } else {
                                    event = Lifecycle.Event.ON_RESUME;
                                }
                            } else {
                                event = Lifecycle.Event.ON_START;
                            }
                        } else {
                            event = Lifecycle.Event.ON_CREATE;
                        }
                        // With no event, ErrorReporter.fail is called and null is returned,
                        // skipping both the dispatch and the call to CollectionsKt.R.
                        if (event == null) {
                            ErrorReporter.fail(observerWithState.a, "no event up from ");
                            return unit;
                        }
                        observerWithState.a(owner, event);
                        CollectionsKt.R(parentStates);
                    }
                    unit = Unit.INSTANCE;
                    return unit;
                }
        }
    }
}
