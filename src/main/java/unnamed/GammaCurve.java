/*
 * Provides a power-law transfer function for a color space. Variant 0 raises the input to 1/gamma,
 * and every other variant raises it to gamma, after clamping negative inputs to zero.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class GammaCurve implements DoubleFunction {
    public final byte variant;
    public final double gamma;

    public GammaCurve(double gamma, byte variant) {
        this.variant = variant;
        this.gamma = gamma;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double input) {
        switch (this.variant) {
            case 0:
                // Clamping keeps Math.pow from returning NaN for a negative base with a fractional
                // exponent. For example, -0.3 becomes 0 and maps to 0 when gamma is positive.
                if (input < 0.0d) {
                    input = 0.0d;
                }
                // With gamma = 2.2, an input of 0.5 gives about 0.73.
                return Math.pow(input, 1.0d / this.gamma);
            default:
                if (input < 0.0d) {
                    input = 0.0d;
                }
                // With gamma = 2.2, an input of 0.5 gives about 0.22, and 0.73 maps back to about
                // 0.5, undoing variant 0.
                return Math.pow(input, this.gamma);
        }
    }
}
