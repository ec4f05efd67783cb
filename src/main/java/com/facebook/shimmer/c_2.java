package com.facebook.shimmer;

/**
 * The shimmer config under its short name: a real Shimmer whose members are package-private, so
 * this class sits in the library's package. a and b are the Shimmer's own positions and colors
 * arrays. The other fields start from the Shimmer's defaults and are held here.
 */
public class c_2 extends Shimmer {

    public final float[] a = positions;
    public final int[] b = colors;
    public int c = direction;
    public int d = highlightColor;
    public int e = baseColor;
    public int f = shape;
    public int g = fixedWidth;
    public int h = fixedHeight;
    public float i = widthRatio;
    public float j = heightRatio;
    public float k = intensity;
    public float l = dropoff;
    public float m = tilt;
    public boolean n = clipToChildren;
    public boolean o = autoStart;
    public int q = repeatCount;
    public int r = repeatMode;
    public long s = animationDuration;
    public long t = repeatDelay;

    public c_2() {
    }
}
