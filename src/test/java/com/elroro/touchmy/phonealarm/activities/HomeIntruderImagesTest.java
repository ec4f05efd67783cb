/*
 * Exercises the intruder-photo list screen against files in an "Intruder" folder under public
 * Downloads. Photos written there are listed, and tapping one opens the viewer with its path,
 * whose view closes it again. A folder that is a plain file, or no photos at all, shows the empty
 * state. AsyncTasks run in place, so the list is loaded once setup returns.
 */
package com.elroro.touchmy.phonealarm.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class HomeIntruderImagesTest {
    private final File folder = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Intruder");

    @Before
    public void runTasksInPlace() {
        // Overriding the executor with Runnable::run makes each AsyncTask's background work run on
        // the calling thread, so loading ends before any assert.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * mkdirs lets the first call create the folder. The three bytes just give the file content,
     * and try-with-resources closes the stream before the screen reads the file.
     */
    private File photo(String name) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        return file;
    }

    @Test
    public void listsThePhotosAndATapOpensTheViewer() throws IOException {
        photo("captured_image1.jpg");
        File second = photo("captured_image2.jpg");
        ViewAllImagesKotlin list = Robolectric.buildActivity(ViewAllImagesKotlin.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getRecyclerView().getAdapter().getItemCount());
        list.getRecyclerView().measure(0, 0);
        list.getRecyclerView().layout(0, 0, 1000, 2000);

        // No list order is assumed: the row whose ImageTarget data equals the second file is
        // looked up, so the click hits that photo.
        int index = list.getStatusList().indexOf(list.getStatusList().stream()
                .filter(item -> ((app.ui2.ImageTarget) item).data.equals(second)).findFirst().get());
        // The click goes to the view with this id inside the row, not to the row itself.
        list.getRecyclerView().findViewHolderForAdapterPosition(index).itemView.findViewById(2131362472).performClick();
        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the file's absolute path under "save_img".
        assertEquals(second.getAbsolutePath(), viewer.getStringExtra("save_img"));

        ImageViewActivity shown = Robolectric.buildActivity(ImageViewActivity.class, viewer).setup().get();
        shown.findViewById(2131361998).performClick();
        assertEquals(true, shown.isFinishing());
    }

    @Test
    public void aFolderThatCannotBeListedShowsTheEmptyState() throws IOException {
        // a plain file stands where the folder is: it exists, but lists nothing
        folder.getParentFile().mkdirs();
        // The parent is made first because createNewFile does not create missing directories.
        folder.createNewFile();
        ViewAllImagesKotlin list = Robolectric.buildActivity(ViewAllImagesKotlin.class).setup().get();
        assertEquals(View.VISIBLE, list.getEmptyStateView().getVisibility());
    }

    @Test
    public void withNoPhotosTheEmptyStateShows() {
        // No file is written here, so the screen finds nothing to list.
        ViewAllImagesKotlin list = Robolectric.buildActivity(ViewAllImagesKotlin.class).setup().get();
        assertEquals(View.VISIBLE, list.getEmptyStateView().getVisibility());
    }
}
