/*
 * Keeps the packages cache in a replaceable property rather than a fixed instance.
 */
package com.dalrivan.speakly.libraries.billing

import com.dalrivan.speakly.libraries.androidUtils.Cache
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackages

class BillingRepositoryCacheImpl : BillingRepositoryCache {

    override var cache = Cache<Resource<SpeaklyPackages>>()

    override fun clear() {
        // Clearing swaps in a new Cache, so code still holding the old reference keeps its old
        // contents.
        cache = Cache<Resource<SpeaklyPackages>>()
    }
}
