package bundles;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;

/** A Bundle of key/value pairs (androidx bundleOf for the value types the screens pass). */
public final class BundleBuilder {
    private BundleBuilder() {
    }

    public static Bundle bundle(Pair[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            Object value = pair.getSecond();
            if (value instanceof Parcelable) {
                bundle.putParcelable((String) pair.getFirst(), (Parcelable) value);
            } else {
                bundle.putSerializable((String) pair.getFirst(), (Serializable) value);
            }
        }
        return bundle;
    }
}
