/*
 * Binds each voice-recognition result into a list row that shows its 1-based index, its text and
 * its confidence. Both text views get one color, chosen by comparing the confidence with the
 * threshold from the view model. The threshold is read again on each bind.
 */
package com.dalrivan.speakly.features.debug.view

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dalrivan.speakly.R
import com.dalrivan.speakly.features.debug.viewModel.DebugVrPlaygroundViewModel
import com.dalrivan.speakly.core.audioutils.vr.VrResult
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseDataRecyclerAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.requireView

@SuppressLint("SetTextI18n")
class VrResultsAdapter(
  private val vm: DebugVrPlaygroundViewModel
) : BaseDataRecyclerAdapter<VrResult>(R.layout.item_vr_result) {

  override fun View.bindItemView(item: VrResult, position: Int) {
    requireView<TextView>(R.id.resultText).text = "${position + 1}. Text: ${item.text}"
    requireView<TextView>(R.id.confidenceText).text = "Confidence: ${item.confidence}"
    // With a threshold of 0.6, a confidence of 0.5 is drawn in the low color; a confidence of
    // exactly 0.6 counts as high.
    val color = if (item.confidence < vm.getRecognizerFloat()) {
      com.dalrivan.speakly.libraries.speaklyView.R.color.lowConfidence
    } else {
      com.dalrivan.speakly.libraries.speaklyView.R.color.highConfidence
    }
    requireView<TextView>(R.id.resultText).setTextColor(
      ContextCompat.getColor(context, color)
    )
    requireView<TextView>(R.id.confidenceText).setTextColor(
      ContextCompat.getColor(context, color)
    )
  }
}
