/*
 * Describes one material entry as a serializable list item. The entry carries thumbnail and layout
 * sizes, download metadata, image adjustment values and several separate selection flags. Identity
 * rests on id alone: equals and hashCode compare and hash only id, so entries with the same id
 * match in sets and maps whatever their other fields hold. getItemType supplies the multi-item
 * adapter with a view type taken from a thumbnail height. getDownload and getTemplateDownload look
 * for a file under the fixed download directories on every call, so their answers follow files
 * appearing or disappearing. Nested types hold adjustment values, effect URLs, template part flags
 * and the template layout.
 */
package com.cyranor.camera.bean;

import android.text.TextUtils;

import com.seldeno.next.common.baseapp.CommonApplication;
import com.seldeno.next.common.commonutils.AppUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.File;
import java.io.Serializable;
import java.util.Objects;

public class BaseLabelSourceEntity implements Serializable, MultiItemEntity {

    /**
     * Each directory is computed once, when the class loads, by appending a fixed subfolder to the
     * app's internal files directory. Every path ends with a slash, so a file name can be appended
     * straight onto it, as getTemplateDownload does.
     */
    public static final String STICKER_IMG_SAVE_PATH = CommonApplication.getAppContext().getFilesDir().getAbsolutePath()
            + "/DIM/download/imgSticker/";
    public static final String STICKER_SAVE_PATH = CommonApplication.getAppContext().getFilesDir().getAbsolutePath()
            + "/DIM/download/stickerRes/";
    public static final String STICKER_UNZIP_PATH = CommonApplication.getAppContext().getFilesDir().getAbsolutePath()
            + "/DIM/download/stickerRes/faceRes/";
    public static final String SOURCE_IMG_SINGLE_PATH = CommonApplication.getAppContext().getFilesDir().getAbsolutePath()
            + "/DIM/download/single/";
    public static final String TEMPLATE_SAVE_PATH = CommonApplication.getAppContext().getFilesDir().getAbsolutePath()
            + "/DIM/download/template/";
    public static final String FONT_SAVE_PATH = CommonApplication.getAppContext().getFilesDir().getAbsolutePath()
            + "/DIM/download/font/";
    public static final String SAVE_PATH = CommonApplication.getAppContext().getFilesDir().getAbsolutePath()
            + "/DIM/download/lut/";

    private int id;
    private String thumbnailUrl;
    /**
     * This URL and the width and height below form one group; getItemType reads the height only
     * when this URL is non-empty.
     */
    private String homeThumbUrl;
    private String newHomeThumbUrl;
    private int newHomeThumbWidth;
    private int newHomeThumbHeight;

    private int labelId;
    private String labelName;
    private String colorName;
    private boolean isSelected;
    private String editThumbUrl;
    /**
     * width/height and editWidth/editHeight are separate size pairs; getItemType reads editHeight
     * unless the new home thumbnail applies.
     */
    private int width;
    private int height;
    private int editWidth;
    private int editHeight;
    private float strength;

    private int favorite;

    /**
     * Only id decides equality, and getClass rules out subclasses and other types. For example,
     * two entries with id 7 but different names are equal, which matches hashCode hashing id
     * alone.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BaseLabelSourceEntity that = (BaseLabelSourceEntity) o;
        return id == that.id;
    }

    private int materialType;

    private int templateType;

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    private String packageMd5;
    private int realDownload;
    private int originalLabelId;
    private String materialName;
    private String detailUrl;
    private String detailOriginalUrl;
    private int detailType;
    private int sort;
    private String detailPageThumbnail;
    private String labelIcon;
    private String downloadUrl;
    private boolean download = AppUtils.existsFile(new File(STICKER_IMG_SAVE_PATH, materialName + getId() + ".png"));
    private int evaluate;

    /**
     * Public as well as exposed through getImageParameter and setImageParameter, so callers may
     * read or replace it directly; it is null until set.
     */
    public ImageParameter imageParameter;

    private LocationEntity templateJsonBean;
    private String templateName;
    private String templateDescription;
    private TemplateComposition templateComposition;
    private boolean templateDownload = AppUtils.existsFile(new File(TEMPLATE_SAVE_PATH + templateName));
    /**
     * A plain in-memory flag, unlike getTemplateDownload, which checks the disk. It changes only
     * through its setter.
     */
    private boolean templateSelected = false;
    private boolean templateDownloading;

    public boolean getTextureSelected() {
        return textureSelected;
    }

    public void setTextureSelected(boolean textureSelected) {
        this.textureSelected = textureSelected;
    }

    /**
     * textureSelected, selected and lutSelected are independent flags, each with its own getter
     * and setter; setting one never clears another, and all start false.
     */
    private boolean textureSelected = false;
    private boolean selected = false;
    private Effectimage effectImage;

    public Effectimage getEffectImage() {
        return effectImage;
    }

    public void setEffectImage(Effectimage effectImage) {
        this.effectImage = effectImage;
    }

    public int getInitDownload() {
        return initDownload;
    }

    public void setInitDownload(int initDownload) {
        this.initDownload = initDownload;
    }

    private int initDownload;

    /**
     * Starts true, whereas the selection flags in this class start false.
     */
    private boolean templateDetailVisible = true;

    public boolean getTemplateDetailVisible() {
        return templateDetailVisible;
    }

    public void setTemplateDetailVisible(boolean templateDetailVisible) {
        this.templateDetailVisible = templateDetailVisible;
    }

    public boolean getLutSelected() {
        return lutSelected;
    }

    public void setLutSelected(boolean lutSelected) {
        this.lutSelected = lutSelected;
    }

    private boolean lutSelected = false;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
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

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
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

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    /**
     * Returns the same selected field that getSelected returns.
     */
    public boolean isSelected() {
        return selected;
    }

    public String getEditThumbUrl() {
        return editThumbUrl;
    }

    public void setEditThumbUrl(String editThumbUrl) {
        this.editThumbUrl = editThumbUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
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

    // The item type is the thumbnail height; the new home thumbnail wins when it has a URL
    @Override
    public int getItemType() {
        // Each assignment replaces the one before it, so only the last height read decides the
        // result.
        int type = getEditWidth();
        type = getEditHeight();
        // TextUtils.isEmpty treats both null and "" as empty, so only a URL with characters
        // switches to the new home thumbnail sizes.
        if (!TextUtils.isEmpty(getNewHomeThumbUrl())) {
            type = getNewHomeThumbWidth();
            type = getNewHomeThumbHeight();
        }
        // Worked example: editHeight 400 with no new home URL returns 400, while a non-empty URL
        // with newHomeThumbHeight 250 returns 250. Distinct heights therefore give distinct item
        // types.
        return type;
    }

    /**
     * Ten integer adjustment values, all starting at 0, with no range checks: any int is stored
     * exactly as given.
     */
    public static class ImageParameter implements Serializable {
        private int sharpen;
        private int brightness;
        private int contrast;
        private int shadow;
        private int highlight;
        private int saturation;
        private int tone;
        private int colorTemperature;
        private int definition;
        private int grain;

        public int getSharpen() {
            return sharpen;
        }

        public void setSharpen(int sharpen) {
            this.sharpen = sharpen;
        }

        public int getBrightness() {
            return brightness;
        }

        public void setBrightness(int brightness) {
            this.brightness = brightness;
        }

        public int getContrast() {
            return contrast;
        }

        public void setContrast(int contrast) {
            this.contrast = contrast;
        }

        public int getShadow() {
            return shadow;
        }

        public void setShadow(int shadow) {
            this.shadow = shadow;
        }

        public int getHighlight() {
            return highlight;
        }

        public void setHighlight(int highlight) {
            this.highlight = highlight;
        }

        public int getSaturation() {
            return saturation;
        }

        public void setSaturation(int saturation) {
            this.saturation = saturation;
        }

        public int getTone() {
            return tone;
        }

        public void setTone(int tone) {
            this.tone = tone;
        }

        public int getColorTemperature() {
            return colorTemperature;
        }

        public void setColorTemperature(int colorTemperature) {
            this.colorTemperature = colorTemperature;
        }

        public int getDefinition() {
            return definition;
        }

        public void setDefinition(int definition) {
            this.definition = definition;
        }

        public int getGrain() {
            return grain;
        }

        public void setGrain(int grain) {
            this.grain = grain;
        }
    }

    public ImageParameter getImageParameter() {
        return imageParameter;
    }

    public void setImageParameter(ImageParameter imageParameter) {
        this.imageParameter = imageParameter;
    }

    public String getDetailPageThumbnail() {
        return detailPageThumbnail;
    }

    public void setDetailPageThumbnail(String detailPageThumbnail) {
        this.detailPageThumbnail = detailPageThumbnail;
    }

    public String getPackageMd5() {
        return packageMd5;
    }

    public void setPackageMd5(String packageMd5) {
        this.packageMd5 = packageMd5;
    }

    public int getRealDownload() {
        return realDownload;
    }

    public void setRealDownload(int realDownload) {
        this.realDownload = realDownload;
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

    // Checks the sticker image on disk rather than the stored flag
    public boolean getDownload() {
        // The file name is the id plus ".png": id 42, for example, looks for 42.png in the sticker
        // image directory. Nothing else in the entry affects the check.
        boolean download = AppUtils.existsFile(new File(STICKER_IMG_SAVE_PATH, getId() + ".png"));
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public LocationEntity getTemplateJsonBean() {
        return templateJsonBean;
    }

    public void setTemplateJsonBean(LocationEntity templateJsonBean) {
        this.templateJsonBean = templateJsonBean;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public boolean getTemplateSelected() {
        return templateSelected;
    }

    public void setTemplateSelected(boolean templateSelected) {
        this.templateSelected = templateSelected;
    }

    // Checks the template file on disk rather than the stored flag
    public boolean getTemplateDownload() {
        // The path is built by string concatenation and depends on the directory's trailing slash.
        // A null templateName becomes the text "null" in the file name.
        return AppUtils.existsFile(new File(TEMPLATE_SAVE_PATH + templateName));
    }

    public void setTemplateDownload(boolean templateDownload) {
        this.templateDownload = templateDownload;
    }

    public int getMaterialType() {
        return materialType;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public TemplateComposition getTemplateComposition() {
        return templateComposition;
    }

    public void setTemplateComposition(TemplateComposition templateComposition) {
        this.templateComposition = templateComposition;
    }

    public boolean getTemplateDownloading() {
        return templateDownloading;
    }

    public void setTemplateDownloading(boolean templateDownloading) {
        this.templateDownloading = templateDownloading;
    }

    public String getTemplateDescription() {
        return templateDescription;
    }

    public void setTemplateDescription(String templateDescription) {
        this.templateDescription = templateDescription;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Hashes id alone to stay consistent with equals. Changing id while an entry is in a HashSet,
     * or is a HashMap key, leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public float getStrength() {
        return strength;
    }

    /**
     * Stored as given, with no clamping or range check.
     */
    public void setStrength(float strength) {
        this.strength = strength;
    }

    /**
     * The template layout of this entry, the same data as the layout file of its package. border
     * starts true, and the crop sizes start at 0.
     */
    public static class LocationEntity extends com.elvitec.picture.entity.LocationEntity {
        {
            // Instance initializers run on every construction, after the superclass constructor,
            // so this call overrides whatever border value that constructor left.
            setBorder(true);
        }
    }

    /**
     * Four independent URL strings, each null until its setter is called.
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
     * Four independent boolean flags, all starting false; none of them is derived from another.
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
