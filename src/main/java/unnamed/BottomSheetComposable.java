/*
 * Holds every argument of one BottomSheetKt.b call so the call can be replayed: invoke takes a
 * Composer and re-runs BottomSheetKt.b with the stored values, rebuilding the two changed-flag
 * words each time. The fields are final, so every replay passes the same sheet configuration with
 * whatever composer is supplied.
 */
package unnamed;

import androidx.compose.material3.BottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetComposable implements Function2 {
    public final float predictiveBackProgress;
    public final Modifier modifier;
    public final SheetState sheetState;
    public final Function0 onDismissRequest;
    public final float sheetMaxWidth;
    public final boolean sheetGesturesEnabled;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final ComposableLambdaImpl dragHandle;
    public final Function2 contentWindowInsets;
    public final ComposableLambdaImpl content;
    /**
     * changed and changed1 are the flag words from the replayed call, and both pass through
     * RecomposeScopeImplKt.updateChangedFlags in invoke before being reused.
     */
    public final int changed;
    public final int changed1;

    public BottomSheetComposable(float predictiveBackProgress, Modifier modifier, SheetState sheetState, Function0 onDismissRequest, float sheetMaxWidth, boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, float tonalElevation, ComposableLambdaImpl dragHandle, Function2 contentWindowInsets, ComposableLambdaImpl content, int changed, int changed1) {
        this.predictiveBackProgress = predictiveBackProgress;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.onDismissRequest = onDismissRequest;
        this.sheetMaxWidth = sheetMaxWidth;
        this.sheetGesturesEnabled = sheetGesturesEnabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.dragHandle = dragHandle;
        this.contentWindowInsets = contentWindowInsets;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is only cast and null-checked by getClass, and its value
        // plays no part in the call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gets bit 0 set before the update, while changed1 goes in
        // unmodified. For example, a stored changed of 6 becomes 7 and then passes through
        // updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Argument order mirrors the fields, with the composer and both updated flag words
        // appended last.
        BottomSheetKt.b(this.predictiveBackProgress, this.modifier, this.sheetState, this.onDismissRequest, this.sheetMaxWidth, this.sheetGesturesEnabled, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.dragHandle, this.contentWindowInsets, this.content, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
