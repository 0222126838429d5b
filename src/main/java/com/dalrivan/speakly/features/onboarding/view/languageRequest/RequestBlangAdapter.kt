/*
 * Binds the rows of a language-request list. Tapping an ordinary row submits that language at
 * once, while tapping the row whose item isOther swaps its label for an inline text field and a
 * save button. Both paths call vm.saveBlang and then frag.showRequestAlert. The adapter-wide
 * editing flag records that the other row has been opened, and nothing in this class resets it, so
 * later rebinds keep that row in its edit layout.
 */
package com.dalrivan.speakly.features.onboarding.view.languageRequest

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalrivan.speakly.features.onboarding.viewModel.languageRequest.RequestBlangViewModel
import com.dalrivan.speakly.libraries.androidUtils.hideKeyboard
import com.dalrivan.speakly.libraries.androidUtils.showKeyboardFor
import com.dalrivan.speakly.libraries.speaklyDomain.LanguageToRequest
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseDataRecyclerAdapter2
import com.dalrivan.speakly.libraries.speaklyView.functions.clearListeners
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.getTextString
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState

class RequestBlangAdapter(private val frag: RequestBlangFragment, private val vm: RequestBlangViewModel) : BaseDataRecyclerAdapter2<LanguageToRequest>() {

    override fun getLayoutResId(): Int = R.layout.B

    /**
     * Shared by all rows, but only rows with isOther read it; it turns true after the other row is
     * tapped.
     */
    var editing: Boolean = false

    override fun View.bindItemView(item: LanguageToRequest, position: Int) {
        val isOther = item.isOther

        val txt = findView<TextView>(R.id.q1)
        val llEditTxt = findView<View>(R.id.u3)
        val editText = findView<EditText>(R.id.p1)
        val btnSave = findView<View>(R.id.P1)

        txt.setTextRes(item.name)
        // Ordinary rows always show the label; the other row shows the label while editing is
        // false, and the field plus save button once it is true.
        txt.setVisibleState(!isOther || !editing)
        llEditTxt.setVisibleState(isOther && editing)
        btnSave.setVisibleState(isOther && editing)

        // Trimming means input such as "  " becomes empty and is ignored, so nothing is saved and
        // the keyboard stays open. Otherwise the custom name goes into nameToSubmit before saving.
        btnSave.setOnClickAction {
            val editedTxt = editText.getTextString().trim()
            if (editedTxt.isNotEmpty()) {
                editText.hideKeyboard()
                item.nameToSubmit = editedTxt
                vm.saveBlang(item)
                frag.showRequestAlert()
            }
        }

        if (isOther && editing) {
            // While the field is shown, the row itself has no click listener, so taps on the row
            // area do nothing.
            clearListeners()
        } else {
            // Tapping the "other" entry turns it into a text field for a custom language name
            setOnClickAction {
                if (isOther) {
                    editing = true
                    txt.hide()
                    llEditTxt.fadeInWithDefaults(200)
                    btnSave.fadeInWithDefaults(200)
                    // Removes this same listener right after expanding, so a second tap cannot
                    // replay the animation.
                    this@bindItemView.clearListeners()
                    // Focus is requested before showing the keyboard so that input goes into the
                    // field.
                    editText.requestFocus()
                    showKeyboardFor(editText)
                } else {
                    vm.saveBlang(item)
                    frag.showRequestAlert()
                }
            }
        }
    }
}
