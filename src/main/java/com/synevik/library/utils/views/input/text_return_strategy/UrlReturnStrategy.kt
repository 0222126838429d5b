package com.synevik.library.utils.views.input.text_return_strategy

import android.text.Editable

import com.synevik.library.utils.extensions.withScheme

class UrlReturnStrategy : TextReturnStrategy {
    override fun convert(editable: Editable?): String {
        return editable?.toString()?.trim()?.withScheme("https://") ?: ""
    }
}
