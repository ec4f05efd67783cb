package ads.internal;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.onboardingapi.ParentOnboarding;

/** An onboarding page that knows its onboarding screen once attached to it. */
public abstract class BaseOnboardingPage extends Fragment {
    public ParentOnboarding parentOnboarding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        parentOnboarding = (ParentOnboarding) context;
    }
}
