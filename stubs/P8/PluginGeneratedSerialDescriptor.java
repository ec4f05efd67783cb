// Stand-in for kotlinx.serialization's generated class descriptor (library-internal): element names and descriptors.
package P8;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class PluginGeneratedSerialDescriptor {
    public String[] names = new String[0];
    public SerialDescriptor[] descriptors = new SerialDescriptor[0];

    public SerialDescriptor getElementDescriptor(int index) {
        return descriptors[index];
    }
}
