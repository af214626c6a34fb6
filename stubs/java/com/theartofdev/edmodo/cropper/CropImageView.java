/*
 * Stand-in for the image cropper's crop view (see CropImage): its guidelines option.
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum Guidelines {
        ON
    }
}
