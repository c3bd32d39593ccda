// Replaces GlidePalette of GlidePalette (com.github.florent37.glidepalette), not served on Maven
// Central: a Glide 4 RequestListener that, once the image is ready, gives its Palette to the callbacks.
package com.github.florent37.glidepalette;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlidePalette<TranscodeType> extends BitmapPalette implements RequestListener<TranscodeType> {

    protected GlidePalette() {
    }

    public static GlidePalette<Drawable> with(String url) {
        GlidePalette<Drawable> palette = new GlidePalette<>();
        palette.url = url;
        return palette;
    }

    /** The swatch the caller is after; the callbacks get the whole Palette and pick it themselves. */
    public GlidePalette<TranscodeType> use(int profile) {
        // The profile is ignored. The library keeps it to pick the swatch for its view targets,
        // such as intoBackground and intoTextColor, which this stub lacks.
        return this;
    }

    public GlidePalette<TranscodeType> intoCallBack(BitmapPalette.CallBack callBack) {
        if (callBack != null) callbacks.add(callBack);
        return this;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<TranscodeType> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(TranscodeType resource, Object model, Target<TranscodeType> target,
                                   DataSource dataSource, boolean isFirstResource) {
        start(toBitmap(resource));
        return false;
    }

    private static Bitmap toBitmap(Object resource) {
        if (resource instanceof Bitmap) return (Bitmap) resource;
        if (resource instanceof BitmapDrawable) return ((BitmapDrawable) resource).getBitmap();
        if (resource instanceof Drawable) {
            Drawable drawable = (Drawable) resource;
            int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
            if (w <= 0 || h <= 0) return null;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Drawable copy = drawable.getConstantState() == null ? drawable : drawable.getConstantState().newDrawable().mutate();
            copy.setBounds(0, 0, w, h);
            copy.draw(new Canvas(bitmap));
            return bitmap;
        }
        return null;
    }
}
