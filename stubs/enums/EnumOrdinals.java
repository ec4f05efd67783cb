// Stand-in for a library internal under a renamed package (no served class has these names): only the members the app calls.
package enums;

// An enum kept as its 1-based int: its ordinal.
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
