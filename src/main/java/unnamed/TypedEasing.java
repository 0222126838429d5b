/*
 * Provides an easing curve chosen by a type byte, plus static helpers that return Android
 * BlendMode and Bitmap.Config constants and read or write Configuration fields. transform maps
 * type 24 to a cosine curve and every other type to a cubic in fraction minus one. Each of these
 * curves starts at 0 and ends at 1. The static helpers depend on no instance or type.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BlendMode;

import androidx.compose.animation.core.Easing;

public final class TypedEasing implements Easing {
    public final byte type;

    public TypedEasing(byte type) {
        this.type = type;
    }

    /**
     * Each BlendMode helper returns the platform constant of the matching name, with no branching.
     */
    public static BlendMode dstInBlendMode() {
        return BlendMode.DST_IN;
    }

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    /**
     * Returns the half-float RGBA pixel format, which uses 8 bytes per pixel.
     */
    public static Bitmap.Config rgbaF16Config() {
        return Bitmap.Config.RGBA_F16;
    }

    public static BlendMode hueBlendMode() {
        return BlendMode.HUE;
    }

    /**
     * Writes the field directly on the passed Configuration, mutating the caller's object.
     */
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static Bitmap.Config hardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    public static BlendMode saturationBlendMode() {
        return BlendMode.SATURATION;
    }

    public static BlendMode srcOutBlendMode() {
        return BlendMode.SRC_OUT;
    }

    public static BlendMode dstOutBlendMode() {
        return BlendMode.DST_OUT;
    }

    public static BlendMode srcAtopBlendMode() {
        return BlendMode.SRC_ATOP;
    }

    public static BlendMode xorBlendMode() {
        return BlendMode.XOR;
    }

    public static BlendMode plusBlendMode() {
        return BlendMode.PLUS;
    }

    public static BlendMode modulateBlendMode() {
        return BlendMode.MODULATE;
    }

    public static BlendMode screenBlendMode() {
        return BlendMode.SCREEN;
    }

    public static BlendMode overlayBlendMode() {
        return BlendMode.OVERLAY;
    }

    public static BlendMode darkenBlendMode() {
        return BlendMode.DARKEN;
    }

    public static BlendMode lightenBlendMode() {
        return BlendMode.LIGHTEN;
    }

    public static BlendMode colorBlendMode() {
        return BlendMode.COLOR;
    }

    public static BlendMode colorDodgeBlendMode() {
        return BlendMode.COLOR_DODGE;
    }

    public static BlendMode dstAtopBlendMode() {
        return BlendMode.DST_ATOP;
    }

    public static BlendMode luminosityBlendMode() {
        return BlendMode.LUMINOSITY;
    }

    public static BlendMode srcOverBlendMode() {
        return BlendMode.SRC_OVER;
    }

    public static BlendMode dstBlendMode() {
        return BlendMode.DST;
    }

    public static BlendMode dstOverBlendMode() {
        return BlendMode.DST_OVER;
    }

    public static BlendMode srcInBlendMode() {
        return BlendMode.SRC_IN;
    }

    @Override
    public final float transform(float fraction) {
        float shifted;
        float squared;
        float linear;
        float offset;
        switch (this.type) {
            case 24:
                // Cosine curve from 0 to 1
                return (float) (Math.cos((fraction + 1.0f) * 3.141592653589793) / 2.0) + 0.5f;
            case 25:
                // With s = fraction - 1 this computes 3s^3 + 2s^2 + 1; at fraction 0.5, s = -0.5
                // gives 1.125, so the curve overshoots 1 before settling.
                shifted = fraction - 1.0f;
                squared = shifted * shifted;
                linear = 3.0f * shifted;
                offset = 2.0f;
                break;
            default:
                // Same form with 5s^3 + 4s^2 + 1; at fraction 0.5 it reaches 1.375, a stronger
                // overshoot.
                shifted = fraction - 1.0f;
                squared = shifted * shifted;
                linear = 5.0f * shifted;
                offset = 4.0f;
                break;
        }
        // Shared by both cubic branches. At fraction 1 the square is zero, giving 1. At fraction 0
        // the square is 1 and linear plus offset is -1, giving 0.
        return squared * (linear + offset) + 1.0f;
    }
}
