// Stand-in for DataStore's single-process store (renamed library internals), which this build lacks: the members the app calls.
package t0;

public class F_2 {
    public static final Object m = new Object();
    public static final java.util.Set<String> l = new java.util.HashSet<>();
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> i = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public java.io.File file;

    public java.io.File c() {
        return file;
    }
}
