/*
 * Contract for storing and reading back a nullable, untyped list of levels.
 */
package com.dalrivan.speakly.libraries.speaklyLocal.cache

interface StudyLocalDataSourceCache {

    fun setLevels(levels: List<Any>?)
    fun getLevels(): List<Any>?
}
