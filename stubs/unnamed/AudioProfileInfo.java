/*
 * These plain fields carry no value equals or hashCode, unlike CameraX's AutoValue
 * AudioProfileProxy.
 */
package unnamed;

/** Stands in for CameraX EncoderProfilesProxy.AudioProfileProxy: a plain copy of one audio profile. */
public final class AudioProfileInfo {
    public final int codec;
    public final String mediaType;
    public final int bitrate;
    public final int sampleRate;
    public final int channels;
    public final int profile;

    public AudioProfileInfo(int codec, String mediaType, int bitrate, int sampleRate, int channels, int profile) {
        this.codec = codec;
        this.mediaType = mediaType;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.profile = profile;
    }
}
