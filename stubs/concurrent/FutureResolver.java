// Stand-in for a library internal under a renamed package (no served class has these names): only the members the app calls.
package concurrent;

public interface FutureResolver {
    Object setResult(FutureCompleter completer);
}
