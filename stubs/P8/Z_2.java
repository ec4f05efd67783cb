// Stand-in for kotlinx.serialization's generated class descriptor (library-internal): element names and descriptors.
package P8;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class Z_2 {
    public String[] e = new String[0];
    public SerialDescriptor[] descriptors = new SerialDescriptor[0];

    public SerialDescriptor getElementDescriptor(int index) {
        return descriptors[index];
    }
}
