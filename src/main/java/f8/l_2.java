package f8;

/** kotlin.Lazy under its renamed name. */
public interface l_2<T> extends kotlin.Lazy<T> {
}
