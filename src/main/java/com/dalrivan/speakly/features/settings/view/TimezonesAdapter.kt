/*
 * Shows each Timezone as one settings-menu row with its name. By default, tapping a row asks the
 * TimezonesViewModel to switch to that timezone.
 */
package com.dalrivan.speakly.features.settings.view

import android.view.View
import android.widget.TextView
import com.dalrivan.speakly.features.settings.viewModel.TimezonesViewModel
import com.dalrivan.speakly.libraries.androidUtils.Timezone
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseDataRecyclerAdapter2
import com.dalrivan.speakly.libraries.speaklyView.functions.findChildView
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText

class TimezonesAdapter(private val viewModel: TimezonesViewModel): BaseDataRecyclerAdapter2<Timezone>(){
    private val layoutId = R.layout.item_settings_menu
    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun View.bindItemView(item: Timezone, position: Int) {
        val view = this
        // Only the A0 text view is bound here.
        view.findChildView<TextView>(R.id.A0).setPlainText(item.name)
    }

    /**
     * Reads and writes both go through itemClickListener, so assigning a new listener replaces the
     * default updateTimezone behaviour.
     */
    override var onItemClickListener: (Int, Timezone, View) -> Unit
        get() = itemClickListener
        set(value) { itemClickListener = value }

    /**
     * The default ignores the position and the view and acts on the model alone.
     */
    private var itemClickListener: (Int, Timezone, View) -> Unit =
        { position, model, v ->
            viewModel.updateTimezone(model)
        }
}
