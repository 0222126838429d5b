/*
 * Builds Media3 data sources that read through a SimpleCache, fetching misses from the wrapped
 * DefaultDataSource factory and writing them into that cache.
 */
package com.dalrivan.speakly.core.audioutils.player

import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache

@UnstableApi
class CacheDataSourceFactory(
    private val dataSourceFactory: DefaultDataSource.Factory,
    private val cache: SimpleCache
) : DataSource.Factory {
    override fun createDataSource(): DataSource {
        // Each call makes a fresh upstream source. Sink fragments are 100 MiB (104,857,600 bytes).
        // Reads wait when the cached span is locked and bypass the cache after an error. No event
        // listener is set.
        return CacheDataSource(
            cache,
            dataSourceFactory.createDataSource(),
            FileDataSource(),
            CacheDataSink(cache, 100 * 1024 * 1024L),
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            null
        )
    }
}
