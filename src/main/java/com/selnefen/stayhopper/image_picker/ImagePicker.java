package com.selnefen.stayhopper.image_picker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user pick an image from the gallery or take one with the camera, through one chooser
 * started for result with its own request code; then decodes the result no smaller than the
 * minimum quality allows and can copy it to a private file for upload.
 */
public class ImagePicker {

    private static final String TAG = "ImagePicker";
    public static final int PICK_IMAGE_ID = 234;
    private static final String RESULT_FILE = "picked_image.jpg";

    /**
     * 0 means no minimum, so the image is decoded at full size.
     */
    private static int minWidth = 0;
    private static int minHeight = 0;
    /** Where the camera app was asked to write its photo; used when the result carries no Uri. */
    private static Uri cameraUri;

    /**
     * Static: applies to every later decode until changed.
     */
    public static void setMinQuality(int width, int height) {
        minWidth = width;
        minHeight = height;
    }

    public static void pickImage(Activity activity, String chooserTitle) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        Intent chooser = Intent.createChooser(galleryIntent, chooserTitle);

        // Reset so a Uri left from an earlier pick is never reused.
        cameraUri = null;
        try {
            ContentValues values = new ContentValues();
            // The timestamp keeps entry names distinct between picks.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "profile_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // Inserting creates an empty MediaStore entry for the camera to write into. If this
            // fails, the chooser offers the gallery only.
            cameraUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            Log.e(TAG, "pickImage: no camera output: " + e);
        }
        if (cameraUri != null) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            // Lets the camera app write to the Uri.
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Adds the camera as an extra choice next to the gallery in the same chooser.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{cameraIntent});
        }
        activity.startActivityForResult(chooser, PICK_IMAGE_ID);
    }

    /** The picked image, or null when the result is not this picker's, was cancelled or is unreadable. */
    public static Bitmap getImageFromResult(Context context, int requestCode, int resultCode, Intent data) {
        // The empty camera entry is deleted when the pick is cancelled or the result carries
        // another Uri (a gallery pick). A null Uri or cameraUri means the camera wrote it, so it
        // is kept.
        if (requestCode == PICK_IMAGE_ID && cameraUri != null
                && (resultCode != Activity.RESULT_OK || (data != null && data.getData() != null && !data.getData().equals(cameraUri)))) {
            // The camera was not used: drop the empty entry made for its photo.
            try {
                context.getContentResolver().delete(cameraUri, null, null);
            } catch (RuntimeException e) {
                Log.e(TAG, "getImageFromResult: " + e);
            }
            cameraUri = null;
        }
        Uri uri = resultUri(requestCode, resultCode, data);
        if (uri != null) {
            Bitmap bitmap = decode(context, uri);
            if (bitmap != null) {
                return bitmap;
            }
        }
        // Falls back to the small Bitmap that some camera apps return in the "data" extra.
        if (requestCode == PICK_IMAGE_ID && resultCode == Activity.RESULT_OK && data != null
                && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            return (Bitmap) data.getExtras().get("data");
        }
        return null;
    }

    /** Writes the picked image to a private JPEG file and returns its path; null as getImageFromResult. */
    public static String getImagePathFromResult(Context context, int requestCode, int resultCode, Intent data) {
        Bitmap bitmap = getImageFromResult(context, requestCode, resultCode, data);
        if (bitmap == null) {
            return null;
        }
        // Always the same file name, so each pick overwrites the previous file.
        File file = new File(context.getCacheDir(), RESULT_FILE);
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e(TAG, "getImagePathFromResult: " + e);
            return null;
        }
        return file.getAbsolutePath();
    }

    private static Uri resultUri(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE_ID || resultCode != Activity.RESULT_OK) {
            return null;
        }
        if (data != null && data.getData() != null) {
            return data.getData();
        }
        // A camera result often has no Uri in data; the photo is then at the output Uri given to
        // the camera.
        return cameraUri;
    }

    private static Bitmap decode(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Reads only the size, not the pixels. The stream is consumed, so a second one is
            // opened for the real decode.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    return null;
                }
                BitmapFactory.decodeStream(in, null, bounds);
            }
            // The largest power-of-two reduction that keeps both sides at or above the minimum.
            int sampleSize = 1;
            // 4000x3000 with a minimum of 1000x700: 2 gives 2000x1500, 4 gives 1000x750, 8 would
            // give 500 wide, so 4 is used. Math.max keeps a zero side at 1 or more. A failed
            // bounds read (-1) leaves the size at 1.
            if (minWidth > 0 || minHeight > 0) {
                while (bounds.outWidth / (sampleSize * 2) >= Math.max(minWidth, 1)
                        && bounds.outHeight / (sampleSize * 2) >= Math.max(minHeight, 1)) {
                    sampleSize *= 2;
                }
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in == null ? null : BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "decode: " + e);
            return null;
        }
    }
}
