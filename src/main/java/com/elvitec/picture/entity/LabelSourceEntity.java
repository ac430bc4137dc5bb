package com.elvitec.picture.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * One material of a label (template, sticker, filter, texture, frame...) as the server lists it (GET /label/sourceList).
 */
public class LabelSourceEntity implements Serializable, MultiItemEntity {

    /**
     * Ad slots are ordinary entries marked with setAd, a placeholder picture and an item type.
     */
    private boolean ad;
    private int adRes;
    private int type;

    public boolean isAd() {
        return ad;
    }

    public LabelSourceEntity setAd(boolean ad) {
        this.ad = ad;
        return this;
    }

    public int getAdRes() {
        return adRes;
    }

    public LabelSourceEntity setAdRes(int adRes) {
        this.adRes = adRes;
        return this;
    }

    public LabelSourceEntity setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public int getItemType() {
        return type;
    }

    private int id;
    private int labelId;
    private String labelName;
    private int originalLabelId;
    private String materialName;
    private String thumbnailUrl;
    private String homeThumbUrl;
    private String newHomeThumbUrl;
    private int newHomeThumbWidth;
    private int newHomeThumbHeight;
    private String editThumbUrl;
    private int editWidth;
    private int editHeight;
    private String detailUrl;
    private String detailOriginalUrl;
    private int detailType;
    private String detailPageThumbnail;
    private String labelIcon;
    private String downloadUrl;
    private boolean download;
    private int evaluate;
    private int favorite;
    private int initDownload;
    private int realDownload;
    private String packageMd5;
    private float strength;
    private int unlockType;
    private int templateType;
    private String templateName;
    private LocationEntity templateJsonBean;
    private TemplateComposition templateComposition;
    private Effectimage effectImage;
    private boolean templateDownload;
    private boolean templateDownloading;
    private boolean templateSelected;
    private boolean textureSelected;
    private boolean lutSelected;
    private boolean selected;
    private int accessLabelId;
    private int accessTemplateConfigId;
    private String cartoonType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public int getOriginalLabelId() {
        return originalLabelId;
    }

    public void setOriginalLabelId(int originalLabelId) {
        this.originalLabelId = originalLabelId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getHomeThumbUrl() {
        return homeThumbUrl;
    }

    public void setHomeThumbUrl(String homeThumbUrl) {
        this.homeThumbUrl = homeThumbUrl;
    }

    public String getNewHomeThumbUrl() {
        return newHomeThumbUrl;
    }

    public void setNewHomeThumbUrl(String newHomeThumbUrl) {
        this.newHomeThumbUrl = newHomeThumbUrl;
    }

    public int getNewHomeThumbWidth() {
        return newHomeThumbWidth;
    }

    public void setNewHomeThumbWidth(int newHomeThumbWidth) {
        this.newHomeThumbWidth = newHomeThumbWidth;
    }

    public int getNewHomeThumbHeight() {
        return newHomeThumbHeight;
    }

    public void setNewHomeThumbHeight(int newHomeThumbHeight) {
        this.newHomeThumbHeight = newHomeThumbHeight;
    }

    public String getEditThumbUrl() {
        return editThumbUrl;
    }

    public void setEditThumbUrl(String editThumbUrl) {
        this.editThumbUrl = editThumbUrl;
    }

    public int getEditWidth() {
        return editWidth;
    }

    public void setEditWidth(int editWidth) {
        this.editWidth = editWidth;
    }

    public int getEditHeight() {
        return editHeight;
    }

    public void setEditHeight(int editHeight) {
        this.editHeight = editHeight;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getDetailOriginalUrl() {
        return detailOriginalUrl;
    }

    public void setDetailOriginalUrl(String detailOriginalUrl) {
        this.detailOriginalUrl = detailOriginalUrl;
    }

    public int getDetailType() {
        return detailType;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public String getDetailPageThumbnail() {
        return detailPageThumbnail;
    }

    public void setDetailPageThumbnail(String detailPageThumbnail) {
        this.detailPageThumbnail = detailPageThumbnail;
    }

    public String getLabelIcon() {
        return labelIcon;
    }

    public void setLabelIcon(String labelIcon) {
        this.labelIcon = labelIcon;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public boolean getDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public int getInitDownload() {
        return initDownload;
    }

    public void setInitDownload(int initDownload) {
        this.initDownload = initDownload;
    }

    public int getRealDownload() {
        return realDownload;
    }

    public void setRealDownload(int realDownload) {
        this.realDownload = realDownload;
    }

    public String getPackageMd5() {
        return packageMd5;
    }

    public void setPackageMd5(String packageMd5) {
        this.packageMd5 = packageMd5;
    }

    public float getStrength() {
        return strength;
    }

    public void setStrength(float strength) {
        this.strength = strength;
    }

    public int getUnlockType() {
        return unlockType;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public LocationEntity getTemplateJsonBean() {
        return templateJsonBean;
    }

    public void setTemplateJsonBean(LocationEntity templateJsonBean) {
        this.templateJsonBean = templateJsonBean;
    }

    public TemplateComposition getTemplateComposition() {
        return templateComposition;
    }

    public void setTemplateComposition(TemplateComposition templateComposition) {
        this.templateComposition = templateComposition;
    }

    public Effectimage getEffectImage() {
        return effectImage;
    }

    public void setEffectImage(Effectimage effectImage) {
        this.effectImage = effectImage;
    }

    public boolean getTemplateDownload() {
        return templateDownload;
    }

    public void setTemplateDownload(boolean templateDownload) {
        this.templateDownload = templateDownload;
    }

    public boolean getTemplateDownloading() {
        return templateDownloading;
    }

    public void setTemplateDownloading(boolean templateDownloading) {
        this.templateDownloading = templateDownloading;
    }

    public boolean getTemplateSelected() {
        return templateSelected;
    }

    public void setTemplateSelected(boolean templateSelected) {
        this.templateSelected = templateSelected;
    }

    public boolean getTextureSelected() {
        return textureSelected;
    }

    public void setTextureSelected(boolean textureSelected) {
        this.textureSelected = textureSelected;
    }

    public boolean getLutSelected() {
        return lutSelected;
    }

    public void setLutSelected(boolean lutSelected) {
        this.lutSelected = lutSelected;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getAccessLabelId() {
        return accessLabelId;
    }

    public void setAccessLabelId(int accessLabelId) {
        this.accessLabelId = accessLabelId;
    }

    public int getAccessTemplateConfigId() {
        return accessTemplateConfigId;
    }

    public void setAccessTemplateConfigId(int accessTemplateConfigId) {
        this.accessTemplateConfigId = accessTemplateConfigId;
    }

    public String getCartoonType() {
        return cartoonType;
    }

    public void setCartoonType(String cartoonType) {
        this.cartoonType = cartoonType;
    }

    /**
     * The template layout of this entry, the same data as the layout file of its package.
     */
    public static class LocationEntity extends com.elvitec.picture.entity.LocationEntity implements Serializable {


    }

    /**
     * Sample pictures of what the template's filter, sticker, effect and text look like.
     */
    public static class Effectimage implements Serializable {

        private String filterUrl;
        private String stickerUrl;
        private String specialEffectUrl;
        private String wordUrl;

        public String getFilterUrl() {
            return filterUrl;
        }

        public void setFilterUrl(String filterUrl) {
            this.filterUrl = filterUrl;
        }

        public String getStickerUrl() {
            return stickerUrl;
        }

        public void setStickerUrl(String stickerUrl) {
            this.stickerUrl = stickerUrl;
        }

        public String getSpecialEffectUrl() {
            return specialEffectUrl;
        }

        public void setSpecialEffectUrl(String specialEffectUrl) {
            this.specialEffectUrl = specialEffectUrl;
        }

        public String getWordUrl() {
            return wordUrl;
        }

        public void setWordUrl(String wordUrl) {
            this.wordUrl = wordUrl;
        }
    }

    /**
     * Which kinds of material a template holds.
     */
    public static class TemplateComposition implements Serializable {

        private boolean filter;
        private boolean sticker;
        private boolean specialEffect;
        private boolean word;

        public boolean isFilter() {
            return filter;
        }

        public void setFilter(boolean filter) {
            this.filter = filter;
        }

        public boolean isSticker() {
            return sticker;
        }

        public void setSticker(boolean sticker) {
            this.sticker = sticker;
        }

        public boolean isSpecialEffect() {
            return specialEffect;
        }

        public void setSpecialEffect(boolean specialEffect) {
            this.specialEffect = specialEffect;
        }

        public boolean isWord() {
            return word;
        }

        public void setWord(boolean word) {
            this.word = word;
        }
    }
}
