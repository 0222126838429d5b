/*
 * Keeps the levels list in one field; getLevels returns exactly the reference last set, or null.
 */
package com.dalrivan.speakly.libraries.speaklyLocal.cache

internal class StudyLocalDataSourceCacheImpl : StudyLocalDataSourceCache {

    private var levels: List<Any>? = null

    override fun setLevels(levels: List<Any>?) {
        this.levels = levels
    }

    override fun getLevels(): List<Any>? {
        return levels
    }
}
