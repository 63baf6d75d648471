// Stand-in for App Inventor's Image (no registry serves it): an ImageView of an asset.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

public class Image extends AndroidViewComponent {
    private final ImageView view;

    public Image(ComponentContainer c) { super(c); view = new ImageView(form); c.$add(this); }
    public View getView() { return view; }

    /**
     * Only asset names load here; App Inventor's Image also takes files and URLs.
     */
    public void Picture(String asset) {
        try (InputStream in = form.getAssets().open(asset)) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            view.setImageDrawable(null);
        }
    }
}
