/*
 * Binds one feature-flag row: it shows the flag key and a spinner listing every value that
 * vm.featureFlags offers, with the current value preselected. A spinner selection writes the
 * chosen value back through the view model and tints the row by that value.
 */
package com.dalrivan.speakly.features.debug.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner

import com.dalrivan.speakly.features.debug.viewModel.DebugFeatureFlagsViewModel
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlagValue
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseDataRecyclerAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.findChildView
import com.dalrivan.speakly.libraries.speaklyView.functions.selectPosition
import com.dalrivan.speakly.libraries.speaklyView.functions.setListener
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setSpinnerItems

class FeatureFlagsAdapter(
    val vm: DebugFeatureFlagsViewModel
) : BaseDataRecyclerAdapter<FeatureFlag>(R.layout.item_feature_flag) {

    override fun View.bindItemView(item: FeatureFlag, position: Int) {
        findChildView<TextView>(R.id.flagKey).setPlainText(item.key)

        // The spinner items are mapped from this list in order, so a spinner position is also an
        // index into flagValues.
        val flagValues = vm.featureFlags.getAllValues()
        val selectedFlagValue = vm.featureFlags.getValue(item)

        findChildView<AppCompatSpinner>(R.id.flagValueSpinner)
            .setSpinnerItems(flagValues.map { it.value })
            .apply {
                setListener {
                    // it is the selected spinner position.
                    val newValue = flagValues[it]
                    vm.featureFlags.setValue(item, newValue)
                    when (newValue) {
                        // On and Off each get their own colour, and any other value clears the
                        // tint.
                        FeatureFlagValue.On -> this@bindItemView.setBackgroundResource(com.dalrivan.speakly.libraries.speaklyView.R.color.flagOn)
                        FeatureFlagValue.Off -> this@bindItemView.setBackgroundResource(com.dalrivan.speakly.libraries.speaklyView.R.color.flagOff)
                        else -> this@bindItemView.setBackgroundResource(android.R.color.transparent)
                    }
                }
                // If the stored value is not in flagValues, indexOf yields -1.
                selectPosition(flagValues.indexOf(selectedFlagValue))
                isEnabled = true
            }
    }
}
