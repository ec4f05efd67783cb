package ads.internal;

import app.onboardingapi.ParentOnboarding;

/** An onboarding screen that a page's Next moves on. */
public interface OnboardingHost extends ParentOnboarding {
    /** Shows the next page, or ends the onboarding after the last one. */
    void goNext();
}
