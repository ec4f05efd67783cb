// Stand-in for the Vungle ad network and its AdMob mediation adapter, which cannot run here: a Vungle ad.
package com.vungle.ads;

public class BaseAd {
}
