package app.adevents;

/** The ad wrapper's full-screen ad events; each does nothing unless overridden. */
public abstract class AdListener {
    public void onAdHidden() {
    }

    public void onShowFailed(com.google.firebase.messaging.AdException exception) {
    }

    public void onAdClicked() {
    }

    public void onNextActionTriggered() {
    }

    public void onAdImpression() {
    }

    public void onFailure(com.google.firebase.messaging.AdException exception) {
    }

    public void onLoaded(ads.holder.AdHolder adHolder) {
    }
}
