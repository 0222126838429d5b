package com.dalrivan.speakly.libraries.speaklyLocal.cache

/**
 * In-memory only, so values are lost with the instance; no synchronization is done.
 */
internal class GlobalLocalDataSourceCacheImpl : GlobalLocalDataSourceCache {

    private var flangs: List<Any>? = null
    private var blangs: List<Any>? = null


    /**
     * Stores the given list reference as-is; passing null clears it.
     */
    override fun setFlangs(flangs: List<Any>?) {
        this.flangs = flangs
    }

    override fun setBlangs(blangs: List<Any>?) {
        this.blangs = blangs
    }

    override fun getBlangs(): List<Any>? {
        return blangs
    }

    override fun getFlangs(): List<Any>? {
        return flangs
    }
}
