/*
 * Sends each call of one Function2 object to one of twenty-five bodies, chosen by `kind`, and uses
 * the three stored values as that body's arguments. Kinds 0, 1, 5–12, 16, 18 and 21–24 cast the
 * stored values, treat p1 as the Composer and pass everything to one composable call; they ignore
 * p2. Kinds 2, 3, 4, 13 and 14 read p2 as an Int and run their body only when composer.s returns
 * true; otherwise they call only composer.M(). Kinds 15, 17, 19 and 20 are plain callbacks whose
 * p1 and p2 carry a Float, a channel and a String, an hour and minute, or a pointer change and an
 * offset. The three secondary constructors only reorder their arguments into the primary one, so
 * which field holds which value depends on the constructor used.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.stringResource
import com.dalrivan.speakly.core.speaklymodel.GrammarData
import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel
import com.dalrivan.speakly.core.speaklyui.composables.rememberShimmerTransitionState
import com.dalrivan.speakly.core.speaklyui.state.ButtonState
import com.dalrivan.speakly.core.speaklyui.theme.AnnouncementOfferColors
import com.dalrivan.speakly.core.speaklyui.theme.GrammarCardColors
import com.dalrivan.speakly.core.speaklyui.theme.LanguageSelectionColors
import com.dalrivan.speakly.core.speaklyui.theme.LearningJourneyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.feature.aitutorchat.model.TopicPreview
import com.dalrivan.speakly.feature.aitutorchat.ui.topicPreviewSheet
import com.dalrivan.speakly.feature.announcements.ui.offers.closeButton
import com.dalrivan.speakly.feature.learningjourney.JourneySublevelUi
import com.dalrivan.speakly.feature.learningjourney.ui.LevelPill
import com.dalrivan.speakly.feature.myresults.MonthGrid
import com.dalrivan.speakly.feature.onboarding.featuretour.SlideImages
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.primaryButton
import com.dalrivan.speakly.feature.paywall.model.DialogState
import com.dalrivan.speakly.feature.paywall.ui.showPaymentSuccess
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel
import com.dalrivan.speakly.feature.sentencechallenge.ui.CompletedDialogContent
import com.dalrivan.speakly.feature.studyarea.ui.SelectedTextActions
import com.dalrivan.speakly.feature.studyarea.ui.card.GrammarCard
import com.dalrivan.speakly.feature.studyarea.ui.card.LoadingButtonPlaceholder
import com.dalrivan.speakly.feature.studyarea.ui.card.LoadingShimmerBar
import com.dalrivan.speakly.feature.studyarea.ui.card.LoadingTitlePlaceholder
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardState
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceTagContent
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceTagHeader
import com.dalrivan.speakly.feature.studyarea.ui.card.SelectedTextInfo
import com.dalrivan.speakly.feature.studyarea.ui.card.Tag
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardState
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingTagContent
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingTagHeader
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarBody
import com.dalrivan.speakly.feature.studyreminders.StudyReminderViewModel
import com.dalrivan.speakly.feature.studyreminders.TimePickerData
import com.dalrivan.speakly.feature.wordbank.TabHeader
import com.dalrivan.speakly.feature.wordbank.WordBankTab
import com.dalrivan.speakly.navigation.CommunityKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import com.dalrivan.speakly.navigation.selectCommunityChannel

import java.util.Calendar

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

// Shared two-argument lambda; `kind` selects which captured body runs.
@Suppress("UNCHECKED_CAST")
class ComposeScreenLambda2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds kind 2 with colors stored in `second` and onClick in `third`, which is the order the
     * kind 2 branch reads them back; swapping them here would make the casts in that branch throw.
     */
    constructor(ui: JourneySublevelUi, onClick: Function0<*>, colors: LearningJourneyColors) :
        this(ui, colors, onClick, 2)

    /**
     * Takes kind first and drops `flags`; the three values are stored in the order given, so
     * callers must pass them in the order their branch casts them.
     */
    constructor(kind: Byte, flags: Int, first: Any?, second: Any?, third: Any?) :
        this(first, second, third, kind)

    /**
     * Drops `flags`, stores the Function0 passed second into `third` and the value passed third
     * into `second`; branches that cast `third` to a Function0 match this order.
     */
    constructor(first: Any?, third: Function0<*>, second: Any?, flags: Int, kind: Byte) :
        this(first, second, third, kind)

    /**
     * Every branch casts the stored fields with `as`, so a kind whose fields hold other types
     * fails with ClassCastException. A null in any field throws too, except kind 3's `first`,
     * which is cast as nullable. The result is Unit in every branch but kind 17.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // emptyValue is the value that composer.D() is compared against in kinds 3 and 14 to
        // decide whether a callback must be built and stored with composer.t.
        val emptyValue = Composer.Companion.a
        val horizontalAlignment = Alignment.Companion.m
        val baseModifier: Modifier = Modifier
        // These four ComposeUiNode setters and nodeFactory are shared by the branches that set up
        // a layout node inline (kinds 2, 3, 4 and 14), which pass them to Updater.c, or to
        // composer.L for nodeFactory.
        val setModifier = ComposeUiNode.Companion.c
        val setCompositeKeyHash = ComposeUiNode.Companion.f
        val setLocalMap = ComposeUiNode.Companion.d
        val setMeasurePolicy = ComposeUiNode.Companion.e
        val nodeFactory = LayoutNode.n0
        val verticalArrangement = Arrangement.c
        // Only kind 13 reads this, as the else arm of its second argument to composer.s; because
        // it is always false, that argument reduces to (intValue and 3) != 2.
        val fallback = false
        when (kind.toInt()) {
            0 -> {
                val data = first as GrammarData
                val colors = second as GrammarCardColors
                val function = third as Function0<Unit>
                val composer = p1 as Composer
                // Kinds 0 and 1 pass the three stored values unchanged, with composer as the
                // fourth argument and 1 given to androidx.compose.runtime.a; p2 is not read.
                GrammarCard(data, colors, function, composer, androidx.compose.runtime.a(1))
                return Unit
            }
            1 -> {
                val resource = first as Resource<*>
                val function = second as Function1<Any?, Unit>
                val modifier = third as Modifier
                val composer = p1 as Composer
                GrammarBody(resource, function, modifier, composer, androidx.compose.runtime.a(1))
                return Unit
            }
            2 -> {
                val ui = first as JourneySublevelUi
                val function = third as Function0<Unit>
                val colors = second as LearningJourneyColors
                val composer = p1 as Composer
                val intValue = p2 as Int
                // The first argument is the lowest bit of p2, and the second is true unless the
                // two lowest bits equal 2. For example, p2 = 3 gives (1, true), while p2 = 2 and
                // p2 = 6 both give (0, false). When the call returns false, only composer.M()
                // runs.
                if (composer.s(intValue and 1, (intValue and 3) != 2)) {
                    // Column: level pill, spacer, then a row of three texts
                    val policy = androidx.compose.foundation.layout.a(verticalArrangement, Alignment.Companion.n, composer, 48)
                    // The node is set up in a fixed order: the hash and local map are read, the
                    // modifier is resolved, composer.J() runs, then composer.L(nodeFactory) or
                    // composer.r() depending on composer.g(), and finally the Updater calls write
                    // the policy, map, hash and modifier. Kinds 3, 4 and 14 repeat this sequence,
                    // so a change to one copy means checking the others.
                    val hashCode = composer.o().hashCode()
                    val map = composer.q()
                    val modifier = androidx.compose.ui.c(composer, baseModifier)
                    // androidx.compose.runtime.b() runs only when composer.k() returns null; after
                    // it, the branch still goes on to composer.J().
                    if (composer.k() == null) {
                        androidx.compose.runtime.b()
                    }
                    composer.J()
                    if (composer.g()) {
                        composer.L(nodeFactory)
                    } else {
                        composer.r()
                    }
                    Updater.c(composer, policy, setMeasurePolicy)
                    Updater.c(composer, map, setLocalMap)
                    Updater.c(composer, hashCode, setCompositeKeyHash)
                    Updater.b(composer)
                    Updater.c(composer, modifier, setModifier)
                    // LevelPill receives only ui.level from the sublevel, plus the function stored
                    // in `third`.
                    LevelPill(ui.level, 0, composer, null, function)
                    androidx.compose.foundation.layout.a(composer, androidx.compose.foundation.layout.h(baseModifier, 8.0f))
                    val verticalAlignment = Alignment.Companion.k
                    // The row is a second node opened inside the column, with Arrangement.a and
                    // Alignment.Companion.k in place of the column's verticalArrangement and
                    // Alignment.Companion.n.
                    val rowPolicy = androidx.compose.foundation.layout.a(Arrangement.a, verticalAlignment, composer, 48)
                    val rowHash = composer.o().hashCode()
                    val rowMap = composer.q()
                    val rowModifier = androidx.compose.ui.c(composer, baseModifier)
                    if (composer.k() == null) {
                        androidx.compose.runtime.b()
                    }
                    composer.J()
                    if (composer.g()) {
                        composer.L(nodeFactory)
                    } else {
                        composer.r()
                    }
                    Updater.c(composer, rowPolicy, setMeasurePolicy)
                    Updater.c(composer, rowMap, setLocalMap)
                    // The row writes its hash through ComposeNodeSupport.applyCompositeKeyHash,
                    // where the column above uses an Updater.c call followed by Updater.b.
                    ComposeNodeSupport.applyCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer)
                    Updater.c(composer, rowModifier, setModifier)
                    // ui.currentStep and ui.totalSteps fill the resource string in that order, so
                    // the string's format arguments must expect them in that order.
                    val progressText = stringResource(2132018273, arrayOf<Any?>(ui.currentStep, ui.totalSteps), composer)
                    val progressFamily = primaryFontFamily()
                    val progressSize = androidx.compose.ui.unit.d(14)
                    val progressLineHeight = androidx.compose.ui.unit.d(20)
                    // All three texts use size 14, line height 20 and the primary font family;
                    // only the detail text below switches from colors.textColor to
                    // colors.highlightColor.
                    androidx.compose.material3.b(progressText, null, colors.textColor, null, progressSize, null, progressFamily, 0L, null, null,
                        progressLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259946)
                    val separatorFamily = primaryFontFamily()
                    val separatorSize = androidx.compose.ui.unit.d(14)
                    val separatorLineHeight = androidx.compose.ui.unit.d(20)
                    // The separator is a literal passed without stringResource, and its flag
                    // argument is 24582, where the other two text calls pass 24576.
                    androidx.compose.material3.b("  \u2022  ", null, colors.textColor, null, separatorSize, null, separatorFamily, 0L, null, null,
                        separatorLineHeight, 0, false, 0, 0, null, null, composer, 24582, 48, 259946)
                    // ui.detailValue is the only format argument of the detail string.
                    val detailText = stringResource(2132018263, arrayOf<Any?>(ui.detailValue), composer)
                    val detailFamily = primaryFontFamily()
                    val detailSize = androidx.compose.ui.unit.d(14)
                    val detailLineHeight = androidx.compose.ui.unit.d(20)
                    androidx.compose.material3.b(detailText, null, colors.highlightColor, null, detailSize, null, detailFamily, 0L, null, null,
                        detailLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259946)
                    // There are two v() calls because two nodes were opened, the column and then
                    // the row inside it. The other inline-layout branches open one node and call
                    // v() once, so the nesting depth and the number of v() calls must change
                    // together.
                    composer.v()
                    composer.v()
                } else {
                    composer.M()
                }
                return Unit
            }
            3 -> {
                // Declared var so that a null value can be replaced below by a remembered shimmer
                // state before the placeholders read it.
                var state = first as State<*>?
                val density = second as Density
                val function = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.s(intValue and 1, (intValue and 3) != 2)) {
                    // Falls back to a remembered shimmer state when none was passed in
                    if (state == null) {
                        // Both arms call composer.W and then composer.Q. They differ only in the
                        // number passed to W and in whether rememberShimmerTransitionState runs
                        // between the two calls.
                        composer.W(385596275)
                        val shimmerState = rememberShimmerTransitionState(composer, 0)
                        composer.Q()
                        state = shimmerState
                    } else {
                        composer.W(385595500)
                        composer.Q()
                    }
                    // `or` on Boolean evaluates both operands, so both V calls always run; writing
                    // || would skip V(function) whenever V(density) returns true.
                    val changed = composer.V(density) or composer.V(function)
                    // The measure callback holding density and function is rebuilt and stored with
                    // composer.t only when a V call returned true or composer.D() gave emptyValue;
                    // otherwise the instance stored on an earlier pass is reused.
                    var onRemeasured = composer.D()
                    if (changed || onRemeasured === emptyValue) {
                        onRemeasured = MeasureCallbackLambda(density, function, 19.toByte())
                        composer.t(onRemeasured)
                    }
                    // The callback is attached to baseModifier here, and that result is what
                    // androidx.compose.ui.c resolves into the column's modifier below.
                    val modifier = androidx.compose.ui.layout.a(baseModifier, onRemeasured as Function1<*, *>)
                    val policy = androidx.compose.foundation.layout.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val hashCode = composer.o().hashCode()
                    val map = composer.q()
                    val columnModifier = androidx.compose.ui.c(composer, modifier)
                    if (composer.k() == null) {
                        androidx.compose.runtime.b()
                    }
                    composer.J()
                    if (composer.g()) {
                        composer.L(nodeFactory)
                    } else {
                        composer.r()
                    }
                    Updater.c(composer, policy, setMeasurePolicy)
                    Updater.c(composer, map, setLocalMap)
                    Updater.c(composer, hashCode, setCompositeKeyHash)
                    Updater.b(composer)
                    Updater.c(composer, columnModifier, setModifier)
                    // The spacing amounts 95, 16 and 49 come before the title, between the title
                    // and the bar, and between the bar and the button. All three placeholders
                    // receive the same state object.
                    androidx.compose.foundation.layout.a(composer, androidx.compose.foundation.layout.h(baseModifier, 95.0f))
                    LoadingTitlePlaceholder(state, composer, 0)
                    androidx.compose.foundation.layout.a(composer, androidx.compose.foundation.layout.h(baseModifier, 16.0f))
                    LoadingShimmerBar(state, composer, 0)
                    androidx.compose.foundation.layout.a(composer, androidx.compose.foundation.layout.h(baseModifier, 49.0f))
                    LoadingButtonPlaceholder(state, composer, 0)
                    // A single v() call matches the single node opened in this branch.
                    composer.v()
                } else {
                    composer.M()
                }
                return Unit
            }
            4 -> {
                val modifier = first as Modifier
                val state = second as ScrollState
                val impl = third as ComposableLambdaImpl
                val composer = p1 as Composer
                val intValue = p2 as Int
                val menuValue = androidx.compose.material3.a
                if (composer.s(intValue and 1, (intValue and 3) != 2)) {
                    // The caller's modifier is built with (0f, 8f, 1) and passed through
                    // androidx.compose.foundation.layout.b. It is then combined with the stored
                    // ScrollState and true to form scrollModifier, which becomes the column's
                    // modifier.
                    val paddedModifier = androidx.compose.foundation.layout.h(modifier, 0.0f, 8.0f, 1)
                    val minSize = IntrinsicSize.Min
                    val scrollModifier = androidx.compose.foundation.b(androidx.compose.foundation.layout.b(paddedModifier), state, true)
                    val policy = androidx.compose.foundation.layout.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val hashCode = composer.o().hashCode()
                    val map = composer.q()
                    val columnModifier = androidx.compose.ui.c(composer, scrollModifier)
                    if (composer.k() == null) {
                        androidx.compose.runtime.b()
                    }
                    composer.J()
                    if (composer.g()) {
                        composer.L(nodeFactory)
                    } else {
                        composer.r()
                    }
                    Updater.c(composer, policy, setMeasurePolicy)
                    Updater.c(composer, map, setLocalMap)
                    Updater.c(composer, hashCode, setCompositeKeyHash)
                    Updater.b(composer)
                    Updater.c(composer, columnModifier, setModifier)
                    // The stored content lambda runs after the column's Updater calls and before
                    // composer.v(), with ColumnScopeInstance.a as its first argument and 6 as its
                    // last.
                    impl.invoke(ColumnScopeInstance.a, composer, 6)
                    composer.v()
                } else {
                    composer.M()
                }
                return Unit
            }
            5 -> {
                val tag = first as Tag
                val state = second as MultipleChoiceMemorizeCardState
                val function = third as Function0<Unit>
                val composer = p1 as Composer
                // Kinds 5 and 6, like 22 and 23, pair a header call that takes a Function0 with a
                // content call that takes a MutableState. The content calls pass 385 to
                // androidx.compose.runtime.a where the headers pass 1.
                MultipleChoiceTagHeader(tag, state, function, composer, androidx.compose.runtime.a(1))
                return Unit
            }
            6 -> {
                val tag = first as Tag
                val state = second as MultipleChoiceMemorizeCardState
                val mutableState = third as MutableState<*>
                val composer = p1 as Composer
                MultipleChoiceTagContent(tag, state, mutableState, composer, androidx.compose.runtime.a(385))
                return Unit
            }
            7 -> {
                val calendar = first as Calendar
                val list = second as ArrayList<*>
                val otherCalendar = third as Calendar
                val composer = p1 as Composer
                // MonthGrid gets the list between the two Calendar values, so both `first` and
                // `third` must hold Calendar instances.
                MonthGrid(calendar, list, otherCalendar, composer, androidx.compose.runtime.a(1))
                return Unit
            }
            8 -> {
                val colors = first as AnnouncementOfferColors
                val function = third as Function0<Unit>
                val modifier = second as Modifier
                val composer = p1 as Composer
                // The colors come from `first`, the modifier from `second` and the action from
                // `third`, with 71 passed to androidx.compose.runtime.a.
                closeButton(colors, function, modifier, composer, androidx.compose.runtime.a(71))
                return Unit
            }
            9 -> {
                val list = first as List<*>
                val state = second as PagerState
                val modifier = third as Modifier
                val composer = p1 as Composer
                SlideImages(list, state, modifier, composer, androidx.compose.runtime.a(1))
                return Unit
            }
            10 -> {
                val text = first as String
                val state = second as ButtonState
                val function = third as Function0<Unit>
                val composer = p1 as Composer
                primaryButton(text, state, function, composer, androidx.compose.runtime.a(1))
                return Unit
            }
            11 -> {
                val success = first as DialogState.PaymentSuccess
                // Kinds 11, 12, 16 and 18 read one Function0 from `third` and one from `second`,
                // and pass the `third` one first to the called composable.
                val primaryAction = third as Function0<Unit>
                val secondaryAction = second as Function0<Unit>
                val composer = p1 as Composer
                showPaymentSuccess(success, primaryAction, secondaryAction, composer, androidx.compose.runtime.a(1))
                return Unit
            }
            12 -> {
                val preview = first as TopicPreview
                val primaryAction = third as Function0<Unit>
                val secondaryAction = second as Function0<Unit>
                val composer = p1 as Composer
                topicPreviewSheet(preview, primaryAction, secondaryAction, composer, androidx.compose.runtime.a(1))
                return Unit
            }
            13 -> {
                val firstText = first as String
                val secondText = second as String
                val colors = third as LanguageSelectionColors
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.s(intValue and 1, if ((intValue and 3) != 2) true else fallback)) {
                    // The two stored strings fill the title resource in the order first, second.
                    // The color, size and font family travel only in the TextStyle, so the direct
                    // color and size arguments stay 0L.
                    val title = stringResource(2132019140, arrayOf<Any?>(firstText, secondText), composer)
                    val family = secondaryFontFamily()
                    val fontSize = androidx.compose.ui.unit.d(16)
                    val titleColor = colors.titleColor
                    androidx.compose.material3.b(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle(titleColor, fontSize, null, family, 0L, null, 0L, 0, 0, 0L, null, 16777180), composer, 0,
                        0, 131070)
                } else {
                    composer.M()
                }
                return Unit
            }
            14 -> {
                val colors = first as LanguageSelectionColors
                val function = second as Function1<Any?, Unit>
                val state = third as MutableState<*>
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.s(intValue and 1, (intValue and 3) != 2)) {
                    // Column: label text, spacer, then a single-line text field bound to `state`
                    val policy = androidx.compose.foundation.layout.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val hashCode = composer.o().hashCode()
                    val map = composer.q()
                    val modifier = androidx.compose.ui.c(composer, baseModifier)
                    if (composer.k() == null) {
                        androidx.compose.runtime.b()
                    }
                    composer.J()
                    if (composer.g()) {
                        composer.L(nodeFactory)
                    } else {
                        composer.r()
                    }
                    Updater.c(composer, policy, setMeasurePolicy)
                    Updater.c(composer, map, setLocalMap)
                    Updater.c(composer, hashCode, setCompositeKeyHash)
                    Updater.b(composer)
                    Updater.c(composer, modifier, setModifier)
                    // The label resource takes no format arguments, so an empty array is passed.
                    val label = stringResource(2132019139, arrayOf<Any?>(), composer)
                    val labelFamily = secondaryFontFamily()
                    val labelSize = androidx.compose.ui.unit.d(14)
                    val labelColor = colors.labelColor
                    androidx.compose.material3.b(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle(labelColor, labelSize, null, labelFamily, 0L, null, 0L, 0, 0, 0L, null, 16777180), composer,
                        0, 0, 131070)
                    // The result of SpacerSupport.spaceAndRead is cast to String and used as the
                    // field's text; any other result type throws here.
                    val value = SpacerSupport.spaceAndRead(baseModifier, 12.0f, composer, state) as String
                    val inputFamily = secondaryFontFamily()
                    val inputSize = androidx.compose.ui.unit.d(14)
                    val inputColor = colors.inputColor
                    val style = TextStyle(inputColor, inputSize, null, inputFamily, 0L, null, 0L, 0, 0, 0L, null, 16777180)
                    val options = KeyboardOptions(6, 7, null, 115)
                    // onAction is rebuilt when V(function) returns true or nothing is stored yet.
                    // Each new instance captures both function and state.
                    val changed = composer.V(function)
                    var onAction = composer.D()
                    if (changed || onAction === emptyValue) {
                        onAction = KeyboardActionLambda(function, state, 5.toByte())
                        composer.t(onAction)
                    }
                    val actions = KeyboardActions(62, onAction as Function1<*, *>)
                    val transparent = Color.f
                    val indicatorColor = colors.indicatorColor
                    // The same transparent color fills the first two slots and indicatorColor the
                    // seventh and eighth; the other slots are left at 0L or null.
                    val fieldColors = TextFieldDefaults.c(transparent, transparent, 0L, 0L, 0L, null, indicatorColor, indicatorColor, 0L, 0L, 0L, 0L,
                        0L, composer, 2147477455, 4095)
                    val fieldModifier = androidx.compose.foundation.layout.f(baseModifier, 1.0f)
                    // onValueChange is built only when composer.D() returns emptyValue, with no V
                    // check, so it keeps the state it was first built with on later passes.
                    var onValueChange = composer.D()
                    if (onValueChange === emptyValue) {
                        onValueChange = ValueChangeLambda(state, 5.toByte())
                        composer.t(onValueChange)
                    }
                    // The field's text is `value`, and its placeholder is a PlaceholderLambda
                    // built from the same colors and passed through
                    // androidx.compose.runtime.internal.b. It also takes the options, actions and
                    // field colors built above.
                    androidx.compose.material3.b(value, onValueChange as Function1<*, *>, fieldModifier, false, style, null,
                        androidx.compose.runtime.internal.b(-1994968361, PlaceholderLambda(colors, 1.toByte()), composer), null, options,
                        actions, true, 0, 0, null, fieldColors, composer, 12583344, 3964760)
                    composer.v()
                } else {
                    composer.M()
                }
                return Unit
            }
            15 -> {
                val consumed = first as Ref.FloatRef
                val logic = second as ScrollingLogic
                val scope = third as NestedScrollScope
                val floatValue = p1 as Float
                // Dispatches only the delta not yet consumed and accumulates what was used
                val used = logic.h(logic.k(scope.a(logic.l(logic.h(floatValue - consumed.d)))))
                // consumed.d keeps the running total across calls that share this FloatRef, which
                // is what makes the subtraction above work on later calls.
                consumed.d += used
                return Unit
            }
            16 -> {
                val data = first as SentenceChallengeViewModel.CompletedData
                val primaryAction = third as Function0<Unit>
                val secondaryAction = second as Function0<Unit>
                val composer = p1 as Composer
                CompletedDialogContent(data, primaryAction, secondaryAction, composer, androidx.compose.runtime.a(1))
                return Unit
            }
            // This is the only branch that does not return Unit: selectCommunityChannel's return
            // value goes straight back to the caller. p1 is cast to a second
            // CommunityVerificationChannel alongside the stored one, and p2 to a String.
            17 -> return selectCommunityChannel(first as SavedStateNavBackStack, second as CommunityVerificationChannel,
                third as CommunityKey.ChooseChannelScreenKey, p1 as CommunityVerificationChannel, p2 as String)
            18 -> {
                val info = first as SelectedTextInfo
                val primaryAction = third as Function0<Unit>
                val secondaryAction = second as Function0<Unit>
                val composer = p1 as Composer
                SelectedTextActions(info, primaryAction, secondaryAction, composer, androidx.compose.runtime.a(433))
                return Unit
            }
            19 -> {
                val visible = first as MutableState<Boolean>
                val model = second as StudyReminderViewModel
                val data = third as TimePickerData
                val hour = p1 as Int
                val minute = p2 as Int
                // visible is set to false before onTimeSelected runs, so it stays false even if
                // the model call throws.
                visible.value = false
                // Only data.id is taken from TimePickerData; the hour and minute come from p1 and
                // p2.
                model.onTimeSelected(data.id, hour, minute)
                return Unit
            }
            20 -> {
                val dragTotal = first as Ref.LongRef
                val state = second as TextFieldSelectionState
                val startOffset = third as Ref.LongRef
                val change = p1 as PointerInputChange
                val offset = p2 as Offset
                // dragTotal keeps the combined drag as a Long across calls, folding in offset.a
                // through Offset.h on each call. The position sent to state.F combines
                // startOffset.d with that total, not with the latest offset alone.
                dragTotal.d = Offset.h(dragTotal.d, offset.a)
                val total = dragTotal.d
                state.F(Handle.Cursor, Offset.h(startOffset.d, total))
                // change.a() and the haptics call run only when state.w returns true for
                // state.p(); when state.j is null, the haptics call is skipped.
                if (state.w(state.p())) {
                    change.a()
                    val haptics = state.j
                    if (haptics != null) {
                        haptics.a(9)
                    }
                }
                return Unit
            }
            21 -> {
                val scope = first as TextLinkScope
                val keys = second as Array<Any?>
                val function = third as Function1<Any?, Unit>
                val composer = p1 as Composer
                // The keys and function go to scope.b unchanged, with composer and 1 given to
                // androidx.compose.runtime.a.
                scope.b(keys, function, composer, androidx.compose.runtime.a(1))
                return Unit
            }
            22 -> {
                val tag = first as Tag
                val state = second as TypingMemorizeCardState
                val function = third as Function0<Unit>
                val composer = p1 as Composer
                TypingTagHeader(tag, state, function, composer, androidx.compose.runtime.a(1))
                return Unit
            }
            23 -> {
                val tag = first as Tag
                val state = second as TypingMemorizeCardState
                val mutableState = third as MutableState<*>
                val composer = p1 as Composer
                // Same argument shape as kind 6, but with TypingMemorizeCardState instead of the
                // multiple-choice state.
                TypingTagContent(tag, state, mutableState, composer, androidx.compose.runtime.a(385))
                return Unit
            }
            else -> {
                // Every kind outside 0–23 ends up here, so a kind value with no matching body
                // fails at the WordBankTab cast instead of raising an error of its own.
                val tab = first as WordBankTab
                val function = third as Function0<Unit>
                val modifier = second as Modifier
                val composer = p1 as Composer
                TabHeader(tab, function, modifier, composer, androidx.compose.runtime.a(1))
                return Unit
            }
        }
    }
}
