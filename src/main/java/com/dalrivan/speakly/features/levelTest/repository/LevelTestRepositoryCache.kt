/*
 * Stores one Resource of any payload and one LevelTestData through paired nullable setters and
 * getters.
 */
package com.dalrivan.speakly.features.levelTest.repository

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.LevelTestData

interface LevelTestRepositoryCache {
    fun setResource(resource: Resource<*>?)

    fun getResource(): Resource<*>?

    fun setLevelTestData(levelTestData: LevelTestData?)

    fun getLevelTestData():LevelTestData?
}
