package com.dalrivan.speakly.libraries.speaklyView.view.otpView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The password-recovery new-password step's code
 * input of itemCount characters that tells its completion listener when the code is whole.
 */
class OtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    var itemCount = 4

    private var onCompleted: ((String) -> Unit)? = null

    fun setOtpCompletionListener(listener: (String) -> Unit) {
        onCompleted = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // called from the EditText's constructor too, before the listener exists
        if (text != null && text.length == itemCount) onCompleted?.invoke(text.toString())
    }
}
