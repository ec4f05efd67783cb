package languages;

/** The languages of the template-2 language screen, by code. */
public enum Language {
    ENGLISH("en"), FRENCH("fr"), HINDI("hi"), SPANISH("es"), PORTUGUESE("pt"), GERMAN("de");

    public final String code;

    Language(String code) {
        this.code = code;
    }
}
