/*
 * Base fragment for onboarding pages. onAttach keeps the host context as its ParentOnboarding, and
 * onViewCreated asks the host BaseOnboardingActivity to show this page's ad in the newly created
 * view.
 */
package ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.onboardingapi.ParentOnboarding;
import onboardingbase.BaseOnboardingActivity;

/** An onboarding page that knows its onboarding screen once attached to it. */
public abstract class BaseOnboardingPage extends Fragment {
    public ParentOnboarding parentOnboarding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the page is attached to a context that is not a
        // ParentOnboarding.
        parentOnboarding = (ParentOnboarding) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first so the view is set up before the host adds the ad; a host that is not a
        // BaseOnboardingActivity fails this cast.
        super.onViewCreated(view, savedInstanceState);
        ((BaseOnboardingActivity) requireActivity()).showPageAd(this, view);
    }
}
