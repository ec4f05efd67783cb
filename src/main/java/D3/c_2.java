package D3;

/**
 * Loader over a source; kind tells which one.
 */
public final class c_2 implements t_2 {

    public final E_2 source;
    public final int kind;

    public c_2(E_2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
