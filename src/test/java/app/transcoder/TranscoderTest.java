/*
 * Checks the image transcoding helpers on EncodedImage objects that carry only metadata. It covers
 * sample sizes from width and format, when the simple transcoder accepts an image, how forced
 * rotation combines with the image's own angle and EXIF orientation, and which transcoder the
 * factory returns.
 */
package app.transcoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.image.EncodedImage;

import org.junit.Test;

public class TranscoderTest {

    /**
     * The supplier returns null, so there is no pixel data and only the set metadata is read.
     * Height is always 100, so width alone drives the sample size.
     */
    private static EncodedImage image(ImageFormat format, int width, int rotation, int exifOrientation) {
        EncodedImage image = new EncodedImage(() -> null);
        image.setImageFormat(format);
        image.setWidth(width);
        image.setHeight(100);
        image.setRotationAngle(rotation);
        image.setExifOrientation(exifOrientation);
        return image;
    }

    @Test
    public void sampleSizeDoublesForJpegAndStepsByOneOtherwise() {
        EncodedImage jpeg = image(DefaultImageFormats.JPEG, 5000, 0, 1);
        // A width of 5000 against a limit of 2048 gives a JPEG sample size of 4 but a PNG sample
        // size of 3.
        assertEquals(4, DownsampleUtils.computeSampleSize(RotationOptions.autoRotate(), null, jpeg, 2048));
        assertEquals(3, DownsampleUtils.computeSampleSize(RotationOptions.autoRotate(), null, image(DefaultImageFormats.PNG, 5000, 0, 1), 2048));

        // Accepted when the width of 5000 exceeds the limit of 2048. Not accepted at a limit of
        // 5000, nor when the first constructor argument is false.
        assertTrue(new SimpleImageTranscoder(true, 2048).canTranscode(jpeg, null, null));
        assertFalse(new SimpleImageTranscoder(true, 5000).canTranscode(jpeg, null, null));
        assertFalse(new SimpleImageTranscoder(false, 2048).canTranscode(jpeg, null, null));
    }

    @Test
    public void forcedRotationAddsToTheImagesOwn() {
        EncodedImage rotated = image(DefaultImageFormats.JPEG, 10, 270, 8);
        // Auto rotation gives the image's own 270. A forced 180 adds to it: 270 + 180 = 450, which
        // wraps to 90. Disabled rotation gives 0.
        assertEquals(270, ExifOrientationUtils.getRotationAngle(RotationOptions.autoRotate(), rotated));
        assertEquals(90, ExifOrientationUtils.getRotationAngle(RotationOptions.forceRotation(180), rotated));
        assertEquals(0, ExifOrientationUtils.getRotationAngle(RotationOptions.disableRotation(), rotated));
        // A mirrored orientation moves two steps for 180 degrees: 7 becomes 5.
        assertEquals(5, ExifOrientationUtils.getForcedOrientation(RotationOptions.forceRotation(180), image(DefaultImageFormats.JPEG, 10, 0, 7)));
    }

    @Test
    public void factoryPicksTheSimpleTranscoderByTypeAndRejectsUnknownTypes() {
        // With 1 as the fourth argument the factory returns the simple transcoder; with 5 it
        // throws IllegalArgumentException.
        assertEquals("SimpleImageTranscoder", new DefaultImageTranscoderFactory(2048, false, null, 1, true).createImageTranscoder(DefaultImageFormats.JPEG, true).getIdentifier());
        assertThrows(IllegalArgumentException.class, () -> new DefaultImageTranscoderFactory(2048, false, null, 5, true).createImageTranscoder(DefaultImageFormats.JPEG, true));
    }
}
