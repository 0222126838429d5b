package com.dalrivan.speakly.viewmodel.binding

import android.content.Context
import androidx.databinding.BaseObservable
import com.dalrivan.speakly.R

/**
 * State of a screen's loading section, bound by loading_section_splash(_le): which section shows
 * (IDLER, OPEN, LOADING, FAILED), the progress text under the spinner, and the message
 * under a failed or not-yet-open section. Property ids as the bindings read them: 1 the action
 * text, 4 the section.
 */
open class LoadingSectionObservable : BaseObservable() {

    var showingSection: Int = IDLER
        set(value) {
            field = value
            notifyPropertyChanged(PROPERTY_SHOWING_SECTION)
        }

    var actionText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(PROPERTY_ACTION_TEXT)
        }

    /** The message shown while the section is not open yet. */
    var subtitle: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    fun getTitle(context: Context): String = context.getString(R.string.loading_section_failed_title)

    fun getActionView(context: Context): String = context.getString(R.string.loading_section_reload)

    companion object {
        const val IDLER = 0
        const val OPEN = 1
        const val LOADING = 2
        const val FAILED = -1

        private const val PROPERTY_ACTION_TEXT = 1
        private const val PROPERTY_SHOWING_SECTION = 4
    }
}
