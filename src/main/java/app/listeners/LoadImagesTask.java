/*
 * Scans a folder listing for .jpg files on a background thread. Then, on the main thread, it
 * replaces the activity's status list with them, builds a new image adapter tied to that activity
 * and sets it on the recycler view. The progress bar is hidden, and the empty view shows only when
 * no photo was found.
 */
package app.listeners;

import android.os.AsyncTask;
import android.view.View;

import com.elroro.touchmy.phonealarm.activities.ViewAllImagesKotlin;

import java.io.File;
import java.util.ArrayList;

import app.adapters.ImageAdapter;
import app.callbacks.ImageHost;
import app.ui2.ImageTarget;

/**
 * Fills the photo list from the folder's files off the main thread, then shows them in the grid (or the empty
 * state when none is a photo).
 */
public final class LoadImagesTask extends AsyncTask<Void, Void, ArrayList> {
    public final File[] files;
    public final ViewAllImagesKotlin activity;

    public LoadImagesTask(File[] files, ViewAllImagesKotlin activity) {
        this.files = files;
        this.activity = activity;
    }

    @Override
    protected ArrayList doInBackground(Void... voids) {
        ArrayList list = new ArrayList();
        for (File file : this.files) {
            // Directories and files with any other ending, upper-case .JPG included, are skipped.
            if (file.isFile() && file.getName().endsWith(".jpg")) {
                list.add(new ImageTarget(file.getName(), file));
            }
        }
        return list;
    }

    @Override
    protected void onPostExecute(ArrayList list) {
        ViewAllImagesKotlin activity = this.activity;
        ArrayList statusList = activity.getStatusList();
        // Cleared first so that a rerun doesn't append earlier photos a second time.
        statusList.clear();
        statusList.addAll(list);
        ImageAdapter adapter = new ImageAdapter(statusList);
        adapter.host = new ImageHost(activity);
        activity.setAdapter(adapter);
        activity.getRecyclerView().setAdapter(adapter);
        activity.getProgressBar().setVisibility(View.GONE);
        activity.getEmptyStateView().setVisibility(statusList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
