// Stand-in for kotlinx.serialization's Triple serializer (library-internal): its three element serializers.
package P8;

import kotlinx.serialization.KSerializer;

public class n0_2 {
    public KSerializer<?> a;
    public KSerializer<?> b;
    public KSerializer<?> c;
}
