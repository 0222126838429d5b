/*
 * Shows the payment failure screen and gives it a single exit, used both when the title text is
 * tapped and when back is pressed.
 */
package com.dalrivan.speakly.viewmodel.activities

import android.os.Bundle
import com.dalrivan.speakly.databinding.ActivityPaymentFailureBinding
import com.dalrivan.speakly.libraries.speaklyView.activity.BaseActivity
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.navigation.LegacyNav

class PaymentFailureActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPaymentFailureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleText.setOnClickAction { this.finishAndNavigate() }
    }

    override fun onBackPressed() {
        finishAndNavigate()
    }

    /**
     * finishAffinity closes this activity and those below it in the task before
     * LegacyNav.openClassroom is called, so this screen does not stay on the back stack.
     */
    private fun finishAndNavigate() {
        finishAffinity()
        LegacyNav.openClassroom(this)
    }
}
