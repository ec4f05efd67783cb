// Stand-in for the AdMob mediation adapter for Meta Audience Network (no registry): only the members the app calls.
package mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public class FacebookNativeAd {
    public MediationNativeAdCallback nativeAdCallback;
}
