/*
 * Builds a new SimpleImageTranscoder on each call from the stored maxBitmapPixels and the caller's
 * downsampling flag; the requested format is not used.
 */
package app.transcoder;

import com.facebook.imageformat.ImageFormat;

public class SimpleImageTranscoderFactory implements ImageTranscoderFactory {
    private final int maxBitmapPixels;

    @Override
    public ImageTranscoder createImageTranscoder(ImageFormat imageFormat, boolean downsampleEnabled) {
        return new SimpleImageTranscoder(downsampleEnabled, this.maxBitmapPixels);
    }

    public SimpleImageTranscoderFactory(int maxBitmapPixels) {
        this.maxBitmapPixels = maxBitmapPixels;
    }
}
