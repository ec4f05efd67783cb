package app.splash;

/** The full-screen ad the splash screen got: an app-open ad or an interstitial. */
public interface AdResult {
}
