/*
 * Holds every argument of one ModalBottomSheetKt.a call and replays that call each time invoke
 * runs with a Composer. The stored values pass through unchanged; only the composer and two
 * recomputed changed-flag words are added.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A lambda class representing {@code ModalBottomSheet}.
 *
 * @see androidx.compose.material3.ModalBottomSheetKt
 */
public final class ModalBottomSheetWrapper implements Function2 {

    /**
     * Modal bottom sheet parameters.
     */
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final SheetState sheetState;
    public final float sheetMaxWidth;
    public final boolean sheetGesturesEnabled;
    public final Shape shape;
    /**
     * The three colors are held as the packed long values Compose uses for Color and are forwarded
     * without conversion.
     */
    public final long containerColor;
    public final long contentColor;
    public final long scrimColor;
    public final ComposableLambdaImpl dragHandle;
    /**
     * Passed through as the window-insets argument exactly as stored, with no conversion.
     */
    public final KoinDefinitionDispatcher contentWindowInsets;
    public final ModalBottomSheetProperties properties;
    public final ComposableLambdaImpl content;
    /**
     * changed is kept as a full int, while the constructor narrows changed1 and defaultsFlags to
     * short, so only their low 16 bits survive. For example, 0x10003 given as changed1 is stored
     * as 3.
     */
    public final int changed;
    public final short changed1;
    public final short defaultsFlags;

    /**
     * Creates a new function.
     *
     * @param changed       Changed flags.
     * @param changed1      Second changed flags.
     * @param defaultsFlags Default parameter flags.
     */
    public ModalBottomSheetWrapper(Function0 onDismissRequest,
                            Modifier modifier,
                            SheetState sheetState,
                            float sheetMaxWidth,
                            boolean sheetGesturesEnabled,
                            Shape shape,
                            long containerColor,
                            long contentColor,
                            long scrimColor,
                            ComposableLambdaImpl dragHandle,
                            KoinDefinitionDispatcher contentWindowInsets,
                            ModalBottomSheetProperties properties,
                            ComposableLambdaImpl content,
                            int changed,
                            int changed1,
                            int defaultsFlags) {
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.sheetMaxWidth = sheetMaxWidth;
        this.sheetGesturesEnabled = sheetGesturesEnabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.dragHandle = dragHandle;
        this.contentWindowInsets = contentWindowInsets;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.changed1 = (short) changed1;
        this.defaultsFlags = (short) defaultsFlags;
    }

    /**
     * Invokes the function.
     *
     * @param obj  Composer.
     * @param obj2 Packed change flags.
     * @return Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        // obj2, the incoming flags argument, is never read; both flag words come from the stored
        // fields instead.
        Composer composer = (Composer) obj;
        // Bit 0 is forced on in the first word before updateChangedFlags, so a stored changed of 0
        // becomes 1. The second word goes through unmodified.
        int p = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int p2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // defaultsFlags is passed last; the short widens back to int, sign-extending any stored
        // value with bit 15 set.
        ModalBottomSheetKt.a(this.onDismissRequest, this.modifier,
                this.sheetState, this.sheetMaxWidth,
                this.sheetGesturesEnabled, this.shape,
                this.containerColor, this.contentColor,
                this.scrimColor, this.dragHandle,
                this.contentWindowInsets, this.properties,
                this.content, composer, p, p2,
                this.defaultsFlags);
        return Unit.INSTANCE;
    }

}
