/*
 * Static one-call wrappers over Android APIs for audio focus requests, MediaPlayer seek modes, the
 * StrictMode thread policy, and the color-space and config fields of BitmapFactory.Options. Each
 * method forwards its arguments unchanged and keeps no state.
 */
package app.bitmappool;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.StrictMode;

public abstract class PlatformCompat {

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static AudioFocusRequest.Builder newFocusRequestBuilder(int audioFocusType) {
        return new AudioFocusRequest.Builder(audioFocusType);
    }

    /**
     * Starts a builder prefilled with every setting of an existing request.
     */
    public static AudioFocusRequest.Builder newFocusRequestBuilderFrom(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static void noOp() {
    }

    public static void seekToNextSync(MediaPlayer mediaPlayer, long millis) {
        // SEEK_NEXT_SYNC moves to the sync frame at or after millis.
        mediaPlayer.seekTo(millis, MediaPlayer.SEEK_NEXT_SYNC);
    }

    public static void seekToPreviousSync(MediaPlayer mediaPlayer, long millis) {
        // SEEK_PREVIOUS_SYNC moves to the sync frame at or before millis.
        mediaPlayer.seekTo(millis, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }

    public static void seekToClosestSync(MediaPlayer mediaPlayer, long millis) {
        // SEEK_CLOSEST_SYNC moves to whichever sync frame is nearest to millis, before or after
        // it.
        mediaPlayer.seekTo(millis, MediaPlayer.SEEK_CLOSEST_SYNC);
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

}
