/*
 * Base activity that records every lifecycle callback it overrides in two places: a Timber debug
 * line, written only when Logger.instance.isEnabled, and a Sentry breadcrumb, recorded every time.
 * Both carry the same text, which is describeSource(this) plus a "#LC" marker and the callback's
 * arguments, joined by ": " in the log and " -- " in the breadcrumb. Most callbacks record before
 * calling super, so the trail shows entry into a callback even if the framework call then throws;
 * onConfigurationChanged records after super instead. onCreate also registers a one-shot layout
 * listener on the content view, so subclasses can override onGlobalLayout to act once that first
 * layout has happened.
 */
package com.dalrivan.speakly.libraries.speaklyView.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Runs before onCreate, so this is normally the first entry for an instance; the new Context
     * is not included in the message.
     */
    override fun attachBaseContext(newBase: Context) {
        if (Logger.instance.isEnabled) Timber.d("${describeSource(this)}: #LC attachBaseContext()")
        // Only the message is set on the breadcrumb; no category or level is assigned here.
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #LC attachBaseContext()")
        Sentry.addBreadcrumb(breadcrumb)
        super.attachBaseContext(newBase)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The codes appear as plain numbers; a missing data Intent shows as "null" through string
        // templating.
        val addedMessage = "#LC onActivityResult(requestCode = $requestCode, resultCode = $resultCode, data = $data)"
        if (Logger.instance.isEnabled) Timber.d("${describeSource(this)}: $addedMessage")
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- $addedMessage")
        Sentry.addBreadcrumb(breadcrumb)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Fires once for each fragment attached, so each attachment adds one breadcrumb.
     */
    override fun onAttachFragment(fragment: Fragment) {
        val addedMessage = "#LC onAttachFragment(fragment = $fragment)"
        if (Logger.instance.isEnabled) Timber.d("${describeSource(this)}: $addedMessage")
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- $addedMessage")
        Sentry.addBreadcrumb(breadcrumb)
        super.onAttachFragment(fragment)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Super runs first here, so the entry is written only after the framework handler returns;
        // if it throws, nothing is recorded.
        super.onConfigurationChanged(newConfig)
        val addedMessage = "#LC onConfigurationChanged($newConfig)"
        if (Logger.instance.isEnabled) Timber.d("${describeSource(this)}: $addedMessage")
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- $addedMessage")
        Sentry.addBreadcrumb(breadcrumb)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val addedMessage = "#LC onCreate(savedInstanceState = $savedInstanceState)"
        if (Logger.instance.isEnabled) Timber.d("${describeSource(this)}: $addedMessage")
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- $addedMessage")
        Sentry.addBreadcrumb(breadcrumb)
        super.onCreate(savedInstanceState)
        // Looked up right after super.onCreate, which is usually before a subclass calls
        // setContentView; the listener below waits for an actual layout pass.
        val content: View = findViewById(android.R.id.content)
        content.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing itself first makes the hook fire once per onCreate; without this it
                // would repeat on every later layout pass.
                content.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The qualified this selects the activity's method; a plain this would refer to
                // the listener object.
                this@BaseActivity.onGlobalLayout(content)
            }
        })
    }

    override fun onDestroy() {
        if (Logger.instance.isEnabled) Timber.d("${describeSource(this)}: #LC onDestroy()")
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #LC onDestroy()")
        Sentry.addBreadcrumb(breadcrumb)
        super.onDestroy()
    }

    /**
     * Open hook, called once after the first global layout that follows onCreate, when the content
     * view has its measured sizes; overrides should call super to keep the breadcrumb.
     */
    open fun onGlobalLayout(content: View) {
        val addedMessage = "#LC onGlobalLayout(content = $content)"
        if (Logger.instance.isEnabled) Timber.d("${describeSource(this)}: $addedMessage")
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- $addedMessage")
        Sentry.addBreadcrumb(breadcrumb)
    }

    /**
     * Reached when an existing instance receives a new Intent; this override only records it and
     * does not call setIntent.
     */
    override fun onNewIntent(intent: Intent) {
        val addedMessage = "#LC onNewIntent($intent)"
        if (Logger.instance.isEnabled) Timber.d("${describeSource(this)}: $addedMessage")
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- $addedMessage")
        Sentry.addBreadcrumb(breadcrumb)
        super.onNewIntent(intent)
    }

    override fun onPause() {
        if (Logger.instance.isEnabled) Timber.d("${describeSource(this)}: #LC onPause()")
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #LC onPause()")
        Sentry.addBreadcrumb(breadcrumb)
        super.onPause()
    }

    /**
     * The framework calls this after onStart and onRestoreInstanceState, so its entry follows
     * theirs in the trail.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        val addedMessage = "#LC onPostCreate(savedInstanceState = $savedInstanceState)"
        if (Logger.instance.isEnabled) Timber.d("${describeSource(this)}: $addedMessage")
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- $addedMessage")
        Sentry.addBreadcrumb(breadcrumb)
        super.onPostCreate(savedInstanceState)
    }

    override fun onPostResume() {
        if (Logger.instance.isEnabled) Timber.d("${describeSource(this)}: #LC onPostResume()")
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #LC onPostResume()")
        Sentry.addBreadcrumb(breadcrumb)
        super.onPostResume()
    }

    /**
     * Only reached when returning from the stopped state, so this entry comes before onStart with
     * no onCreate between them.
     */
    override fun onRestart() {
        if (Logger.instance.isEnabled) Timber.d("${describeSource(this)}: #LC onRestart()")
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #LC onRestart()")
        Sentry.addBreadcrumb(breadcrumb)
        super.onRestart()
    }

    /**
     * Called only when a saved Bundle exists, which is why the parameter is non-null.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        val addedMessage = "#LC onRestoreInstanceState(savedInstanceState = $savedInstanceState)"
        if (Logger.instance.isEnabled) Timber.d("${describeSource(this)}: $addedMessage")
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- $addedMessage")
        Sentry.addBreadcrumb(breadcrumb)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        if (Logger.instance.isEnabled) Timber.d("${describeSource(this)}: #LC onResume()")
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #LC onResume()")
        Sentry.addBreadcrumb(breadcrumb)
        super.onResume()
    }

    /**
     * The message is built before super fills outState, so the printed Bundle does not yet hold
     * the framework's saved view state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val addedMessage = "#LC onSaveInstanceState(outState = $outState)"
        if (Logger.instance.isEnabled) Timber.d("${describeSource(this)}: $addedMessage")
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- $addedMessage")
        Sentry.addBreadcrumb(breadcrumb)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        if (Logger.instance.isEnabled) Timber.d("${describeSource(this)}: #LC onStart()")
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #LC onStart()")
        Sentry.addBreadcrumb(breadcrumb)
        super.onStart()
    }

    override fun onStop() {
        if (Logger.instance.isEnabled) Timber.d("${describeSource(this)}: #LC onStop()")
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #LC onStop()")
        Sentry.addBreadcrumb(breadcrumb)
        super.onStop()
    }
}
