/*
 * Picks an image transcoder by trying sources in a fixed order: the supplied fallback factory,
 * then the configured transcoder type, then the native transcoder when native code is enabled, and
 * last the simple transcoder. Each step runs only when the steps before it yielded null. The last
 * step always builds a new SimpleImageTranscoder, so a transcoder is returned unless an earlier
 * step throws. The settings given at construction are shared by the native and simple paths.
 */
package app.transcoder;

import com.facebook.imagepipeline.nativecode.NativeImageTranscoderFactory;

import com.facebook.imagepipeline.core.NativeCodeSetup;

import com.facebook.imageformat.ImageFormat;

public class DefaultImageTranscoderFactory implements ImageTranscoderFactory {
    private final boolean downsampleEnabled;
    private final ImageTranscoderFactory fallbackFactory;
    /**
     * Passed to the simple factory as its maxBitmapPixels and to the native factory as its first
     * argument.
     */
    private final int maxBitmapDimension;
    /**
     * Null skips type-based selection; 0 selects native and 1 selects simple. Any other value
     * throws IllegalArgumentException whenever the fallback factory yields nothing.
     */
    private final Integer transcoderType;
    private final boolean useNativeTranscoder;

    public DefaultImageTranscoderFactory(int maxBitmapDimension, boolean useNativeTranscoder, ImageTranscoderFactory imageTranscoderFactory, Integer transcoderType, boolean downsampleEnabled) {
        this.maxBitmapDimension = maxBitmapDimension;
        this.useNativeTranscoder = useNativeTranscoder;
        this.fallbackFactory = imageTranscoderFactory;
        this.transcoderType = transcoderType;
        this.downsampleEnabled = downsampleEnabled;
    }

    private ImageTranscoder createCustomTranscoder(ImageFormat imageFormat, boolean downsampleEnabled) {
        ImageTranscoderFactory imageTranscoderFactory = this.fallbackFactory;
        if (imageTranscoderFactory == null) {
            return null;
        }
        return imageTranscoderFactory.createImageTranscoder(imageFormat, downsampleEnabled);
    }

    private ImageTranscoder createSimpleTranscoder(ImageFormat imageFormat, boolean downsampleEnabled) {
        return new SimpleImageTranscoderFactory(this.maxBitmapDimension).createImageTranscoder(imageFormat, downsampleEnabled);
    }

    private ImageTranscoder createNativeTranscoder(ImageFormat imageFormat, boolean downsampleEnabled) {
        // The instance's downsampleEnabled goes to the native factory setup, while the argument
        // goes to the transcoder it creates, so the two flags can differ.
        return LibraryImageTranscoder.wrap(NativeImageTranscoderFactory.getNativeImageTranscoderFactory(this.maxBitmapDimension, this.useNativeTranscoder, this.downsampleEnabled).createImageTranscoder(imageFormat, downsampleEnabled));
    }

    private ImageTranscoder createTranscoderByType(ImageFormat imageFormat, boolean downsampleEnabled) {
        Integer type = this.transcoderType;
        if (type == null) {
            return null;
        }
        int intValue = type.intValue();
        if (intValue == 0) {
            return createNativeTranscoder(imageFormat, downsampleEnabled);
        }
        if (intValue == 1) {
            return createSimpleTranscoder(imageFormat, downsampleEnabled);
        }
        throw new IllegalArgumentException("Invalid ImageTranscoderType");
    }

    @Override
    public ImageTranscoder createImageTranscoder(ImageFormat imageFormat, boolean downsampleEnabled) {
        ImageTranscoder createCustomTranscoder = createCustomTranscoder(imageFormat, downsampleEnabled);
        if (createCustomTranscoder == null) {
            createCustomTranscoder = createTranscoderByType(imageFormat, downsampleEnabled);
        }
        // Reached only when neither the fallback factory nor the configured type produced a
        // transcoder.
        if (createCustomTranscoder == null && NativeCodeSetup.getUseNativeCode()) {
            createCustomTranscoder = createNativeTranscoder(imageFormat, downsampleEnabled);
        }
        return createCustomTranscoder == null ? createSimpleTranscoder(imageFormat, downsampleEnabled) : createCustomTranscoder;
    }
}
