package com.dalrivan.speakly.libraries.billing

import com.dalrivan.speakly.libraries.androidUtils.Cache

internal class BillingRepositoryCacheImpl : BillingRepositoryCache {

    override var cache = Cache()

    override fun clear() {
        // Clears by replacing the whole instance, so anyone still holding the old Cache keeps the
        // old contents.
        cache = Cache()
    }
}
