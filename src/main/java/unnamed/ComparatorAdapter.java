/*
 * Adapts several ordering rules to java.util.Comparator. A selector byte picks the rule and
 * decides how the single captured target is cast. Some selectors take the Number result of a
 * captured two-argument function, one compares by a chain of key selectors, one orders
 * toggle-group buttons, one compares map entries by value, and the rest order recognition results
 * by confidence.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.firestore.pipeline.evaluation.ArrayKt;
import com.google.firebase.firestore.util.Util;
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognizer;
import com.dalrivan.speakly.core.audioutils.vr.VrResult;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class ComparatorAdapter implements Comparator {
    public final byte kind;
    public final Object target;

    public ComparatorAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        byte b = this.kind;
        Object target = this.target;
        switch (b) {
            case 0:
                // Selectors 0 and 1 behave the same: both call the captured ComposeLambdaSwitch
                // with both operands and narrow its Number result with intValue.
                ComposeLambdaSwitch comparator = (ComposeLambdaSwitch) target;
                Function1 keySelector = ArrayKt.a;
                return ((Number) comparator.invoke(obj, obj2)).intValue();
            case 1:
                ComposeLambdaSwitch comparator2 = (ComposeLambdaSwitch) target;
                Function1 keySelector2 = ArrayKt.a;
                return ((Number) comparator2.invoke(obj, obj2)).intValue();
            case 2:
                Function1[] selectors = (Function1[]) target;
                int i = 0;
                // Compares the operands key by key and returns at the first non-zero result. With
                // selectors [a, b], items equal under a are ordered by b. An empty array returns
                // 0.
                for (Function1 selector : selectors) {
                    i = ComparisonsKt.compareValues((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
                    if (i != 0) {
                        return i;
                    }
                }
                return i;
            case 3:
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) target;
                MaterialButton button1 = (MaterialButton) obj;
                MaterialButton button2 = (MaterialButton) obj2;
                int i2 = MaterialButtonGroup.E;
                // Orders buttons by the J field, then by pressed state, then by child index in the
                // group. In both Boolean comparisons false sorts before true.
                int compareTo = Boolean.valueOf(button1.J).compareTo(Boolean.valueOf(button2.J));
                if (compareTo == 0 && (compareTo = Boolean.valueOf(button1.isPressed()).compareTo(Boolean.valueOf(button2.isPressed()))) == 0) {
                    return Integer.compare(group.indexOfChild(button1), group.indexOfChild(button2));
                }
                return compareTo;
            case 4:
                KoinDefinitionDispatcher function = (KoinDefinitionDispatcher) target;
                return ((Number) function.invoke(obj, obj2)).intValue();
            case 5:
                MapValueComparator mapValueComparator = (MapValueComparator) target;
                Map.Entry entry1 = (Map.Entry) obj;
                Map.Entry entry2 = (Map.Entry) obj2;
                int i5 = Util.a;
                // Only the entry values are compared, so entries with different keys but equal
                // values compare as 0.
                return mapValueComparator.compare(entry1.getValue(), entry2.getValue());
            default:
                VoiceRecognizer voiceRecognizer = (VoiceRecognizer) target;
                VrResult result1 = (VrResult) obj;
                VrResult result2 = (VrResult) obj2;
                result1.getClass();
                result2.getClass();
                voiceRecognizer.getClass();
                // Higher confidence sorts first. With result1 at 0.9 and result2 at 0.75 this
                // gives round(7500 − 9000) = −1500, so result1 comes first. Differences below
                // about 0.00005 round to 0 and count as equal.
                return MathKt.roundToInt((result2.confidence * 10000.0f) - (result1.confidence * 10000.0f));
        }
    }
}
