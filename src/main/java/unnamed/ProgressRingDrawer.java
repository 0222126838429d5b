/*
 * Draws nine stacked segments on a DrawScope. For each one it computes a top and a bottom y, plus
 * a square box whose side is their gap, placed at the left or right edge. It then issues B0 calls
 * at both y levels and a W1 call over that box. A per-group progress value fades or hides
 * segments. The optional highlight, secondary and threshold indexes decide which parts use the
 * track colour and which use the progress colour.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ProgressRingDrawer implements Function1 {
    public final float[] fromValues;
    public final float[] toValues;
    public final boolean[] clockwise;
    public final float[] progress;
    public final long trackColor;
    public final long progressColor;
    public final Integer highlightIndex;
    public final Integer secondaryIndex;
    public final Integer thresholdIndex;

    public ProgressRingDrawer(float[] fromValues, float[] toValues, boolean[] clockwise, float[] progress, long trackColor, long progressColor, Integer highlightIndex, Integer secondaryIndex, Integer thresholdIndex) {
        this.fromValues = fromValues;
        this.toValues = toValues;
        this.clockwise = clockwise;
        this.progress = progress;
        this.trackColor = trackColor;
        this.progressColor = progressColor;
        this.highlightIndex = highlightIndex;
        this.secondaryIndex = secondaryIndex;
        this.thresholdIndex = thresholdIndex;
    }

    // Offsets and sizes are packed as two float bit patterns in one long (x high, y low).
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Only the high 32 bits of the packed size are used, as the width.
        long size = drawScope.f();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float centerX = width / 2.0f;
        float strokeWidth = drawScope.E1(6.0f);
        float inset = drawScope.E1(20.0f);
        // Segment i also reads fromValues[i+1] and toValues[i+1], so both arrays need at least 10
        // entries and clockwise at least 9, or ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < 9; i++) {
            float[] from = this.fromValues;
            float topY = drawScope.E1(from[i] - this.toValues[i]);
            float bottomY = drawScope.E1(this.fromValues[i + 1] - this.toValues[i + 1]);
            float radius = (bottomY - topY) / 2.0f;
            boolean turnsRight = this.clockwise[i];
            // Worked case with topY 60 and bottomY 140: radius is 40. With width 400, inset 20 and
            // turnsRight, arcX = 400 − 20 − 40 = 340, so the box starts at x 300, y 60 and is 80
            // by 80; without turnsRight, arcX = 60.
            float arcX = turnsRight ? (width - inset) - radius : radius + inset;
            // The low half is masked with 4294967295L so that the sign bits of a negative y's bit
            // pattern cannot spill into the x half.
            long arcTopLeft = (((long) Float.floatToRawIntBits(arcX - radius)) << 32) | (((long) Float.floatToRawIntBits(topY)) & 4294967295L);
            float diameter = radius * 2.0f;
            long arcSize = (((long) Float.floatToRawIntBits(diameter)) << 32) | (((long) Float.floatToRawIntBits(diameter)) & 4294967295L);
            // Segments 0–2 share progress[0], 3–5 share progress[1] and 6–8 share progress[2]. A
            // missing entry counts as 1, the value is clamped to 0..1, and a segment whose value
            // is 0 is skipped.
            int group = i / 3;
            float rawAlpha = (group < 0 || group >= this.progress.length) ? 1.0f : this.progress[group];
            float alpha = RangesKt.coerceIn(rawAlpha, 0.0f, 1.0f);
            if (!(alpha <= 0.0f)) {
                long base = this.trackColor;
                long baseColor = Color.c(Color.d(base) * alpha, base);
                long accent = this.progressColor;
                long accentColor = Color.c(Color.d(accent) * alpha, accent);
                Integer highlight = this.highlightIndex;
                // Checked before secondaryIndex, so if both indexes name the same segment the
                // highlight drawing wins. The top stroke and W1 call use the track colour. The
                // bottom stroke is split: track colour from arcX to splitX, progress colour from
                // splitX to centerX.
                if (highlight != null && i == highlight.intValue()) {
                    // 0.714 and 0.286 sum to 1, so splitX mirrors across the width for right- and
                    // left-side segments.
                    float splitX = (turnsRight ? 0.714f : 0.286f) * width;
                    DrawScope.B0(drawScope, baseColor, (((long) Float.floatToRawIntBits(centerX)) << 32) | (((long) Float.floatToRawIntBits(topY)) & 4294967295L), (((long) Float.floatToRawIntBits(arcX)) << 32) | (((long) Float.floatToRawIntBits(topY)) & 4294967295L), strokeWidth, 2, null, 480);
                    drawScope.W1(baseColor, -90.0f, turnsRight ? 180.0f : -180.0f, arcTopLeft, arcSize, new Stroke(strokeWidth, 0.0f, 0, 0, null, 30));
                    DrawScope.B0(drawScope, baseColor, (((long) Float.floatToRawIntBits(arcX)) << 32) | (((long) Float.floatToRawIntBits(bottomY)) & 4294967295L), (((long) Float.floatToRawIntBits(splitX)) << 32) | (((long) Float.floatToRawIntBits(bottomY)) & 4294967295L), strokeWidth, 2, null, 480);
                    DrawScope.B0(drawScope, accentColor, (((long) Float.floatToRawIntBits(splitX)) << 32) | (((long) Float.floatToRawIntBits(bottomY)) & 4294967295L), (((long) Float.floatToRawIntBits(centerX)) << 32) | (((long) Float.floatToRawIntBits(bottomY)) & 4294967295L), strokeWidth, 2, null, 480);
                } else {
                    Integer secondary = this.secondaryIndex;
                    // The reverse split: the top stroke is track colour from centerX to splitX and
                    // progress colour from splitX to arcX, while the W1 call and bottom stroke use
                    // the progress colour.
                    if (secondary != null && i == secondary.intValue()) {
                        float splitX = (turnsRight ? 0.714f : 0.286f) * width;
                        DrawScope.B0(drawScope, baseColor, (((long) Float.floatToRawIntBits(centerX)) << 32) | (((long) Float.floatToRawIntBits(topY)) & 4294967295L), (((long) Float.floatToRawIntBits(splitX)) << 32) | (((long) Float.floatToRawIntBits(topY)) & 4294967295L), strokeWidth, 2, null, 480);
                        DrawScope.B0(drawScope, accentColor, (((long) Float.floatToRawIntBits(splitX)) << 32) | (((long) Float.floatToRawIntBits(topY)) & 4294967295L), (((long) Float.floatToRawIntBits(arcX)) << 32) | (((long) Float.floatToRawIntBits(topY)) & 4294967295L), strokeWidth, 2, null, 480);
                        drawScope.W1(accentColor, -90.0f, turnsRight ? 180.0f : -180.0f, arcTopLeft, arcSize, new Stroke(strokeWidth, 0.0f, 0, 0, null, 30));
                        DrawScope.B0(drawScope, accentColor, (((long) Float.floatToRawIntBits(centerX)) << 32) | (((long) Float.floatToRawIntBits(bottomY)) & 4294967295L), (((long) Float.floatToRawIntBits(arcX)) << 32) | (((long) Float.floatToRawIntBits(bottomY)) & 4294967295L), strokeWidth, 2, null, 480);
                    } else {
                        Integer threshold = this.thresholdIndex;
                        // With thresholdIndex set, every plain segment at or after it takes the
                        // progress colour for all three calls. Earlier segments, or all of them
                        // when it is null, keep the track colour.
                        if (threshold != null && i >= threshold.intValue()) {
                            baseColor = accentColor;
                        }
                        DrawScope.B0(drawScope, baseColor, (((long) Float.floatToRawIntBits(centerX)) << 32) | (((long) Float.floatToRawIntBits(topY)) & 4294967295L), (((long) Float.floatToRawIntBits(arcX)) << 32) | (((long) Float.floatToRawIntBits(topY)) & 4294967295L), strokeWidth, 2, null, 480);
                        DrawScope.B0(drawScope, baseColor, (((long) Float.floatToRawIntBits(centerX)) << 32) | (((long) Float.floatToRawIntBits(bottomY)) & 4294967295L), (((long) Float.floatToRawIntBits(arcX)) << 32) | (((long) Float.floatToRawIntBits(bottomY)) & 4294967295L), strokeWidth, 2, null, 480);
                        drawScope.W1(baseColor, -90.0f, turnsRight ? 180.0f : -180.0f, arcTopLeft, arcSize, new Stroke(strokeWidth, 0.0f, 0, 0, null, 30));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
