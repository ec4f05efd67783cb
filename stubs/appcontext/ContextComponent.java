// Stand-in for a Firebase (Crashlytics, transport, components) internal under a renamed package: only the members the app calls.
package appcontext;

public class ContextComponent implements support.ValueProvider {
    public ContextHolder contextHolder;

    @Override
    public Object provideContext() {
        return contextHolder.context;
    }
}
