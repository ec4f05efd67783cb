package variant;

/** Whether this build is the dev variant. */
public final class VariantConfig {
    public static Boolean isDevVariant = Boolean.FALSE;
}
