// Stand-in for kotlinx.serialization's enum-like descriptor (library-internal): element names and descriptors.
package N8;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class h_2 {
    public String[] f = new String[0];
    public SerialDescriptor[] g = new SerialDescriptor[0];
}
