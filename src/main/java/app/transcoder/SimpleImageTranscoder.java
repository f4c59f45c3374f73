/*
 * Re-encodes an image through Android's BitmapFactory and Bitmap.compress. When downsampling is
 * on, it decodes with a sample size from DownsampleUtils, then applies the EXIF-based transform
 * matrix and compresses to the requested format. canTranscode reports true only when downsampling
 * is on and would shrink the image, and isSupportedFormat accepts HEIF and JPEG. Out-of-memory
 * errors and failed decodes are logged and returned as TRANSCODING_ERROR instead of thrown.
 */
package app.transcoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.OutputStream;

import com.facebook.common.logging.FLog;

import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imageformat.ImageFormat;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.RotationOptions;

import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.transcoder.TranscodeStatus;

public class SimpleImageTranscoder implements ImageTranscoder {
    private static final String IDENTIFIER = "SimpleImageTranscoder";
    private final boolean downsampleEnabled;
    /**
     * Passed to DownsampleUtils as the limit on the image's larger side.
     */
    private final int maxBitmapPixels;

    private static Bitmap.CompressFormat getCompressFormat(ImageFormat imageFormat) {
        // Null and unrecognized formats fall back to JPEG; every WebP variant maps to WEBP.
        if (imageFormat == null) {
            return Bitmap.CompressFormat.JPEG;
        }
        if (imageFormat == DefaultImageFormats.JPEG) {
            return Bitmap.CompressFormat.JPEG;
        }
        if (imageFormat == DefaultImageFormats.PNG) {
            return Bitmap.CompressFormat.PNG;
        }
        if (DefaultImageFormats.isWebpFormat(imageFormat)) {
            return Bitmap.CompressFormat.WEBP;
        }
        return Bitmap.CompressFormat.JPEG;
    }

    private int computeSampleSize(EncodedImage encodedImage, RotationOptions rotationOptions, ImageDecodeOptions imageDecodeOptions) {
        if (!this.downsampleEnabled) {
            return 1;
        }
        return DownsampleUtils.computeSampleSize(rotationOptions, imageDecodeOptions, encodedImage, this.maxBitmapPixels);
    }

    @Override
    public boolean canTranscode(EncodedImage encodedImage, RotationOptions rotationOptions, ImageDecodeOptions imageDecodeOptions) {
        if (rotationOptions == null) {
            // With no options, auto-rotation is assumed; the sample size does not depend on
            // rotation, because getDefaultScale ignores it.
            rotationOptions = RotationOptions.autoRotate();
        }
        return this.downsampleEnabled && DownsampleUtils.computeSampleSize(rotationOptions, imageDecodeOptions, encodedImage, this.maxBitmapPixels) > 1;
    }

    @Override
    public String getIdentifier() {
        return IDENTIFIER;
    }

    @Override
    public boolean isSupportedFormat(ImageFormat imageFormat) {
        return imageFormat == DefaultImageFormats.HEIF || imageFormat == DefaultImageFormats.JPEG;
    }

    public SimpleImageTranscoder(boolean downsampleEnabled, int maxBitmapPixels) {
        this.downsampleEnabled = downsampleEnabled;
        this.maxBitmapPixels = maxBitmapPixels;
    }

    @Override
    public TranscodeResult transcode(EncodedImage encodedImage, OutputStream outputStream, RotationOptions rotationOptions, ImageDecodeOptions imageDecodeOptions, ImageFormat imageFormat, Integer quality) {
        Integer qualityOrDefault;
        Bitmap bitmap;
        Bitmap bitmap2;
        boolean downsampled;
        int resultCode;
        if (quality == null) {
            qualityOrDefault = 85;
        } else {
            qualityOrDefault = quality;
        }
        if (rotationOptions == null) {
            rotationOptions = RotationOptions.autoRotate();
        }
        RotationOptions rotationOptions2 = rotationOptions;
        // With downsampling off this is 1, so the image decodes at full size and the result
        // reports no resizing.
        int computeSampleSize = computeSampleSize(encodedImage, rotationOptions2, imageDecodeOptions);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = computeSampleSize;
        try {
            // An out-of-memory error here returns before any bitmap exists, so nothing needs
            // recycling on that path.
            bitmap = BitmapFactory.decodeStream(encodedImage.getInputStream(), null, options);
        } catch (OutOfMemoryError error) {
            FLog.e("SimpleImageTranscoder", "Out-Of-Memory during transcode", error);
            return new TranscodeResult(TranscodeStatus.TRANSCODING_ERROR);
        }
        if (bitmap == null) {
            FLog.e("SimpleImageTranscoder", "Couldn't decode the EncodedImage InputStream ! ");
            return new TranscodeResult(TranscodeStatus.TRANSCODING_ERROR);
        }
        // Null when there is no rotation or flip; the decoded bitmap is then compressed as it is.
        Matrix transformMatrix = ExifOrientationUtils.getTransformMatrix(encodedImage, rotationOptions2);
        bitmap2 = bitmap;
        try {
            if (transformMatrix != null) {
                // A new bitmap is made only when a transform is needed; otherwise bitmap2 is the
                // same object as bitmap.
                bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), transformMatrix, false);
            }
            bitmap2.compress(getCompressFormat(imageFormat), qualityOrDefault.intValue(), outputStream);
            if (computeSampleSize > 1) {
                downsampled = true;
            } else {
                downsampled = false;
            }
            // Success means the image was downsampled; with sample size 1 the result is
            // TRANSCODING_NO_RESIZING, even though the bytes were re-encoded.
            resultCode = !downsampled ? TranscodeStatus.TRANSCODING_NO_RESIZING : TranscodeStatus.TRANSCODING_SUCCESS;
            return new TranscodeResult(resultCode);
        } catch (OutOfMemoryError error) {
            FLog.e("SimpleImageTranscoder", "Out-Of-Memory during transcode", error);
            return new TranscodeResult(TranscodeStatus.TRANSCODING_ERROR);
        } finally {
            // Runs after the result is computed, so the compressed bytes are already in
            // outputStream when the bitmaps are freed.
            bitmap2.recycle();
            bitmap.recycle();
        }
    }
}
