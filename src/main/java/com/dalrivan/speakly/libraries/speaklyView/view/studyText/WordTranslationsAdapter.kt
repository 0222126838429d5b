/*
 * Fills the translations popup with one row per translation, each showing the text and its
 * translation. useCardStyle chooses the row layout. A click on any row closes the popup.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyText

import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.dalrivan.speakly.libraries.speaklyDomain.TextTranslation
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseDataRecyclerAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById

internal class WordTranslationsAdapter(data: List<TextTranslation>, useCardStyle: Boolean) : BaseDataRecyclerAdapter<TextTranslation>(
    itemLayoutRes = if (useCardStyle) R.layout.H else R.layout.G,
    data = data
) {

    /**
     * showTranslations assigns this right after showing the popup; reading it earlier would throw.
     */
    lateinit var popup: PopupWindow

    /**
     * The clicked position and item are ignored: every row just dismisses the popup.
     */
    override var onItemClickListener: (Int, TextTranslation) -> Unit = { _, _ ->
        popup.dismiss()
    }

    /**
     * Rows are found by id each time they are bound.
     */
    override fun View.bindItemView(item: TextTranslation, position: Int) {
        requireViewById<AppCompatTextView>(R.id.S1).text = item.text
        requireViewById<AppCompatTextView>(R.id.M3).text = item.translation
    }
}
