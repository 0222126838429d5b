/*
 * Holds the arguments of one FreemiumFeatureRow call so that Compose can run that row later as a
 * two-argument function of a Composer and an Integer. On each invoke it derives changed flags by
 * passing a fixed constant to updateChangedFlags. It then passes the four stored fields and the
 * composer to the row.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.paywall.model.FreemiumFeature;
import com.dalrivan.speakly.feature.paywall.ui.FreemiumComparisonSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FreemiumComparisonLambda implements Function2 {
    public final FreemiumFeature feature;
    public final Modifier modifier;
    public final long color;
    public final Function1 onFeatureClick;

    public FreemiumComparisonLambda(FreemiumFeature freemiumFeature, Modifier modifier, long j, Function1 function1, int i) {
        this.feature = freemiumFeature;
        this.modifier = modifier;
        this.color = j;
        this.onFeatureClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3121);
        FreemiumFeature freemiumFeature = this.feature;
        Modifier modifier = this.modifier;
        long j = this.color;
        Function1 function1 = this.onFeatureClick;
        FreemiumComparisonSectionKt.FreemiumFeatureRow(freemiumFeature, modifier, j, function1, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
