package app.question;

import functions.Function0;
import runtime.LambdaBase;
import store.AnswerStore;
import util.ValueChecks;
import viewmodel.QuestionViewModel;

public final class AnswerFactory extends LambdaBase implements Function0 {
    /**
     * The two shared instances differ only in mode, 0 and 1.
     */
    public static final AnswerFactory defaultFactory = new AnswerFactory(0, 0);
    public static final AnswerFactory fallbackFactory = new AnswerFactory(0, 1);
    public final int mode;

    public AnswerFactory(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Mode 0 builds a fresh QuestionViewModel; any other mode checks the current AnswerStore
        // value instead.
        switch (mode) {
            case 0:
                return new QuestionViewModel();
            default:
                ValueChecks.require(AnswerStore.INSTANCE.current());
                throw null;
        }
    }
}
