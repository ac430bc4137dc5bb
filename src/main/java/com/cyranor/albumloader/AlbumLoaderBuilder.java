/*
 * Holds the loader's options as package-visible fields that code in the same package reads
 * directly. Every setter returns the builder so calls can chain. The defaults are 50 per page,
 * showLastModified on, paging off and no callback.
 */
package com.cyranor.albumloader;

import com.cyranor.albumloader.inter.LoaderDataCallBack;

/**
 * How the album loader loads: who hears it, how many pictures a page holds, newest first or not,
 * and whether to load page by page.
 */
public class AlbumLoaderBuilder {
    LoaderDataCallBack callBack;
    /**
     * Stored as given with no range check, so zero or a negative value is kept unchanged.
     */
    int pageSize = 50;
    boolean showLastModified = true;
    boolean loadPaging;

    public AlbumLoaderBuilder setCallBack(LoaderDataCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public AlbumLoaderBuilder setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public AlbumLoaderBuilder setShowLastModified(boolean showLastModified) {
        this.showLastModified = showLastModified;
        return this;
    }

    public AlbumLoaderBuilder setLoadPaging(boolean loadPaging) {
        this.loadPaging = loadPaging;
        return this;
    }
}
