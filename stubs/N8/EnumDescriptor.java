// Stand-in for kotlinx.serialization's enum-like descriptor (library-internal): element names and descriptors.
package N8;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class EnumDescriptor {
    public String[] names = new String[0];
    public SerialDescriptor[] elementDescriptors = new SerialDescriptor[0];
}
