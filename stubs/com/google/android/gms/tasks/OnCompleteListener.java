// Stand-in for Play services' task completion listener, which cannot run here: only the members called.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
