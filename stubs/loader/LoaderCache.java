// Stand-in for a Glide/Lottie loader internal under a renamed package (no served class has these names): only the members the app calls.
package loader;

public class LoaderCache {
    public final int size;

    public LoaderCache(int size) {
        this.size = size;
    }
}
