// Stand-in for the StickerView library fork (com.xiaopo.flying), not served by Maven Central: called members only.
package com.xiaopo.flying.entity;

/**
 * One cell of the colour preset grid: the asset it is read from, its thumbnail and whether it is
 * chosen; the preset is kept once read.
 */
public class ColoursListEntity {
    private String assetName;
    private int thumpRes;
    private boolean selected;
    private ColoursEntity coloursEntity;

    public String getAssetName() {
        return assetName;
    }

    public ColoursListEntity setAssetName(String assetName) {
        this.assetName = assetName;
        return this;
    }

    public int getThumpRes() {
        return thumpRes;
    }

    public ColoursListEntity setThumpRes(int thumpRes) {
        this.thumpRes = thumpRes;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public ColoursListEntity setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public ColoursEntity getColoursEntity() {
        return coloursEntity;
    }

    public ColoursListEntity setColoursEntity(ColoursEntity coloursEntity) {
        this.coloursEntity = coloursEntity;
        return this;
    }
}
