// Stand-in for Google's User Messaging Platform consent request parameters, which cannot run here: only the members the app calls.
package com.google.android.ump;

public class ConsentRequestParameters {
    public final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public static class Builder {
        private boolean tag;

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            this.tag = tag;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(tag);
        }
    }
}
