/*
 * Captures every argument of one AlertDialogKt.c call, including two changed-flag words, so the
 * call can be replayed later as a Function2 over a Composer and an int. The fields are set once in
 * the constructor and never changed. invoke reads them back in the same order, adjusts the flags
 * through the Compose runtime's updateChangedFlags, and returns Unit.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogLambda3 implements Function2 {
    public final Function0 onDismissRequest;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final ComposableLambdaImpl title;
    public final ComposableLambdaImpl confirmButton;
    public final ComposableLambdaImpl dismissButton;
    public final Shape shape;
    /**
     * The four colours are held as raw long values and forwarded unchanged; nothing here checks
     * them.
     */
    public final long containerColor;
    public final long iconColor;
    public final long titleColor;
    public final long textColor;
    public final DialogProperties properties;
    /**
     * Two flag words are kept because the call takes two changed parameters: changedFlags feeds
     * $changed and changedFlags2 feeds $changed2.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public AlertDialogLambda3(
            Function0 function0,
            ComposableLambdaImpl composableLambdaImpl,
            Modifier modifier,
            ComposableLambdaImpl composableLambdaImpl2,
            ComposableLambdaImpl composableLambdaImpl3,
            ComposableLambdaImpl composableLambdaImpl4,
            androidx.compose.ui.graphics.Shape shape,
            long j,
            long j2,
            long j3,
            long j4,
            DialogProperties dialogProperties,
            int changedFlags,
            int changedFlags2) {
        this.onDismissRequest = function0;
        this.content = composableLambdaImpl;
        this.modifier = modifier;
        this.title = composableLambdaImpl2;
        this.confirmButton = composableLambdaImpl3;
        this.dismissButton = composableLambdaImpl4;
        this.shape = shape;
        this.containerColor = j;
        this.iconColor = j2;
        this.titleColor = j3;
        this.textColor = j4;
        this.properties = dialogProperties;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Number and read, but its value is never used; a
        // non-Number still throws ClassCastException here.
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first flag word gets bit 0 forced on before adjustment, so changedFlags 48
        // becomes 49. changedFlags2 goes into updateChangedFlags as stored.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        AlertDialogKt.c(
                this.onDismissRequest,
                this.content,
                this.modifier,
                this.title,
                this.confirmButton,
                this.dismissButton,
                this.shape,
                this.containerColor,
                this.iconColor,
                this.titleColor,
                this.textColor,
                this.properties,
                $composer,
                $changed,
                $changed2);
        return Unit.INSTANCE;
    }
}
