/*
 * Graphics-layer block that passes scope.D the value of scope.E1 applied to AverageSizeDp,
 * multiplied by the stored distance, and does so only while a FindAction is present. Kind 0 uses
 * the positive product and any other kind uses its negation.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.FindAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FindTranslationLayer implements Function1 {
    public final byte kind;
    public final FindAction action;
    /**
     * Multiplier on the E1 result. For example, if E1 returns 100 and distance is 0.5, case 0
     * passes 50 and the default case passes -50.
     */
    public final float distance;

    public FindTranslationLayer(FindAction findAction, float f, byte b) {
        this.kind = b;
        this.action = findAction;
        this.distance = f;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        float f = this.distance;
        FindAction findAction = this.action;
        GraphicsLayerScope scope = (GraphicsLayerScope) obj;
        switch (b) {
            case 0:
                float f2 = CommunityFindScreenKt.AverageSizeDp;
                // A null action leaves the scope untouched in both branches.
                if (findAction != null) {
                    scope.D(scope.E1(CommunityFindScreenKt.AverageSizeDp) * f);
                }
                break;
            default:
                float f3 = CommunityFindScreenKt.AverageSizeDp;
                if (findAction != null) {
                    // Same product as case 0 with the opposite sign.
                    scope.D(-scope.E1(CommunityFindScreenKt.AverageSizeDp) * f);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
