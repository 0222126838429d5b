/*
 * A no-op callback taking arguments in beforeTextChanged's order (count, after); its type fits the
 * watcher closure's callback slots.
 */
package com.synevik.library.utils.views.input

internal typealias TextChangedFun = (
    s: CharSequence,
    start: Int,
    count: Int,
    after: Int
) -> Unit

internal object HcInputViewAddTextChangedListenerClosure: TextChangedFun {

    override fun invoke(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) = ignore(s, start, count, after)

    fun ignore(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) { }
}
