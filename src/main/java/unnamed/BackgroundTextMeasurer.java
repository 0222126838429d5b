/*
 * Builds AndroidParagraphIntrinsics for one string as a Runnable. The constructor only stores the
 * style, direction, text, density, font resolver and flag, and run() does all the work. That work
 * is wrapped in a Trace section and runs inside a MutableSnapshot obtained from
 * Snapshot.Companion.g. The Snapshot returned by j() is restored afterwards, and c() is called on
 * the snapshot on both the success and the failure path.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.AndroidParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.collections.EmptyList;

public final class BackgroundTextMeasurer implements Runnable {
    public final TextStyle style;
    public final LayoutDirection layoutDirection;
    public final String text;
    public final Density density;
    public final FontFamily.Resolver fontFamilyResolver;
    /**
     * Passed unchanged as the last argument of the AndroidParagraphIntrinsics constructor.
     */
    public final boolean intrinsicsFlag;

    public BackgroundTextMeasurer(TextStyle textStyle, LayoutDirection layoutDirection, String str, Density density, FontFamily.Resolver resolver, boolean flag) {
        this.style = textStyle;
        this.layoutDirection = layoutDirection;
        this.text = str;
        this.density = density;
        this.fontFamilyResolver = resolver;
        this.intrinsicsFlag = flag;
    }

    @Override
    public final void run() {
        TextStyle textStyle = this.style;
        LayoutDirection layoutDirection = this.layoutDirection;
        String str = this.text;
        Density density = this.density;
        FontFamily.Resolver resolver = this.fontFamilyResolver;
        boolean flag = this.intrinsicsFlag;
        StaticProvidableCompositionLocal textLocal = BasicText_androidKt.a;

        // The outer finally pairs this section with Trace.endSection, so the section is closed
        // even when building the intrinsics throws.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            MutableSnapshot snapshot = Snapshot.Companion.g(null, null);
            try {
                // The Snapshot returned by j() is handed back to Snapshot.q in the inner finally,
                // so it is restored whether or not construction succeeds.
                Snapshot previous = snapshot.j();
                try {
                    // The span-style and placeholder lists are both EmptyList, so the whole string
                    // is built with the single style that TextStyleKt.a produces from textStyle
                    // and layoutDirection.
                    AndroidParagraphIntrinsics androidParagraphIntrinsics = new AndroidParagraphIntrinsics(str, TextStyleKt.a(textStyle, layoutDirection), EmptyList.d, EmptyList.d, resolver, density, flag);
                    androidParagraphIntrinsics.i.c();
                    androidParagraphIntrinsics.b();
                } finally {
                    Snapshot.q(previous);
                }
            } catch (Throwable th) {
                snapshot.c();
                throw th;
            }
            snapshot.w().a();
            snapshot.c();
        } finally {
            Trace.endSection();
        }
    }

}
