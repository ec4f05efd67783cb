// Stand-in for the Facebook SDK (com.facebook), which cannot run here: only the members the app calls.
package com.facebook;

public final class ProfileManager {
    public static final Companion Companion = new Companion();

    private static ProfileManager instance;

    private Profile currentProfile;

    public Profile getCurrentProfile() {
        return currentProfile;
    }

    public void setCurrentProfile(Profile profile, boolean writeToCache) {
        currentProfile = profile;
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized ProfileManager getInstance() {
            if (instance == null) {
                instance = new ProfileManager();
            }
            return instance;
        }
    }
}
