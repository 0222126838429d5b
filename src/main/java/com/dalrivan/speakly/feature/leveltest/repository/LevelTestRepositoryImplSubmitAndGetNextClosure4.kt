/*
 * Suspend function object that stores each level-test data value it receives in the repository's
 * cache through setLevelTestData.
 */
package com.dalrivan.speakly.feature.leveltest.repository

import com.dalrivan.speakly.feature.leveltest.model.LevelTestData

internal class LevelTestRepositoryImplSubmitAndGetNextClosure4(
    private val repository: LevelTestRepositoryImpl
) : suspend (LevelTestData) -> Unit {
    override suspend operator fun invoke(data: LevelTestData) {
        repository.cache.setLevelTestData(data)
    }

}
