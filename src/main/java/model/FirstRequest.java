package model;

import requests.AdRequest;

/** The first load of a banner slot. */
public final class FirstRequest implements AdRequest {
    public static final FirstRequest INSTANCE = new FirstRequest();
}
