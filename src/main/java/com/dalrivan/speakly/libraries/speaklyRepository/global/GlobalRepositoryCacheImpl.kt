/*
 * Keeps the three cached Resources as plain nullable properties that start null and live only as
 * long as this instance, with no persistence or locking.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.global

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.AllLangPairings
import com.dalrivan.speakly.libraries.speaklyDomain.Lang

class GlobalRepositoryCacheImpl : GlobalRepositoryCache {

    override var flangsResource: Resource<List<Lang>>? = null
    override var blangsResource: Resource<List<Lang>>? = null
    override var langPairingsResource: Resource<AllLangPairings>? = null
}
