/*
 * Computes decode sample sizes so that a decoded image's larger side stays within a limit.
 * computeSampleSize starts from a size rounded from getDefaultScale, which always returns 1.0
 * here, so the start is 1. It then grows that size until the larger dimension fits: JPEG grows in
 * powers of two, other formats in steps of one.
 */
package app.transcoder;

import com.facebook.common.internal.Preconditions;

import com.facebook.imageformat.DefaultImageFormats;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.RotationOptions;

import com.facebook.imagepipeline.image.EncodedImage;

public class DownsampleUtils {
    public static float getDefaultScale(RotationOptions rotationOptions, ImageDecodeOptions imageDecodeOptions, EncodedImage encodedImage) {
        Preconditions.checkArgument(EncodedImage.isValid(encodedImage));
        return 1.0f;
    }

    public static int computeInitialSampleSize(EncodedImage encodedImage, int max_bitmap_pixels, int max_bitmap_pixels_for_1x) {
        int sampleSize = encodedImage.getSampleSize();
        int pixels = encodedImage.getHeight() * encodedImage.getWidth() * max_bitmap_pixels;
        // Doubles the size until pixels divided by size squared fits. Example: sample size 1, a
        // 100x100 image, multiplier 1 and limit 2500 give 10000 at size 1, then 2500 at size 2,
        // which stops.
        while (((pixels / sampleSize) / sampleSize) > max_bitmap_pixels_for_1x) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public static int computeSampleSize(RotationOptions rotationOptions, ImageDecodeOptions imageDecodeOptions, EncodedImage encodedImage, int max_bitmap_pixels) {
        if (!EncodedImage.isValid(encodedImage)) {
            return 1;
        }
        float defaultScale = getDefaultScale(rotationOptions, imageDecodeOptions, encodedImage);
        int roundUpSampleSize = encodedImage.getImageFormat() == DefaultImageFormats.JPEG ? roundUpSampleSize(defaultScale) : roundDownSampleSize(defaultScale);
        int max = Math.max(encodedImage.getHeight(), encodedImage.getWidth());
        float maxDimension = (float) max_bitmap_pixels;
        // Example: a larger side of 4000 with limit 1000 goes 1, 2, 4 for JPEG, and 1, 2, 3, 4
        // otherwise. Integer division gives 4000/3 = 1333, which still exceeds the limit.
        while (((float) (max / roundUpSampleSize)) > maxDimension) {
            if (encodedImage.getImageFormat() == DefaultImageFormats.JPEG) {
                roundUpSampleSize *= 2;
            } else {
                roundUpSampleSize++;
            }
        }
        return roundUpSampleSize;
    }

    public static int roundDownSampleSize(float scale) {
        if (scale > 0.6666667f) {
            return 1;
        }
        int sampleSize = 2;
        while (true) {
            double size = (double) sampleSize;
            // Returns one less than the first n where 1/n plus a third of 1/(n²−n) drops to the
            // scale. For scale 0.5, n=2 gives 0.667 and n=3 gives 0.389, so it returns 2.
            if ((1.0d / size) + ((1.0d / (Math.pow(size, 2.0d) - size)) * 0.3333333432674408d) <= ((double) scale)) {
                return sampleSize - 1;
            }
            sampleSize++;
        }
    }

    public static int roundUpSampleSize(float scale) {
        if (scale > 0.6666667f) {
            return 1;
        }
        int sampleSize = 2;
        while (true) {
            int nextSize = sampleSize * 2;
            double inverse = 1.0d / ((double) nextSize);
            // Doubles until the next size's inverse, plus a third of it, drops to the scale. For
            // scale 0.3, next size 4 gives 0.333 and next size 8 gives 0.167, so it returns 4.
            if (inverse + (inverse * 0.3333333432674408d) <= ((double) scale)) {
                return sampleSize;
            }
            sampleSize = nextSize;
        }
    }
}
