/*
 * Evaluates a color-space transfer function for one double. The kind byte picks the formula. Kinds
 * 0, 1, 4 and 5 delegate to ColorSpaces helpers. Kinds 2 and 3 compute a piecewise power curve
 * from the parameters a to g, and kinds 6 and 7+ compute the matching inverse curves.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunction implements DoubleFunction {
    /**
     * Fixed at construction; any value above 6 selects the inverse curve with offsets in the
     * default branch.
     */
    public final byte kind;
    public final TransferParameters transferParameters;

    public TransferFunction(TransferParameters transferParameters, byte kind) {
        this.kind = kind;
        this.transferParameters = transferParameters;
    }

    @Override
    public final double invoke(double x) {
        byte kind = this.kind;
        TransferParameters transferParameters = this.transferParameters;
        double threshold;
        float[] table;
        switch (kind) {
            case 0:
                table = ColorSpaces.a;
                x = ColorSpaces.a(transferParameters, x);
                return x;
            case 1:
                table = ColorSpaces.a;
                x = ColorSpaces.c(transferParameters, x);
                return x;
            case 2:
                double exponent = transferParameters.a;
                double scale = transferParameters.b;
                double bias = transferParameters.c;
                double slope = transferParameters.d;
                threshold = transferParameters.e;
                // For x at or above e the result is (b·x + c)^a, otherwise d·x. With a=2, b=1,
                // c=0, d=0.5, e=0.1, input 0.5 gives 0.25 and input 0.05 gives 0.025.
                if (x >= threshold) {
                    x = Math.pow(scale * x + bias, exponent);
                } else {
                    x *= slope;
                }
                return x;
            case 3:
                exponent = transferParameters.a;
                scale = transferParameters.b;
                bias = transferParameters.c;
                slope = transferParameters.d;
                threshold = transferParameters.e;
                double powerOffset = transferParameters.f;
                double linearOffset = transferParameters.g;
                // Same curve as case 2, with f added to the power branch and g added to the linear
                // branch.
                if (x >= threshold) {
                    x = Math.pow(scale * x + bias, exponent) + powerOffset;
                } else {
                    x = x * slope + linearOffset;
                }
                return x;
            case 4:
                table = ColorSpaces.a;
                x = ColorSpaces.b(transferParameters, x);
                return x;
            case 5:
                table = ColorSpaces.a;
                x = ColorSpaces.d(transferParameters, x);
                return x;
            case 6:
                exponent = transferParameters.a;
                scale = transferParameters.b;
                bias = transferParameters.c;
                slope = transferParameters.d;
                threshold = transferParameters.e;
                // Inverts case 2, so the boundary is d·e, the linear branch's output at e. With
                // the case 2 numbers (threshold 0.05), 0.25 gives sqrt(0.25)=0.5 and 0.025 gives
                // 0.05.
                if (x >= slope * threshold) {
                    x = (Math.pow(x, 1.0d / exponent) - bias) / scale;
                } else {
                    x /= slope;
                }
                return x;
            default:
                exponent = transferParameters.a;
                scale = transferParameters.b;
                bias = transferParameters.c;
                slope = transferParameters.d;
                threshold = transferParameters.e;
                powerOffset = transferParameters.f;
                linearOffset = transferParameters.g;
                // Inverts case 3 by removing f before the root and g before dividing by d. A zero
                // b or d gives infinity or NaN, since doubles do not throw.
                if (x >= slope * threshold) {
                    x = (Math.pow(x - powerOffset, 1.0d / exponent) - bias) / scale;
                } else {
                    x = (x - linearOffset) / slope;
                }
                return x;
        }
    }
}
