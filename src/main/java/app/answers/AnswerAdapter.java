/*
 * RecyclerView adapter that shows each Answer in items as a checkbox. A tap flips that answer's
 * selected flag, rebinds its row, then calls onSelectionChanged if one is set; getSelectedAnswers
 * later collects the answers whose flag is on. The Answer objects themselves hold the selection
 * state, so it lives as long as the items do.
 */
package app.answers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.elrino.firstopen.R;

import java.util.ArrayList;
import java.util.List;

import app.model.Answer;
import kotlin.jvm.functions.Function0;

/** The answers of the question screen; a tap toggles an answer and reports the change. */
public final class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.AnswerHolder> {
    /**
     * Raw list cast to Answer on every read; any other element type fails with ClassCastException.
     */
    public final ArrayList items = new ArrayList();
    public Function0 onSelectionChanged;

    static final class AnswerHolder extends RecyclerView.ViewHolder {
        final CheckBox answer;

        AnswerHolder(View view) {
            super(view);
            answer = view.findViewById(R.id.checkAnswer);
        }
    }

    /**
     * Keeps list order: items A (selected), B, C (selected) give [A, C]; empty items give an empty
     * list.
     */
    public List<Answer> getSelectedAnswers() {
        List<Answer> selected = new ArrayList<>();
        for (Object item : items) {
            if (((Answer) item).selected) {
                selected.add((Answer) item);
            }
        }
        return selected;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AnswerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnswerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(AnswerHolder holder, int position) {
        Answer answer = (Answer) items.get(position);
        holder.answer.setText(answer.text);
        holder.answer.setChecked(answer.selected);
        // The listener closes over this answer and each rebind replaces it, so a recycled holder
        // always acts on its current answer.
        holder.answer.setOnClickListener(view -> {
            answer.selected = !answer.selected;
            // The position is read at tap time, not taken from binding, because rows may have
            // moved since.
            notifyItemChanged(holder.getAdapterPosition());
            // With no callback set, a tap only updates the flag and the row.
            if (onSelectionChanged != null) {
                onSelectionChanged.invoke();
            }
        });
    }
}
