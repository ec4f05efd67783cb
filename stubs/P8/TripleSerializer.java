// Stand-in for kotlinx.serialization's Triple serializer (library-internal): its three element serializers.
package P8;

import kotlinx.serialization.KSerializer;

public class TripleSerializer {
    public KSerializer<?> first;
    public KSerializer<?> second;
    public KSerializer<?> third;
}
