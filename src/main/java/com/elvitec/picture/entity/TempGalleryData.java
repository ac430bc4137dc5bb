/*
 * Holds a list of AlbumInfoEntity items together with a flag read by isAll and set by setAll; the
 * flag starts false and the list null.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.List;

public class TempGalleryData implements Serializable {
    private boolean isAll;

    private List<AlbumInfoEntity> list;

    public boolean isAll() {
        return isAll;
    }

    public List<AlbumInfoEntity> getList() {
        return list;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    public void setList(List<AlbumInfoEntity> list) {
        this.list = list;
    }
}
