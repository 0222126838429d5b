/*
 * Draws a segmented bar into a DrawScope, one rounded segment per level-test step, colored by the
 * step's state. The float in the high 32 bits of f() is split into equal segments with spacing
 * between them. Only the outer corners of the first and last segments are rounded. Each segment
 * gets a fresh path, which is passed with its color to J0.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.dalrivan.speakly.feature.leveltest.LevelTestViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class StepProgressDrawer implements Function1 {

    public final List steps;

    public final float spacing;

    public final long secondStateColor;

    public final long thirdStateColor;

    public final long firstStateColor;

    public final float barHeight;

    public final float cornerRadius;

    /**
     * Constructor order is second, third, first color, but in invoke ordinal 0 picks
     * firstStateColor, 1 picks secondStateColor and 2 picks thirdStateColor; keep that mapping in
     * mind when reordering arguments.
     */
    public StepProgressDrawer(List steps, float spacing, long secondStateColor, long thirdStateColor, long firstStateColor, float barHeight, float cornerRadius) {
        this.steps = steps;
        this.spacing = spacing;
        this.secondStateColor = secondStateColor;
        this.thirdStateColor = thirdStateColor;
        this.firstStateColor = firstStateColor;
        this.barHeight = barHeight;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        // Example: a total of 300, four steps and spacing 8 give (300 - 3 * 8) / 4 = 69 per
        // segment. An empty list makes this division non-finite, but the loop below then never
        // runs, so the value is unused.
        float stepWidth = (Float.intBitsToFloat((int) (drawScope.f() >> 32)) - ((((float) this.steps.size()) - 1.0f) * this.spacing)) / ((float) this.steps.size());
        int i = 0;
        for (Object step : this.steps) {
            int next = i + 1;
            // The index turns negative only if it overflows past Integer.MAX_VALUE, which ends the
            // draw through throwIndexOverflow.
            if (i >= 0) {
                LevelTestViewModel.StepState stepState = (LevelTestViewModel.StepState) step;
                int ordinal = stepState.ordinal();
                long color;
                if (ordinal == 0) {
                    color = this.firstStateColor;
                } else if (ordinal == 1) {
                    color = this.secondStateColor;
                } else if (ordinal == 2) {
                    color = this.thirdStateColor;
                } else {
                    // A state with an ordinal above 2 stops the whole draw here: later steps are
                    // not painted, and null is returned instead of Unit.
                    ErrorUtils.noWhenBranchMatched();
                    return null;
                }
                // Continuing the example, the segment at index 2 starts at 2 * (69 + 8) = 154.
                float offsetX = ((float) i) * (stepWidth + this.spacing);
                boolean isFirst = i == 0;
                // With a single step both flags are true, so all four corner arguments get the
                // radius.
                boolean isLast = i == this.steps.size() - 1;
                AndroidPath path = AndroidPath_androidKt.a();
                // offset (offsetX, 0), size (stepWidth, barHeight), each packed as two float bit patterns
                Rect rect = RectKt.a(((long) Float.floatToRawIntBits(offsetX)) << 32, (((long) Float.floatToRawIntBits(stepWidth)) << 32) | (Float.floatToRawIntBits(this.barHeight) & 4294967295L));
                // The same radius is packed into both the high and the low 32 bits.
                long corner = (((long) Float.floatToRawIntBits(this.cornerRadius)) << 32) | (Float.floatToRawIntBits(this.cornerRadius) & 4294967295L);
                long topRight = 0;
                // The first segment passes the radius as the second and fifth arguments of
                // RoundRectKt.a and the last segment as the third and fourth; middle segments pass
                // 0 for all four.
                long topLeft = isFirst ? corner : 0;
                if (isLast) {
                    topRight = corner;
                }
                Path.j(path, RoundRectKt.a(rect, topLeft, topRight, isLast ? corner : 0, isFirst ? corner : 0));
                DrawScope.J0(drawScope, path, color, null, 60);
                i = next;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
