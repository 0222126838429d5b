/*
 * Models a continue choice as label text plus an optional icon, in primary and secondary variants.
 */
package com.dalrivan.speakly.libraries.speaklyView.view

import android.graphics.drawable.Drawable

sealed class ContinueOption(val text: String, val drawable: Drawable?) {
    class Primary(text: String, drawable: Drawable?) : ContinueOption(text, drawable)
    /**
     * Secondary may omit its icon, which defaults to null.
     */
    class Secondary(text: String, drawable: Drawable? = null) : ContinueOption(text, drawable)
}
