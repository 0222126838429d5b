package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import unnamed.FlowOperatorLambda
import unnamed.fail

/**
 * Only works for Resource Flow
 */
fun <T1, T2, R> Flow<Resource<T1>>.combineLatestResources(
    flow2: Flow<Resource<T2>>,
    combiner: (T1, T2) -> R
): Flow<Resource<R>> = FlowKt.m(
    this
        .combine(flow2) { v1, v2 ->
            when {
                // An error on the first flow wins over one on the second, so only one error is
                // ever reported even when both fail.
                v1 is Resource.Error -> v1
                v2 is Resource.Error -> v2
                // Loading outranks success, so no value is combined until both sides have a
                // current success.
                v1 is Resource.Loading || v2 is Resource.Loading -> Resource.Loading
                // Any other pairing, such as one side still Idle, falls through to Loading.
                v1 is Resource.Success && v2 is Resource.Success -> Resource.Success(combiner(v1.data, v2.data))
                else -> Resource.Loading
            }
        },
    FlowOperatorLambda(22)
)
    .catch(FlowsCombineLatestResourcesClosure3(3))

/**
 * Only works for Resource Flow
 */
fun <T1, T2, T3, R> combineLatestResources(
    flow1: Flow<Resource<T1>>,
    flow2: Flow<Resource<T2>>,
    flow3: Flow<Resource<T3>>,
    combiner: (T1, T2, T3) -> R
): Flow<Resource<R>> =
    FlowKt.m(
        combine(flow1, flow2, flow3, FlowsCombineLatestResourcesClosure4(combiner)),
        FlowOperatorLambda(21)
    ).catch(FlowsCombineLatestResourcesClosure6(3))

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
    FlowKt.m(
        combine(flow1, flow2, flow3, flow4, flow5) { r1, r2, r3, r4, r5 ->
            listOf(r1, r2, r3, r4, r5)
        }.combine(flow6) { list, latest ->
            val resources = list + latest
            // The priority is error, then loading, then success; the first error in flow order is
            // reported, for example an error on flow 2 beats one on flow 5.
            when {
                resources.any { it is Resource.Error } -> resources.first { it is Resource.Error } as Resource<R>
                resources.any { it is Resource.Loading } -> Resource.Loading
                // A success is only produced once all six latest values are successes.
                resources.all { it is Resource.Success } -> {
                    // These casts hold because the branch above proved every entry is a success;
                    // list order matches flow1 to flow5.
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
        },
        FlowOperatorLambda(20)
    ).catch { emit(Resource.Error(it)) }

/**
 * Nine inputs are combined as a group of five and a group of four, because a single combine call
 * takes at most five flows.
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
    FlowKt.m(
        combine(flow1, flow2, flow3, flow4, flow5, FlowsCombineLatestResourcesClosure22())
            .combine(
                combine(flow6, flow7, flow8, flow9, FlowsCombineLatestResourcesClosure23(5)),
                FlowsCombineLatestResourcesClosure24(combiner)
            ),
        FlowOperatorLambda(23)
    ).catch(FlowsCombineLatestResourcesClosure26(3))

/**
 * Fewer than two flows reports a failure and yields null instead of a flow.
 */
fun concatResources(vararg flows: Flow<*>): Flow<*>? {
    if (flows.size < 2) {
        fail("concatResource needs 2+ flows")
        return null
    }
    return flow(FlowsConcatResourcesClosure(flows))
}

/**
 * Lets a caller signal completion without a payload.
 */
suspend fun MutableSharedFlow<Resource<Unit>>.emitUnitSuccess() {
    emit(Resource.Success(Unit))
}

fun <T> Flow<Resource<Unit>>.mapToResourceUnit(): Flow<Resource<T>> = flow(FlowsMapToResourceUnitClosure(this))

fun <T, R> Flow<Resource<T>>.mapToResource(): Flow<Resource<R>> = flow(FlowsMapToResourceClosure(this))

fun <T, R> Flow<Resource<T>>.mapToOptionalResource(): Flow<Resource<R?>> = flow(FlowsMapToOptionalResourceClosure(this))

fun <T> Flow<Resource<T>>.mapSuccess(
    flowDispatcher: CoroutineDispatcher,
    mapper: suspend (T) -> T
) = FlowsMapSuccessInlinedMapClosure(this, flowDispatcher, mapper)

/**
 * The save callback runs as a side effect while every resource still passes downstream unchanged.
 */
fun <T> Flow<Resource<T>>.saveSuccessToCache(
    onSave: (T) -> Unit
): Flow<Resource<T>> = onEach(FlowsSaveSuccessToCacheClosure(onSave))
