/*
 * Stores true under every info card key, which resets all cards at once. The key shared by the
 * write and speak cards is simply written twice.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.infoCards

import com.dalrivan.speakly.libraries.androidUtils.Prefs

object InfoCards {
    fun clearPrefs() {
        InfoCardCase.values().forEach {
            Prefs.instance.putTrue(it.prefKey)
        }
    }
}
