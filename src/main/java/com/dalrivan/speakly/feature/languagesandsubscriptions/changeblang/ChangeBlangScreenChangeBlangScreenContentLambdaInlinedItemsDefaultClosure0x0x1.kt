/*
 * Supplies a function that returns null for any argument it is given.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang

internal class ChangeBlangScreenChangeBlangScreenContentLambdaInlinedItemsDefaultClosure0x0x1 : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        return null
    }
}
