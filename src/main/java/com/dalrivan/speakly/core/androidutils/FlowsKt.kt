/*
 * Builds and reshapes flows of Resource values. The combineLatestResources overloads merge two,
 * three, six or nine resource flows with combine, so every new value from any input recomputes one
 * merged Resource, then pass the result through distinctUntilChanged and catch. The other helpers
 * wrap plain flows as Resource flows, map or cache success values, build a Unit resource flow from
 * several flows, and emit a Unit success on a shared flow.
 */
package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Only works for Resource Flow
 */
fun <T1, T2, R> Flow<Resource<T1>>.combineLatestResources(
    flow2: Flow<Resource<T2>>,
    combiner: (T1, T2) -> R
): Flow<Resource<R>> =
    this
        .combine(flow2) { v1, v2 ->
            when {
                // Errors win over Loading, and if both inputs fail the first flow's error is the
                // one emitted; for example, v1 Loading and v2 Error give v2.
                v1 is Resource.Error -> v1
                v2 is Resource.Error -> v2
                v1 is Resource.Loading || v2 is Resource.Loading -> Resource.Loading
                // The combiner runs only when both sides are Success; a mix such as Success with
                // Idle falls through to Loading.
                v1 is Resource.Success && v2 is Resource.Success -> Resource.Success(combiner(v1.data, v2.data))
                else -> Resource.Loading
            }
        }
        .distinctUntilChanged()
        .catch(FlowsCombineLatestResourcesClosure3()) as Flow<Resource<R>>

/**
 * Only works for Resource Flow
 */
fun <T1, T2, T3, R> combineLatestResources(
    flow1: Flow<Resource<T1>>,
    flow2: Flow<Resource<T2>>,
    flow3: Flow<Resource<T3>>,
    combiner: (T1, T2, T3) -> R
): Flow<Resource<R>> =
    combine(
        flow1, flow2, flow3,
        FlowsCombineLatestResourcesClosure4(combiner as (Any?, Any?, Any?) -> Any?)
    ).distinctUntilChanged().catch(FlowsCombineLatestResourcesClosure6()) as Flow<Resource<R>>

/**
 * Only works for Resource Flow
 */
fun <T1, T2, T3, T4, T5, T6, R> combineLatestResources(
    flow1: Flow<Resource<T1>>,
    flow2: Flow<Resource<T2>>,
    flow3: Flow<Resource<T3>>,
    flow4: Flow<Resource<T4>>,
    flow5: Flow<Resource<T5>>,
    flow6: Flow<Resource<T6>>,
    combiner: (T1, T2, T3, T4, T5, T6) -> R
): Flow<Resource<R>> =
        combine(flow1, flow2, flow3, flow4, flow5) { r1, r2, r3, r4, r5 ->
            listOf(r1, r2, r3, r4, r5)
        }.combine(flow6) { list, latest ->
            val resources = list + latest
            // The first five flows are combined into a list and that list is combined with the
            // sixth, so a new value from any of the six flows re-runs this block.
            when {
                // The earliest failing flow in order flow1 to flow6 decides which error is
                // emitted.
                resources.any { it is Resource.Error } -> resources.first { it is Resource.Error } as Resource<R>
                resources.any { it is Resource.Loading } -> Resource.Loading
                resources.all { it is Resource.Success } -> {
                    // These casts rely on the list keeping flow1 to flow5 in positional order; an
                    // exception thrown here or in the combiner is caught below and emitted as
                    // Resource.Error.
                    val result1 = (list[0] as Resource.Success<T1>).data
                    val result2 = (list[1] as Resource.Success<T2>).data
                    val result3 = (list[2] as Resource.Success<T3>).data
                    val result4 = (list[3] as Resource.Success<T4>).data
                    val result5 = (list[4] as Resource.Success<T5>).data
                    val result6 = (latest as Resource.Success<T6>).data
                    Resource.Success(combiner(
                        result1, result2, result3, result4, result5, result6,
                    ))
                }
                else -> Resource.Loading
            }
        }.distinctUntilChanged().catch { emit(Resource.Error(it)) }

/**
 * The first five and the last four flows are combined separately and then merged, with the generic
 * combiner cast to an Any? form so it can be handed on.
 */
fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> combineLatestResources(
    flow1: Flow<Resource<T1>>,
    flow2: Flow<Resource<T2>>,
    flow3: Flow<Resource<T3>>,
    flow4: Flow<Resource<T4>>,
    flow5: Flow<Resource<T5>>,
    flow6: Flow<Resource<T6>>,
    flow7: Flow<Resource<T7>>,
    flow8: Flow<Resource<T8>>,
    flow9: Flow<Resource<T9>>,
    combiner: (T1, T2, T3, T4, T5, T6, T7, T8, T9) -> R
): Flow<Resource<R>> =
    combine(flow1, flow2, flow3, flow4, flow5, FlowsCombineLatestResourcesClosure22())
        .combine(
            combine(flow6, flow7, flow8, flow9, FlowsCombineLatestResourcesClosure23()),
            FlowsCombineLatestResourcesClosure24(
                combiner as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
            )
        ).distinctUntilChanged().catch(FlowsCombineLatestResourcesClosure26()) as Flow<Resource<R>>

fun concatResources(vararg flows: Flow<*>): Flow<Resource<Unit>>? {
    // With fewer than two flows an error is logged and null is returned instead of a flow, so
    // callers must handle null.
    if (flows.size < 2) {
        Timber.e("concatResource needs 2+ flows")
        return null
    }
    return flow(FlowsConcatResourcesClosure(flows as Array<out Flow<Resource<*>>>))
}

/**
 * On a shared flow, emit may suspend until subscribers take the value, depending on its buffer
 * settings.
 */
suspend fun MutableSharedFlow<Resource<Unit>>.emitUnitSuccess() {
    emit(Resource.Success(Unit))
}

/**
 * The flow builder is cold, so the wrapped source is collected anew each time the result is
 * collected.
 */
fun Flow<*>.mapToResourceUnit(): Flow<Resource<Unit>> = flow(FlowsMapToResourceUnitClosure(this as Flow<Any>))

fun <T> Flow<T>.mapToResource(): Flow<Resource<T>> =
    flow(FlowsMapToResourceClosure(this as Flow<Any>)) as Flow<Resource<T>>

fun <T> Flow<T?>.mapToOptionalResource(): Flow<Resource<T?>> =
    flow(FlowsMapToOptionalResourceClosure(this)) as Flow<Resource<T?>>

/**
 * The source flow, dispatcher and mapper are kept together in one object that serves as the
 * returned flow.
 */
fun <T, R> Flow<Resource<T>>.mapSuccess(
    flowDispatcher: CoroutineDispatcher,
    mapper: suspend (T) -> R
): Flow<Resource<R>> = FlowsMapSuccessInlinedMapClosure(this, flowDispatcher, mapper as suspend (Any?) -> Any?)
    as Flow<Resource<R>>

/**
 * onEach calls the given closure for each element before passing that element downstream
 * unchanged; the closure decides what reaches onSave.
 */
fun <T> Flow<Resource<T>>.saveSuccessToCache(
    onSave: (T) -> Unit
): Flow<Resource<T>> = onEach(FlowsSaveSuccessToCacheClosure(onSave as (Any?) -> Unit))
