/*
 * Binds the flang language list: a normal row selects its language on tap, and the "other" row
 * turns into an inline text field with an OK button. One adapter-wide edit flag decides which
 * views a custom row shows on bind. Tapping the custom row sets that flag and shows the field
 * directly with fade-in animations. Pressing OK stores the trimmed text on the item and selects it
 * through the view model.
 */
package com.dalrivan.speakly.features.onboarding.view.languageRequest

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalrivan.speakly.features.onboarding.viewModel.languageRequest.RequestFlangViewModel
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

class RequestFlangAdapter(
    private val frag: RequestFlangFragment,
    private val vm: RequestFlangViewModel
) : BaseDataRecyclerAdapter2<LanguageToRequest>() {

    /**
     * Shared by all rows, though only rows with `isOther` read it; once set, it stays on until
     * `setEditMode` is called again.
     */
    private var editMode = false

    override fun getLayoutResId(): Int = R.layout.B

    override fun View.bindItemView(item: LanguageToRequest, position: Int) {
        val isCustom = item.isOther
        val nameTV = findView<TextView>(R.id.q1)
        val layoutCustom = findView<View>(R.id.u3)
        val customEditTV = findView<EditText>(R.id.p1)
        val buttonOK = findView<View>(R.id.P1)

        nameTV.setTextRes(item.name)
        // A plain row always shows its name; a custom row shows its name when not editing and the
        // edit layout plus OK when editing.
        nameTV.setVisibleState(!isCustom || !editMode)
        layoutCustom.setVisibleState(isCustom && editMode)
        buttonOK.setVisibleState(isCustom && editMode)

        // Text that is empty or only whitespace after trimming is ignored, and the keyboard stays
        // open.
        buttonOK.setOnClickAction {
            customEditTV
                .getTextString()
                .trim()
                .also {
                    if (it.isNotEmpty()) {
                        customEditTV.hideKeyboard()

                        // The item itself is changed before selection, so the view model receives
                        // the typed name on the same object.
                        item.nameToSubmit = it
                        vm.selectFlang(item)
                    }
                }
        }

        // While the custom row is being edited, its row click is cleared so that a tap cannot
        // start edit mode again.
        if (isCustom && editMode) {
            clearListeners()
        } else {
            setOnClickAction {
                if (isCustom) {
                    // The flag is changed without asking the adapter to rebind; the visible views
                    // are switched directly below instead.
                    setEditMode(true)
                    nameTV.hide()
                    layoutCustom.fadeInWithDefaults(200)
                    buttonOK.fadeInWithDefaults(200)
                    // Clears the row's own click listener at once, so a second tap during the
                    // animation does nothing.
                    clearListeners()

                    customEditTV.apply {
                        requestFocus()
                        showKeyboardFor(this)
                    }
                } else {
                    vm.selectFlang(item)
                }
            }
        }
    }

    fun setEditMode(isOn: Boolean) {
        editMode = isOn
    }
}
