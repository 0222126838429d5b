/*
 * Packs many unrelated one-argument conversions behind a single Function1, chosen by mode. Each
 * branch casts its argument to the type it expects and returns either a derived value or Unit when
 * it only casts or touches the input. A wrong argument type for the mode throws
 * ClassCastException. Modes above 28 handle a work failure result.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.TransitionKt
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteStatement
import androidx.work.ListenableWorker
import com.synevik.library.repository.storage.database.models.chat.files.DFile
import com.dalrivan.speakly.feature.aitutorchat.model.TopicPreview
import com.dalrivan.speakly.feature.explore.ExerciseItem
import kotlin.jvm.internal.TypeReference
import kotlin.math.roundToLong
import kotlin.reflect.KTypeProjection

/**
 * Single-argument function whose behaviour is selected by [mode].
 */
public class ModeMapper(val mode: Byte) : Function1<Any?, Any?> {

    /**
     * The TypeReference is not read. This constructor always yields mode 24, which maps every
     * KTypeProjection to "*".
     */
    constructor(reference: TypeReference) : this(24)

    override fun invoke(o: Any?): Any? {
        return when (mode.toInt()) {
            0 -> {
                val textFieldPreparedSelection = o as TextFieldPreparedSelection
                val numA = textFieldPreparedSelection.a()
                if (numA != null) {
                    // Deletes nothing before the cursor and a() minus the low 32 bits of f after
                    // it, so 12 and 8 give DeleteSurroundingTextCommand(0, 4). A null a() gives
                    // null.
                    DeleteSurroundingTextCommand(0, numA.toInt() - (textFieldPreparedSelection.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            1 -> {
                val list = o as List<*>
                // Expects a list with a Float at index 0 and a Boolean at index 1; true selects
                // vertical orientation.
                val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                TextFieldScrollerPosition(orientation, list[0] as Float)
            }
            2 -> {
                o as TextFieldValue
                Unit
            }
            // True only for a null input; a non-null Rect gives false.
            3 -> (o as Rect?) == null
            4 -> {
                o as List<*>
                Unit
            }
            5 -> {
                o as ImeAction
                Unit
            }
            6 -> {
                o as List<*>
                Unit
            }
            7 -> {
                o as ImeAction
                Unit
            }
            8 -> {
                o as TextLayoutResult
                Unit
            }
            9 -> {
                val range = o as AnnotatedString.Range<*>
                val obj3 = range.a
                if (obj3 is LinkAnnotation) {
                    val textLinkStylesB = obj3.styles
                    // A second range is added only when the link has styles and at least one of a,
                    // b, c or d is set. Its style is a, or a default SpanStyle() when a is null,
                    // for example when only b is set.
                    if (textLinkStylesB != null && (textLinkStylesB.a != null || textLinkStylesB.b != null || textLinkStylesB.c != null || textLinkStylesB.d != null)) {
                        val spanStyle = (range.a as LinkAnnotation).styles?.a ?: SpanStyle()
                        // The link range plus a plain style range over the same text
                        return listOf(range, AnnotatedString.Range(spanStyle, range.b, range.c))
                    }
                }
                // Non-link annotations, and links without any style, come back alone in a
                // one-element list.
                listOf(range)
            }
            10 -> {
                val semanticsPropertyReceiver = o as SemanticsPropertyReceiver
                semanticsPropertyReceiver.set(SemanticsProperties.B, Unit)
                Unit
            }
            11 -> (o as Throwable).cause
            12 -> {
                SemanticsPropertiesKt.p(o as SemanticsPropertyReceiver)
                Unit
            }
            13 -> {
                SemanticsPropertiesKt.p(o as SemanticsPropertyReceiver)
                Unit
            }
            14 -> {
                val semanticsPropertyReceiver = o as SemanticsPropertyReceiver
                semanticsPropertyReceiver.set(SemanticsProperties.e, Unit)
                Unit
            }
            15 -> {
                o as SemanticsPropertyReceiver
                Unit
            }
            16 -> {
                SemanticsPropertiesKt.l(o as SemanticsPropertyReceiver, 1)
                Unit
            }
            17 -> {
                val list2 = o as List<*>
                // The list must hold three numbers in constructor order. Any Number type is
                // accepted and converted to Float.
                TopAppBarState((list2[0] as Number).toFloat(), (list2[1] as Number).toFloat(), (list2[2] as Number).toFloat())
            }
            18 -> (o as TopicPreview).topic.id
            19 -> (o as SQLiteStatement).step()
            20 -> {
                val pointerInputChange = o as PointerInputChange
                // True only when both d and h are set.
                pointerInputChange.d && pointerInputChange.h
            }
            21 -> {
                val seekableTransitionState = o as SeekableTransitionState<*>
                // f is read before and after the observer call, so the rest of this branch runs
                // only when that call changed it.
                val previousTime = seekableTransitionState.f
                val snapshotStateObserver = seekableTransitionState.h
                if (snapshotStateObserver != null) {
                    snapshotStateObserver.e(seekableTransitionState, TransitionKt.a, seekableTransitionState.g)
                }
                val time = seekableTransitionState.f
                if (previousTime != time) {
                    val seekingState = seekableTransitionState.o
                    if (seekingState != null) {
                        // When seekingState.a lies beyond the new time, h() is called. Otherwise
                        // the time is stored, and if there is no b, h becomes (1 - e.a(0)) times
                        // f, rounded; 0.25 and 400 give 300.
                        if (seekingState.a > time) {
                            seekableTransitionState.h()
                        } else {
                            seekingState.g = time
                            if (seekingState.b == null) {
                                seekingState.h = ((1.0 - seekingState.e.a(0)) * seekableTransitionState.f).roundToLong()
                            }
                        }
                    } else if (time != 0L) {
                        // Without a seeking state, m() is called only for a nonzero time.
                        seekableTransitionState.m()
                    }
                }
                Unit
            }
            22 -> {
                val webView = WebView(o as Context)
                // Setting a WebViewClient keeps page navigation inside this WebView instead of
                // handing URLs to another app.
                webView.setWebViewClient(WebViewClient())
                webView.setBackgroundColor(0)
                webView
            }
            23 -> {
                val statement = o as SQLiteStatement
                // Steps through every row and truncates column 0 to Int. The set collapses
                // duplicates, so rows 3, 3, 7 yield {3, 7}, and no rows yield an empty set.
                buildSet {
                    while (statement.step()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            24 -> {
                o as KTypeProjection
                "*"
            }
            25 -> (o as ExerciseItem).id
            26 -> {
                o as LazyGridItemSpanScope
                // Every item spans two grid cells.
                GridItemSpan(2)
            }
            27 -> (o as ExerciseItem).id
            // Any mode above 28 reads the "message" key from the failure's a. It falls back to an
            // empty string when that lookup returns null.
            28 -> (o as DFile).a
            else -> (o as ListenableWorker.Result.Failure).a.a("message") ?: ""
        }
    }
}
