// Stand-in for the Luban picture compressor (top.zibin:Luban, renamed here), not served by Maven Central: called members only.
package image.compress.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ImageCompressor.with(context).load(paths).ignoreBy(kb).get(): pictures at or under ignoreBy KB
 * are kept as they are; larger ones are halved until their longer side is at most 1280 pixels and
 * written as JPEG into the cache. Gives the files in the order given.
 */
public final class ImageCompressor {

    private static final int MAX_SIDE = 1280;

    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private int ignoreBy = 100;

    private ImageCompressor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(String path) {
        paths.add(path);
        return this;
    }

    public ImageCompressor load(List<?> list) {
        for (Object item : list) {
            // This stub turns a Uri or any other item into a string path; Luban's own load(List)
            // reads Uri items through the content resolver and rejects other types.
            paths.add(item instanceof File ? ((File) item).getAbsolutePath() : String.valueOf(item));
        }
        return this;
    }

    public ImageCompressor ignoreBy(int sizeKb) {
        this.ignoreBy = sizeKb;
        return this;
    }

    public List<File> get() throws IOException {
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            files.add(compress(new File(path)));
        }
        return Collections.unmodifiableList(files);
    }

    private File compress(File source) throws IOException {
        if (source.length() <= ignoreBy * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        // This stub never rotates the picture; Luban turns a JPEG upright by its EXIF orientation
        // before it writes the compressed file.
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + source);
        }
        File target = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        }
        return target;
    }
}
