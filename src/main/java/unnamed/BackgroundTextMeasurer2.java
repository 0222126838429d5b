/*
 * Computes text intrinsics for a captured string and style inside a trace section and a mutable
 * snapshot taken just for this call. run() resolves style defaults for the layout direction,
 * builds MultiParagraphIntrinsics from the text, placeholders, font resolver, density and wrap
 * setting, then calls b() and c() on it and discards the results. The snapshot is always closed
 * with c(), and w().a() is reached only when the measurement finished without throwing.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class BackgroundTextMeasurer2 implements Runnable {
    public final TextStyle style;
    public final LayoutDirection layoutDirection;
    /**
     * May be null; run() substitutes an empty list before building the intrinsics.
     */
    public final List placeholders;
    public final AnnotatedString text;
    public final Density density;
    public final FontFamily.Resolver fontResolver;
    public final boolean softWrap;

    public BackgroundTextMeasurer2(TextStyle textStyle, LayoutDirection layoutDirection, List list, AnnotatedString annotatedString, Density density, FontFamily.Resolver resolver, boolean softWrap) {
        this.style = textStyle;
        this.layoutDirection = layoutDirection;
        this.placeholders = list;
        this.text = annotatedString;
        this.density = density;
        this.fontResolver = resolver;
        this.softWrap = softWrap;
    }

    @Override
    public final void run() {
        TextStyle textStyle = this.style;
        LayoutDirection layoutDirection = this.layoutDirection;
        AnnotatedString annotatedString = this.text;
        Density density = this.density;
        FontFamily.Resolver resolver = this.fontResolver;
        boolean softWrap = this.softWrap;
        StaticProvidableCompositionLocal staticProvidableCompositionLocal = BasicText_androidKt.a;
        // Every exit, including a thrown error, reaches the finally block's endSection, so begin
        // and end stay paired.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            // Intrinsics are computed inside an isolated mutable snapshot.
            MutableSnapshot snapshot = Snapshot.Companion.takeMutableSnapshot(null, null);
            try {
                // The value returned by j() is passed back to Snapshot.q on both the normal path
                // and the throwing path of the inner block.
                Snapshot previous = snapshot.j();
                try {
                    TextStyle resolvedStyle = TextStyleKt.resolveDefaults(textStyle, layoutDirection);
                    List placeholders = this.placeholders;
                    if (placeholders == null) {
                        placeholders = EmptyList.INSTANCE;
                    }
                    MultiParagraphIntrinsics multiParagraphIntrinsics = new MultiParagraphIntrinsics(annotatedString, resolvedStyle, resolver, density, placeholders, softWrap);
                    multiParagraphIntrinsics.b();
                    multiParagraphIntrinsics.c();
                } catch (Throwable th) {
                    Snapshot.q(previous);
                    throw th;
                }
                Snapshot.q(previous);
            } catch (Throwable th2) {
                // On failure, c() is called on the snapshot before the error propagates, and the
                // w().a() step below is skipped.
                snapshot.c();
                throw th2;
            }
            // Reached only after a successful measurement: a() is called on the result of w(),
            // then c() on the snapshot, the same final call the failure path makes.
            snapshot.w().a();
            snapshot.c();
        } finally {
            Trace.endSection();
        }
    }
}
