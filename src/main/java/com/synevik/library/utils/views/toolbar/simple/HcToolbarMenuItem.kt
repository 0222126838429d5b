package com.synevik.library.utils.views.toolbar.simple

import com.synevik.library.R

class HcToolbarMenuItem(
    itemId: Int,
    val iconResId: Int,
    flags: Int
) {
    /**
     * Stored as a Short, so an id outside -32768..32767 wraps around when converted.
     */
    val itemId = itemId.toShort()

    // Bit 0x20 of the flags marks the item as enabled.
    val enabled = (flags and 0x20) != 0

    companion object {
        /**
         * A getter, so every read builds a new item instead of sharing one instance.
         */
        val default: HcToolbarMenuItem
            get() =  HcToolbarMenuItem(140, R.drawable.hc_ic_close, 60)
    }
}
