/*
 * Holds one cache of Resource-wrapped packages, which callers read directly and reset through
 * clear.
 */
package com.dalrivan.speakly.libraries.billing

import com.dalrivan.speakly.libraries.androidUtils.Cache
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackages

interface BillingRepositoryCache {

    val cache: Cache<Resource<SpeaklyPackages>>

    fun clear()
}
