// Stand-in for a renamed library internal flag holder: the member the app sets.
package V8;

public class FlagHolder {
    public boolean flag;
}
