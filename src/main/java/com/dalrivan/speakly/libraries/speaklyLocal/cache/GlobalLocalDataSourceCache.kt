/*
 * Contract exposing two mutable, nullable Lang lists, flangs and blangs.
 */
package com.dalrivan.speakly.libraries.speaklyLocal.cache

import com.dalrivan.speakly.libraries.speaklyDomain.Lang

interface GlobalLocalDataSourceCache {
    var flangs: List<Lang>?
    var blangs: List<Lang>?
}
