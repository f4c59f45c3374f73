/*
 * Holds one transcode status as given to the constructor; the int is stored unchecked and never
 * changes afterwards.
 */
package app.transcoder;

/**
 * The outcome of a transcode: 0 when the image was downsampled, 1 when it was not resized and 2
 * on failure.
 */
public class TranscodeResult {
    private final int transcodeStatus;

    public TranscodeResult(int transcodeStatus) {
        this.transcodeStatus = transcodeStatus;
    }

    public int getTranscodeStatus() {
        return transcodeStatus;
    }
}
