/*
 * A no-op TextChangedFun named for onTextChanged's arguments (before, count); its type is the same
 * as the beforeTextChanged no-op.
 */
package com.synevik.library.utils.views.input

internal object HcInputViewAddTextChangedListenerClosure2: TextChangedFun {

    override fun invoke(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) = ignore(s, start, before, count)

    fun ignore(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) { }
}
