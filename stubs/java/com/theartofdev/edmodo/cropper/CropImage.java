/*
 * Stand-in for the image cropper com.theartofdev.edmodo.cropper, which no registry here serves:
 * its crop screen (CropImageActivity) makes a square image of the requested size from the centre
 * of the picked image and returns the new file's Uri.
 */
package com.theartofdev.edmodo.cropper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

public final class CropImage {

    public static final int PICK_IMAGE_PERMISSIONS_REQUEST_CODE = 201;
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    private static final int PICK_IMAGE_REQUEST_CODE = 200;

    static final String EXTRA_SOURCE = "crop_source";
    static final String EXTRA_MIN_SIZE = "crop_min_size";
    static final String EXTRA_WIDTH = "crop_width";
    static final String EXTRA_HEIGHT = "crop_height";
    static final String EXTRA_ERROR = "crop_error";

    private CropImage() {
    }

    /** A crop of an image that the crop screen first asks the user to pick. */
    public static ActivityBuilder activity() {
        return new ActivityBuilder(null);
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The crop screen's result from its result data, or null when there is none. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult(data.getData(), (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    /** True when uri can't be read without the storage permission, which isn't granted. */
    public static boolean isReadExternalStoragePermissionsRequired(Context context, Uri uri) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        try {
            context.getContentResolver().openInputStream(uri).close();
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    public static void startPickImageActivity(Activity activity) {
        activity.startActivityForResult(pickImageIntent(), PICK_IMAGE_REQUEST_CODE);
    }

    static Intent pickImageIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    /** The options of a crop, and the start of its screen. */
    public static class ActivityBuilder {

        private final Uri mSource;
        private int mMinWidth;
        private int mMinHeight;
        private int mWidth;
        private int mHeight;

        ActivityBuilder(Uri source) {
            mSource = source;
        }

        /** The crop screen draws no guidelines: kept so that callers may ask for them. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        /** The crop is always square: kept so that callers may ask for a fixed ratio. */
        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            return this;
        }

        /** A picked image whose square is smaller than this fails the crop. */
        public ActivityBuilder setMinCropResultSize(int width, int height) {
            mMinWidth = width;
            mMinHeight = height;
            return this;
        }

        /** The size in pixels of the image made. */
        public ActivityBuilder setRequestedSize(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        /** Opens the crop screen; its result comes to activity with CROP_IMAGE_ACTIVITY_REQUEST_CODE. */
        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class)
                    .putExtra(EXTRA_SOURCE, mSource)
                    .putExtra(EXTRA_MIN_SIZE, Math.max(mMinWidth, mMinHeight))
                    .putExtra(EXTRA_WIDTH, mWidth)
                    .putExtra(EXTRA_HEIGHT, mHeight);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** A crop's outcome: the image made, or the error that stopped it. */
    public static class ActivityResult {

        private final Uri mUri;
        private final Exception mError;

        ActivityResult(Uri uri, Exception error) {
            mUri = uri;
            mError = error;
        }

        public Uri getUri() {
            return mUri;
        }

        public Exception getError() {
            return mError;
        }
    }
}
