/*
 * Lays out the photo-crop area inside a BoxWithConstraints. It derives a 3:4 crop frame from the
 * available width, sizes the image to cover that frame while keeping its own ratio, and stacks the
 * image, the frame overlay and a full-size gesture box. zoom, offsetX and offsetY are shared
 * MutableStates. zoom goes to the crop-bounds effect, the graphics-layer block is built from the
 * offsets, and the pointer handler is given them. Effect and handler objects are remembered
 * through the composer and rebuilt only when one of the four pixel sizes changes.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import coil3.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.StateUpdateLambda;

public final class CropPhotoBoxContent implements Function3 {
    public final AsyncImagePainter painter;
    public final long size;
    public final MutableState zoom;
    public final MutableState offsetX;
    public final MutableState offsetY;

    public CropPhotoBoxContent(long size, AsyncImagePainter asyncImagePainter, MutableState zoom, MutableState offsetX, MutableState offsetY) {
        this.size = size;
        this.painter = asyncImagePainter;
        this.zoom = zoom;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // If bits 6 of changed are unset, bit 4 or bit 2 is set according to composer.V(scope).
        if ((changed & 6) == 0) {
            changed |= composer.V(scope) ? 4 : 2;
        }
        // composer.s gets the low bit and whether the masked flags differ from 18. When it returns
        // false, the body is skipped and composer.M() runs instead.
        if (composer.s(changed & 1, (changed & 0x13) != 18)) {
            Density density = (Density) composer.n(CompositionLocalsKt.h);
            // crop frame keeps a 3:4 aspect ratio
            float frameWidth = scope.d() - 32.0F;
            float frameHeight = 4.0F * frameWidth / 3.0F;
            float frameWidthPx = density.E1(frameWidth);
            float frameHeightPx = density.E1(frameHeight);
            // The frame ratio is always 0.75, because the height was derived from the width.
            float frameRatio = frameWidthPx / frameHeightPx;
            long imageSize = this.size;
            int heightBits;
            float imageRatio;
            // 9205357640488583168L is the packed unspecified size
            if (imageSize != 9205357640488583168L && Float.intBitsToFloat(heightBits = (int) (0xffffffffL & imageSize)) > 0.0F) {
                imageRatio = Float.intBitsToFloat((int) (imageSize >> 32)) / Float.intBitsToFloat(heightBits);
            } else {
                imageRatio = frameRatio;
            }
            float imageWidthPx;
            float imageHeightPx;
            // Cover fit: a wider image takes the frame height and overflows sideways, and a taller
            // image takes the frame width. For a 720 by 960 frame and a 1600 by 900 image, the
            // ratio is about 1.78, giving roughly 1707 by 960.
            if (imageRatio >= frameRatio) {
                imageWidthPx = imageRatio * frameHeightPx;
                imageHeightPx = frameHeightPx;
            } else {
                imageHeightPx = frameWidthPx / imageRatio;
                imageWidthPx = frameWidthPx;
            }
            // Bitwise | rather than || makes all four composer.c calls run every time, whatever
            // the earlier ones return.
            boolean boundsChanged = composer.c(imageWidthPx) | composer.c(imageHeightPx) | composer.c(frameWidthPx) | composer.c(frameHeightPx);
            Object effect = composer.D();
            Object empty = Composer.Companion.a;
            // A new CropBoundsEffect is built when any size changed or the slot was empty.
            // Otherwise the remembered one is reused.
            if (boundsChanged || effect == empty) {
                CropBoundsEffect newEffect = new CropBoundsEffect(imageWidthPx, imageHeightPx, frameWidthPx, frameHeightPx, this.zoom);
                composer.t(newEffect);
                effect = newEffect;
            }
            // The effect, old or new, is passed to composer.y on every composition.
            composer.y((Function0) effect);
            BiasAlignment center = Alignment.Companion.e;
            Modifier.Companion base = Modifier.Companion.d;
            // The image box is centred and sized from the cover size in pixels through density.v1,
            // so it can be larger than the frame.
            Modifier sizedModifier = SizeKt.m(scope.a(base, center), density.v1(imageWidthPx), density.v1(imageHeightPx));
            Object layerBlock = composer.D();
            // The layer block is remembered once without keys, since it captures only the two
            // offset state objects.
            if (layerBlock == empty) {
                layerBlock = new StateUpdateLambda(offsetX, offsetY, (byte) 3);
                composer.t(layerBlock);
            }
            Modifier imageModifier = GraphicsLayerModifierKt.a(sizedModifier, (Function1) layerBlock);
            Object[] keys = new Object[4];
            // Children are added as image, then frame overlay, then gesture box, so the full-size
            // box is topmost and receives the pointer input.
            ImageKt.a(painter, null, imageModifier, null, ContentScale.Companion.a, 0.0F, null, composer, 24624, 104);
            CommunityProfileSetupScreenKt.CropFrameOverlay(frameWidth, frameHeight, composer, 0);
            Modifier fillModifier = SizeKt.d(base, 1.0F);
            // The same four sizes key the pointer input, so its handler restarts when any of them
            // changes.
            keys[0] = imageWidthPx;
            keys[1] = imageHeightPx;
            keys[2] = frameWidthPx;
            keys[3] = frameHeightPx;
            // The order of these calls differs from the effect check above, but they cover the
            // same four values.
            boolean gestureChanged = composer.c(imageWidthPx) | composer.c(frameWidthPx) | composer.c(imageHeightPx) | composer.c(frameHeightPx);
            Object handler = composer.D();
            if (gestureChanged || handler == empty) {
                CommunityProfileSetupScreenKt$CropPhotoScreen$1$1$5$1 newHandler = new CommunityProfileSetupScreenKt$CropPhotoScreen$1$1$5$1(imageWidthPx,
                        frameWidthPx, imageHeightPx, frameHeightPx, offsetX, offsetY);
                composer.t(newHandler);
                handler = newHandler;
            }
            PointerInputEventHandler pointerHandler = (PointerInputEventHandler) handler;
            PointerEvent emptyPointerEvent = SuspendingPointerInputFilterKt.a;
            BoxKt.a(fillModifier.then(new SuspendPointerInputElement(null, null, keys, pointerHandler, 3)), composer, 0);
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
