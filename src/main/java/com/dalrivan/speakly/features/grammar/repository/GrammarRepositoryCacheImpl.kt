/*
 * In-memory cache that keeps the last grammar Resource only for this instance's lifetime.
 */
package com.dalrivan.speakly.features.grammar.repository

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.Grammar

internal class GrammarRepositoryCacheImpl : GrammarRepositoryCache {
    /**
     * Starts empty until the repository saves a successful load.
     */
    override var resource: Resource<Grammar>? = null
}
