package com.dalrivan.speakly.libraries.speaklyLocal.cache

/**
 * Holds the flang and blang lists; a null value means nothing is cached.
 */
interface GlobalLocalDataSourceCache {

    fun setFlangs(flangs: List<Any>?)

    fun setBlangs(blangs: List<Any>?)

    fun getBlangs(): List<Any>?

    fun getFlangs(): List<Any>?
}
