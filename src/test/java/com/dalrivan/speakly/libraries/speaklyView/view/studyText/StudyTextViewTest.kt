package com.dalrivan.speakly.libraries.speaklyView.view.studyText

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.OldLibraries
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The old study text as the write card fills it: a typed word is checked against the input's word
 * when the card reveals the answer (the view's collapseTexts): the right word reports a check, a
 * wrong one a reset.
 */
@RunWith(RobolectricTestRunner::class)
class StudyTextViewTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun aWriteInputIsCheckedAgainstItsWord() {
        OldLibraries.init(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = StudyTextView(activity, null)
        activity.setContentView(view)
        var checked = 0
        var reset = 0
        view.listener = object : StudyTextView.Listener() {
            override fun onCheck() { checked++ }
            override fun onReset() { reset++ }
        }

        view.setTexts(listOf(StudyText.Text("I"), StudyText.WriteCardText("like", "like", "en")))
        view.getFocusedInputEditText()!!.setText("like")
        shadowOf(Looper.getMainLooper()).idle()
        view.collapseTexts()
        assertEquals(1 to 0, checked to reset)

        view.setTexts(listOf(StudyText.WriteCardText("tea", "tea", "en")))
        view.getFocusedInputEditText()!!.setText("tee")
        shadowOf(Looper.getMainLooper()).idle()
        view.collapseTexts()
        assertEquals(1 to 1, checked to reset)
    }
}
