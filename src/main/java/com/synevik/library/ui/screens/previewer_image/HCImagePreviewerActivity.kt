/*
 * Shows one image full screen on a dark backdrop and closes it with a fade on back, on a tap on
 * the image, close button or progress view, or when a vertical swipe reaches an edge. onCreate
 * reads the PreviewerModel that start put under "model", loads the first available image source,
 * reports its address, and fills the title and the date subtitle. A lazily built
 * DownloaderDelegate has its completion receiver registered in onResume and unregistered in
 * onPause, and it reports progress through the listener class.
 */
package com.synevik.library.ui.screens.previewer_image

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import coil3.load
import com.synevik.library.R
import com.synevik.library.core.SyneVik
import com.synevik.library.databinding.ActivityHcImageViewerBinding
import com.synevik.library.ui.models.preview.PreviewerModel
import com.synevik.library.ui.screens.base.HCBaseActivity
import com.synevik.library.utils.extensions.formatCapitalizedDate
import com.synevik.library.utils.extensions.formatTime
import com.synevik.library.utils.extensions.getLocale
import com.synevik.library.utils.extensions.isYesterday
import com.synevik.library.utils.extensions.sendEvent
import com.synevik.library.utils.extensions.showToast
import com.synevik.library.utils.extensions.setupZoomableView
import com.synevik.library.utils.logger.HcLogger
import com.synevik.library.utils.upload_download.DownloaderDelegate
import com.synevik.library.utils.views.swipe_back.SwipeBackLayout
import java.util.Locale
import org.koin.core.component.inject

internal class HCImagePreviewerActivity : HCBaseActivity() {

    /**
     * Held as a Lazy and read through value, so the delegate and its listener are built on the
     * first onResume; the listener gets this activity and works through its binding.
     */
    private val downloaderDelegate = lazy {
        DownloaderDelegate(this, logger).apply { listener = HCImagePreviewerActivityGetDownloaderDelegateClosure1x1(this@HCImagePreviewerActivity) }
    }
    private var isFirstResume = true

    private val logger: HcLogger by inject()

    lateinit var binding: ActivityHcImageViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so the window draws behind the system bars
        // from the start; the insets listener below keeps content clear of the status bar.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        binding = ActivityHcImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the top system bar inset becomes padding, so content can still extend under the
        // navigation bar; the insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, 0)
            insets
        }

        WindowInsetsControllerCompat(window, window.decorView).apply {
            // Light status bar icons stay visible against the dark backdrop.
            isAppearanceLightStatusBars = false
        }
        // This callback replaces default back handling, so back also closes with the fade.
        onBackPressedDispatcher.addCallback { finishWithFadeTransition() }

        sendEvent(this, SyneVik.Event.SCREEN_OPENED, SyneVik.Screen.IMAGE_PREVIEW)

        // Opaque dark colour, the same value the swipe listener fades out.
        window.navigationBarColor = 0xFF1D1D26.toInt()

        binding.photoView.setupZoomableView()
        binding.photoView.setOnClickListener { finishWithFadeTransition() }
        binding.swipeBack.also {
            it.setDragDirectMode(SwipeBackLayout.DragDirectMode.VERTICAL)
            it.setOnSwipeBackListener(object : SwipeBackLayout.SwipeBackListener {
                override fun onSwipeProgress(scrollPercent: Float) {
                    // Background and navigation bar fade with the drag: at scrollPercent 0.25
                    // alpha is 0.75, and the colour's alpha component is (255 × 0.75).toInt() =
                    // 191.
                    val alpha = 1f - scrollPercent
                    binding.background.alpha = alpha
                    val color = ColorUtils.setAlphaComponent(0xFF1D1D26.toInt(), (255f * alpha).toInt())
                    window.navigationBarColor = color
                }

                override fun onSwipeEdgeReached(edge: SwipeBackLayout.DragEdge) {
                    // Goes through the back dispatcher, so the callback registered above finishes
                    // with the fade.
                    onBackPressedDispatcher.onBackPressed()
                }
            })
        }

        binding.closeButton.setOnClickListener { finishWithFadeTransition() }

        binding.progress.setOnClickListener {
            finishWithFadeTransition()
        }

        // Get media model
        val extras = intent.extras ?: return

        // A missing model shows a toast, then finishes without the fade transition.
        val model = extras.getParcelable<PreviewerModel>("model")
        if (model == null) {
            showToast(messageRes = R.string.hc_some_went_wrong)
            finish()
            return
        }

        // Load the image from the first available source and remember its address
        var url: String? = model.url
        val path = model.uri
        val filesSource = model.secureUri
        // Sources are tried in order url, uri, secureUri; only the first non-null one is loaded
        // and reported.
        if (url != null) {
            binding.photoView.load(url)
        } else if (path != null) {
            // url also serves as the reported address, so uri and secureUri sources are turned
            // into strings for the event.
            url = path.toString()
            binding.photoView.load(path)
        } else if (filesSource != null) {
            url = filesSource.uri.toString()
            binding.photoView.load(filesSource.uri)
        }
        // When all three sources are null, nothing is loaded and no event is sent.
        if (url != null) {
            sendEvent(
                context = this,
                event = SyneVik.Event.ON_IMAGE_URL,
                data = mapOf("HC_URL" to url)
            )
        }

        findViewById<TextView>(R.id.title).also {
            // Only an isVideo equal to false hides the title; any other value shows the model
            // name.
            if (model.isVideo == false) {
                it.visibility = View.GONE
            } else {
                it.text = model.name
            }
        }

        findViewById<TextView>(R.id.subtitle).let {
            // fileSize is used here as a millisecond timestamp, as DateUtils.isToday expects, and
            // it picks today, yesterday or a formatted date.
            val fileSize = model.fileSize
            val date = if (DateUtils.isToday(fileSize)) {
                getString(R.string.hc_today)
            } else if (fileSize.isYesterday()) {
                getString(R.string.hc_yesterday)
            } else {
                formatCapitalizedDate(fileSize, getLocale())
            }
            // Locale.ENGLISH affects only the format call; the three parts come from resources and
            // extensions and are joined by spaces as date, the "at" word, then time.
            it.text = String.format(
                Locale.ENGLISH, "%s %s %s",
                date,
                getString(R.string.hc_at),
                fileSize.formatTime()
            )
        }
    }

    override fun onPause() {
        super.onPause()
        sendEvent(this, SyneVik.Event.SCREEN_CLOSED, SyneVik.Screen.IMAGE_PREVIEW)
        val downloader = downloaderDelegate.value
        // Unregisters the receiver that onResume registered, so each pause undoes the matching
        // resume.
        downloader.context?.unregisterReceiver(downloader.onDownloadComplete)
    }

    override fun onResume() {
        super.onResume()
        val downloader = downloaderDelegate.value
        downloader.context?.let {
            // Exported so the system download-complete broadcast, which is sent from outside the
            // app, can reach the receiver; with a null context nothing is registered.
            ContextCompat.registerReceiver(
                it,
                downloader.onDownloadComplete,
                IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"),
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }

    private fun finishWithFadeTransition() {
        // API 34 and later set the close transition with overrideActivityTransition, and older
        // versions use the deprecated call; either way the next screen gets no enter animation and
        // this one leaves with fade_out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                0,
                android.R.anim.fade_out
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, android.R.anim.fade_out)
        }

        finish()
    }

    companion object {
        const val MAX_LEVEL_UNSET = 0

        /**
         * The extra key "model" matches the one onCreate reads; the custom animation fades this
         * screen in and the caller out.
         */
        fun start(context: Context, model: PreviewerModel) {
            val intent = Intent(context, HCImagePreviewerActivity::class.java).also {
                it.putExtra("model", model)
            }
            context.startActivity(
                intent,
                ActivityOptions.makeCustomAnimation(context, R.anim.anim_fade_in, R.anim.anim_fade_out).toBundle()
            )
        }
    }
}
