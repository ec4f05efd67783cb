// Stand-in for a Firebase components internal (renamed; no served class fits these calls): only the members the app calls.
package component;

public class ComponentOptions {
}
