package model;

import requests.AdRequest;

/** A reload of a banner slot that already showed an ad. */
public final class ReloadRequest implements AdRequest {
    public static final ReloadRequest INSTANCE = new ReloadRequest();
}
