/*
 * Gives the lazy list a content type for each blang row by index; every index yields null, so all
 * rows share one content type.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang

import com.dalrivan.speakly.core.speaklymodel.Lang
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage

import java.util.ArrayList

import kotlin.Pair

internal class ChangeBlangScreenChangeBlangScreenContentLambdaInlinedItemsDefaultClosure0x0x3(
    private val items: ArrayList<Pair<SpeaklyLanguage, Lang>>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
