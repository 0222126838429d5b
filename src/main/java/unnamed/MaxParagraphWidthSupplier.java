/*
 * Computes a float over the paragraphs of a MultiParagraphIntrinsics. Each branch scans the info
 * list intrinsics.e for the entry with the largest value and returns that value boxed as a Float,
 * or 0 when the list is empty. Kind 0 compares a.b() of each entry and any other kind compares
 * a.i.c(). Apart from that, the two branches run the same maximum search.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class MaxParagraphWidthSupplier implements Function0 {
    public final MultiParagraphIntrinsics intrinsics;
    public final byte kind;

    public MaxParagraphWidthSupplier(MultiParagraphIntrinsics intrinsics, byte kind) {
        this.kind = kind;
        this.intrinsics = intrinsics;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        MultiParagraphIntrinsics intrinsics = this.intrinsics;
        // Stays 0 when there are no paragraphs.
        float result = 0.0f;
        switch (kind) {
            case 0:
                ArrayList infos = intrinsics.e;
                Object best = null;
                // An empty list leaves best null, which makes the result 0 below.
                if (!infos.isEmpty()) {
                    best = infos.get(0);
                    float width = ((ParagraphIntrinsicInfo) best).a.b();
                    // The scan starts at index 1 because entry 0 seeds the running maximum; a
                    // single-entry list skips the loop entirely.
                    int index = 1;
                    int last = infos.size() - 1;
                    if (index <= last) {
                        while (true) {
                            Object candidate = infos.get(index);
                            float candidateWidth = ((ParagraphIntrinsicInfo) candidate).a.b();
                            // Strict less-than keeps the earliest entry on ties: for values 3, 7,
                            // 7 the entry at index 1 wins.
                            if (Float.compare(width, candidateWidth) < 0) {
                                best = candidate;
                                width = candidateWidth;
                            }
                            // The loop exits after testing last, so each index from 1 to size - 1
                            // is visited exactly once.
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo) best;
                if (info != null) {
                    result = info.a.b();
                }
                break;
            default:
                ArrayList infoList = intrinsics.e;
                Object bestInfo = null;
                if (!infoList.isEmpty()) {
                    bestInfo = infoList.get(0);
                    // Same search as kind 0, comparing a.i.c() instead.
                    float c = ((ParagraphIntrinsicInfo) bestInfo).a.i.c();
                    int position = 1;
                    int lastIndex = infoList.size() - 1;
                    if (position <= lastIndex) {
                        while (true) {
                            Object next = infoList.get(position);
                            float nextValue = ((ParagraphIntrinsicInfo) next).a.i.c();
                            if (Float.compare(c, nextValue) < 0) {
                                bestInfo = next;
                                c = nextValue;
                            }
                            if (position == lastIndex) {
                                break;
                            }
                            position++;
                        }
                    }
                }
                ParagraphIntrinsicInfo chosen = (ParagraphIntrinsicInfo) bestInfo;
                if (chosen != null) {
                    result = chosen.a.i.c();
                }
                break;
        }
        // Boxed because Function0 returns Object.
        return Float.valueOf(result);
    }
}
