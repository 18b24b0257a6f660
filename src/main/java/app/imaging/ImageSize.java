package app.imaging;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * The pixel size of an image, read from its header without decoding the pixels. The stream is
 * read and closed; an image that cannot be read gives -1 for both.
 */
public final class ImageSize {
    public final int width;
    public final int height;

    public ImageSize(InputStream in) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        this.width = options.outWidth;
        this.height = options.outHeight;
    }
}
