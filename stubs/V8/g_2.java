// Stand-in for a renamed library internal flag holder: the member the app sets.
package V8;

public class g_2 {
    public boolean m;
}
