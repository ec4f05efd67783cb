package app.prefs;

/**
 * A preference key that takes one of a set of options, stored as the option's value.
 */
public class OptionKey extends KeyType {

    public final Option defaultValue;

    public OptionKey(String name, Option defaultValue) {
        super(name);
        this.defaultValue = defaultValue;
    }

    /** One option and the string stored for it. */
    public static class Option {

        public final String value;

        public Option(String value) {
            this.value = value;
        }
    }
}
