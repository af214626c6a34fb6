/*
 * Stand-in for the image cropper's crop screen (see CropImage): it has the user pick an image when
 * it was given none, cuts the centre square, scales it to the requested size and writes it as a
 * JPEG file in the cache dir, whose Uri is the result.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops without showing the user any adjustable crop window, unlike the library's screen; a
 * cancelled pick finishes with no result set, and an undecodable image or a square under the
 * minimum size returns the error code with its exception.
 */
public class CropImageActivity extends Activity {

    private static final int PICK_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        if (source != null) {
            crop(source);
        } else {
            startActivityForResult(CropImage.pickImageIntent(), PICK_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            crop(data.getData());
        } else {
            finish();
        }
    }

    private void crop(Uri uri) {
        Intent result = new Intent();
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap picked = BitmapFactory.decodeStream(in);
            if (picked == null) {
                throw new IOException("Not an image: " + uri);
            }
            int side = Math.min(picked.getWidth(), picked.getHeight());
            int minSize = getIntent().getIntExtra(CropImage.EXTRA_MIN_SIZE, 0);
            if (side < minSize) {
                throw new IOException("The image is smaller than " + minSize + " pixels");
            }
            Bitmap square = Bitmap.createBitmap(picked, (picked.getWidth() - side) / 2,
                    (picked.getHeight() - side) / 2, side, side);
            Bitmap sized = Bitmap.createScaledBitmap(square, getIntent().getIntExtra(CropImage.EXTRA_WIDTH, 0),
                    getIntent().getIntExtra(CropImage.EXTRA_HEIGHT, 0), true);
            File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                sized.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, result.setData(Uri.fromFile(file)));
        } catch (IOException e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result.putExtra(CropImage.EXTRA_ERROR, e));
        }
        finish();
    }
}
