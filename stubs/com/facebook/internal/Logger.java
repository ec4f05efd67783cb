// Stand-in for the Facebook SDK (com.facebook), which cannot run here: only the members the app calls.
package com.facebook.internal;

import java.util.HashMap;

public final class Logger {
    public static final HashMap<String, String> replaceStrings = new HashMap<>();
}
