package f8;

/**
 * Result helpers.
 */
public final class a_2 {

    private a_2() {
    }

    /** The failed result for a caught throwable. */
    public static Object b(Throwable exception) {
        return new i_2(exception);
    }

    /** kotlin.LazyKt.lazy: the value of initializer, computed on first use. */
    public static <T> l_2<T> d(kotlin.jvm.functions.Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new l_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
