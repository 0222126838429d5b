package com.dalrivan.speakly.libraries.speaklyView.utils

/** A changed row's old and new item. */
data class ListItemChange<T>(val oldItem: T, val newItem: T)
