package app.question;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.AppData;
import kotlin.jvm.internal.Intrinsics;
import app.answers.AnswerAdapter;

public final class AnswerFactory extends Lambda<Object> implements Function0<Object> {
    /**
     * The two shared instances differ only in mode, 0 and 1.
     */
    public static final AnswerFactory adapterFactory = new AnswerFactory(0, 0);
    public static final AnswerFactory configFactory = new AnswerFactory(0, 1);
    public final int mode;

    public AnswerFactory(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Mode 0 builds a fresh AnswerAdapter; any other mode checks the current AppData content
        // and gives its question config instead.
        switch (mode) {
            case 0:
                return new AnswerAdapter();
            default:
                Intrinsics.checkNotNull(AppData.instance.getContent());
                return AppData.instance.getContent().questionConfig;
        }
    }
}
