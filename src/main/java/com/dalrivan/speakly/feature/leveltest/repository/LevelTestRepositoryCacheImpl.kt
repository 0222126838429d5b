/*
 * Holds one LevelTestData in memory; it starts null and each set replaces it.
 */
package com.dalrivan.speakly.feature.leveltest.repository

import javax.inject.Inject
import com.dalrivan.speakly.feature.leveltest.model.LevelTestData

internal class LevelTestRepositoryCacheImpl @Inject constructor() : LevelTestRepositoryCache {
    /**
     * Volatile lets other threads see the latest set.
     */
    @Volatile
    private var levelTestData: LevelTestData? = null

    override fun getLevelTestData(): LevelTestData? {
        return levelTestData
    }

    override fun setLevelTestData(levelTestData: LevelTestData?) {
        this.levelTestData = levelTestData
    }
}
