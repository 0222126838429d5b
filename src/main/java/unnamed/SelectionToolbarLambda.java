/*
 * One-argument function over a TextFieldSelectionManager whose behaviour is chosen by kind. Kind 0
 * returns the onDispose result object bound to the manager. Kind 1 calls manager.t() and returns
 * Unit. Every other kind takes LayoutCoordinates and computes a rectangle around the selection
 * handles and line tops. It then passes that rectangle to
 * TextContextMenuToolbarHandlerModifierKt.b together with the text field's own coordinates. If the
 * field has no layout coordinates, that branch returns null instead.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$lambda$17$0$$inlined$onDispose$1;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerModifierKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionToolbarLambda implements Function1 {
    public final byte kind;
    public final TextFieldSelectionManager manager;

    public SelectionToolbarLambda(TextFieldSelectionManager textFieldSelectionManager, byte kind) {
        this.kind = kind;
        this.manager = textFieldSelectionManager;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        TextFieldSelectionManager manager = this.manager;
        switch (kind) {
            case 0:
                return new CoreTextFieldKt$CoreTextField$lambda$17$0$$inlined$onDispose$1(manager);
            case 1:
                manager.t();
                return Unit.INSTANCE;
            default:
                {
                    LayoutCoordinates coordinates = (LayoutCoordinates) o;
                    LegacyTextFieldState state = manager.d;
                    Rect rect;
                    if (state != null) {
                        // A state whose flag p is set is handled like a missing state, so the
                        // rectangle falls back to Rect.e.
                        if (state.p) {
                            state = null;
                        }
                        if (state != null) {
                            OffsetMapping mapping = manager.b;
                            // The selection is packed into one long, with the start offset in the
                            // high 32 bits and the end offset in the low 32 bits. For example,
                            // 0x0000000300000007 gives start 3 and end 7, and each offset is then
                            // mapped through the OffsetMapping b.
                            long selection = manager.m().b;
                            int rangeMarker = TextRange.c;
                            int start = mapping.b((int) (selection >> 32));
                            int end = manager.b.b((int) (manager.m().b & 0xffffffffL));
                            LegacyTextFieldState startState = manager.d;
                            long endPosition = 0L;
                            LayoutCoordinates startCoordinates;
                            long startPosition;
                            // Handle positions from manager.k are packed offsets, with x float
                            // bits in the high half and y float bits in the low half. They are
                            // passed through the field coordinates' i0, and missing coordinates
                            // leave the position at 0.
                            if (startState != null && (startCoordinates = startState.c()) != null) {
                                startPosition = startCoordinates.i0(manager.k(true));
                            } else {
                                startPosition = 0L;
                            }
                            LegacyTextFieldState endState = manager.d;
                            if (endState != null) {
                                LayoutCoordinates endCoordinates = endState.c();
                                if (endCoordinates != null) {
                                    endPosition = endCoordinates.i0(manager.k(false));
                                }
                            }
                            LegacyTextFieldState startLineState = manager.d;
                            float endTop = 0.0F;
                            LayoutCoordinates startLineCoordinates;
                            float startTop;
                            if (startLineState != null && (startLineCoordinates = startLineState.c()) != null) {
                                // Only a y value, the b of layout.a.c(start), is packed, into the
                                // low 32 bits with x left at 0. Only the low half of the i0 result
                                // is read back as the converted float.
                                TextLayoutResultProxy layout = state.d();
                                startTop = Float.intBitsToFloat((int) (startLineCoordinates.i0(Float.floatToRawIntBits(layout
                                        != null ? layout.a.c(start).b : 0.0F) & 0xffffffffL) & 0xffffffffL));
                            } else {
                                startTop = 0.0F;
                            }
                            LegacyTextFieldState endLineState = manager.d;
                            if (endLineState != null) {
                                LayoutCoordinates endLineCoordinates = endLineState.c();
                                if (endLineCoordinates != null) {
                                    TextLayoutResultProxy layout = state.d();
                                    if (layout != null) {
                                        endTop = layout.a.c(end).b;
                                    }
                                    // Without a layout, endTop stays 0 before conversion, so the
                                    // converted value is whatever i0 gives for the origin's y.
                                    endTop = Float.intBitsToFloat((int) (endLineCoordinates.i0(Float.floatToRawIntBits(endTop)
                                            & 0xffffffffL) & 0xffffffffL));
                                }
                            }
                            // Left and right take the min and max of the two handle x values, so a
                            // reversed selection gives the same rectangle as a forward one.
                            int startX = (int) (startPosition >> 32);
                            float startXValue = Float.intBitsToFloat(startX);
                            int endX = (int) (endPosition >> 32);
                            float left = Math.min(startXValue, Float.intBitsToFloat(endX));
                            float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                            float top = Math.min(startTop, endTop);
                            // The lower handle y sets the base of bottom. With density 2.0 and
                            // handles at y 100 and 140, bottom becomes 140 + 50 = 190.
                            float handlesBottom = Math.max(Float.intBitsToFloat((int) (startPosition & 0xffffffffL)),
                                    Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
                            // The toolbar area reaches 25dp below the lower selection handle
                            float bottom = state.a.d.getDensity() * 25.0F + handlesBottom;
                            rect = new Rect(left, top, right, bottom);
                        } else {
                            rect = Rect.e;
                        }
                    } else {
                        rect = Rect.e;
                    }
                    // Even the fallback rectangle is passed on as long as the field has layout
                    // coordinates. Null is returned only when those coordinates are missing.
                    LegacyTextFieldState textState = manager.d;
                    if (textState != null) {
                        LayoutCoordinates textCoordinates = textState.c();
                        if (textCoordinates != null) {
                            return TextContextMenuToolbarHandlerModifierKt.b(rect, textCoordinates, coordinates);
                        }
                    }
                    return null;
                }
        }
    }
}
