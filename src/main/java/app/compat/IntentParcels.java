/*
 * Wraps the typed parcelable lookup of the chosen first-open answer.
 */
package app.compat;

import android.content.Intent;

import app.model.Answer;

/** Typed parcelable extras (API 33+). */
public final class IntentParcels {
    private IntentParcels() {
    }

    public static Answer getSelectedAnswer(Intent intent) {
        // Null when the intent has no such extra.
        return intent.getParcelableExtra("ARG_SELECTED_ANSWER", Answer.class);
    }
}
