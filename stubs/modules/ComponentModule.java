// Stand-in for a Firebase components internal (renamed; no served class fits these calls): only the members the app calls.
package modules;

// The providers a component is built from.
public class ComponentModule {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object options;
    public Object settings;
    public Object taskRunner;
}
