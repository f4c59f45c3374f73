/*
 * Adapts an image-pipeline ImageTranscoder to the app's ImageTranscoder interface by forwarding
 * each call to one delegate. Construction goes only through wrap, so every instance holds a
 * non-null delegate. Each call passes null for the resize options. The method names cross over:
 * canTranscode asks the delegate's canResize, while isSupportedFormat asks the delegate's
 * canTranscode.
 */
package app.transcoder;

import java.io.IOException;
import java.io.OutputStream;

import com.facebook.common.logging.FLog;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.transcoder.TranscodeStatus;

/**
 * Hands an image-library transcoder (the native one) on as an ImageTranscoder. No resize options
 * are passed, which matches DownsampleUtils' default scale of 1.
 */
final class LibraryImageTranscoder implements ImageTranscoder {
    private final com.facebook.imagepipeline.transcoder.ImageTranscoder delegate;

    private LibraryImageTranscoder(com.facebook.imagepipeline.transcoder.ImageTranscoder delegate) {
        this.delegate = delegate;
    }

    /**
     * Null stays null, so DefaultImageTranscoderFactory still moves on to its next source.
     */
    static ImageTranscoder wrap(com.facebook.imagepipeline.transcoder.ImageTranscoder delegate) {
        return delegate == null ? null : new LibraryImageTranscoder(delegate);
    }

    @Override
    public String getIdentifier() {
        return delegate.getIdentifier();
    }

    @Override
    public boolean canTranscode(EncodedImage encodedImage, RotationOptions rotationOptions, ImageDecodeOptions imageDecodeOptions) {
        return delegate.canResize(encodedImage, rotationOptions, null);
    }

    @Override
    public TranscodeResult transcode(EncodedImage encodedImage, OutputStream outputStream, RotationOptions rotationOptions, ImageDecodeOptions imageDecodeOptions, ImageFormat imageFormat, Integer quality) {
        try {
            // Only the delegate's status int is kept; the rest of its result is dropped.
            return new TranscodeResult(delegate.transcode(encodedImage, outputStream, rotationOptions, null, imageFormat, quality).getTranscodeStatus());
        } catch (IOException error) {
            FLog.e(getIdentifier(), "Failed to transcode", error);
            return new TranscodeResult(TranscodeStatus.TRANSCODING_ERROR);
        }
    }

    @Override
    public boolean isSupportedFormat(ImageFormat imageFormat) {
        return delegate.canTranscode(imageFormat);
    }
}
