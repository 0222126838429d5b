/*
 * A CoordinatorLayout hosts a bottom sheet that shows grammar tips and tables in one shared
 * WebView, switched by tabs. initView must run first: it inflates both layouts, creates the
 * BottomSheetBehavior and its callback, and wires the overlay, tab, click and scroll listeners.
 * Assigning grammar then builds one HTML page per tab and loads them into the WebView. After each
 * page finishes loading, injected JavaScript reports the body height back through the
 * AndroidFunction bridge, and scrolling to within 50 px of that height expands the sheet. Sheet
 * state changes drive the overlay fade and the card's corner radius, and are then forwarded to
 * listener.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnPreDraw

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseGrammar
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.animateCorners
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPxInt
import com.dalrivan.speakly.libraries.speaklyView.functions.enableJavaScript
import com.dalrivan.speakly.libraries.speaklyView.functions.enableNestedScrolling
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeIn
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOut
import com.dalrivan.speakly.libraries.speaklyView.functions.findChildOfClass
import com.dalrivan.speakly.libraries.speaklyView.functions.getFont
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.requireView
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setSizeClamped

class GrammarView : CoordinatorLayout {
    /**
     * Assigned in initView; reading peekHeight or calling the sheet methods before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Built and registered in initView; addSheetCallback registers this same instance again.
     */
    private lateinit var callback: BottomSheetBehavior.BottomSheetCallback

    /**
     * Page height in pixels reported by JavaScript after each load; it stays 0 until the first
     * report, so before then any downward scroll passes the expand check.
     */
    private var contentHeight: Float = 0.0f

    var grammar: ExerciseGrammar? = null
        set(value) {
            field = value
            // Assigning null stores it but leaves the previously bound tabs and pages in place.
            if (value != null) {
                bindGrammar()
            }
        }

    /**
     * Set by bindGrammar when any table part is non-empty; it gates creating the tables tab and
     * loading its page.
     */
    private var hasTables: Boolean = false

    /**
     * Same role as hasTables, for the tips parts.
     */
    private var hasTips: Boolean = false

    var listener: (Int) -> Unit = NoOpIntListener

    /**
     * Getter and setter both go through bottomSheetBehavior, so this property is usable only after
     * initView.
     */
    var peekHeight: Int
        get() = bottomSheetBehavior.w0()
        set(value) = bottomSheetBehavior.V0(value)

    private var tablesHtml: String = ""

    /**
     * Tab handles from the latest bind; they are dereferenced only when the matching has-flag is
     * true.
     */
    private var tablesTab: TabLayout.Tab? = null

    private var tipsHtml: String = ""

    private var tipsTab: TabLayout.Tab? = null

    val topBarView: View
        get() = requireView(R.id.J3)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * The stylesheet link is relative, so grammar.css resolves against the base URL passed to
     * loadDataWithBaseURL; the 16 dp side padding is converted to pixels before it goes into the
     * inline style.
     */
    private fun wrapHtml(body: String): String {
        return "<html>\n" +
                "<head>\n" +
                "<link rel=\"stylesheet\" type=\"text/css\" href=\"grammar.css\" />\n" +
                "</head>\n" +
                "<body style=\"padding-left:${dpToPxInt(16)}px; padding-right:${dpToPxInt(16)}px\">\n"+
                body +
                "</body>\n" +
                "</html>"
    }

    private fun onWebScrolled() {
        // Expands once the visible bottom comes within 50 px of the reported page height: with
        // height 2000, WebView 800 and scrollY 1160, 1960 ≥ 1950. The scrollY > 0 test keeps an
        // unscrolled page from expanding.
        if ((requireView(R.id.U3) as WebView).scrollY > 0 && (requireView(R.id.U3) as WebView).scrollY + (requireView(R.id.U3) as WebView).height >= contentHeight - 50) {
            expandSheet()
        }
    }

    private fun bindGrammar() {
        // Called only from the setter after a non-null assignment, so this assertion holds.
        val grammar = grammar!!

        // Reset first so that a rebind does not append to the previous grammar's content.
        tipsHtml = ""
        tablesHtml = ""
        hasTips = false
        hasTables = false

        // Tips are concatenated in the order example, keepInMind, question; a part counts only if
        // it is non-null and non-empty.
        if (grammar.tips?.example?.isNotEmpty() == true) {
            hasTips = true
            tipsHtml += grammar.tips!!.example
        }
        if (grammar.tips?.keepInMind?.isNotEmpty() == true) {
            hasTips = true
            tipsHtml += grammar.tips!!.keepInMind
        }
        if (grammar.tips?.question?.isNotEmpty() == true) {
            hasTips = true
            tipsHtml += grammar.tips!!.question
        }

        // Table parts follow the same rule, in the order keepInMind then table.
        if (grammar.tables?.keepInMind?.isNotEmpty() == true) {
            hasTables = true
            tablesHtml += grammar.tables!!.keepInMind
        }
        if (grammar.tables?.table?.isNotEmpty() == true) {
            hasTables = true
            tablesHtml += grammar.tables!!.table
        }

        // Both pages are wrapped even when empty; only the flags decide whether a tab and page are
        // shown.
        tipsHtml = wrapHtml(tipsHtml)
        tablesHtml = wrapHtml(tablesHtml)

        // Bind tabs
        (requireView(R.id.j3) as TabLayout).H()
        // Tips are added before tables, which must match the 0 → tips, 1 → tables branch in the
        // tab listener.
        if (hasTips) {
            val tab = (requireView(R.id.j3) as TabLayout).E()
            tipsTab = tab
            (requireView(R.id.j3) as TabLayout).i(tab)
            tab.s(R.string.m8)
            tab.p(R.drawable.s2)
        }
        if (hasTables) {
            val tab = (requireView(R.id.j3) as TabLayout).E()
            tablesTab = tab
            (requireView(R.id.j3) as TabLayout).i(tab)
            tab.s(R.string.l8)
            tab.p(R.drawable.t2)
        }

        // Style tabs
        applyTabTypeface()

        // Fill content
        loadTablesContent()
        // Tips load last into the shared WebView, so when both tabs exist, the tips page is the
        // one left showing.
        loadTipsContent()
    }

    private fun applyTabTypeface() {
        for (index in 0 until (requireView(R.id.j3) as TabLayout).tabCount) {
            val tab = (requireView(R.id.j3) as TabLayout).B(index)!!

            val tabView = tab.view as ViewGroup

            // traverse the tab view hierarchy to find its TextView
            val view = tabView.findChildOfClass(TextView::class.java) as TextView? ?: continue

            // Tabs whose view holds no TextView were skipped by the continue above; the rest get
            // the R.font.b typeface.
            view.typeface = getFont(R.font.b)
        }
    }

    private fun fadeInOverlay() {
        // The fade starts only from GONE, so repeated dragging and settling events don't restart
        // it.
        if (requireView(R.id.N0).visibility == View.GONE) {
            requireView(R.id.N0).fadeIn(duration = 400)
        }
    }

    private fun fadeOutOverlay() {
        // Skips the fade unless the overlay is currently VISIBLE, so it isn't restarted on an
        // already fading overlay.
        if (requireView(R.id.N0).visibility == View.VISIBLE) {
            requireView(R.id.N0).fadeOut(duration = 300)
        }
    }

    private fun loadTablesContent() {
        // Without tables, tablesTab may be null or left over from an earlier bind, so the flag
        // guards the assertions below.
        if (hasTables) {
            val tab = (requireView(R.id.j3) as TabLayout).B(tablesTab!!.g())
            tab!!.l()
            (requireView(R.id.U3) as WebView).loadDataWithBaseURL("https://www.study.example/assets/", tablesHtml, "text/html", "UTF-8", null)

        }
    }

    private fun loadTipsContent() {
        // Guarded by hasTips for the same reason as the tables path.
        if (hasTips) {
            val tab = (requireView(R.id.j3) as TabLayout).B(tipsTab!!.g())
            tab!!.l()
            (requireView(R.id.U3) as WebView).loadDataWithBaseURL("https://www.study.example/assets/", tipsHtml,  "text/html", "UTF-8", null)
        }
    }

    fun addSheetCallback() {
        // Calling this before initView throws, because callback is lateinit.
        bottomSheetBehavior.H0(callback)
    }

    fun hideSheet(animated: Boolean = false) {
        // The overlay begins fading before STATE_HIDDEN is passed to the behavior.
        fadeOutOverlay()
        bottomSheetBehavior.c(BottomSheetBehavior.STATE_HIDDEN)
    }

    fun expandSheet(animated: Boolean = false) {
        // Also reached from onWebScrolled when the page is scrolled to its end.
        bottomSheetBehavior.c(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun initView() {
        // Clear out existing views
        removeAllViews()

        // Inflate layout
        LayoutInflater.from(context).inflate(R.layout.e0, this, false)
                .also { addView(it) }
        // removeAllViews above lets initView be rerun without stacking copies. Layout e0 is added
        // first and the sheet second, so the sheet draws above it. BottomSheetBehavior.from throws
        // if the sheet's layout params carry no BottomSheetBehavior.
        val sheet = LayoutInflater.from(context).inflate(R.layout.d0, this, false)
                .also { addView(it) }

        // Defaults
        requireView(R.id.N0).hide()
        // Defers the size clamp until O0 has been measured, just before its first draw.
        requireView(R.id.O0).doOnPreDraw {
            it.setSizeClamped()
        }

        // Init bottom sheet
        bottomSheetBehavior = BottomSheetBehavior.from(sheet)
        // peekHeight is read only after bottomSheetBehavior is assigned; moving this line above
        // the assignment would throw.
        bottomSheetBehavior.V0(peekHeight)
        bottomSheetBehavior.S0(true)

        callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging or settling shows the overlay and rounds a square card to 14 dp.
                // Expanding squares the card again. Hiding fades the overlay only when it is fully
                // opaque.
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> {
                        // Show overlay
                        fadeInOverlay()

                        // Round corners
                        if ((requireView(R.id.O0) as CardView).radius == 0F) {
                            (requireView(R.id.O0) as CardView).animateCorners(radius = dpToPx(14f))
                        }
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // Hide overlay
                        if (requireView(R.id.N0).alpha == 1F) {
                            fadeOutOverlay()
                        }
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        (requireView(R.id.O0) as CardView).animateCorners(radius = 0F)
                    }
                }
                // Every new state, handled above or not, is forwarded after the local handling.
                listener.invoke(newState)
            }
        }
        bottomSheetBehavior.e0(callback)

        // Overlay click - hide sheet
        requireView(R.id.N0).setOnClickAction {
            // A tap on the overlay hides the sheet.
            hideSheet()
        }

        // Tab select listener
        (requireView(R.id.j3) as TabLayout).h(object : TabLayout.OnTabSelectedListener {
            override fun a(tab: TabLayout.Tab?) {
                // Branch 0 loads tips and branch 1 loads tables; any other value does nothing.
                when (tab!!.g()) {
                    0 -> loadTipsContent()
                    1 -> loadTablesContent()
                }

            }

            override fun b(tab: TabLayout.Tab?) {

            }

            override fun c(tab: TabLayout.Tab?) {

            }
        })

        // Init state
        hideSheet()

        // Icon click - hide sheet
        requireView(R.id.O).setOnClickAction {
            // The close icon hides the sheet.
            hideSheet(true)
        }

        // Text click - open grammar modal
        requireView(R.id.A1).setOnClickAction {
            (context as Activity).startActivity(Intent("action.grammar.ToGrammarModal"))
            (context as Activity).overridePendingTransition(R.anim.c, R.anim.h)
        }

        // Configure web view
        (requireView(R.id.U3) as WebView).enableJavaScript().enableNestedScrolling()
        (requireView(R.id.U3) as WebView).webViewClient = WebClient()
        (requireView(R.id.U3) as WebView).addJavascriptInterface(WebAppInterface(this), "AndroidFunction")

        (requireView(R.id.U3) as WebView).viewTreeObserver.addOnScrollChangedListener {
            // Fires for scroll changes anywhere in the view tree; onWebScrolled then checks the
            // WebView's own scrollY.
            onWebScrolled()
        }
    }

    /**
     * Registered under the name AndroidFunction. The reported height is treated as dp and stored
     * in pixels on the owning view, where onWebScrolled compares it against the scroll position.
     */
    private class WebAppInterface(private val grammarView: GrammarView) {

        @JavascriptInterface
        fun resize(height: Float) {
            grammarView.contentHeight = dpToPx(height)
        }
    }

    private class WebClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            // After every page load, asks the page to report document.body.scrollHeight through
            // the AndroidFunction bridge.
            view?.loadUrl("javascript:AndroidFunction.resize(document.body.scrollHeight)")
        }
    }
}
