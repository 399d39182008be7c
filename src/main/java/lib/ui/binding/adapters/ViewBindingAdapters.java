/*
 * Backs the layouts' binding attributes. loadImage shows a drawable at once, or fetches a url with
 * the shared OkHttp client. It decodes the bitmap off the main thread and sets it on the main
 * thread. A weak map of each view's latest requested url decides whether an arriving bitmap is
 * still wanted.
 */
package lib.ui.binding.adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

import base.net.HttpManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The binding adapters of the app's layouts: click listeners and images (a drawable, or a url
 * loaded in the background).
 */
public class ViewBindingAdapters {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Weak keys let a discarded view be collected while its fetch is still running.
     */
    private static final Map<ImageView, String> REQUESTED = new WeakHashMap<>();

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void loadImage(ImageView view, Object image) {
        // Removed first, so a drawable or an empty value also voids any fetch still in flight for
        // this view.
        REQUESTED.remove(view);
        if (image instanceof Drawable) {
            view.setImageDrawable((Drawable) image);
            return;
        }
        // Clears the old picture, so nothing stale shows while loading or when the value is null,
        // empty or of another type.
        view.setImageDrawable(null);
        if (!(image instanceof String) || TextUtils.isEmpty((String) image)) {
            return;
        }
        String url = (String) image;
        REQUESTED.put(view, url);
        HttpManager.CLIENT.newCall(new Request.Builder().url(HttpManager.route(url)).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] bytes = response.body().bytes();
                response.close();
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                // The bitmap is decoded on OkHttp's thread, and only the view update is posted to
                // the main thread.
                MAIN.post(() -> {
                    // a view rebound to another image meanwhile keeps that one
                    if (url.equals(REQUESTED.get(view))) {
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }
}
