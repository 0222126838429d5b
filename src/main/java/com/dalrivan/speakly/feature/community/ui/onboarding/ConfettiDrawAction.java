/*
 * Draws one frame of a confetti burst. For each piece whose delay has passed, it works out an
 * alpha, an eased position moving out from an origin near the canvas centre, and a rotation, then
 * draws that piece's sprite painter there. The value held by progress is doubled into one time
 * that every piece's delay and burst length are compared with. Pieces pick their painter by
 * spriteIndex, so painters needs an entry for every index the pieces use.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import unnamed.CommonHelpers;

public final class ConfettiDrawAction implements Function1 {
    public final ArrayList painters;
    public final List pieces;
    public final Animatable progress;

    public ConfettiDrawAction(Animatable animatable, List list, ArrayList arrayList) {
        this.progress = animatable;
        this.pieces = list;
        this.painters = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope Canvas = (DrawScope) obj;
        List spriteResources = CommunityConfettiKt.spriteResources;
        // Doubling means a progress of 0.5 gives a time of 1.0, so a piece with a delay of 0.3 has
        // an elapsed time of 0.7.
        float time = ((Number) this.progress.d()).floatValue() * 2.0f;
        // The high 32 bits of the packed long from Canvas.f() are read as a float and halved. The
        // next line does the same with the low 32 bits.
        float centerX = Float.intBitsToFloat((int) (Canvas.f() >> 32)) / 2.0f;
        float centerY = Float.intBitsToFloat((int) (Canvas.f() & 4294967295L)) / 2.0f;
        for (ConfettiPiece piece : (List<ConfettiPiece>) this.pieces) {
            float delay = piece.delaySeconds;
            float angle = piece.angle;
            float burst = piece.burstSeconds;
            float elapsed = time - delay;
            // A piece whose delay has not yet passed (elapsed zero or less) is skipped entirely.
            if (!(elapsed <= 0.0f)) {
                // Alpha is the lower of two ramps. One fades in and reaches 1 at elapsed 0.15. The
                // other starts fading out at 0.6 of the burst and reaches 0 after a further 0.45.
                // With burst 1.0 and elapsed 0.825, this gives min(1, 1 - 0.225 / 0.45) = 0.5.
                float min = Math.min(RangesKt.coerceIn(elapsed / 0.15f, 0.0f, 1.0f),
                        RangesKt.coerceIn(1.0f - (elapsed - 0.6f * burst) / 0.45f, 0.0f, 1.0f));
                // A fully faded piece is skipped, which covers every time past 0.6 * burst + 0.45.
                if (min != 0.0f) {
                    float fraction = elapsed / burst;
                    // The fraction is capped at 1, so the piece stops at full reach and can still
                    // fade out in place.
                    if (fraction > 1.0f) {
                        fraction = 1.0f;
                    }
                    float remaining = 1.0f - fraction;
                    // ease-out cubic
                    float eased = 1.0f - remaining * remaining * remaining;
                    // The travel distance scales with the same high-half float that was halved for
                    // centerX, times the piece's reach, 0.9 and the eased fraction.
                    float distance = Float.intBitsToFloat((int) (Canvas.f() >> 32)) * piece.reach * 0.9f * eased;
                    // The origin is moved off centre by originDx times the value Size.c gives for
                    // the packed long. The Y origin below uses originDy in the same way.
                    float originX = Size.c(Canvas.f()) * piece.originDx + centerX;
                    double angleRad = angle;
                    float x = (float) Math.cos(angleRad) * distance + originX;
                    float originY = Size.c(Canvas.f()) * piece.originDy + centerY;
                    // Y comes from CommonHelpers.projectedOffset, which is given the sine of the
                    // angle, the piece's upwardKick, the distance and the Y origin.
                    float y = CommonHelpers.projectedOffset((float) Math.sin(angleRad), piece.upwardKick, distance, originY);
                    Painter painter = (Painter) this.painters.get(piece.spriteIndex);
                    long intrinsicSize = painter.h();
                    float width = Canvas.E1(piece.widthDp);
                    // Height keeps the painter's own aspect ratio: the low-half float over the
                    // high-half float of h(), times width. With a high half of 20 and a low half
                    // of 10, a width of 30 gives a height of 15.
                    float height = Float.intBitsToFloat((int) (intrinsicSize & 4294967295L))
                            / Float.intBitsToFloat((int) (intrinsicSize >> 32)) * width;
                    // Culling uses a full width or height as the margin rather than half, so a
                    // piece is dropped only once it is well past the bottom, left or right edge.
                    if (!(y - height > Float.intBitsToFloat((int) (Canvas.f() & 4294967295L))) && !(x + width < 0.0f) && !(x - width > Float.intBitsToFloat((int) (Canvas.f() >> 32)))) {
                        float halfWidth = width / 2.0f;
                        float left = x - halfWidth;
                        float halfHeight = height / 2.0f;
                        float top = y - halfHeight;
                        // This is called with (left, top), and the outer finally calls it with
                        // (-left, -top), so the pair cancels even if drawing throws and does not
                        // carry into the next piece.
                        Canvas.H1().a.g(left, top);
                        try {
                            // Rotation grows linearly with elapsed time, starting from
                            // rotationStart.
                            float rotation = piece.rotationSpeed * elapsed + piece.rotationStart;
                            // The pivot packs halfWidth into the high 32 bits and halfHeight into
                            // the low 32 bits, which is the sprite's middle relative to (left,
                            // top).
                            long pivot = (long) Float.floatToRawIntBits(halfWidth) << 32
                                    | Float.floatToRawIntBits(halfHeight) & 4294967295L;
                            CanvasDrawScope$drawContext$1 drawContext = Canvas.H1();
                            // The value saved here is handed back through h() in the finally,
                            // paired with the n() and i() calls, so each piece's rotation is
                            // undone before the next piece is drawn.
                            long previousSize = drawContext.d();
                            drawContext.a().n();
                            try {
                                drawContext.a.e(rotation, pivot);
                                // The computed alpha min is passed with the packed width and
                                // height, so fading and culling share the same values.
                                Painter.g(painter, Canvas,
                                        (long) Float.floatToRawIntBits(width) << 32
                                        | Float.floatToRawIntBits(height) & 4294967295L, min, 4);
                            } finally {
                                drawContext.a().i();
                                drawContext.h(previousSize);
                            }
                        } finally {
                            Canvas.H1().a.g(-left, -top);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
