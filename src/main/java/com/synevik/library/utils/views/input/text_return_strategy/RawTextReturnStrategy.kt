/*
 * Returns the trimmed text, or an empty string for null input.
 */
package com.synevik.library.utils.views.input.text_return_strategy

import android.text.Editable

class RawTextReturnStrategy : TextReturnStrategy {
    override fun convert(editable: Editable?): String {
        return editable?.toString()?.trim() ?: ""
    }
}
