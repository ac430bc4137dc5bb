/*
 * Holds two bitmap lists on top of BaseRecordBean, with chainable setters for both.
 */
package com.elvitec.picture.edit.record;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class RepairRecordBean extends BaseRecordBean {

    private List<Bitmap> repairBitmap;
    private List<Bitmap> deleteRepairBitmap;

    /**
     * Never returns null: whenever the field is null it creates and keeps an empty ArrayList,
     * while getRepairBitmap can still return null.
     */
    public List<Bitmap> getDeleteRepairBitmap() { if(deleteRepairBitmap == null){deleteRepairBitmap = new ArrayList<>();}
        return deleteRepairBitmap;
    }

    public List<Bitmap> getRepairBitmap() {
        return repairBitmap;
    }

    public RepairRecordBean setDeleteRepairBitmap(List<Bitmap> deleteRepairBitmap) { this.deleteRepairBitmap = deleteRepairBitmap;
        return this;
    }

    public RepairRecordBean setRepairBitmap(List<Bitmap> repairBitmap) {
        this.repairBitmap = repairBitmap;
        return this;
    }
}
