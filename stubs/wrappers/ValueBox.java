// Stand-in for a Glide/Lottie loader internal under a renamed package (no served class has these names): only the members the app calls.
package wrappers;

public class ValueBox {
    public final int size;
    public Object value;

    public ValueBox(int size) {
        this.size = size;
    }
}
