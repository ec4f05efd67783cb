package app.question;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.touchmy.phonealarm.R;

import functions.Function0;
import runtime.LambdaBase;

public final class AnswerViewLookup extends LambdaBase implements Function0 {
    public final QuestionActivity owner;
    public final int index;

    public AnswerViewLookup(QuestionActivity owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Index picks the lazily resolved value: 0 is the next button, 1 builds the answer
        // controller, and 2 or any other index is the answer list.
        switch (index) {
            case 0:
                return owner.findRequiredView(R.id.buttonQuestionNext, "buttonQuestionNext");
            case 1:
                owner.createAnswerController();
                throw null;
            default:
                return (RecyclerView) owner.findRequiredView(R.id.recyclerViewAnswerList, "recyclerViewAnswerList");
        }
    }
}
