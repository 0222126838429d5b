/*
 * Builds the body of an animated tooltip overlay: a full-size clickable box holding a Material3
 * card set just above or just below a target region given in window coordinates. Layout listeners
 * made from IntStateUpdater wrap a remembered container-height state and the caller's
 * tooltipHeight state. Each composition reads both heights to choose the side and the vertical
 * offset. While a height is still 0, placement relies on the fallbacks below, and later passes can
 * move the card once the states change. Taps on the backdrop and on the card are each given their
 * own ActionLambda built around the same onClick, with separate interaction sources.
 */
package unnamed;

import android.util.Log;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;

import com.dalrivan.speakly.core.speaklyui.theme.StudyAreaColors;
import com.dalrivan.speakly.feature.livesituation.ui.ChatBubbleKt;
import com.dalrivan.speakly.feature.livesituation.ui.LsTooltipInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LsTooltipContent implements Function3 {
    public final Function0 onClick;
    public final LsTooltipInfo info;
    /**
     * Window y of the container's top. It is subtracted from the info's window coordinates so that
     * all placement math is local to the container.
     */
    public final float containerTopY;
    public final Density density;
    /**
     * Shared with the caller and read on every pass. A value of 0 switches the side choice to a
     * plain comparison of free space.
     */
    public final MutableIntState tooltipHeight;
    public final StudyAreaColors colors;
    /**
     * Passed through density.E1 and then subtracted from the room above the target only.
     */
    public final float arrowHeight;
    /**
     * Passed through density.E1 and then subtracted from the room below the target only.
     */
    public final float bottomPadding;

    public LsTooltipContent(Function0 function0, LsTooltipInfo lsTooltipInfo, float f, Density density, MutableIntState mutableIntState, StudyAreaColors studyAreaColors, float f2, float f3) {
        this.onClick = function0;
        this.info = lsTooltipInfo;
        this.containerTopY = f;
        this.density = density;
        this.tooltipHeight = mutableIntState;
        this.colors = studyAreaColors;
        this.arrowHeight = f2;
        this.bottomPadding = f3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LsTooltipInfo info = this.info;
        float windowTopY = info.windowTopY;
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        List list = ChatBubbleKt.characterNames;
        // Throws NullPointerException if the AnimatedVisibility scope is null.
        animatedVisibilityScope.getClass();
        // Each remembered slot is created only when rememberedValue returns the marker held in
        // empty, and later passes reuse the stored object. The container height therefore starts
        // at 0 and survives recomposition.
        Object rememberedHeight = composer.rememberedValue();
        Object empty = Composer.Companion.a;
        if (rememberedHeight == empty) {
            rememberedHeight = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(rememberedHeight);
        }
        MutableIntState containerHeight = (MutableIntState) rememberedHeight;
        Modifier.Companion companion = Modifier.Companion.d;
        Modifier fillModifier = SizeKt.d(companion, 1.0F);
        Object containerSizeListener = composer.rememberedValue();
        if (containerSizeListener == empty) {
            containerSizeListener = new IntStateUpdater(containerHeight, (byte) 0);
            composer.updateRememberedValue(containerSizeListener);
        }
        Modifier containerModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(fillModifier, (Function1) containerSizeListener);
        Object rememberedSource = composer.rememberedValue();
        if (rememberedSource == empty) {
            rememberedSource = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedSource);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
        Function0 onClick = this.onClick;
        // The backdrop click wrapper is rebuilt whenever onClick changes, so a new callback from
        // the caller replaces the old one. The interaction source stays the same.
        boolean onClickChanged = composer.changed(onClick);
        Object backgroundClick = composer.rememberedValue();
        if (onClickChanged || backgroundClick == empty) {
            backgroundClick = new ActionLambda(onClick, (byte) 7);
            composer.updateRememberedValue(backgroundClick);
        }
        // The clickable covers the whole container, so taps outside the card also go to the
        // backdrop wrapper.
        Modifier clickableContainer = ClickableKt.a(containerModifier, interactionSource, null, false, null, (Function0) backgroundClick, 28);
        // The card's vertical place comes from the offset modifier built below, which is
        // recomputed on every composition.
        MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
        int keyHash = Long.hashCode(composer.o());
        PersistentCompositionLocalMap localMap = composer.q();
        Modifier materialized = ComposedModifierKt.c(composer, clickableContainer);
        ComposeUiNode.b.getClass();
        if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.J();
        if (composer.g()) {
            composer.L(LayoutNode.n0);
        } else {
            composer.r();
        }
        // The box's node is fed its measure policy, composition-local map, key hash and
        // materialized modifier before any child is emitted.
        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
        Updater.c(composer, localMap, ComposeUiNode.Companion.d);
        Updater.c(composer, keyHash, ComposeUiNode.Companion.f);
        Updater.b(composer);
        Updater.c(composer, materialized, ComposeUiNode.Companion.c);
        float containerTopY = this.containerTopY;
        // Target edges relative to the container. For example, windowTopY 500 with containerTopY
        // 100 gives localTopY 400.
        float localTopY = windowTopY - containerTopY;
        float localBottomY = info.windowBottomY - containerTopY;
        Density density = this.density;
        float margin = density.E1(8.0F);
        float arrow = density.E1(arrowHeight);
        float bottom = density.E1(bottomPadding);
        // Room left above after the margin and the arrow, and below after the margin and the
        // bottom padding. While the container height is still 0, spaceBelow comes out negative, so
        // the first pass favours above.
        float spaceAbove = localTopY - margin - arrow;
        float spaceBelow = containerHeight.getIntValue() - localBottomY - margin - bottom;
        MutableIntState tooltipHeight = this.tooltipHeight;
        // Example with tooltipHeight 120: spaceAbove 90 and spaceBelow 300 give below, because
        // above lacks room and below has it. spaceAbove 90 and spaceBelow 60 give above, because
        // when neither side fits the larger one wins. Ties go above in both modes.
        boolean showAbove;
        // Before the tooltip is measured, pick the side with more room; afterwards prefer above if it fits
        if (tooltipHeight.getIntValue() == 0 ? !(spaceAbove >= spaceBelow) : !(spaceAbove >= tooltipHeight.getIntValue()) && (spaceBelow >= tooltipHeight.getIntValue() || !(spaceAbove >= spaceBelow))) {
            showAbove = false;
        } else {
            showAbove = true;
        }
        // Logs the inputs and the chosen side under the LsTooltip tag on every composition.
        Log.d("LsTooltip", StringBuilders.concat("windowTopY=", windowTopY, ", containerWindowY=", containerTopY, ", localTopY=").append(localTopY).toString());
        int height = tooltipHeight.getIntValue();
        Log.d("LsTooltip",
                StringBuilders.concat("spaceAbove=", spaceAbove, ", spaceBelow=", spaceBelow, ", tooltipHeight=").append(height).append(", showAbove=")
                .append(showAbove).toString());
        // Above places the card's top tooltipHeight plus the margin over the target's top, and
        // below places it the margin under the target's bottom. For localTopY 400, height 120 and
        // a margin of 24, the value passed to v1 is 256.
        float offsetY = showAbove ? density.v1(localTopY - tooltipHeight.getIntValue() - margin) : density.v1(localBottomY + margin);
        Modifier offsetModifier = OffsetKt.d(PaddingKt.h(SizeKt.f(companion, 1.0F), 8.0F, 0.0F, 2), 0.0F, offsetY, 1);
        // Remembered once and wrapped around the caller's tooltipHeight, so the card's reported
        // size changes the state read on the next pass.
        Object tooltipSizeListener = composer.rememberedValue();
        if (tooltipSizeListener == empty) {
            tooltipSizeListener = new IntStateUpdater(tooltipHeight, (byte) 1);
            composer.updateRememberedValue(tooltipSizeListener);
        }
        Modifier tooltipModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(offsetModifier, (Function1) tooltipSizeListener);
        // The card gets its own interaction source and click wrapper, keeping its taps apart from
        // the backdrop's. This wrapper is also rebuilt when onClick changes.
        Object rememberedSource2 = composer.rememberedValue();
        if (rememberedSource2 == empty) {
            rememberedSource2 = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedSource2);
        }
        MutableInteractionSource interactionSource2 = (MutableInteractionSource) rememberedSource2;
        boolean onClickChanged2 = composer.changed(onClick);
        Object tooltipClick = composer.rememberedValue();
        if (onClickChanged2 || tooltipClick == empty) {
            tooltipClick = new ActionLambda(onClick, (byte) 8);
            composer.updateRememberedValue(tooltipClick);
        }
        Modifier clickableTooltip = ClickableKt.a(tooltipModifier, interactionSource2, null, false, null, (Function0) tooltipClick, 28);
        StudyAreaColors colors = this.colors;
        // Card colors are built from colors.ttBackground, and the card body is a
        // TooltipCardContent over the same info and colors.
        CardColors cardColors = CardDefaults.a(colors.ttBackground, composer);
        CardElevation cardElevation = CardDefaults.b(62, 8.0F);
        CardKt.a(clickableTooltip, RoundedCornerShapeKt.a(10.0F), cardColors, cardElevation,
                ComposableLambdaKt.b(-262350885, new TooltipCardContent(info, colors, (byte) 1), composer), composer, 196608, 16);
        composer.v();
        return Unit.INSTANCE;
    }
}
