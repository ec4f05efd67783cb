/*
 * Supplies, through one shared instance, the fixed content of the first-open question screen. It
 * has four answers with ids 1 to 4, built once when the class loads.
 */
package app.data;

import java.util.Arrays;

import app.model.Answer;
import app.question2.QuestionConfig;

/** The first-open module's content: the question screen's answers. */
public final class AppData {
    public static final AppData instance = new AppData();

    /**
     * Arrays.asList gives a fixed-size list, so adding or removing an answer at runtime throws.
     */
    private final Content content = new Content(new QuestionConfig(Arrays.asList(
            new Answer(1, "Keep my phone safe from theft"),
            new Answer(2, "Know who touched my phone"),
            new Answer(3, "Get an alarm when the charger is pulled"),
            new Answer(4, "Other")), null, null));

    public Content getContent() {
        return content;
    }

    public static final class Content {
        public final QuestionConfig questionConfig;

        public Content(QuestionConfig questionConfig) {
            this.questionConfig = questionConfig;
        }
    }
}
