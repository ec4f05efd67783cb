/*
 * Shared base whose state field holds a different object for each kind of subclass: a keyframe
 * list, a shimmer configuration, an Application for shared preferences, or a deque that pools up
 * to 20 keys. Each method casts state to the type it needs, so on any other object the cast throws
 * ClassCastException. readAttributes fills the shimmer configuration from a TypedArray and ends by
 * calling the subclass's build; computeGradient then derives four colors and four stop positions
 * from that configuration. The preference methods go through getPreferences, which needs state to
 * hold an Application; putPreference copies remote values into those preferences.
 */
package app.bitmappool;

import kotlin.jvm.internal.Intrinsics;
import D3.A_2;
import D3.E_2;
import D3.t_2;
import D3.u_2;

import S3.HexChars;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.LruCache;

import androidx.datastore.preferences.protobuf.Messages;

import app.prefs.BooleanKey;
import app.prefs.KeyType;
import app.prefs.OptionKey;
import app.prefs.StringKey;
import app.remote.RemoteValues;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

public abstract class ShimmerBuilderBase implements u_2, g2.KeyframedValue {

    /**
     * Among the methods here, only toString and the one-argument constructor branch on kind.
     */
    public final int kind;
    /**
     * Public and mutable: it is set by either constructor or assigned directly, and it is cast at
     * each use.
     */
    public Object state;

    /**
     * Stores the given state as is, skipping the per-kind setup that the one-argument constructor
     * does.
     */
    public ShimmerBuilderBase(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    public void putTemplate(Bundle extras) {
        // If getTemplate returns null, a null string is stored under the compat template extra.
        extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getTemplate());
    }

    public abstract String getTemplate();

    public abstract ShimmerBuilderBase build();

    @Override
    public List getKeyframes() {
        return (List) state;
    }

    @Override
    public boolean isStatic() {
        List list = (List) this.state;
        // True for an empty list or for a single keyframe that is itself static; two or more
        // keyframes always give false.
        return list.isEmpty() || list.size() == 1 && ((n2.Keyframe) list.get(0)).isStatic();
    }

    public abstract void apply(androidx.core.app.NotificationBuilderWithBuilderAccessor builder);

    public abstract String getPreferencesName();

    /**
     * Rewrites the shimmer's arrays b and a in place and returns the same object, so both arrays
     * must have at least four entries.
     */
    public com.facebook.shimmer.c_2 computeGradient() {
        com.facebook.shimmer.c_2 shimmer = (com.facebook.shimmer.c_2) this.state;
        int mode = shimmer.f;
        int[] colors = shimmer.b;
        // Mode 1 puts d in the first two colors and e in the last two; any other mode puts e at
        // both ends and d in the middle two.
        if (mode != 1) {
            colors[0] = shimmer.e;
            colors[1] = shimmer.d;
            colors[2] = shimmer.d;
            colors[3] = shimmer.e;
        } else {
            colors[0] = shimmer.d;
            colors[1] = shimmer.d;
            colors[2] = shimmer.e;
            colors[3] = shimmer.e;
        }
        float[] positions = shimmer.a;
        if (mode != 1) {
            // Example with k = 0 and l = 0.5: the positions become 0.25, 0.4995, 0.5005 and 0.75.
            // Each one is clamped to the range 0 to 1.
            float max = Math.max(((1.0f - shimmer.k) - shimmer.l) / 2.0f, 0.0f);
            float max2 = Math.max(((1.0f - shimmer.k) - 0.001f) / 2.0f, 0.0f);
            float min3 = Math.min((shimmer.k + 1.0f + 0.001f) / 2.0f, 1.0f);
            float min4 = Math.min((shimmer.k + 1.0f + shimmer.l) / 2.0f, 1.0f);

            positions[0] = max;
            positions[1] = max2;
            positions[2] = min3;
            positions[3] = min4;
        } else {
            // Example with k = 0.2 and l = 0.5: the positions are 0, 0.2, 0.7 and 1.
            positions[0] = 0.0f;
            positions[1] = Math.min(shimmer.k, 1.0f);
            positions[2] = Math.min(shimmer.k + shimmer.l, 1.0f);
            positions[3] = 1.0f;
        }
        return shimmer;
    }

    public ShimmerBuilderBase readAttributes(TypedArray attrs) {
        // Each attribute is read only when present, so an absent attribute keeps the value already
        // in the shimmer.
        boolean hasValue = attrs.hasValue(3);
        com.facebook.shimmer.c_2 shimmer = (com.facebook.shimmer.c_2) this.state;
        if (hasValue) {
            shimmer.n = attrs.getBoolean(3, shimmer.n);
        }
        if (attrs.hasValue(0)) {
            shimmer.o = attrs.getBoolean(0, shimmer.o);
        }
        if (attrs.hasValue(1)) {
            // The value is clamped to 0 to 1 and written into the top byte of e, keeping e's low
            // 24 bits; 0.3 gives 76 (0x4C).
            float alpha = Math.min(1.0f, Math.max(0.0f, attrs.getFloat(1, 0.3f)));
            shimmer.e = ((int) (255.0f * alpha)) << 24 | (16777215 & shimmer.e);
        }
        if (attrs.hasValue(11)) {
            float alpha = Math.min(1.0f, Math.max(0.0f, attrs.getFloat(11, 1.0f)));
            shimmer.d = ((int) (255.0f * alpha)) << 24 | (16777215 & shimmer.d);
        }
        if (attrs.hasValue(7)) {
            // The current value, cast to int, is used as the default. A negative result throws
            // IllegalArgumentException and leaves s unchanged.
            long duration = attrs.getInt(7, (int) shimmer.s);
            if (duration < 0) {
                throw new IllegalArgumentException(Messages.prefixed(duration, "Given a negative duration: "));
            }
            shimmer.s = duration;
        }
        if (attrs.hasValue(14)) {
            shimmer.q = attrs.getInt(14, shimmer.q);
        }
        if (attrs.hasValue(15)) {
            long delay = attrs.getInt(15, (int) shimmer.t);
            if (delay < 0) {
                throw new IllegalArgumentException(Messages.prefixed(delay, "Given a negative repeat delay: "));
            }
            shimmer.t = delay;
        }
        if (attrs.hasValue(16)) {
            shimmer.r = attrs.getInt(16, shimmer.r);
        }
        if (attrs.hasValue(5)) {
            int value = attrs.getInt(5, shimmer.c);
            // Only 1, 2 and 3 are kept; any other value, such as 7, becomes 0.
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        shimmer.c = 0;
                    } else {
                        shimmer.c = 3;
                    }
                } else {
                    shimmer.c = 2;
                }
            } else {
                shimmer.c = 1;
            }
        }
        if (attrs.hasValue(17)) {
            int value = attrs.getInt(17, shimmer.f);
            // Any value other than 1 becomes 0.
            if (value != 1) {
                shimmer.f = 0;
            } else {
                shimmer.f = 1;
            }
        }
        if (attrs.hasValue(6)) {
            float value = attrs.getFloat(6, shimmer.l);
            // Zero is accepted and only negative values throw. The same rule guards width, height,
            // intensity and both ratios below.
            if (value < 0.0f) {
                throw new IllegalArgumentException("Given invalid dropoff value: " + value);
            }
            shimmer.l = value;
        }
        if (attrs.hasValue(9)) {
            int dimensionPixelSize = attrs.getDimensionPixelSize(9, shimmer.g);
            if (dimensionPixelSize < 0) {
                throw new IllegalArgumentException(n.Messages.prefixed(dimensionPixelSize, "Given invalid width: "));
            }
            shimmer.g = dimensionPixelSize;
        }
        if (attrs.hasValue(8)) {
            int dimensionPixelSize2 = attrs.getDimensionPixelSize(8, shimmer.h);
            if (dimensionPixelSize2 < 0) {
                throw new IllegalArgumentException(n.Messages.prefixed(dimensionPixelSize2, "Given invalid height: "));
            }
            shimmer.h = dimensionPixelSize2;
        }
        if (attrs.hasValue(13)) {
            float value = attrs.getFloat(13, shimmer.k);
            if (value < 0.0f) {
                throw new IllegalArgumentException("Given invalid intensity value: " + value);
            }
            shimmer.k = value;
        }
        if (attrs.hasValue(19)) {
            float value = attrs.getFloat(19, shimmer.i);
            if (value < 0.0f) {
                throw new IllegalArgumentException("Given invalid width ratio: " + value);
            }
            shimmer.i = value;
        }
        if (attrs.hasValue(10)) {
            float value = attrs.getFloat(10, shimmer.j);
            if (value < 0.0f) {
                throw new IllegalArgumentException("Given invalid height ratio: " + value);
            }
            shimmer.j = value;
        }
        if (attrs.hasValue(18)) {
            // Unlike the attributes above, this value is stored without a range check.
            shimmer.m = attrs.getFloat(18, shimmer.m);
        }
        // The result is whatever the subclass's build returns after all attributes are applied.
        return build();
    }

    public String getStringPref(StringKey key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        SharedPreferences preferences = getPreferences();
        String defaultValue =  key.defaultValue;
        // The key's default is also passed to SharedPreferences, so a missing entry and a blank
        // one both end up as the default.
        String stored = preferences.getString(key.name, defaultValue);
        // A null stored string, or one that y8.Strings.isBlank accepts, falls back to the key's default.
        if (stored == null || y8.Strings.isBlank(stored)) {
            stored = null;
        }
        return stored == null ? defaultValue : stored;
    }

    public boolean getBooleanPref(BooleanKey key) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        // There is no blank check here: a stored boolean is returned as is, and a missing one
        // comes back as the key's default.
        return getPreferences().getBoolean(key.name, key.defaultValue);
    }

    public SharedPreferences getPreferences() {
        // A null state means no Application was set, and that path never returns normally.
        Application application = (Application) this.state;
        if (application != null) {
            SharedPreferences sharedPreferences = application.getSharedPreferences(getPreferencesName(), 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            return sharedPreferences;
        }
        // If state is null, this path never returns a value. It ends in throw null if Intrinsics has not
        // already thrown.
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }

    public void recycle(Poolable key) {
        ArrayDeque arrayDeque = (ArrayDeque) this.state;
        // Keeps at most 20 keys; a key offered when the deque already holds 20 is dropped.
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(key);
        }
    }

    public void putPreference(RemoteValues store, KeyType type) {
        Intrinsics.checkNotNullParameter(type, "keyType");
        String name = type.name;
        Object present;
        try {
            // A remote key counts as set only when its string is non-empty; an empty string
            // returns before any editor is opened.
            present = store.getString(name).length() > 0;
        } catch (Throwable e) {
            present = f8.a_2.failure(e);
        }
        // A failed lookup counts as present
        if (!(Boolean) (present instanceof f8.Failure ? Boolean.TRUE : present)) {
            return;
        }
        SharedPreferences.Editor editor = getPreferences().edit();
        // A KeyType of none of these three kinds still gets an editor, which is applied with no
        // changes.
        if (type instanceof BooleanKey) {
            Object value;
            try {
                value = store.getBoolean(name);
            } catch (Throwable e) {
                value = f8.a_2.failure(e);
            }
            // When f8.j.exceptionOrNull returns non-null for the fetched value, the key's default is written
            // instead.
            if (f8.j.exceptionOrNull(value) != null) {
                value = ((BooleanKey) type).defaultValue;
            }
            Boolean bool = (Boolean) value;
            editor.putBoolean(name, bool.booleanValue());
        } else if (type instanceof StringKey) {
            Object value;
            try {
                value = store.getString(name);
            } catch (Throwable e) {
                value = f8.a_2.failure(e);
            }
            // Same fallback as the boolean branch, using the string key's default.
            if (f8.j.exceptionOrNull(value) != null) {
                value = ((StringKey) type).defaultValue;
            }
            String text = (String) value;
            editor.putString(name, text);
        } else if (type instanceof OptionKey) {
            Object value;
            try {
                value = store.getString(name);
            } catch (Throwable e) {
                value = f8.a_2.failure(e);
            }
            if (f8.j.exceptionOrNull(value) != null) {
                // An option key falls back to the value field of its default.
                value = ((OptionKey) type).defaultValue.value;
            }
            String text = (String) value;
            editor.putString(name, text);
        }
        // apply() commits the single edit asynchronously, without waiting for the disk write.
        editor.apply();
    }

    @Override
    public t_2 m(A_2 factory) {
        // Builds a new D3.c_2 around state, cast to E_2, on each call; the factory argument is not
        // read.
        return new D3.c_2((E_2) state, 2);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 5: {
                StringBuilder builder = new StringBuilder();
                List list = (List) this.state;
                // An empty list gives an empty string; two items give values=[a, b], using each
                // item's own toString.
                if (!list.isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(list.toArray()));
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    public ShimmerBuilderBase(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kinds 2 and 3 leave state null.
            case 2:
                new LruCache(Integer.MAX_VALUE);
                return;
            case 3:
                return;
            case 4:
                // Kind 4 starts with a fresh shimmer configuration for readAttributes and
                // computeGradient.
                Object obj = new com.facebook.shimmer.c_2();
                state = obj;
                return;
            default: {
                char[] chars = HexChars.DIGITS;
                // Every other kind, including kind 0 used by KeyFactory2, gets a deque whose
                // initial capacity matches the 20-key cap in recycle.
                ArrayDeque arrayDeque = new ArrayDeque(20);
                state = arrayDeque;
            }
        }
    }
}
