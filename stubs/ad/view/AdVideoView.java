// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;

// The SDK's video view; no video plays here.
public class AdVideoView extends FrameLayout implements MediaPlayer.OnSeekCompleteListener {
    public int posX;
    public int posY;
    public int viewWidth;
    public int viewHeight;
    public boolean progressEnabled;
    public View progressView;
    public float density;
    public AdContainer parentContainer;
    public boolean prepared;
    public boolean ended;
    public AdEventMessage seekMessage;
    public MediaPlayer mediaPlayer;

    public AdVideoView(Context context) {
        super(context);
    }

    public static boolean matchesMessage(AdVideoView view, AdEventMessage message) {
        return message.data.getInt("id") == view.getId();
    }

    public void play() {
    }

    public void pause() {
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
    }
}
