/*
 * Provides RxJava helpers for cache-first loading and for wrapping emissions in Resource states.
 * The cache readers signal a miss by throwing inside fromCallable, and onErrorResumeNext then
 * switches to the receiver observable. mapToResource emits Loading first, then a Success for each
 * item, and turns any error into a final Failure.
 */
package com.dalrivan.speakly.libraries.androidUtils.rx

import com.dalrivan.speakly.libraries.androidUtils.Cache
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.now
import com.dalrivan.speakly.libraries.androidUtils.toMillis
import io.reactivex.Observable

/**
 * Emits the cached value unless [skipCache] is set or the cache is older than [maxAge];
 * otherwise stamps the cache and falls back to this observable.
 */
fun <T> Observable<T>.getFromCache(
    cache: Cache<T>,
    skipCache: Boolean,
    maxAge: Long?
): Observable<T> = Observable
    .fromCallable {
        // A null value or timestamp throws through !! and also counts as a miss. Example: with
        // maxAge 60000, now 100000 and timestamp 30000, the check is 40000 > 30000, so the entry
        // is stale.
        when {
            skipCache -> throw Exception()
            maxAge == null -> cache.value!!
            (now().toMillis() - maxAge) > cache.timestamp!! -> throw Exception()
            else -> cache.value!!
        }
    }
    .onErrorResumeNext(Observable.defer {
        // defer runs at fallback subscription, so the timestamp is set before the source emits or
        // fails.
        cache.timestamp = now().toMillis()
        this
    })

fun <T> Observable<T>.getFromProvider(
    skipCache: Boolean = false,
    cacheProvider: () -> T?
): Observable<T> = Observable
    .fromCallable {
        when {
            skipCache -> throw Exception()
            else -> cacheProvider()!!
        }
    }
    .onErrorResumeNext(Observable.defer { this })

fun <T> Observable<T>.mapToResource(): Observable<Resource<T>> = Observable
    .fromCallable<Resource<T>> { Resource.Loading() }
    .concatWith(map<Resource<T>> { Resource.Success(it) })
    .onErrorReturn { Resource.Failure(it) }

fun <T> Observable<Resource<T>>.saveSuccessToCache(
    cacheHandler: (Resource<T>) -> Unit
): Observable<Resource<T>> = doOnNext { if (it is Resource.Success) cacheHandler(it) }

fun <T> Observable<T>.saveToCache(
    cacheHandler: (T?) -> Unit
): Observable<T> = doOnNext { cacheHandler(it) }
    .doOnError { cacheHandler(null) }
