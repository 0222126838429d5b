/*
 * Per-paragraph callback with two unrelated behaviours selected by kind. Kind 0 treats navigator
 * as an AndroidPath accumulator and, for each ParagraphInfo passed in, appends that paragraph's
 * selection outline between the stored offsets. Any other kind builds an AiLevelTestViewModel from
 * the same fields and the factory passed in.
 */
package unnamed;

import android.graphics.Path;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.android.TextLayout;
import androidx.compose.ui.text.internal.InlineClassHelperKt;

import com.dalrivan.speakly.feature.aileveltest.AiLevelTestNavigator;
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestViewModel;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionPathLambda implements Function1 {
    public final byte kind;
    /**
     * Typed as Object because its meaning depends on kind: an AndroidPath for kind 0 and an
     * AiLevelTestNavigator otherwise. A mismatch fails with ClassCastException.
     */
    public final Object navigator;
    public final int startOffset;
    public final int endOffset;

    public SelectionPathLambda(Object obj, int i, int i2, byte b) {
        this.kind = b;
        this.navigator = obj;
        this.startOffset = i;
        this.endOffset = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        int i = this.endOffset;
        int i2 = this.startOffset;
        Object obj2 = this.navigator;
        switch (b) {
            case 0:
                AndroidPath path = (AndroidPath) obj2;
                ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
                AndroidParagraph androidParagraph = paragraphInfo.a;
                // Both stored offsets are mapped through paragraphInfo.b before use, and the range
                // check below tests the mapped pair.
                int iB = paragraphInfo.b(i2);
                int iB2 = paragraphInfo.b(i);
                CharSequence charSequence = androidParagraph.e;
                // The check fails when the mapped start is negative, when start exceeds end, or
                // when end exceeds the paragraph text length. For example, start 5 and end 3 on 10
                // characters produce the message "start(5) or end(3) is out of range [0..10], or
                // start > end!".
                if (iB < 0 || iB > iB2 || iB2 > charSequence.length()) {
                    int length = charSequence.length();
                    StringBuilder sbE = ObjectHelpers.rangeMessageBuilder(iB, iB2, "start(", ") or end(", ") is out of range [0..");
                    sbE.append(length);
                    sbE.append("], or start > end!");
                    InlineClassHelperKt.a(sbE.toString());
                }
                Path path2 = new Path();
                TextLayout textLayout = androidParagraph.d;
                textLayout.f.getSelectionPath(iB, iB2, path2);
                int i3 = textLayout.h;
                // The vertical shift by textLayout.h is skipped when that value is zero or when
                // the selection produced no outline.
                if (i3 != 0 && !path2.isEmpty()) {
                    path2.offset(0.0f, i3);
                }
                AndroidPath path3 = new AndroidPath(path2);
                // The raw bits of paragraphInfo.f go into the low 32 bits with the high half zero,
                // and the result is passed to path3.s.
                path3.s(Float.floatToRawIntBits(paragraphInfo.f) & 4294967295L);
                androidx.compose.ui.graphics.Path.i(path, path3);
                return Unit.INSTANCE;
            default:
                // Here the stored offsets are passed as plain ints, start first and then end.
                return SpeaklyNavigationKt.createAiLevelTestViewModel((AiLevelTestNavigator) obj2, i2, i, (AiLevelTestViewModel.Factory) obj);
        }
    }
}
