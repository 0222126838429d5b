/*
 * In-memory implementation: both lists start null until assigned, and it keeps no other state.
 */
package com.dalrivan.speakly.libraries.speaklyLocal.cache

import com.dalrivan.speakly.libraries.speaklyDomain.Lang

internal class GlobalLocalDataSourceCacheImpl : GlobalLocalDataSourceCache {

    override var flangs: List<Lang>? = null
    override var blangs: List<Lang>? = null
}
