/*
 * Calls MyAiTutorButton again with the captured horizontal and vertical offsets, radius, elevation
 * and click callback, using the supplied Composer. The tag field selects a switch branch, but both
 * branches make the identical call, so the tag has no effect on the result. The incoming changed
 * argument is unboxed and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.myaitutor.ui.MyAiTutorButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MyAiTutorButtonLambda2 implements Function2 {
    public final byte tag;
    public final float offsetX;
    public final float offsetY;
    public final float radius;
    public final float elevation;
    public final Function0 onClick;

    /**
     * arg2 is accepted and dropped, and only the tag and the five button inputs are kept.
     */
    public MyAiTutorButtonLambda2(float offsetX, float offsetY,
            float radius, float elevation, Function0 onClick,
            int arg2, byte tag) {
        this.tag = tag;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.radius = radius;
        this.elevation = elevation;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Tag 0 and every other tag make the same call, so changing the tag changes nothing that
        // can be observed.
        switch (tag) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The changed mask is fixed at updateChangedFlags(1) instead of being derived from
                // the caller.
                MyAiTutorButtonKt.MyAiTutorButton(offsetX, offsetY, radius, elevation, onClick, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                MyAiTutorButtonKt.MyAiTutorButton(offsetX, offsetY, radius, elevation, onClick, composer2,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
