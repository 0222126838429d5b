/*
 * Bundles many unrelated one-argument callbacks into a single Function1 class, with the kind byte
 * fixed at construction choosing which branch invoke runs. Each branch casts its argument to the
 * type it expects, so a caller passing another type gets a ClassCastException. The branches
 * include Int and Char predicates, cast-only consumers, animated content transitions, WebView
 * creation, theme builder forwarding, draw-cache setup and image loading. Branch 17 builds a
 * nested ColorLambda(18) to use as its content drawing callback.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.material3.IconKt
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.HoverIconModifierNode
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import coil3.Image
import coil3.Image_androidKt
import coil3.request.ImageRequest
import coil3.request.ImageRequests_androidKt
import com.synevik.library.core.options.theme.HCAvatarTheme
import com.synevik.library.core.options.theme.HCChatAreaTheme
import com.synevik.library.core.options.theme.HCMessageAreaTheme
import com.synevik.library.core.options.theme.HCPreChatTheme
import com.synevik.library.core.options.theme.HCSystemAlertsTheme
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.core.options.theme.HCToolbarAreaTheme
import com.synevik.library.utils.extensions.TimeKt
import com.synevik.library.utils.views.toolbar.simple.HcToolbarSimple
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.functions.Function1
import kotlinx.serialization.builtins.InstantComponentSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.LongSerializer

/**
 * Kinds 0 to 28 have their own branch, and any other value, including negatives, reaches the final
 * ':' test, the same as 28.
 */
class ColorLambda(
    val kind: Byte
) : Function1<Any?, Any?> {

    /**
     * The reference is ignored and the instance always gets kind 16, which answers true for every
     * HoverIconModifierNode.
     */
    constructor(ref: AtomicReference<Any?>) : this(16)

    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            // True only for zero, so 0 gives true and -1 gives false.
            0 -> (p1 as Int) == 0
            1 -> {
                // Kinds 1, 14, 19 and 23 only check the argument's type and return Unit.
                p1 as Offset
                Unit
            }
            2 -> {
                val scope = p1 as AnimatedContentTransitionScope<*>
                // The cast result of scope.a() picks the spec: when true, both transitions use
                // AnimationSpecKt.c(); otherwise, both use AnimationSpecKt.e with 300.
                if (scope.a() as Boolean) {
                    AnimatedContentKt.e(
                        EnterExitTransitionKt.d(AnimationSpecKt.c(), 2),
                        EnterExitTransitionKt.e(AnimationSpecKt.c(), 2)
                    )
                } else {
                    AnimatedContentKt.e(
                        EnterExitTransitionKt.d(AnimationSpecKt.e(300, 0, null, 6), 2),
                        EnterExitTransitionKt.e(AnimationSpecKt.e(300, 0, null, 6), 2)
                    )
                }
            }
            3 -> {
                val context = p1 as Context
                // Each call builds a new WebView with a default WebViewClient and JavaScript
                // enabled, then returns it without keeping a reference.
                WebView(context).apply {
                    webViewClient = WebViewClient()
                    settings.javaScriptEnabled = true
                }
            }
            4 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.g(receiver, ContentType.Companion.f)
                Unit
            }
            5 -> {
                p1 as AnimatedContentTransitionScope<*>
                // Unlike kind 2, the entering and exiting sides get different values here, 250 and
                // 175.
                AnimatedContentKt.e(
                    EnterExitTransitionKt.d(AnimationSpecKt.e(250, 0, null, 6), 2),
                    EnterExitTransitionKt.e(AnimationSpecKt.e(175, 0, null, 6), 2)
                )
            }
            // Kinds 6 to 12 hand the cast builder to a static method and return whatever that
            // method returns.
            6 -> HCChatAreaTheme.Builder.a(p1 as HCAvatarTheme.Builder)
            7 -> HCTheme.Builder.n(p1 as HCSystemAlertsTheme.Builder)
            8 -> HCTheme.Builder.l(p1 as HCPreChatTheme.Builder)
            9 -> HCTheme.Builder.g(p1 as HCPreChatTheme.Builder)
            10 -> HCTheme.Builder.i(p1 as HCAvatarTheme.Builder)
            11 -> HCTheme.Builder.f(p1 as HCMessageAreaTheme.Builder)
            12 -> HCToolbarAreaTheme.Builder.a(p1 as HCAvatarTheme.Builder)
            13 -> TimeKt.g(p1 as Long, "hh:mm:ss dd:MM ", 6)
            14 -> {
                p1 as Boolean
                Unit
            }
            15 -> {
                p1 as Int
                HcToolbarSimple.J
                Unit
            }
            16 -> {
                p1 as HoverIconModifierNode
                true
            }
            17 -> {
                // A layer comes from the GraphicsContext that scope.v supplies. That layer and a
                // ColorLambda(18) go to CacheDrawScope.e, and a LayerDrawLambda over the same
                // layer goes to scope.a, whose result is returned.
                val scope = p1 as CacheDrawScope
                IconKt.a
                val layer = (scope.v.invoke() as GraphicsContext).b()
                CacheDrawScope.e(scope, layer, 0L, ColorLambda(18), 7)
                scope.a(LayerDrawLambda(layer, 1))
            }
            18 -> {
                val scope = p1 as ContentDrawScope
                IconKt.a
                scope.a2()
                Unit
            }
            19 -> {
                p1 as Placeable.PlacementScope
                Unit
            }
            20 -> {
                val request = p1 as ImageRequest
                ImageRequests_androidKt.a
                var image: Image? = null
                // request.a is used as the Context for the lookup; if no drawable is found,
                // Errors.fail gets the id prefixed with "Invalid resource ID: ", and image stays
                // null.
                val drawable = AppCompatResources.getDrawable(request.a, 2131230992)
                if (drawable != null) {
                    image = Image_androidKt.b(drawable)
                } else {
                    Errors.fail(Strings.prefixed(2131230992, "Invalid resource ID: "))
                }
                image
            }
            21 -> {
                (p1 as TextFieldBuffer).h(null)
                Unit
            }
            // Integer overflow means Int.MIN_VALUE negates to itself.
            22 -> -(p1 as Int)
            23 -> {
                p1 as InspectorInfo
                Unit
            }
            24 -> {
                // Both elements share the Long descriptor and an empty annotation list; only
                // "nanosecondsOfSecond" is marked optional.
                val builder = p1 as ClassSerialDescriptorBuilder
                InstantComponentSerializer.a
                val annotations = emptyList<Annotation>()
                LongSerializer.a
                val descriptor = LongSerializer.b
                builder.element("epochSeconds", descriptor, annotations, false)
                builder.element("nanosecondsOfSecond", descriptor, annotations, true)
                Unit
            }
            // Kinds 25 and 26 match '-', 27 matches 'T' in either case, and 28 and above match
            // ':'.
            25 -> (p1 as Char) == '-'
            26 -> (p1 as Char) == '-'
            27 -> {
                val charValue = p1 as Char
                charValue == 'T' || charValue == 't'
            }
            28 -> (p1 as Char) == ':'
            else -> (p1 as Char) == ':'
        }
    }
}
