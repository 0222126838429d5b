/*
 * A MediatorLiveData that gives each value set through setValue to each observer added with
 * observe at most once. Each such observer is wrapped in an ObserverWrapper with a pending flag.
 * setValue raises every wrapper's flag before dispatch, and a wrapper forwards a value only if it
 * can clear its flag, so redelivery of an already seen value, such as on a lifecycle restart, is
 * dropped. Wrappers are kept per owner so removeObserver can find them by the original observer.
 */
package com.synevik.library.utils.live_data

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class LiveEvent<T> : MediatorLiveData<T>() {

    /**
     * Concurrent map and sets; an owner's entry is dropped once its set empties.
     */
    private val observersByOwner = ConcurrentHashMap<LifecycleOwner, MutableSet<Observer<in T>>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        // Adds to the owner's existing set or creates a new one.
        observersByOwner[owner]
            ?.add(wrapper)
            ?: run {
                val newSet: MutableSet<Observer<in T>> = Collections.newSetFromMap(ConcurrentHashMap<Observer<in T>, Boolean>())
                newSet.add(wrapper)
                observersByOwner[owner] = newSet
            }
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrappers = mutableListOf<Observer<in T>>()
        observersByOwner.forEach { (owner, observers) ->
            val matched = observers.filter { it === observer || (it as ObserverWrapper<*>).wraps(observer) }
            // Only wrappers are collected, since those are what LiveData registered through
            // observe.
            wrappers.addAll(matched.filter { it !== observer })
            if (observers.removeAll(matched.toSet()) && observers.isEmpty()) {
                observersByOwner.remove(owner)
            }
        }
        wrappers.forEach { super.removeObserver(it) }
        // Also removes the observer itself, in case it was registered directly without a wrapper.
        super.removeObserver(observer)
    }

    @MainThread
    override fun setValue(value: T?) {
        observersByOwner.forEach { (_, observers) ->
            observers.forEach { observer ->
                (observer as ObserverWrapper<*>).pending.set(true)
            }
        }
        super.setValue(value)
    }

    private class ObserverWrapper<T>(private val observer: Observer<in T>) : Observer<T> {

        val pending = AtomicBoolean(false)

        fun wraps(other: Observer<*>): Boolean = other === observer

        override fun onChanged(value: T) {
            // compareAndSet delivers once per setValue; a repeat dispatch of the same value finds
            // pending false and is skipped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }
}
