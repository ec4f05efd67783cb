package text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Kotlin's default charset (UTF-8). */
public final class DefaultCharsets {
    public static final Charset DEFAULT = Charsets.UTF_8;
}
