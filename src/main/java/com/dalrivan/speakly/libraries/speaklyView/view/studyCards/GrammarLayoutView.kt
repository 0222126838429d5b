/*
 * Parses an ExerciseGrammar on a background thread into GrammarData, then renders a grammar card
 * with a title, an optional tab strip and two content containers, one for tips and one for tables.
 * The two containers are tagged "tips" and "tables" and moved between this view's frameLayout and
 * the external renderLayout. The selected tab's container is brought into frameLayout, while the
 * other stays in renderLayout. Tab clicks, setVisibility and requestTabRestore cooperate through
 * currentTab and restorePending to decide when a container moves. Table rows are built on a
 * computation thread and attached on the main thread, with an animated placeholder card shown
 * meanwhile. renderLayout should be set before parsing finishes, and dispose() ends all pending
 * work.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import com.dalrivan.speakly.libraries.androidUtils.getStringDefault
// the grammar colours by their core names: a typealias would hide the objects from the colour when's exhaustiveness
import com.dalrivan.speakly.core.speaklymodel.GrammarColorBeige as Beige
import com.dalrivan.speakly.core.speaklymodel.GrammarColorBlack as Black
import com.dalrivan.speakly.core.speaklymodel.GrammarColorBlue as Blue
import com.dalrivan.speakly.libraries.speaklyDomain.Both
import com.dalrivan.speakly.core.speaklymodel.GrammarColorBrown as Brown
import com.dalrivan.speakly.libraries.speaklyDomain.Cell
import com.dalrivan.speakly.libraries.speaklyDomain.ColorCell
import com.dalrivan.speakly.core.speaklymodel.GrammarColorDarkGreen as DarkGreen
import com.dalrivan.speakly.libraries.speaklyDomain.DoubleTextCell
import com.dalrivan.speakly.libraries.speaklyDomain.ExerciseGrammar
import com.dalrivan.speakly.libraries.speaklyDomain.GrammarData
import com.dalrivan.speakly.core.speaklymodel.GrammarColorGreen as Green
import com.dalrivan.speakly.core.speaklymodel.GrammarColorGrey as Grey
import com.dalrivan.speakly.core.speaklymodel.GrammarColorLightBlue as LightBlue
import com.dalrivan.speakly.core.speaklymodel.GrammarColorLightPurple as LightPurple
import com.dalrivan.speakly.libraries.speaklyDomain.OnlyTables
import com.dalrivan.speakly.libraries.speaklyDomain.OnlyTips
import com.dalrivan.speakly.core.speaklymodel.GrammarColorOrange as Orange
import com.dalrivan.speakly.core.speaklymodel.GrammarColorPink as Pink
import com.dalrivan.speakly.core.speaklymodel.GrammarColorPurple as Purple
import com.dalrivan.speakly.core.speaklymodel.GrammarColorRed as Red
import com.dalrivan.speakly.libraries.speaklyDomain.Row
import com.dalrivan.speakly.libraries.speaklyDomain.SingleTextCell
import com.dalrivan.speakly.libraries.speaklyDomain.Table
import com.dalrivan.speakly.libraries.speaklyDomain.TablesData
import com.dalrivan.speakly.libraries.speaklyDomain.TablesKeepInMind
import com.dalrivan.speakly.libraries.speaklyDomain.TablesKeepInMindEmpty
import com.dalrivan.speakly.libraries.speaklyDomain.TablesKeepInMindResult
import com.dalrivan.speakly.libraries.speaklyDomain.TablesVerb
import com.dalrivan.speakly.libraries.speaklyDomain.TablesVerbEmpty
import com.dalrivan.speakly.libraries.speaklyDomain.TablesVerbResult
import com.dalrivan.speakly.libraries.speaklyDomain.TipsAffirmation
import com.dalrivan.speakly.libraries.speaklyDomain.TipsAffirmationEmpty
import com.dalrivan.speakly.libraries.speaklyDomain.TipsData
import com.dalrivan.speakly.libraries.speaklyDomain.TipsExampleEmpty
import com.dalrivan.speakly.libraries.speaklyDomain.TipsExampleResult
import com.dalrivan.speakly.libraries.speaklyDomain.TipsKeepInMind
import com.dalrivan.speakly.libraries.speaklyDomain.TipsKeepInMindEmpty
import com.dalrivan.speakly.libraries.speaklyDomain.TipsKeepInMindResult
import com.dalrivan.speakly.libraries.speaklyDomain.TipsQuestion
import com.dalrivan.speakly.libraries.speaklyDomain.TipsQuestionEmpty
import com.dalrivan.speakly.libraries.speaklyDomain.TipsQuestionInternal
import com.dalrivan.speakly.libraries.speaklyDomain.TipsQuestionInternalEmpty
import com.dalrivan.speakly.libraries.speaklyDomain.TipsQuestionResult
import com.dalrivan.speakly.core.speaklymodel.GrammarColorUndefined as Undefined
import com.dalrivan.speakly.core.speaklymodel.GrammarColorWhite as White
import com.dalrivan.speakly.core.speaklymodel.GrammarColorYellow as Yellow
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.databinding.ViewGrammarLayoutBinding
import com.dalrivan.speakly.libraries.speaklyView.functions.dp
import com.dalrivan.speakly.libraries.speaklyView.functions.drawable
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.overrideTransition
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setCardBackgroundColorRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.show

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class GrammarLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this with attachToRoot true makes the inflated layout a child of this FrameLayout,
     * so binding views exist from construction on.
     */
    private val binding = ViewGrammarLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Tells which content container belongs in frameLayout; UndefinedTab means no data has been
     * parsed yet, and every when over currentTab then leaves the containers and highlights alone.
     */
    sealed class GrammarTab
    data object UndefinedTab : GrammarTab()
    data object TipsTab : GrammarTab()
    data object TablesTab : GrammarTab()
    /**
     * Set from the parsed configuration by updateCurrentTab, and changed afterwards only by the
     * two tab click handlers.
     */
    private var currentTab: GrammarTab = UndefinedTab

    /**
     * Computed once on first use; createRowLayout multiplies it by a table's column span to size
     * each row.
     */
    private val cellWidth by lazy { 64f.dp() }

    /**
     * False until the first parse result arrives; while a later exerciseGrammar is being parsed,
     * it stays true because the previous data is kept.
     */
    fun hasGrammarData() = grammarData != null

    /**
     * Receives continue and close clicks; while it is null, those clicks do nothing.
     */
    var callback: Listener? = null
    /**
     * External container that holds both content containers right after rendering, and afterwards
     * the one not shown in frameLayout; it is cleared on every render.
     */
    var renderLayout: ViewGroup? = null
    var exerciseGrammar: ExerciseGrammar? = null
        set(value) {
            field = value
            // Only a non-null value starts a parse; assigning null keeps the previously rendered
            // content and grammarData.
            value?.let(::applyExerciseGrammar)
        }

    /**
     * Holds the parse and table subscriptions; once dispose() has run, anything added to it is
     * disposed immediately.
     */
    private val disposables = CompositeDisposable()
    private var grammarData: GrammarData? = null
    /**
     * Starts true so that the first setVisibility(VISIBLE) pulls the selected container into
     * frameLayout.
     */
    private var restorePending = true
    /**
     * Kept so that a new exerciseGrammar can cancel a parse still in flight.
     */
    private var parseDisposable: Disposable? = null
    /**
     * Kept so that a new render can cancel a table build still in flight.
     */
    private var tablesDisposable: Disposable? = null

    init {
        // Switching to tips sets currentTab before setupHeader, so the highlight follows the new
        // tab. The tables container is then returned to renderLayout and the tips container pulled
        // into frameLayout. Before data exists, only currentTab changes.
        binding.tipsLayout.setOnClickAction {
            if (currentTab == TipsTab) return@setOnClickAction
            currentTab = TipsTab
            grammarData?.let {
                setupHeader(it)
                // findViewWithTag returns null when the container is not under frameLayout, so a
                // container already elsewhere is skipped rather than moved twice.
                binding.frameLayout.findViewWithTag<View>("tables")?.let { view ->
                    binding.frameLayout.removeView(view)
                    renderLayout?.addView(view)
                }
                renderLayout?.findViewWithTag<View>("tips")?.let { view ->
                    renderLayout?.removeView(view)
                    binding.frameLayout.addView(view)
                }
            }
        }
        // Mirror of the tips handler: it sends the tips container back to renderLayout and pulls
        // the tables container into frameLayout.
        binding.tablesLayoutPlaceholder.setOnClickAction {
            if (currentTab == TablesTab) return@setOnClickAction
            currentTab = TablesTab
            grammarData?.let {
                setupHeader(it)
                binding.frameLayout.findViewWithTag<View>("tips")?.let { view ->
                    binding.frameLayout.removeView(view)
                    renderLayout?.addView(view)
                }
                renderLayout?.findViewWithTag<View>("tables")?.let { view ->
                    renderLayout?.removeView(view)
                    binding.frameLayout.addView(view)
                }
            }
        }
        // Both the second card and the first label open the same grammar screen through
        // openGrammarModal.
        binding.secondCard.setOnClickAction {
            openGrammarModal()
        }
        binding.closeButton.setOnClickAction {
            callback?.onCloseClicked()
        }
        binding.firstLabel.setOnClickAction {
            openGrammarModal()
        }
        binding.continueBottomButton.setOnClickAction {
            callback?.onContinueClicked()
        }
    }

    interface Listener {
        fun onContinueClicked()
        fun onCloseClicked()
    }

    /**
     * Restoring happens once per armed flag: the first VISIBLE call clears restorePending and
     * moves the current tab's container from renderLayout into frameLayout. The flag is cleared
     * even while currentTab is UndefinedTab. So if the view is shown before parsing ends, no move
     * happens here until requestTabRestore arms it again.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (restorePending && visibility == View.VISIBLE) {
            restorePending = false
            when (currentTab) {
                TipsTab -> renderLayout?.findViewWithTag<View>("tips")?.also { view ->
                    renderLayout?.removeView(view)
                    binding.frameLayout.addView(view)
                }
                TablesTab -> renderLayout?.findViewWithTag<View>("tables")?.also { view ->
                    renderLayout?.removeView(view)
                    binding.frameLayout.addView(view)
                }
                UndefinedTab -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Re-arms the one-shot restore, so the next setVisibility(VISIBLE) takes the selected
     * container back from renderLayout.
     */
    fun requestTabRestore() {
        restorePending = true
    }

    private fun applyExerciseGrammar(exerciseGrammar: ExerciseGrammar) {
        // CompositeDisposable.remove also disposes the removed subscription, so only the latest
        // exerciseGrammar's result reaches the subscriber.
        parseDisposable?.let { disposables.remove(it) }
        // subscribeOn(io) runs buildGrammarData on an IO thread, and observeOn(mainThread)
        // delivers the result where views may be touched.
        parseDisposable = Single.create<GrammarData> {
            buildGrammarData(exerciseGrammar, it)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe { data ->
                grammarData = data
                // Must come before renderGrammarData, because setupTabs highlights whatever
                // currentTab holds. It also overwrites any tab chosen by an earlier click.
                updateCurrentTab(data)
                renderGrammarData(data)
            }
            .addTo(disposables)
    }

    /**
     * Runs off the main thread. Each missing or unparsable section falls back to its Empty
     * variant, and tables fall back to an empty list, so GrammarData is always complete.
     * grammarData is assigned by the subscriber on the main thread, which makes hasGrammarData true
     * once parsing has finished.
     */
    private fun buildGrammarData(exerciseGrammar: ExerciseGrammar, emitter: SingleEmitter<GrammarData>) {
        // Each section is parsed independently from its own HTML field, so one null or empty field
        // only blanks that section.
        val tipsData = exerciseGrammar.tips
        val keepInMind = tipsData?.keepInMind
            ?.let(GrammarDataHtmlParser::parseTipsKeepInMind)
            ?: TipsKeepInMindEmpty
        val question = tipsData?.question
            ?.let(GrammarDataHtmlParser::parseTipsQuestion)
            ?: TipsQuestionEmpty
        tipsData?.example
        val example = TipsExampleEmpty

        val tablesData = exerciseGrammar.tables
        val keepInMindTables = tablesData?.keepInMind
            ?.let(GrammarDataHtmlParser::parseTablesKeepInMind)
            ?: TablesKeepInMindEmpty
        // The same table field is parsed twice: once here for the verb header section and once
        // below for the column tables.
        val verbTables = tablesData?.table
            ?.let(GrammarDataHtmlParser::parseTablesVerb)
            ?: TablesVerbEmpty
        // An empty list makes displayTables hide both the placeholder card and the table rows.
        val tables = tablesData?.table
            ?.let(GrammarDataHtmlParser::parseColumnTables)
            ?: emptyList()

        val tipsDataResult = TipsData(keepInMind, question, example)
        val tablesDataResult = TablesData(keepInMindTables, verbTables, tables)

        // The Single is completed exactly once per call, with both sections filled in.
        emitter.onSuccess(GrammarData(
            tipsDataResult,
            tablesDataResult,
        ))
    }

    /**
     * The header comes first, so the title and tab highlight are in place before the containers
     * are filled and moved.
     */
    private fun renderGrammarData(grammarData: GrammarData) {
        setupHeader(grammarData)
        setupGrammarContent(grammarData)
    }

    /**
     * Both shows tips first; the tables tab is selected only when tables are the sole content.
     */
    private fun updateCurrentTab(grammarData: GrammarData) {
        val config = grammarData.configuration
        currentTab = when (config) {
            is OnlyTips -> TipsTab
            is OnlyTables -> TablesTab
            is Both -> TipsTab
        }
    }

    private fun setupHeader(grammarData: GrammarData) {
        setupTitle(grammarData)
        setupTabs(grammarData)
    }

    /**
     * The tab strip and its separator are visible only when both sections exist; with a single
     * section, just its content is shown. The highlight then follows currentTab.
     */
    private fun setupTabs(grammarData: GrammarData) {
        val config = grammarData.configuration
        if (config is OnlyTips || config == OnlyTables) {
            binding.scrollView.hide()
            binding.secondSeparator.hide()
        } else if (config is Both) {
            binding.scrollView.show()
            binding.secondSeparator.show()
        }
        when (currentTab) {
            TablesTab -> selectTablesTab()
            TipsTab -> selectTipsTab()
            UndefinedTab -> {}
        }
    }

    /**
     * The subtitle names whichever content is present, using a combined label when there are both
     * tips and tables.
     */
    private fun setupTitle(grammarData: GrammarData) {
        val config = grammarData.configuration
        binding.subtitleText.text = when (config) {
            is OnlyTips -> getStringDefault(R.string.grammar)
            is OnlyTables -> getStringDefault(R.string.lesson_action_tables)
            is Both -> getStringDefault(R.string.onboarding_key_differences)
        }
    }

    /**
     * Deselecting tips first keeps exactly one tab highlighted; isActivated switches the icon and
     * label into their activated state.
     */
    private fun selectTablesTab() {
        deselectTipsTab()
        binding.fourthIcon.isActivated = true
        binding.fourthLabel.isActivated = true
        binding.firstSeparator.show()
    }

    /**
     * Counterpart of selectTablesTab: it clears the tables highlight and separator, then activates
     * the tips icon and label.
     */
    private fun selectTipsTab() {
        deselectTablesTab()
        binding.tipsIcon.isActivated = true
        binding.tipsLabel.isActivated = true
        binding.bottomSeparator.show()
    }

    /**
     * Both containers are filled before being moved, so they arrive in renderLayout complete. The
     * tags set here are what the click handlers and setVisibility search for. Afterwards,
     * frameLayout holds neither container until a tab click or a restore pulls one back.
     */
    private fun setupGrammarContent(grammarData: GrammarData) {
        renderTipsData(grammarData.tipsData)
        renderTablesData(grammarData.tablesData)
        // The tips and tables containers are rendered inside the external render layout
        renderLayout?.removeAllViewsInLayout()
        binding.grammarTipsContainer.let {
            it.tag = "tips"
            // The container is removed from frameLayout first because a view may have only one
            // parent, and addView would throw if it still had one.
            binding.frameLayout.removeView(it)
            renderLayout?.addView(it)
        }
        binding.grammarTablesContainer.let {
            it.tag = "tables"
            binding.frameLayout.removeView(it)
            renderLayout?.addView(it)
        }
    }

    private fun renderTipsData(tipsData: TipsData) {
        showTipsKeepInMind(tipsData.tipsKeepInMindResult)
        showTipsQuestion(tipsData.tipsQuestionResult)
        renderTipsExample(tipsData.tipsExampleResult)
    }

    private fun renderTipsExample(tipsExampleResult: TipsExampleResult) {

    }

    /**
     * The affirmation and question cards are shown or hidden independently from their own
     * sub-results; TipsQuestionEmpty hides both.
     */
    private fun showTipsQuestion(tipsQuestionResult: TipsQuestionResult) {
        when (tipsQuestionResult) {
            is TipsQuestion -> {
                when (val affirmationTips = tipsQuestionResult.affirmationResult) {
                    is TipsAffirmationEmpty -> {
                        binding.affirmationTips.root.hide()
                    }
                    is TipsAffirmation -> {
                        binding.affirmationTips.titleText.text = affirmationTips.title
                        binding.affirmationTips.primaryText.text = affirmationTips.primaryText
                        binding.affirmationTips.secondaryText.text = affirmationTips.secondaryText
                        binding.affirmationTips.root.show()
                    }
                }
                when (val questionTips = tipsQuestionResult.questionInternalResult) {
                    is TipsQuestionInternalEmpty -> {
                        binding.questionTips.root.hide()
                    }
                    is TipsQuestionInternal -> {
                        binding.questionTips.titleText.text = questionTips.title
                        binding.questionTips.primaryText.text = questionTips.primaryText
                        binding.questionTips.secondaryText.text = questionTips.secondaryText
                        binding.questionTips.root.show()
                    }
                }
            }
            TipsQuestionEmpty -> {
                binding.affirmationTips.root.hide()
                binding.questionTips.root.hide()
            }
        }
    }

    /**
     * Fills the lower keep-in-mind card, or hides it when the section is empty.
     */
    private fun showTipsKeepInMind(tipsKeepInMindResult: TipsKeepInMindResult) {
        when (tipsKeepInMindResult) {
            is TipsKeepInMind -> {
                binding.keepInMindBottom.titleText.text = tipsKeepInMindResult.keepInMindTitle
                binding.keepInMindBottom.bodyText.text = tipsKeepInMindResult.keepInMindText
                binding.keepInMindBottom.root.show()
            }
            TipsKeepInMindEmpty -> {
                binding.keepInMindBottom.root.hide()
            }
        }
    }

    /**
     * The two text sections are set synchronously, while the tables are built asynchronously by
     * displayTables.
     */
    private fun renderTablesData(tablesData: TablesData) {
        showTablesKeepInMind(tablesData.keepInMindResult)
        showTablesVerb(tablesData.tablesVerbResult)
        displayTables(tablesData.tables)
    }

    private fun showTablesVerb(tablesVerbResult: TablesVerbResult) {
        when (tablesVerbResult) {
            is TablesVerb -> {
                binding.verbSection.titleText.text = tablesVerbResult.title
                var lines = ""
                tablesVerbResult.subtitles.forEach {
                    lines += "$it\n"
                }
                if (lines.isNotBlank()) {
                    lines = lines.substring(0, lines.length - 1)
                }
                binding.verbSection.subtitleText.text = lines
                binding.verbSection.root.show()
            }
            TablesVerbEmpty -> {
                binding.verbSection.root.hide()
            }
        }
    }

    /**
     * Fills the upper keep-in-mind card from the tables section, or hides it when empty.
     */
    private fun showTablesKeepInMind(keepInMindResult: TablesKeepInMindResult) {
        when (keepInMindResult) {
            is TablesKeepInMind -> {
                binding.keepInMindTop.titleText.text = keepInMindResult.tipsKeepInMindTitle
                binding.keepInMindTop.bodyText.text = keepInMindResult.tipsKeepInMind
                binding.keepInMindTop.root.show()
            }
            TablesKeepInMindEmpty -> {
                binding.keepInMindTop.root.hide()
            }
        }
    }

    /**
     * A pending build is cancelled first, so rows from an older table list never land. With tables
     * present, old rows are cleared and the placeholder card is animated until the new rows are
     * ready. The rows are then added, the placeholder is hidden and the row container is shown.
     * With no tables, both are hidden at once.
     */
    private fun displayTables(rowItems: List<Table>) {
        tablesDisposable?.let { disposables.remove(it) }
        if (rowItems.isNotEmpty()) {
            binding.secondRow.removeAllViewsInLayout()
            binding.secondRow.hide()
            binding.firstCard.show()
            startEntranceAnimations()
            tablesDisposable = Single.create<List<View>> {
                emitTables(rowItems, it)
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe { result ->
                    result.forEach { rowView: View ->
                        binding.secondRow.addView(rowView)
                    }
                    // The rows were cleared with removeAllViewsInLayout, which skips the layout
                    // request, so one is requested after the batch of additions.
                    binding.secondRow.requestLayout()
                    clearEntranceAnimations()
                    binding.firstCard.hide()
                    binding.secondRow.show()
                }
                .addTo(disposables)
        } else {
            clearEntranceAnimations()
            binding.firstCard.hide()
            binding.secondRow.hide()
        }
    }

    /**
     * Cells in the first column or first row use header styling, and color cells look the same
     * everywhere. Width 0 plus a weight equal to colSpan shares the row's width by span. For
     * example, a colSpan of 2 in a row with weightSum 4 gets half the weighted width.
     */
    private fun createCellView(cell: Cell, cellIndex: Int, rowIndex: Int): View {
        val cellView = when {
            cellIndex == FIRST_CELL || rowIndex == FIRST_ROW -> {
                when (cell) {
                    is SingleTextCell -> createSingleTextCellView(cell, true)
                    is DoubleTextCell -> createDoubleTextCellView(cell, true)
                    is ColorCell -> createColorCellView(cell)
                }
            }
            else -> {
                when (cell) {
                    is SingleTextCell -> createSingleTextCellView(cell, false)
                    is DoubleTextCell -> createDoubleTextCellView(cell, false)
                    is ColorCell -> createColorCellView(cell)
                }
            }
        }
        cellView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
        (cellView.layoutParams as LinearLayout.LayoutParams).weight = cell.colSpan.toFloat()
        return cellView
    }

    /**
     * Row width is tableColSpan × cellWidth plus twice the dp() value of CELL_PADDING_DP, with the
     * padding truncated to Int before the sum is truncated. With tableColSpan 3, that is the
     * counterpart of 3×64 + 2×16 = 224 in dp()'s units. weightSum equals the span, so cells whose
     * spans add up to less leave empty space.
     */
    private fun createRowLayout(table: Table, rowIndex: Int, row: Row): LinearLayout {
        val rowView = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                (table.tableColSpan * cellWidth + 2 * CELL_PADDING_DP.dp().toInt()).toInt(),
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            weightSum = table.tableColSpan.toFloat()
            // Rows 0, 2, 4… get the shaded background, so the header row 0 is always shaded.
            if (rowIndex % 2 == 0) {
                setBackgroundColor(resources.getColor(R.color.grammar_row_background, null))
            }
            dividerDrawable = drawable(R.drawable.grammar_divider)
            // Dividers are drawn only before the first cell and after the last cell, framing each
            // row's left and right edges.
            showDividers = LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_END
        }

        row.cells.forEachIndexed { cellIndex, cell ->
            rowView.addView(createCellView(cell, cellIndex, rowIndex))
        }

        return rowView
    }

    /**
     * Stacks the rows of one table vertically in row order, wrapping to the width of its rows.
     */
    private fun createTableLayout(table: Table): LinearLayout {
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
        }

        table.rows.forEachIndexed { rowIndex, row ->
            layout.addView(createRowLayout(table, rowIndex, row))
        }

        return layout
    }

    /**
     * Builds one vertical layout per Table, in input order; it runs on the computation thread.
     */
    private fun createTableViews(rowItems: List<Table>): List<View> {
        val views = mutableListOf<View>()

        for (table in rowItems) {
            val tableLayout = createTableLayout(table)
            views.add(tableLayout)
        }

        return views
    }
    
    /**
     * Completes the Single with all table views at once, so the main thread adds them in a single
     * pass.
     */
    private fun emitTables(rowItems: List<Table>, emitter: SingleEmitter<List<View>>) {
        emitter.onSuccess(createTableViews(rowItems))
    }

    /**
     * Each placeholder icon starts its own animation resource; clearEntranceAnimations stops both
     * when the rows arrive or when there are no tables.
     */
    private fun startEntranceAnimations() {
        AnimationUtils.loadAnimation(context, R.anim.scale_up_with_delay_0).also {
            binding.firstIcon.startAnimation(it)
        }
        AnimationUtils.loadAnimation(context, R.anim.scale_up_with_delay_150).also {
            binding.secondIcon.startAnimation(it)
        }
    }

    private fun clearEntranceAnimations() {
        binding.firstIcon.clearAnimation()
        binding.secondIcon.clearAnimation()
    }

    /**
     * Undoes selectTipsTab; selectTablesTab calls it so the tips highlight and bottom separator go
     * away.
     */
    private fun deselectTipsTab() {
        binding.tipsIcon.isActivated = false
        binding.tipsLabel.isActivated = false
        binding.bottomSeparator.hide()
    }

    /**
     * Undoes selectTablesTab; selectTipsTab calls it so the tables highlight and first separator
     * go away.
     */
    private fun deselectTablesTab() {
        binding.fourthIcon.isActivated = false
        binding.fourthLabel.isActivated = false
        binding.firstSeparator.hide()
    }

    private fun createColorCellView(cell: ColorCell): View {
        // Inflating with a null root drops the XML layout params; createCellView replaces them
        // with weighted ones.
        return LayoutInflater.from(context).inflate(R.layout.item_row_color, null).also { view ->
            val colorCellCard = view.requireViewById<CardView>(R.id.item_color_layout)
            when (cell.grammarColor) {
                Yellow -> colorCellCard.setCardBackgroundColorRes(R.color.rich_yellow)
                Beige -> colorCellCard.setCardBackgroundColorRes(R.color.beige)
                Black -> colorCellCard.setCardBackgroundColorRes(R.color.black)
                Blue -> colorCellCard.setCardBackgroundColorRes(R.color.blue)
                Brown -> colorCellCard.setCardBackgroundColorRes(R.color.brown)
                DarkGreen -> colorCellCard.setCardBackgroundColorRes(R.color.dark_green)
                Green -> colorCellCard.setCardBackgroundColorRes(R.color.green)
                Grey -> colorCellCard.setCardBackgroundColorRes(R.color.grey)
                LightBlue -> colorCellCard.setCardBackgroundColorRes(R.color.light_grammar_blue)
                LightPurple -> colorCellCard.setCardBackgroundColorRes(R.color.light_grammar_purple)
                Purple -> colorCellCard.setCardBackgroundColorRes(R.color.purple)
                Orange -> colorCellCard.setCardBackgroundColorRes(R.color.rich_orange)
                Pink -> colorCellCard.setCardBackgroundColorRes(R.color.rich_pink)
                Red -> colorCellCard.setCardBackgroundColorRes(R.color.rich_red)
                // White additionally shows the white_card_border view inside the card.
                White -> {
                    colorCellCard.setCardBackgroundColorRes(R.color.white_)
                    colorCellCard.requireViewById<View>(R.id.white_card_border).show()
                }
                // Undefined keeps the card background from the item_row_color layout.
                Undefined -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Header cells always use the header layout, whatever isSecondaryStyle says. Body cells choose
     * the second or first style by isSecondaryStyle. Text in cells spanning more than
     * SINGLE_SPAN_LIMIT columns is start-aligned: colSpan 3 aligns to start, while colSpan 2 keeps
     * the layout's gravity.
     */
    private fun createSingleTextCellView(cell: SingleTextCell, includeStyle: Boolean): View {
        return when {
            includeStyle.not() && cell.isSecondaryStyle -> {
                R.layout.item_row_cell_second_style
            }
            includeStyle -> {
                R.layout.item_row_header_first_style
            }
            else -> {
                R.layout.item_row_cell_first_style
            }
        }.let {
            LayoutInflater.from(context).inflate(it, null).also { cellView ->
                cellView.requireViewById<TextView>(R.id.grammar_text_primary).text = cell.text
                if (cell.colSpan > SINGLE_SPAN_LIMIT) {
                    cellView.requireViewById<TextView>(R.id.grammar_text_primary).gravity = Gravity.START
                }
            }
        }
    }

    /**
     * Header and body cells differ only by layout. Both texts become start-aligned when colSpan
     * exceeds DOUBLE_SPAN_LIMIT, for example a span of 3.
     */
    private fun createDoubleTextCellView(cell: DoubleTextCell, includeStyle: Boolean): View {
        return when {
            includeStyle -> R.layout.item_row_header_second_style
            else -> R.layout.item_row_cell_third_style
        }.let {
            LayoutInflater.from(context).inflate(it, null).also { cellView ->
                cellView.requireViewById<TextView>(R.id.grammar_text_primary).text = cell.primaryText
                cellView.requireViewById<TextView>(R.id.grammar_text_secondary).text = cell.secondaryText
                if (cell.colSpan > DOUBLE_SPAN_LIMIT) {
                    cellView.requireViewById<TextView>(R.id.grammar_text_primary).gravity = Gravity.START
                    cellView.requireViewById<TextView>(R.id.grammar_text_secondary).gravity = Gravity.START
                }
            }
        }
    }

    private fun openGrammarModal() {
        // The view's context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        val activity = context as Activity
        Intent("action.grammar.ToGrammarModal").apply {
            // Setting the package limits resolution of the implicit action to this app's own
            // components.
            `package` = context.packageName
        }.also {
            activity.startActivity(it)
        }
        // Called after startActivity, so the new screen slides up while the current one stays
        // still.
        activity.overrideTransition(R.anim.slide_up, R.anim.do_nothing)
    }

    /**
     * Cancels any parse or table build; after this, results are no longer delivered, and later
     * requests are disposed as soon as they are added.
     */
    fun dispose() {
        disposables.dispose()
    }

    /**
     * Shows the continue button with the CONTINUE_BUTTON_MARGIN_DP.dp margin on left, top and
     * right and none at the bottom. updateLayoutParams casts to ConstraintLayout.LayoutParams, so
     * the button's parent must be a ConstraintLayout.
     */
    fun applyContinueButtonMargins() {
        binding.continueBottomButton.show()
        val marginDp = CONTINUE_BUTTON_MARGIN_DP.dp
        binding.continueBottomButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
            setMargins(marginDp, marginDp, marginDp, BOTTOM_MARGIN_REMOVED_DP)
        }
    }

    /**
     * Reverses applyContinueButtonMargins: it hides the button and zeroes all four margins.
     */
    fun resetContinueButtonMargins() {
        binding.continueBottomButton.hide()
        binding.continueBottomButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
            setMargins(0, 0, 0, 0)
        }
    }

    private companion object {
        /**
         * Added twice to a row's width, once per side, on top of the cells' combined width.
         */
        const val CELL_PADDING_DP = 16f
        /**
         * Cells at this column index get header styling.
         */
        const val FIRST_CELL = 0
        /**
         * Cells in this row get header styling.
         */
        const val FIRST_ROW = 0
        /**
         * Text cells spanning more columns than this get start-aligned text.
         */
        const val SINGLE_SPAN_LIMIT = 2
        /**
         * Applies to both texts of a two-text cell.
         */
        const val DOUBLE_SPAN_LIMIT = 2
        /**
         * Used for the left, top and right margins in applyContinueButtonMargins.
         */
        const val CONTINUE_BUTTON_MARGIN_DP = 16
        /**
         * Passed raw as the bottom margin, with no dp conversion.
         */
        const val BOTTOM_MARGIN_REMOVED_DP = 0
    }
}
