/*
 * Shows each popup as a row from item_popup holding the popup's name.
 */
package com.dalrivan.speakly.features.debug.view

import android.view.View
import android.widget.TextView

import com.dalrivan.speakly.features.debug.viewModel.DebugPopupsViewModel
import com.dalrivan.speakly.features.debug.viewModel.Popup
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseDataRecyclerAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.findChildView
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText

class PopupsAdapter(
    private val vm: DebugPopupsViewModel
) : BaseDataRecyclerAdapter<Popup>(R.layout.item_popup) {

    /**
     * Only item.name is written into the row.
     */
    override fun View.bindItemView(item: Popup, position: Int) {
        findChildView<TextView>(R.id.popupName).setPlainText(item.name)
    }
}
