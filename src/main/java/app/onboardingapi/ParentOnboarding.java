package app.onboardingapi;

/** The screen that holds the onboarding pages. */
public interface ParentOnboarding {
}
