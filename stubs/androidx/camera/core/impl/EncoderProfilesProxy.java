// Stand-in for CameraX's EncoderProfilesProxy: a quality's A/V profiles.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public interface EncoderProfilesProxy {
    int getDefaultDurationSeconds();

    int getRecommendedFileFormat();

    List<AudioProfileProxy> getAudioProfiles();

    List<VideoProfileProxy> getVideoProfiles();

    final class VideoProfileProxy {
        private final String mediaType;
        private final int width;
        private final int height;

        private VideoProfileProxy(String mediaType, int width, int height) {
            this.mediaType = mediaType;
            this.width = width;
            this.height = height;
        }

        /**
         * Takes only media type and size; CameraX's create also takes codec, bit rate, frame rate,
         * profile, bit depth and HDR format.
         */
        public static VideoProfileProxy create(String mediaType, int width, int height) {
            return new VideoProfileProxy(mediaType, width, height);
        }

        public String getMediaType() {
            return mediaType;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /**
     * Empty here; CameraX's audio profile carries codec, media type, bit rate, sample rate,
     * channels and profile.
     */
    final class AudioProfileProxy {
    }

    final class ImmutableEncoderProfilesProxy implements EncoderProfilesProxy {
        private final int defaultDurationSeconds;
        private final int recommendedFileFormat;
        private final List<AudioProfileProxy> audioProfiles;
        private final List<VideoProfileProxy> videoProfiles;

        private ImmutableEncoderProfilesProxy(int duration, int format, List<AudioProfileProxy> audio,
                List<VideoProfileProxy> video) {
            defaultDurationSeconds = duration;
            recommendedFileFormat = format;
            audioProfiles = new ArrayList<>(audio);
            videoProfiles = new ArrayList<>(video);
        }

        public static ImmutableEncoderProfilesProxy create(int duration, int format, List<AudioProfileProxy> audio,
                List<VideoProfileProxy> video) {
            return new ImmutableEncoderProfilesProxy(duration, format, audio, video);
        }

        @Override
        public int getDefaultDurationSeconds() {
            return defaultDurationSeconds;
        }

        @Override
        public int getRecommendedFileFormat() {
            return recommendedFileFormat;
        }

        @Override
        public List<AudioProfileProxy> getAudioProfiles() {
            return audioProfiles;
        }

        @Override
        public List<VideoProfileProxy> getVideoProfiles() {
            return videoProfiles;
        }
    }
}
