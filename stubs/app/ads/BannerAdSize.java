// Stand-in for the ad SDK's banner size types, which cannot run here: only the members the app calls.
package app.ads;

public abstract class BannerAdSize {
}
