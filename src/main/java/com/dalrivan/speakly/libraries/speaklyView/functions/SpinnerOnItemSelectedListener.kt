/*
 * Adapts a position-only lambda to AdapterView.OnItemSelectedListener: a selection passes just the
 * position on, while parent, view, id and the nothing-selected event are dropped.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View
import android.widget.AdapterView

class SpinnerOnItemSelectedListener(onItemSelected: (postion: Int) -> Unit) :
    AdapterView.OnItemSelectedListener {

    private val onItemSelectedCallback: (postion: Int) -> Unit = onItemSelected

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onItemSelectedCallback.invoke(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // no op
    }

}
