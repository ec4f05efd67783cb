// Stand-in for a Glide/Lottie loader internal under a renamed package (no served class has these names): only the members the app calls.
package pool;

public class ByteArrayPool {
    public Object get(Class type, int size) {
        return new byte[size];
    }

    public void put(byte[] array) {
    }
}
