// Stand-in for a library internal under a renamed package (no served class has these names): only the members the app calls.
package futureutils;

import concurrent.FutureCompleter;

public class ChainedFuture {
    public FutureCompleter completer;
}
