/*
 * Creates an image transcoder for a format, with downsampling on or off.
 */
package app.transcoder;

import com.facebook.imageformat.ImageFormat;

public interface ImageTranscoderFactory {
    ImageTranscoder createImageTranscoder(ImageFormat imageFormat, boolean downsampleEnabled);
}
