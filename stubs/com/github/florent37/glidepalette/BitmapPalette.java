// Replaces BitmapPalette of GlidePalette (com.github.florent37.glidepalette), not served on Maven
// Central: works out a loaded bitmap's Palette (support palette-v7), caches it per url and hands it
// to the callbacks.
package com.github.florent37.glidepalette;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.util.LruCache;
import android.support.v7.graphics.Palette;

import java.util.ArrayList;
import java.util.List;

public abstract class BitmapPalette {

    public interface CallBack {
        void onPaletteLoaded(@Nullable Palette palette);
    }

    private static final LruCache<String, Palette> CACHE = new LruCache<>(40);

    protected String url;
    protected final List<CallBack> callbacks = new ArrayList<>();

    protected void start(Bitmap bitmap) {
        Palette palette = url == null ? null : CACHE.get(url);
        if (palette == null && bitmap != null) {
            // Generated at once on the calling thread. The library's BitmapPalette builds the
            // palette asynchronously.
            palette = Palette.from(bitmap).generate();
            if (url != null) CACHE.put(url, palette);
        }
        for (CallBack callBack : callbacks) callBack.onPaletteLoaded(palette);
    }
}
