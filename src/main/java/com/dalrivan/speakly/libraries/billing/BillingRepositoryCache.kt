package com.dalrivan.speakly.libraries.billing

import com.dalrivan.speakly.libraries.androidUtils.Cache

internal interface BillingRepositoryCache {

    /**
     * Exposed as a val here, but an implementation may swap the instance, so callers should not
     * hold onto it.
     */
    val cache: Cache

    fun clear()
}
