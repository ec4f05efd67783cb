package app.constants;

import model.FirstRequest;
import requests.AdRequest;

public final class AppConstants {
    /** The all-price fallback request of the two-floor banner. */
    public static final AdRequest REQUEST_ALL_PRICE = FirstRequest.INSTANCE;
}
