/*
 * Turns an Editable, which may be null, into a string value.
 */
package com.synevik.library.utils.views.input.text_return_strategy

import android.text.Editable

interface TextReturnStrategy {
    fun convert(editable: Editable?): String
}
