/*
 * A composite view that inflates a layout into itself and keeps references to its flag image,
 * message text and chip group. Callers pass a knowledge-base language to show a formatted message
 * naming it, and reach the chip group directly to fill it.
 */
package com.synevik.library.utils.views.missing_translation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.ChipGroup
import com.synevik.library.R
import com.synevik.library.ui.models.knowledge_base.KbConfigData
import com.synevik.library.utils.theme_controller.ThemeController

internal class HcTranslationMissingMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ThemeController.Listener {

    private val iconView: ImageView
    private val messageView: TextView

    val chipGroup: ChipGroup

    private var color = 0xFF4C82F8.toInt()

    init {
        // Passing this as root attaches the inflated children to this view, so the findViewById
        // lookups below must run after it.
        View.inflate(context, R.layout.hc_translation_missing_view, this)

        iconView = findViewById(R.id.flag)
        messageView = findViewById(R.id.message)
        chipGroup = findViewById(R.id.chipsContainer)
    }

    fun setCurrentLanguage(language: KbConfigData.Language) {
        // The language's displayName is the format argument for the message string.
        val message = context.getString(R.string.hc_language_missing_message, language.displayName)
        messageView.text = message
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
