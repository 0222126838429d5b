/*
 * Captures the arguments of JourneyMainSectionKt.JourneyPath and replays that call as a
 * two-argument composable lambda. These are the start, end and current indices, the x and y
 * arrays, the width and the height. The arrays are kept by reference, so writes made to them after
 * construction are seen when invoke runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.learningjourney.ui.JourneyMainSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JourneyMainSectionContent implements Function2 {
    public final Integer startIndex;
    public final Integer endIndex;
    public final Integer currentIndex;
    public final float[] xValues;
    public final float[] yValues;
    public final float width;
    public final float height;

    public JourneyMainSectionContent(Integer startIndex, Integer endIndex, Integer currentIndex, float[] xValues, float[] yValues, float width, float height, int changedFlags) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.currentIndex = currentIndex;
        this.xValues = xValues;
        this.yValues = yValues;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The constructor's changedFlags is not stored, so every call passes updateChangedFlags(1)
        // no matter what the caller passed.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        JourneyMainSectionKt.JourneyPath(startIndex, endIndex, currentIndex, xValues, yValues, width, height, composer, updatedFlags);
        return Unit.INSTANCE;
    }


}
