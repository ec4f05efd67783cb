package ads.internal;

import androidx.fragment.app.Fragment;

import app.onboardingapi.ParentOnboarding;

/** An onboarding page whose onboarding screen is the activity it is shown in. */
public abstract class BaseOnboardingFragment extends Fragment {
    public ParentOnboarding getParentOnboarding() {
        return (ParentOnboarding) requireActivity();
    }
}
