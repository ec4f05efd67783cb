// Stand-in for an obfuscated class of the Facebook SDK login module (com.facebook.login), which cannot run here: only the members the app reads.
package com.facebook.login;

public final class w_2 {
    public static int c;
}
