/*
 * Implementers supply only the file's absolute path.
 */
package app.restore.saf;

/**
 * A found file that can be copied out by its path (see AndroidDataUtils.saveBlobCacheImage).
 */
public interface ImageCacheEntry {

    String getAbsolutePath();
}
