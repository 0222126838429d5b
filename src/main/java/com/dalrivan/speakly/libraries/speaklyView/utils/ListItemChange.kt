package com.dalrivan.speakly.libraries.speaklyView.utils

/** Written from its callers (the old lists' diff callbacks): a changed row's old and new item. */
data class ListItemChange<T>(val oldItem: T, val newItem: T)
