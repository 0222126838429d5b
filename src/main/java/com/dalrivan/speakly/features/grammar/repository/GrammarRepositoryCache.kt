/*
 * Holds one cached grammar Resource between loads.
 */
package com.dalrivan.speakly.features.grammar.repository

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.Grammar

interface GrammarRepositoryCache {
    /**
     * Null means nothing has been stored yet.
     */
    var resource: Resource<Grammar>?
}
