// Replaces OnPhotoTapListener of PhotoView (com.github.chrisbanes.photoview), not served on Maven
// Central: a single tap on the shown photo.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** x and y are the tap's place on the photo, from 0 to 1. */
    void onPhotoTap(ImageView view, float x, float y);
}
