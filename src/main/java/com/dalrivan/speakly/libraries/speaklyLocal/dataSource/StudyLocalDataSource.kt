/*
 * Declares local storage for a nullable Level list and three nullable Long values, each read and
 * written through its own getter and setter.
 */
package com.dalrivan.speakly.libraries.speaklyLocal.dataSource

import com.dalrivan.speakly.libraries.speaklyDomain.Level

interface StudyLocalDataSource {
    fun getLevels(): List<Level>?

    fun setLevels(levels: List<Level>?)

    fun getLastUnlockedLs(): Long?

    fun getLastUnlockedMr(): Long?

    fun getLastUnlockedLe(): Long?

    fun setLastUnlockedLs(lessonId: Long?)

    fun setLastUnlockedMr(lessonId: Long?)

    fun setLastUnlockedLe(lessonId: Long?)
}
