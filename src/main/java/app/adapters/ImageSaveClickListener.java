/*
 * Opens a tapped image in ImageViewActivity after writing an upright JPEG copy of it to the app's
 * external files folder. The click finds the image by position in the host activity's status list,
 * decodes it at reduced size and undoes its EXIF orientation. It then compresses the copy at
 * quality 100 and starts the viewer with the original path. Nothing happens while the adapter has
 * no host or the position is out of range. Any failure, including checked I/O errors, is rethrown
 * unchanged through rethrow.
 */
package app.adapters;

import app.callbacks.ImageHost;

import app.ui2.ImageTarget;

import com.elroro.touchmy.phonealarm.activities.ImageViewActivity;
import com.elroro.touchmy.phonealarm.activities.ViewAllImagesKotlin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public final class ImageSaveClickListener implements View.OnClickListener {
    public final ImageTarget item;
    public final ImageAdapter adapter;
    public final int position;

    public ImageSaveClickListener(ImageAdapter adapter, ImageTarget item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
       try{
            ImageHost imageHost = this.adapter.host;
            if (imageHost == null) {
                return;
            }
            // The position captured at bind time indexes the activity's status list, not the
            // adapter's own items, so a row maps to the right image only while both lists share
            // the same order.
            int adapterPosition = this.position;
            if (adapterPosition >= 0) {
                // Assumes host.activity is a ViewAllImagesKotlin; any other activity fails the
                // cast with ClassCastException.
                ViewAllImagesKotlin activity = (ViewAllImagesKotlin) imageHost.activity;
                ArrayList statusList = activity.getStatusList();
                if (adapterPosition < statusList.size()) {
                    statusList = activity.getStatusList();
                    ImageTarget imageTarget = (ImageTarget) statusList.get(adapterPosition);

                    String imagePath = imageTarget.data.getAbsolutePath();

                    if(imagePath!=null){
                        File file = new File(imagePath);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // An inSampleSize of 4 decodes a quarter of each side, so a 4000x3000
                        // photo becomes 1000x750, a sixteenth of the pixels.
                        options.inSampleSize = 4;

                        String path = file.getAbsolutePath();
                        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                        // Undo the EXIF orientation before saving a copy
                        int orientation = (new ExifInterface(file.getAbsolutePath())).getAttributeInt("Orientation",
                                ExifInterface.ORIENTATION_NORMAL);
                        // The tag is read from the same file and defaults to normal; that value
                        // and any value not listed here leave the decoded bitmap unchanged.
                        // Transverse is handled as a 270-degree rotation followed by a horizontal
                        // flip.
                        switch (orientation) {
                            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                                bitmap =  (com.facebook.appevents.Helpers.flip(bitmap, true, false));
                                break;

                            case ExifInterface.ORIENTATION_ROTATE_180:
                                bitmap =  (com.facebook.appevents.Helpers.rotate(bitmap, (float) 180));
                                break;

                            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                                bitmap =  (com.facebook.appevents.Helpers.flip(bitmap, false, true));
                                break;

                            case ExifInterface.ORIENTATION_ROTATE_90:
                                bitmap =  (com.facebook.appevents.Helpers.rotate(bitmap, (float) 90));
                                break;

                            case ExifInterface.ORIENTATION_TRANSVERSE:
                                bitmap =  (com.facebook.appevents.Helpers.flip(com.facebook.appevents.Helpers.rotate(bitmap, (float) 270), true, false));
                                break;

                            case ExifInterface.ORIENTATION_ROTATE_270:
                                bitmap =  (com.facebook.appevents.Helpers.rotate(bitmap, (float) 270));
                                break;
                        }

                        // The copy is named after the current time in milliseconds, so two taps in
                        // the same millisecond write to the same file.
                        String img_name = System.currentTimeMillis() + ".jpg";
                        File externalFilesDir = activity.getExternalFilesDir(null);
                        // Without an external files directory, the bare name is a relative path,
                        // resolved against the process's working directory.
                        String absolutePath = externalFilesDir != null
                                ? externalFilesDir.getAbsolutePath() + "/" + img_name
                                : img_name;
                        File copyFile = new File(absolutePath);
                        // try-with-resources closes the stream, flushing buffered bytes, even when
                        // compress throws.
                        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(copyFile))) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        }
                    }


                    Intent intent = new Intent(activity.getApplicationContext(), ImageViewActivity.class);
                    // The viewer receives the original file's path under save_img, not the path of
                    // the copy just written.
                    intent.putExtra("save_img", imageTarget.data.getAbsolutePath());
                    activity.startActivity(intent);
                }
            }

       } catch (Throwable err) {
           throw this.rethrow(err);
       }

    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable propagates with its own
        // type; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
