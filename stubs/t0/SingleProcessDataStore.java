// Stand-in for DataStore's single-process store (renamed library internals), which this build lacks: the members the app calls.
package t0;

public class SingleProcessDataStore {
    public static final Object activeFilesLock = new Object();
    public static final java.util.Set<String> activeFiles = new java.util.HashSet<>();
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    private java.io.File file;

    public java.io.File file() {
        return file;
    }
}
