/*
 * Runnable that calls applyLinedUnderlines on view; both lateinit fields must be assigned before
 * run, or reading them throws.
 */
package com.dalrivan.speakly.libraries.speaklyView.utils.text

import android.widget.TextView

class LinedUnderlineSpanSetLinedUnderlineTextInlinedDoOnPreDrawClosure : Runnable {
    lateinit var view: TextView
    lateinit var spanCreator: () -> DottedUnderlineSpan

    override fun run() {
        view.applyLinedUnderlines(spanCreator)
    }
}
