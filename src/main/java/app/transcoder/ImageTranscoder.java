/*
 * Contract for an image transcoder. It names itself, says whether an image needs transcoding under
 * the given rotation and decode options, and says whether a format is supported. It writes the
 * transcoded image to an output stream and reports the outcome as a TranscodeResult.
 */
package app.transcoder;

import java.io.OutputStream;

import com.facebook.imageformat.ImageFormat;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.RotationOptions;

import com.facebook.imagepipeline.image.EncodedImage;

public interface ImageTranscoder {
    String getIdentifier();

    boolean canTranscode(EncodedImage encodedImage, RotationOptions rotationOptions, ImageDecodeOptions imageDecodeOptions);

    TranscodeResult transcode(EncodedImage encodedImage, OutputStream outputStream, RotationOptions rotationOptions, ImageDecodeOptions imageDecodeOptions, ImageFormat imageFormat, Integer quality);

    boolean isSupportedFormat(ImageFormat imageFormat);
}
