package banner;

import ads.listener.AdListenerBase;

/** A banner's listener as handed to the MAX banner bridge. */
public abstract class BannerCallback extends AdListenerBase {
}
