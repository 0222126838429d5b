/*
 * Declares reading and writing of a single nullable LevelTestData value.
 */
package com.dalrivan.speakly.feature.leveltest.repository

import com.dalrivan.speakly.feature.leveltest.model.LevelTestData

interface LevelTestRepositoryCache {
    fun getLevelTestData(): LevelTestData?
    fun setLevelTestData(levelTestData: LevelTestData?)
}
