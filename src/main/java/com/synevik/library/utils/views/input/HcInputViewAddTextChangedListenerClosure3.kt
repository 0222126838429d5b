/*
 * A no-op handler for afterTextChanged, of the AfterTextChangedFun type declared here.
 */
package com.synevik.library.utils.views.input

import android.text.Editable

internal typealias AfterTextChangedFun = (
    s: Editable
) -> Unit

internal object HcInputViewAddTextChangedListenerClosure3: AfterTextChangedFun {

    override fun invoke(
        s: Editable
    ) = ignore(s)

    fun ignore(
        s: Editable
    ) { }
}
