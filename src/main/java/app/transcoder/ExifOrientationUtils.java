/*
 * Turns an encoded image's EXIF orientation and the caller's RotationOptions into an optional
 * android Matrix. Orientations 2, 7, 4 and 5 combine a mirror with a rotation, so they get a flip
 * matrix after any forced angle has stepped them through that list. Other images get a plain
 * rotation matrix, or null when the angle works out to 0. The remaining helpers check orientation
 * values and angles or return fixed values.
 */
package app.transcoder;

import android.graphics.Matrix;

import app.util.VarargList;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.RotationOptions;

import com.facebook.imagepipeline.image.EncodedImage;

public class ExifOrientationUtils {
    /**
     * Order matters: getForcedOrientation moves one place along this list per 90 degrees and wraps
     * at the end.
     */
    public static final VarargList<Integer> EXIF_ORIENTATIONS = VarargList.of(2, 7, 4, 5);

    private static Matrix getFlipMatrix(int orientation) {
        Matrix matrix = new Matrix();
        // Orientation 2 is a pure horizontal mirror; 7, 4 and 5 rotate by -90, 180 and 90 degrees
        // and then mirror horizontally; any other value yields null.
        float angle = 90.0f;
        if (orientation != 2) {
            if (orientation != 7) {
                if (orientation != 4) {
                    if (orientation != 5) {
                        return null;
                    }
                } else {
                    angle = 180.0f;
                }
            } else {
                angle = -90.0f;
            }
            matrix.setRotate(angle);
            matrix.postScale(-1.0f, 1.0f);
            return matrix;
        }
        matrix.setScale(-1.0f, 1.0f);
        return matrix;
    }

    public static int getFallbackValue(RotationOptions rotationOptions, ImageDecodeOptions imageDecodeOptions, EncodedImage encodedImage, boolean flag) {
        return 8;
    }

    public static int getInSampleSize(int scale) {
        return Math.max(1, 8 / scale);
    }

    private static int getExifRotation(EncodedImage encodedImage) {
        int rotation = encodedImage.getRotationAngle();
        // Only 90, 180 and 270 pass; any other angle counts as no rotation.
        if (rotation == 90 || rotation == 180 || rotation == 270) {
            return encodedImage.getRotationAngle();
        }
        return 0;
    }

    // Steps through the inverted orientations by the forced angle in 90 degree increments.
    public static int getForcedOrientation(RotationOptions rotationOptions, EncodedImage encodedImage) {
        int indexOf = EXIF_ORIENTATIONS.indexOf(Integer.valueOf(encodedImage.getExifOrientation()));
        if (indexOf >= 0) {
            // Example: orientation 7 (index 1) with a forced 180 and metadata off gives (1 + 2) %
            // 4 = 3, which is orientation 5. With metadata on the offset is 0, so 7 comes back
            // unchanged.
            return EXIF_ORIENTATIONS.get((indexOf + (!rotationOptions.useImageMetadata() ? rotationOptions.getForcedAngle() : 0) / 90) % EXIF_ORIENTATIONS.size()).intValue();
        }
        // Callers must check EXIF_ORIENTATIONS first, as getTransformMatrix does.
        throw new IllegalArgumentException("Only accepts inverted exif orientations");
    }

    public static int getRotationAngle(RotationOptions rotationOptions, EncodedImage encodedImage) {
        if (!rotationOptions.rotationEnabled()) {
            return 0;
        }
        int exifRotation = getExifRotation(encodedImage);
        if (rotationOptions.useImageMetadata()) {
            return exifRotation;
        }
        // Example: an EXIF rotation of 270 plus a forced 180 gives 450 % 360 = 90.
        return (exifRotation + rotationOptions.getForcedAngle()) % 360;
    }

    public static Matrix getTransformMatrix(EncodedImage encodedImage, RotationOptions rotationOptions) {
        // Mirrored orientations skip getRotationAngle, so rotationEnabled is not checked for them.
        if (EXIF_ORIENTATIONS.contains(Integer.valueOf(encodedImage.getExifOrientation()))) {
            return getFlipMatrix(getForcedOrientation(rotationOptions, encodedImage));
        }
        int rotationAngle = getRotationAngle(rotationOptions, encodedImage);
        if (rotationAngle == 0) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate((float) rotationAngle);
        return matrix;
    }

    public static boolean isValidExifOrientation(int orientation) {
        switch (orientation) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return true;
            default:
                return false;
        }
    }

    public static boolean isRightAngleRotation(int angle) {
        return angle >= 0 && angle <= 270 && angle % 90 == 0;
    }
}
