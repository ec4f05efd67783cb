// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ProgressBar;

import java.util.concurrent.ExecutorService;

// The SDK's video view; no video plays here.
public class AdVideoView extends TextureView implements TextureView.SurfaceTextureListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    public int id;
    public int x;
    public int y;
    public int width;
    public int height;
    public int posX;
    public int posY;
    public int viewWidth;
    public int viewHeight;
    public int videoWidth;
    public int videoHeight;
    public float scale;
    public float density;
    public boolean enabled;
    public boolean timerEnabled;
    public boolean progressEnabled;
    public boolean streaming;
    public boolean prepared;
    public boolean ended;
    public boolean destroyed;
    public String adSessionId;
    public String filePath;
    public Paint paint;
    public Paint antiAliasPaint;
    public RectF bounds;
    public AdJsonObject infoJson;
    public ExecutorService executor;
    public AdContainer container;
    public AdContainer parentContainer;
    public View progressView;
    public View overlayView;
    public ProgressBar progressBar;
    public Surface surface;
    public AdEventMessage seekMessage;
    public MediaPlayer mediaPlayer;

    public AdVideoView(Context context) {
        super(context);
    }

    public static boolean matchesMessage(AdVideoView view, AdEventMessage message) {
        return message.data.getInt("id") == view.id;
    }

    public void play() {
    }

    public void pause() {
    }

    public void handleFailure() {
    }

    public void releasePlayer() {
        mediaPlayer.release();
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        prepared = true;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        ended = true;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
