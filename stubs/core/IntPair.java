// Stand-in for a library internal under a renamed package (no served class has these names): only the members the app calls.
package core;

public class IntPair {
    public int first;
    public int second;
}
