/*
 * Chainable AppCompatSpinner setup: each helper returns the spinner through apply, so items,
 * selection listener and position can be set in one expression.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner

fun <T> AppCompatSpinner.setSpinnerItems(
    items: List<T>,
    itemLayout: Int = android.R.layout.simple_spinner_item,
    dropDownLayout: Int = android.R.layout.simple_spinner_dropdown_item
) = apply {
    val adapter = ArrayAdapter(this.context, itemLayout, items)
    adapter.setDropDownViewResource(dropDownLayout)
    this.adapter = adapter
}

fun AppCompatSpinner.setListener(listener: (postion: Int) -> Unit) = apply {
    // Only real selections reach the lambda, because the listener class ignores the
    // nothing-selected event.
    this.onItemSelectedListener = SpinnerOnItemSelectedListener { listener(it) }
}

fun AppCompatSpinner.selectPosition(position: Int) = apply {
    setSelection(position)
}
