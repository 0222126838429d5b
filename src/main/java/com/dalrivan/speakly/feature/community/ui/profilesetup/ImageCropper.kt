/*
 * Turns an image URI and normalized crop fractions into a JPEG file in the cache directory, or
 * returns null if the image can't be read. The single method opens the URI three separate times,
 * because each stream is used up after one pass. The first pass reads only the bounds, the second
 * decodes a downsampled bitmap and the third reads the EXIF orientation. It then reorients the
 * bitmap, crops it and compresses it, in that order.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import java.io.File

internal object ImageCropper {
    /**
     * Decodes the input [uri] with downsampling, applies the EXIF orientation and crop [params],
     * and writes a JPEG into cacheDir, lowering the quality until it fits into 10 MB.
     */
    @Suppress("LongMethod", "ReturnCount", "NestedBlockDepth")
    fun cropToFile(context: Context, uri: Uri, params: CropParams): File? {
        // Decode bounds first
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        val srcW = bounds.outWidth
        val srcH = bounds.outHeight
        // If the bounds pass yields no positive size, the call returns null before any full
        // decode.
        if (srcW <= 0 || srcH <= 0) return null

        // Target max side length
        var inSample = 1
        val targetMax = 2048
        // The sample size doubles while one more halving would still leave a side at or above
        // 2048. For example, 8000x6000 stops at 2 and decodes to about 4000x3000, so the longest
        // side stays below 4096 rather than at 2048.
        while (srcW / inSample / 2 >= targetMax || srcH / inSample / 2 >= targetMax) {
            inSample *= 2
        }

        // Decode with sampling
        val opts = BitmapFactory.Options().apply { inSampleSize = inSample }
        // The method returns null if the stream can't be opened or decoding fails.
        val decoded: Bitmap =
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, opts) } ?: return null

        // Correct orientation using EXIF and pre-rotate
        val exifOrientation =
            context.contentResolver.openInputStream(uri)?.use { ins ->
                val exif = ExifInterface(ins)
                // A missing tag or unreadable stream counts as normal orientation, which leaves
                // the bitmap as decoded.
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            } ?: ExifInterface.ORIENTATION_NORMAL

        // Each transformed case builds a new filtered bitmap through its matrix. Orientation is
        // applied before cropping, so the crop fractions refer to the upright image.
        val rotated = when (exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> Matrix().apply { postRotate(90f) }.let {
                Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, it, true)
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> Matrix().apply { postRotate(180f) }.let {
                Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, it, true)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> Matrix().apply { postRotate(270f) }.let {
                Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, it, true)
            }
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> Matrix().apply { preScale(-1f, 1f) }.let {
                Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, it, true)
            }
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> Matrix().apply { preScale(1f, -1f) }.let {
                Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, it, true)
            }
            // Transpose and transverse rotate first and then mirror horizontally, because
            // postScale applies after the rotation.
            ExifInterface.ORIENTATION_TRANSPOSE -> Matrix().apply {
                postRotate(90f)
                postScale(-1f, 1f)
            }.let { Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, it, true) }
            ExifInterface.ORIENTATION_TRANSVERSE -> Matrix().apply {
                postRotate(270f)
                postScale(-1f, 1f)
            }.let { Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, it, true) }
            else -> decoded
        }

        // Compute crop rect using the rotated bitmap dimensions
        val w = rotated.width
        val h = rotated.height
        // The clamps keep the rectangle inside the bitmap and at least 1x1. For example, w=1000,
        // left=0.25 and right=0.75 give x=250 and width=500, while a right at or below left gives
        // width 1.
        val x = (w * params.left).toInt().coerceIn(0, w - 1)
        val y = (h * params.top).toInt().coerceIn(0, h - 1)
        val width = (w * params.right).toInt().coerceIn(x + 1, w) - x
        val height = (h * params.bottom).toInt().coerceIn(y + 1, h) - y

        val cropped = Bitmap.createBitmap(rotated, x, y, width, height)

        // Write to cache with size constraint ≤ 10MB by trying qualities
        val out = File(context.cacheDir, "community_photo_${System.currentTimeMillis()}.jpg")
        // Qualities of 90, 80, 70, 60 and 50 are tried, and the same file is overwritten on each
        // pass. The loop stops at 10 MiB or less, or at quality 50, even if that output is still
        // larger.
        var quality = 90
        while (true) {
            out.outputStream().use { os -> cropped.compress(Bitmap.CompressFormat.JPEG, quality, os) }
            if (out.length() <= 10 * 1024 * 1024 || quality <= 50) break
            quality -= 10
        }
        return out
    }
}
