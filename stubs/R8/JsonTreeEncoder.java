// Stand-in for kotlinx.serialization's JSON tree encoder (library-internal): its tag stack and element writer.
package R8;

import kotlinx.serialization.json.JsonElement;

public class JsonTreeEncoder {
    public final java.util.ArrayList<Object> tags = new java.util.ArrayList<>();
    public final java.util.Map<String, JsonElement> content = new java.util.LinkedHashMap<>();

    public void putElement(JsonElement element, String key) {
        content.put(key, element);
    }
}
