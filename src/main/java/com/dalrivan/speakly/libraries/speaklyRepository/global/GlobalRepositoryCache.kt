/*
 * Declares in-memory holders for the last loaded flang, blang and language-pairing Resources, each
 * nullable until a load stores a value.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.global

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.AllLangPairings
import com.dalrivan.speakly.libraries.speaklyDomain.Lang

interface GlobalRepositoryCache {

    var flangsResource: Resource<List<Lang>>?
    var blangsResource: Resource<List<Lang>>?

    var langPairingsResource: Resource<AllLangPairings>?
}
