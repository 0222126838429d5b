/*
 * Composes the overlay for a chat message's context menu as a three-argument function over an
 * AnimatedVisibilityScope and a Composer. It draws a dimmed backdrop whose pointer handler wraps
 * onDismiss, derives a gap, a side padding and top and bottom insets from the current Density and
 * window insets, and keeps a size state that starts at zero. All of these values, plus the anchor
 * rectangle, the permission flags and the action callbacks, go to AnimatedPopupMenuContent, which
 * runs as the content of a BoxWithConstraints and does the placement.
 */
package com.dalrivan.speakly.feature.community.ui.chat;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import unnamed.AnimatedPopupMenuContent;

public final class MessageContextMenuContent implements Function3 {
    /**
     * Used only for the backdrop handler; it is not forwarded to the menu content.
     */
    public final kotlin.jvm.functions.Function0<Unit> onDismiss;
    /**
     * Never read here; it is passed through unchanged for AnimatedPopupMenuContent to place the
     * menu against.
     */
    public final Rect anchorBounds;
    /**
     * Each can-flag travels next to its callback, while onReply and onSelectText are forwarded
     * without a flag.
     */
    public final boolean canEdit;
    public final kotlin.jvm.functions.Function0<Unit> onEdit;
    public final boolean canCopy;
    public final kotlin.jvm.functions.Function0<Unit> onCopy;
    public final boolean canDelete;
    public final kotlin.jvm.functions.Function0<Unit> onDelete;
    public final kotlin.jvm.functions.Function0<Unit> onReply;
    public final boolean canReport;
    public final kotlin.jvm.functions.Function0<Unit> onReport;
    public final kotlin.jvm.functions.Function0<Unit> onSelectText;

    public MessageContextMenuContent(kotlin.jvm.functions.Function0<Unit> onDismiss, Rect anchorBounds, boolean canEdit, kotlin.jvm.functions.Function0<Unit> onEdit, boolean canCopy, kotlin.jvm.functions.Function0<Unit> onCopy, boolean canDelete, kotlin.jvm.functions.Function0<Unit> onDelete, kotlin.jvm.functions.Function0<Unit> onReply, boolean canReport, kotlin.jvm.functions.Function0<Unit> onReport, kotlin.jvm.functions.Function0<Unit> onSelectText) {
        this.onDismiss = onDismiss;
        this.anchorBounds = anchorBounds;
        this.canEdit = canEdit;
        this.onEdit = onEdit;
        this.canCopy = canCopy;
        this.onCopy = onCopy;
        this.canDelete = canDelete;
        this.onDelete = onDelete;
        this.onReply = onReply;
        this.canReport = canReport;
        this.onReport = onReport;
        this.onSelectText = onSelectText;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) o;
        Composer composer = (Composer) o1;
        Density density = (Density) composer.n(CompositionLocalsKt.h);
        // The size state is created once, while the slot holds Composer.Companion.a, starting at
        // IntSize(0L), and the same instance is handed to the menu content on every pass.
        Object remembered = composer.D();
        if (remembered == Composer.Companion.a) {
            remembered = SnapshotStateKt.f(new IntSize(0L));
            composer.t(remembered);
        }
        MutableState<IntSize> measuredSize = (MutableState) remembered;
        // Both values are derived through density.E1 from 8 and 16, so they follow the display
        // density.
        float sidePaddingPx = density.E1(8.0f);
        float gapPx = density.E1(16.0f);
        // The top inset takes the larger d of two inset sources, e.g. 24 and 32 give 32, so the
        // menu clears whichever is taller.
        float topInset = Math.max(WindowInsets_androidKt.a(composer).e().d, WindowInsets_androidKt.b(composer).e().d);
        float bottomInset = WindowInsets_androidKt.c(composer).e().b;
        // Dimmed full-screen backdrop; tapping it dismisses the menu.
        Modifier modifier = BackgroundKt.b(SizeKt.d(Modifier.Companion.d, 1.0f), Color.c(0.2f, ColorKt.z), RectangleShapeKt.a);
        // The backdrop handler is rebuilt when changedDismiss is true or on the first pass,
        // otherwise reused.
        boolean changedDismiss = composer.V(this.onDismiss);
        Object value = composer.D();
        if (changedDismiss || value == Composer.Companion.a) {
            value = new CommunityChatScreenMessageContextMenuOverlayClosure1x1x1(this.onDismiss);
            composer.t(value);
        }
        Modifier modifier2 = SuspendingPointerInputFilterKt.b(modifier, Unit.INSTANCE, (PointerInputEventHandler) value);
        // The content lambda is built fresh on every invoke with key 171857422, so it always
        // carries the current flags, callbacks and computed offsets.
        BoxWithConstraintsKt.a(modifier2,
                null,
                ComposableLambdaKt.b(171857422, new AnimatedPopupMenuContent(
                        anchorBounds,
                        gapPx,
                        topInset,
                        bottomInset,
                        sidePaddingPx,
                        scope,
                        measuredSize,
                        canEdit,
                        onEdit,
                        canCopy,
                        onCopy,
                        canDelete,
                        onDelete,
                        onReply,
                        canReport,
                        onReport,
                        onSelectText
                ), composer), composer, 3072);
        return Unit.INSTANCE;
    }
}
