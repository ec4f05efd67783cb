/*
 * Supplies the two lazy values that question screens share. Index 0 makes a new AnswerAdapter on
 * each call, and any other index returns the question config from the AppData content.
 */
package app.question3;

import app.answers.AnswerAdapter;
import app.data.AppData;

import kotlin.jvm.internal.Lambda;

public final class ComponentFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ComponentFactory ADAPTER_FACTORY;
    public static final ComponentFactory CONFIG_PROVIDER;
    public final int index;

    static {
        // Both use arity 0 to match Function0, and only the index tells them apart.
        ADAPTER_FACTORY = new ComponentFactory(0,0);
        CONFIG_PROVIDER = new ComponentFactory(0,1);
    }
    public ComponentFactory(int arity, int index) {
        super(arity);
        this.index = index;
    }
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new AnswerAdapter();
            default:
                return AppData.instance.getContent().questionConfig;
        }
    }
}
