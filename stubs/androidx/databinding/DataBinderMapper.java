// Stand-in for data binding's DataBinderMapper (databinding-runtime, which no reachable registry serves).
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
