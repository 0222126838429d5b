package com.synevik.library.utils.views.input.text_return_strategy

import android.text.Editable

import com.synevik.library.utils.extensions.formatDate
import com.synevik.library.utils.extensions.parseDate

/**
 * Reads a date typed as "MM / dd / yyyy" and returns it as "yyyy-MM-dd HH:mm:ss".
 */
class DateTextReturnStrategy : TextReturnStrategy {
    override fun convert(editable: Editable?): String {
        return if (editable == null) ""
        else parseDate(editable.toString(), "MM / dd / yyyy")
            .formatDate("yyyy-MM-dd HH:mm:ss")
    }
}
