// Stand-in for an ad network SDK or mediation adapter (no registry serves it here): only the members the app calls.
package com.google.ads.mediation.mintegral;

public class MintegralMediationAdapter {
    public static final String TAG = "MintegralMediationAdapter";
}
