/*
 * Static helpers that construct platform text objects directly, returning a new
 * EditorBoundsInfo.Builder or a BoringLayout built from the given text, paint and metrics.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;

public abstract class LayoutFactory {
    public static EditorBoundsInfo.Builder createEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }
    
    public static BoringLayout createBoringLayout(final CharSequence charSequence, final TextPaint textPaint, final int width, final Layout.Alignment alignment, final BoringLayout.Metrics metrics, final boolean includePad, final TextUtils.TruncateAt truncateAt, final int ellipsizedWidth) {
        // Spacing multiplier 1.0 and extra spacing 0.0 are fixed; the trailing true is the
        // useFallbackLineSpacing argument of this constructor overload.
        return new BoringLayout(charSequence, textPaint, width, alignment, 1.0f, 0.0f, metrics, includePad, truncateAt, ellipsizedWidth, true);
    }
}
