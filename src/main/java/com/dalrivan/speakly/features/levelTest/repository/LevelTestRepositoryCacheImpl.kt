/*
 * Keeps the cache in two fields that start null; each getter returns exactly what the last
 * matching setter stored, and the two values are independent of each other.
 */
package com.dalrivan.speakly.features.levelTest.repository

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.LevelTestData

class LevelTestRepositoryCacheImpl: LevelTestRepositoryCache {
    /**
     * The star type lets any payload fit, so readers must cast it.
     */
    private var resource: Resource<*>? = null
    private var levelTestData: LevelTestData? = null

    override fun getLevelTestData(): LevelTestData? {
        return levelTestData
    }

    override fun getResource(): Resource<*>? {
        return resource
    }

    override fun setLevelTestData(levelTestData: LevelTestData?) {
        this.levelTestData = levelTestData
    }

    override fun setResource(resource: Resource<*>?) {
        this.resource = resource
    }
}
