/*
 * Builds data sources backed by simpleCache. Cached bytes are read through FileDataSource, misses
 * go to the wrapped factory's upstream source, and fetched bytes are written back through the
 * sink.
 */
package com.dalrivan.speakly.libraries.audioUtils.audio

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

class CacheDataSourceFactory(private val defaultDataSourceFactory: DefaultDataSourceFactory) :
    DataSource.Factory {
    override fun createDataSource(): CacheDataSource {
        val defaultDatasource = defaultDataSourceFactory.createDataSource()
        val cacheSink = CacheDataSink(simpleCache, 100L * 1024L * 1024L)
        // FLAG_BLOCK_ON_CACHE waits while another reader holds the cached span, and
        // FLAG_IGNORE_CACHE_ON_ERROR bypasses the cache after a cache error.
        return CacheDataSource(
            simpleCache,
            defaultDatasource,
            FileDataSource(),
            cacheSink,
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            null
        )
    }
}
