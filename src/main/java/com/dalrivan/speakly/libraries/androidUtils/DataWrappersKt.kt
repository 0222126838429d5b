/*
 * Extensions on Resource and PaginationUI that unwrap success or page data as nullable values,
 * test for a finished state and convert or reset states.
 */
package com.dalrivan.speakly.libraries.androidUtils

val <T> Resource<T>?.successData: T?
    get() = if (this is Resource.Success<T>) this.payload else null

fun PaginationUI<*>?.getPageData() = if (this is PaginationUI.Data<*>) this.items else null

fun <T> Resource<T>?.isFinished() = this is Resource.Success || this is Resource.Failure

fun <T, F> Resource.Failure<T>.toPaginationFailure() =
    PaginationUI.Failure<F>(throwable = throwable, payload = payload as F?, errorData = errorData)

/**
 * Keeps only the variant: a Success payload becomes Unit, and a Failure keeps just its throwable.
 */
fun <T> Resource<T>.resetState() = when (this) {
    is Resource.Loading -> Resource.Loading()
    is Resource.Success -> Resource.Success(Unit)
    is Resource.Failure -> Resource.Failure(throwable)
}
