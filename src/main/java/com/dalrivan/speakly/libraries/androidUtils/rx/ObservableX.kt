/*
 * Merges several streams of Resource values into one Resource stream, and runs observables one
 * after another. Each combineLatestResources overload subscribes its sources on the computation
 * scheduler and records every source's latest value in one CombinedResource. When that object
 * reports a failure, the combined stream ends with a Failure. Otherwise it yields Loading while
 * anything is loading, and Success of resultCombiner once all sources succeed. combine and chain
 * are typed wrappers that cast to the untyped helpers, fold pipes each provider's items into the
 * next, and concatResources frames a sequential run with Loading and Success.
 */
package com.dalrivan.speakly.libraries.androidUtils.rx

import com.dalrivan.speakly.libraries.androidUtils.CombinedResource
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.successData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Has no instance members and serves only as a holder for the companion helpers.
 */
abstract class ObservableX<T>: Observable<T>() {
    companion object {
        fun combineLatestResources(
            o1: Observable<Resource<*>>,
            o2: Observable<Resource<*>>,
            resultCombiner: (Any, Any) -> Any
        ): Observable<Resource<Any>> {
            // Created once per call, so every emission of the returned observable, and any later
            // subscription to it, writes into this same object under the keys "1" and "2".
            val combinedResource = CombinedResource()
            // combineLatest emits only after both sources have produced an item, then again on
            // each new item from either. Because distinct keys by state kind, only the first
            // Loading and the first Success get through: Loading, Loading, Success(5), Success(6)
            // becomes Loading, Success(5).
            return Observable.combineLatest<Resource<*>, Resource<*>, Resource<Any>>(
                o1.subscribeOn(Schedulers.computation()), o2.subscribeOn(Schedulers.computation())
            ) { r1, r2 ->
                combinedResource.put("1", r1)
                combinedResource.put("2", r2)
                // Throwing ends the stream, and onErrorReturn turns the error into one Failure
                // item followed by completion. The Success branch relies on neither source being a
                // failure or loading, so successData!! is expected to hold; for example,
                // Success(2) and Success(3) with a summing combiner give Success(5).
                if (combinedResource.hasFailure())
                    throw combinedResource.firstFailure.throwable
                else if (combinedResource.isLoading())
                    Resource.Loading<Any>()
                else Resource.Success(
                    resultCombiner(r1.successData!!, r2.successData!!)
                )
            }.distinct { r ->
                // At most one item per state kind: loading, failure, success
                when (r) {
                    is Resource.Loading -> "l"
                    is Resource.Failure -> "f"
                    else -> "s"
                }
            }.onErrorReturn { Resource.Failure(it) }
        }

        /**
         * Works like the two-source version, with a third source stored under key "3".
         */
        fun combineLatestResources(
            o1: Observable<Resource<*>>,
            o2: Observable<Resource<*>>,
            o3: Observable<Resource<*>>,
            resultCombiner: (Any, Any, Any) -> Any
        ): Observable<Resource<Any>> {
            val combinedResource = CombinedResource()
            return Observable.combineLatest<Resource<*>, Resource<*>, Resource<*>, Resource<Any>>(o1.subscribeOn(Schedulers.computation()), o2.subscribeOn(Schedulers.computation()), o3.subscribeOn(Schedulers.computation())) { r1, r2, r3 ->
                combinedResource.put("1", r1)
                combinedResource.put("2", r2)
                combinedResource.put("3", r3)
                if (combinedResource.hasFailure())
                    throw combinedResource.firstFailure.throwable
                else if (combinedResource.isLoading()) Resource.Loading<Any>()
                else Resource.Success(
                    resultCombiner(r1.successData!!, r2.successData!!, r3.successData!!)
                )
            }.distinct { r ->
                when (r) {
                    is Resource.Loading -> "l"
                    is Resource.Failure -> "f"
                    else -> "s"
                }
            }.onErrorReturn { Resource.Failure(it) }
        }

        /**
         * Works like the two-source version, with sources stored under keys "1" to "4".
         */
        fun combineLatestResources(
            o1: Observable<Resource<*>>,
            o2: Observable<Resource<*>>,
            o3: Observable<Resource<*>>,
            o4: Observable<Resource<*>>,
            resultCombiner: (Any, Any, Any, Any) -> Any
        ): Observable<Resource<Any>> {
            val combinedResource = CombinedResource()
            return Observable.combineLatest<Resource<*>, Resource<*>, Resource<*>, Resource<*>, Resource<Any>>(o1.subscribeOn(Schedulers.computation()), o2.subscribeOn(Schedulers.computation()),
                o3.subscribeOn(Schedulers.computation()), o4.subscribeOn(Schedulers.computation())) { r1, r2, r3, r4 ->
                combinedResource.put("1", r1)
                combinedResource.put("2", r2)
                combinedResource.put("3", r3)
                combinedResource.put("4", r4)
                if (combinedResource.hasFailure())
                    throw combinedResource.firstFailure.throwable
                else if (combinedResource.isLoading()) Resource.Loading<Any>()
                else Resource.Success(
                    resultCombiner(
                        r1.successData!!, r2.successData!!, r3.successData!!, r4.successData!!
                    )
                )
            }.distinct { r ->
                when (r) {
                    is Resource.Loading -> "l"
                    is Resource.Failure -> "f"
                    else -> "s"
                }
            }.onErrorReturn { Resource.Failure(it) }
        }

        /**
         * The casts are unchecked, so a wrong element type surfaces only when the combined value
         * is used.
         */
        @Suppress("UNCHECKED_CAST") fun <A, B, R> combine(o1: Observable<Resource<A>>, o2: Observable<Resource<B>>, combiner: (A, B) -> R): Observable<Resource<R>> = combineLatestResources(o1 as Observable<Resource<*>>, o2 as Observable<Resource<*>>) { a, b -> combiner(a as A, b as B) as Any } as Observable<Resource<R>>
        /**
         * Casts the providers to untyped functions so fold can run them, then casts the result
         * back to Observable<T>.
         */
        @Suppress("UNCHECKED_CAST") fun <T> chain(initialValue: T, vararg obsProviders: (T) -> Observable<T>): Observable<T> = fold(initialValue, *(obsProviders as Array<(Any?) -> Observable<Any>>)) as Observable<T>
        fun fold(
            initialValue: Any?,
            vararg obsProviders: ((Any?) -> Observable<Any>)
        ): Observable<Any> {
            // Fewer than two providers throw at once, before any observable is built.
            if (obsProviders.size < 2) throw RuntimeException("fold need 2+ obsProviders")
            var result = obsProviders[0](initialValue)
            for (obsProvider in obsProviders.drop(1)) {
                // concatMap hands each item from the previous stage to the next provider and keeps
                // the outputs in order. With initial 1 and providers x→just(x+1) then
                // x→just(x*10), the result emits 20.
                result = result.concatMap { r -> obsProvider(r) }
            }
            return result
        }

        fun concatResources(
            vararg obs: Observable<out Resource<*>>,
        ): Observable<Resource<Unit>> {
            // Fewer than two observables throw at call time rather than producing an error item.
            if (obs.size < 2) throw RuntimeException("concatResource needs 2+ observables")
            val oResult = completeAll(*obs)
            // Emits Loading first, then waits for every observable to complete, then emits
            // Success(Unit). Any error, including a rethrown Failure, becomes a single Failure
            // item.
            return Observable.just<Resource<Unit>>(Resource.Loading())
                .concatWith(oResult)
                .concatWith(Observable.just(Resource.Success(Unit)))
                .onErrorReturn { Resource.Failure(it) }
        }

        // Runs the observables one after another and fails on the first Failure item
        private fun completeAll(vararg observables: Observable<out Resource<*>>): Completable {
            // first() needs a non-empty array, which the size check in concatResources guarantees.
            var result = observables.first() as Observable<Resource<*>>
            for (obs in observables.drop(1)) {
                result = result.concatWith(obs as Observable<Resource<*>>)
            }
            // A Failure item is rethrown as a stream error. ignoreElements then drops all other
            // items and keeps only completion or error.
            return result.doOnNext {
                when (it) {
                    is Resource.Failure -> {
                        throw it.throwable
                    }
                    else -> {}
                }
            }.ignoreElements()
        }
    }
}
