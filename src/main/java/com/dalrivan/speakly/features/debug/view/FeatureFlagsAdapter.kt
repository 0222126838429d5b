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
import com.dalrivan.speakly.libraries.speaklyView.functions.setItemSelectedListener
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setSpinnerItems

class FeatureFlagsAdapter(
    val vm: DebugFeatureFlagsViewModel
) : BaseDataRecyclerAdapter<FeatureFlag>(R.layout.item_feature_flag) {

    override fun View.onBindView(item: FeatureFlag, position: Int) {
        findChildView<TextView>(R.id.flagKey).setPlainText(item.key)

        val flagValues = vm.getFeatureFlags().getPossibleValues()
        val selectedFlagValue = vm.getFeatureFlags().getFlagValue(item)

        findChildView<AppCompatSpinner>(R.id.flagValueSpinner)
            .setSpinnerItems(flagValues.map { it.value })
            .apply {
                setItemSelectedListener {
                    val newValue = flagValues[it]
                    vm.getFeatureFlags().setFlagValue(item, newValue)
                    when (newValue) {
                        FeatureFlagValue.On -> this@onBindView.setBackgroundResource(com.dalrivan.speakly.libraries.speaklyView.R.color.flagOn)
                        FeatureFlagValue.Off -> this@onBindView.setBackgroundResource(com.dalrivan.speakly.libraries.speaklyView.R.color.flagOff)
                        else -> this@onBindView.setBackgroundResource(android.R.color.transparent)
                    }
                }
                selectPosition(flagValues.indexOf(selectedFlagValue))
                isEnabled = true
            }
    }
}
