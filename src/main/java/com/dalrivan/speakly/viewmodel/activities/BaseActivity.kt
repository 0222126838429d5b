package com.dalrivan.speakly.viewmodel.activities

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.dalrivan.speakly.R

/**
 * For the old Java screens of viewmodel/ and listeningExercises/: the old logging base activity
 * with the toolbar calls those screens make. The toolbar is the layout's androidx Toolbar with the
 * id `toolbar`; the screen's theme has no action bar of its own.
 */
open class BaseActivity : com.dalrivan.speakly.libraries.speaklyView.activity.BaseActivity() {

    /** Makes the layout's toolbar this screen's action bar. */
    fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    }

    fun setToolbarTitle(title: CharSequence?) {
        supportActionBar?.title = title
    }

    /** Shows the up arrow; tapping it goes back as the back key does. */
    fun setupBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /** Told once, when the content has been laid out and its views have their real sizes. */
    protected open fun onContentViewReady(contentView: View) {
    }

    override fun onGlobalLayout(content: View) {
        super.onGlobalLayout(content)
        onContentViewReady(content)
    }
}
