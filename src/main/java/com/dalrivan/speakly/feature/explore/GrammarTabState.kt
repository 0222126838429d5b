package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.core.androidutils.Resource

/**
 * Grammar tab state; topics carries loading, success or error through Resource.
 */
data class GrammarTabState(
    val topics: Resource

)
