package app.question;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.touchmy.phonealarm.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnswerViewLookup extends Lambda<Object> implements Function0<Object> {
    public final QuestionActivity owner;
    public final int index;

    public AnswerViewLookup(QuestionActivity owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Index picks the lazily resolved value: 0 is the next button, 1 is the banner the
        // subclass creates, and 2 or any other index is the answer list.
        switch (index) {
            case 0:
                return owner.requireView(R.id.buttonQuestionNext, "buttonQuestionNext");
            case 1:
                return owner.createAnswerController();
            default:
                return (RecyclerView) owner.requireView(R.id.recyclerViewAnswerList, "recyclerViewAnswerList");
        }
    }
}
