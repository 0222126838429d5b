/*
 * Shows knowledge-base article HTML in a transparent WebView, then styles it, wires up images and
 * routes links back to the app through a Listener. When a page finishes, a main-thread coroutine
 * reads a stylesheet off the main thread and injects it as a style tag. It also injects an image
 * click hook that reaches the Listener through the JavaScript bridge. Image requests whose URL
 * matches the image pattern are drawn at the view's width and served as PNG. A delayed task on the
 * main looper reports when the page has loaded.
 */
package com.synevik.library.ui.screens.knowledge_base.article

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.utils.extensions.isLightColor
import com.synevik.library.utils.extensions.loadDrawable
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlin.text.Regex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Implements CoroutineScope so page-finished work runs on the main dispatcher and stops when the
 * view is destroyed.
 */
@SuppressLint
internal class ArticleWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs, 0), CoroutineScope {

    /**
     * Parent of every coroutine launched from this view; cancelling it in destroy cancels them
     * all.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Cancels the job before the WebView is torn down, so a pending stylesheet injection can't
     * call loadUrl on a destroyed view.
     */
    override fun destroy() {
        job.cancel()
        super.destroy()
    }

    /**
     * Replacing the listener rebuilds the JavaScript bridge. A bridge object is registered only
     * while a listener is set.
     */
    var listener: Listener? = null
        set(value) {
            field = value
            // The old bridge is removed, its pending page-loaded task is dropped and its listener
            // is cleared. A callback already queued from the old page then can't reach the new
            // listener.
            removeJavascriptInterface(JavaScriptInterface.NAME)
            javaScriptInterface?.handler?.removeCallbacks(javaScriptInterface?.loadScriptsTask)
            javaScriptInterface?.listener = null
            javaScriptInterface = if (value != null) JavaScriptInterface(value).also {
                addJavascriptInterface(it, JavaScriptInterface.NAME)
            } else null
        }

    /**
     * Bridge currently registered under the AndroidCallback name, or null when no listener is set.
     */
    private var javaScriptInterface: JavaScriptInterface? = null

    /**
     * Only the light or dark choice is stored. It takes effect at the next onPageFinished, so it
     * must be set before the page finishes to change that page.
     */
    fun setTheme(theme: HCTheme) {
        lightTheme = theme.messageArea.backgroundColor.isLightColor()
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        setBackgroundColor(Color.TRANSPARENT)
        settings.javaScriptEnabled = true
        // Work is split across this client's callbacks. onPageFinished styles the page,
        // shouldInterceptRequest serves images and shouldOverrideUrlLoading handles navigation.
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(
                view: WebView?,
                url: String?
            ) {
                val webView = this@ArticleWebView
                // Launched in this view's scope on the main dispatcher. Only the stylesheet read
                // moves to IO, and loadUrl runs back on the main thread.
                webView.launch {
                    // The stylesheet is Base64-encoded so it can be passed as a plain string
                    // literal to window.atob in the injected script.
                    val css = withContext(Dispatchers.IO) {
                        try {
                            // Falls back to the bundled stylesheet when the remote one can't be read
                            val stylesheetBytes = try {
                                URL("https://cdn.example/assets/css/sdk/main.min.css").openStream().buffered()
                                    .use { it.readBytes() }
                            } catch (networkException: Exception) {
                                webView.context.assets.open("kb.css").buffered().use { it.readBytes() }
                            }

                            Base64.encodeToString(stylesheetBytes, Base64.NO_WRAP)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                    }

                    try {
                        // Read once on the main thread so the whole script uses one theme value.
                        val isLightTheme = lightTheme
                        val js = StringBuilder(
                            "javascript:" +
                                    "(function() {" +
                                    "var parent = document.getElementsByTagName('head').item(0);" +
                                    "var style = document.createElement('style');" +
                                    "style.type = 'text/css';" +
                                    "style.innerHTML = window.atob('${css}');" +
                                    "parent.appendChild(style);"
                        )

                        // Signals the bridge after the style tag is appended and before the
                        // dark-theme class is added. The bridge then waits 500 ms before reporting
                        // the page as loaded.
                        js.append("AndroidCallback.onScriptLoaded();")

                        // Dark styling is switched on by a class on body, so the injected
                        // stylesheet must define the dark-theme rules.
                        if (!isLightTheme) {
                            js.append("var body = document.body; body.classList.add(\"dark-theme\");")
                        }

                        js.append("})()")

                        webView.loadUrl(js.toString())
                        // Each img gets an onclick that passes its src through the bridge. This
                        // only covers images already in the DOM when the script runs.
                        webView.loadUrl("javascript:(function(){" +
                                "var imgs=document.getElementsByTagName(\"img\");" +
                                "for(var i=0;i<imgs.length;i++){" +
                                "imgs[i].pos = i;" +
                                "imgs[i].onclick=function(){AndroidCallback.onImageClicked(this.src);}" +
                                "}" +
                                "})()")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            /**
             * Image requests are loaded here, scaled to the view width and served as PNG;
             * if the image can't be loaded the default handling is used.
             * */
            override fun shouldInterceptRequest(
                view: WebView?,
                url: String?
            ): WebResourceResponse? {
                // The URL must contain an http or https address ending in png, jpg, jpeg, gif or
                // svg. Any other request uses default loading.
                if (imageUrlRegex.containsMatchIn(url ?: "")) {
                    // WebView calls this off the UI thread and expects a response in return, so
                    // the load waits in runBlocking.
                    return runBlocking {
                        val drawable = try {
                            // Any failure or a null drawable falls back to the WebView's own
                            // request handling.
                            context.loadDrawable(url ?: return@runBlocking super.shouldInterceptRequest(view, url as String?))
                        } catch (e: Exception) {
                            return@runBlocking super.shouldInterceptRequest(view, url)
                        } ?: return@runBlocking super.shouldInterceptRequest(view, url)

                        val intrinsicWidth = drawable.intrinsicWidth.toFloat()
                        val intrinsicHeight = drawable.intrinsicHeight.toFloat()

                        // The image is fitted to the view width. If the view isn't laid out yet or
                        // the image has no size, the default handling is used.
                        val finalWidth = width
                        if (finalWidth <= 0 || intrinsicWidth <= 0f || intrinsicHeight <= 0f) {
                            return@runBlocking super.shouldInterceptRequest(view, url)
                        }
                        // Keeps the aspect ratio. For example, a view 1080 wide and a 540×270
                        // image give 1080 / 540 × 270 = 540.
                        val finalHeight = (finalWidth / intrinsicWidth * intrinsicHeight).roundToInt()
                        if (finalHeight <= 0) {
                            return@runBlocking super.shouldInterceptRequest(view, url)
                        }

                        // A bitmap drawable is reused when it already has the target size and
                        // scaled with filtering otherwise. Any other drawable is rendered onto a
                        // new ARGB_8888 bitmap.
                        val bitmap = when (drawable) {
                            is BitmapDrawable -> {
                                if (drawable.bitmap == null) {
                                    Log.w("ArticleWebView", "bitmap is null")
                                    return@runBlocking null
                                } else {
                                    if (
                                        finalWidth == drawable.bitmap.width &&
                                        finalHeight == drawable.bitmap.height
                                    ) {
                                        drawable.bitmap
                                    } else {
                                        Bitmap.createScaledBitmap(
                                            drawable.bitmap,
                                            finalWidth,
                                            finalHeight,
                                            true
                                        )
                                    }
                                }
                            }

                            else -> {
                                // Bounds are saved because setBounds changes the drawable itself,
                                // which may be shared.
                                val oldBounds = drawable.bounds

                                Bitmap.createBitmap(
                                    finalWidth,
                                    finalHeight,
                                    Bitmap.Config.ARGB_8888
                                ).also {
                                    drawable.setBounds(0, 0, finalWidth, finalHeight)
                                    drawable.draw(Canvas(it))
                                    drawable.setBounds(
                                        oldBounds.left,
                                        oldBounds.top,
                                        oldBounds.right,
                                        oldBounds.bottom
                                    )
                                }
                            }
                        }

                        // PNG encoding runs on IO. The bytes are served from memory as the
                        // response body.
                        val inputStream = withContext(Dispatchers.IO) {
                            val outputStream = ByteArrayOutputStream()
                            bitmap.compress(Bitmap.CompressFormat.PNG, 80, outputStream)

                            ByteArrayInputStream(outputStream.toByteArray())
                        }

                        WebResourceResponse("image/png", "UTF-8", inputStream)
                    }
                } else {
                    return super.shouldInterceptRequest(view, url)
                }
            }

            // Returning true for every non-null URL means the WebView itself never navigates. The
            // listener decides what happens.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                if (url == null) return false

                // A scrollto URL carries a dp value. If the number doesn't parse, the URL is
                // handled as a normal link.
                val scrollValue = if (url.contains("scrollto")) {
                    url.replace("scrollto://", "").toFloatOrNull()
                } else {
                    null
                }

                return if (scrollValue != null) {
                    val pixels = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        scrollValue,
                        context.resources.displayMetrics
                    ).toInt()
                    listener?.onScrollTo(pixels) ?: return true
                    true
                } else {
                    listener?.onLinkClicked(url)
                    true
                }
            }
        }
        // Page console output goes to the debug log, and returning true marks each message as
        // handled.
        webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Log.d("WebView", consoleMessage?.message() ?: "hmmm")
                return true
            }
        }
    }

    /**
     * Defaults to light, so the dark-theme class is added only after setTheme sees a dark
     * background.
     */
    private var lightTheme: Boolean = true
    private val imageUrlRegex = Regex("(http[s]?:\\/\\/[^\\\\\\n\\s]+(?:\\.(?:png|jpg|jpeg|gif|svg)))[^,;\\s]*\\)?")

    /**
     * Object exposed to page JavaScript as AndroidCallback. Its methods are invoked from a WebView
     * background thread.
     */
    private class JavaScriptInterface(var listener: Listener?) {

        companion object {
            const val NAME = "AndroidCallback"
        }

        // Posts to the main looper, so onPageLoaded reaches the listener on the UI thread.
        val handler = Handler(Looper.getMainLooper())

        // Kept as one Runnable instance so the listener setter can cancel it with removeCallbacks.
        val loadScriptsTask = Runnable {
            listener?.onPageLoaded()
        }

        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        fun onImageClicked(src: String) {
            this.listener?.onImageClicked(src)
        }

        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        fun onScriptLoaded() {
            // Each call queues another task. Calling it twice within 500 ms reports onPageLoaded
            // twice.
            handler.postDelayed(loadScriptsTask, 500)
        }
    }

    /**
     * Receives article events. Every call comes from this view's clients or bridge.
     */
    interface Listener {
        fun onImageClicked(src: String)
        fun onLinkClicked(link: String)
        fun onScrollTo(position: Int)
        fun onPageLoaded()
    }

}
