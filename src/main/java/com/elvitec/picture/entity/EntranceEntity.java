/*
 * Collects the options one screen hands to another when it opens a feature: template, label and
 * lookup-table ids, paths, display names, flags and a permission callback. Every setter returns
 * this, so an instance is built in one chain, e.g. new
 * EntranceEntity().setTemplateId(3).setPath(p).setbCamera(true), and the receiver reads the values
 * back through getters. Several setters are named differently from the field and getter they feed,
 * so pair them by field, not by name. No method reads or changes more than one field.
 */
package com.elvitec.picture.entity;

import com.elvitec.picture.home.mypage.myvip.feature.FeatureType;
import com.elvitec.picture.sdk23permission.PermissionJump;

import java.io.Serializable;

public class EntranceEntity implements Serializable {

    private boolean isLongPuzzle;
    private boolean matter;
    /**
     * isRetouch and insertSmartEdit start true, unlike the other flags, so an entity built without
     * setRetouch(false) or setInsertSmartEdit(false) reports both as on.
     */
    private boolean isRetouch = true;
    private boolean insertSmartEdit = true;
    private boolean smart;
    private boolean isDetail;
    private boolean homeResidentBeauty;
    private boolean isWallerHead;
    /**
     * templateId and labelId start at -1 rather than 0; an untouched entity reads -1, while an
     * explicit setTemplateId(0) reads back as 0, so the two cases stay distinguishable.
     */
    private int templateId = -1;
    private int labelId = -1;
    private int topHeight;
    private int position;
    private int insertType;
    private int bannerType;
    private int size;
    /**
     * lutId and lutLabelId share the -1 starting value of the template and label ids.
     */
    private int lutId = -1;
    private int lutLabelId = -1;
    /**
     * Two flags on one declaration, written by setbStorage and setbCamera and read by isbStorage
     * and isbCamera.
     */
    private boolean bStorage, bCamera;
    private boolean useLut;
    private int templateType;
    private int permissionType;
    private int jumpEntrance;
    /**
     * functionName and templateName start as empty strings, so their getters return a non-null
     * value until a setter passes null.
     */
    private String functionName = "";
    private boolean galleryCameraOption;//相册相机跳转
    /**
     * Written only by setCartoonDisposePath, though read back through getOriginalUrl.
     */
    private String originalUrl;
    private String borderPath;
    private String path;
    private String adCode;
    private String typeName;
    private String displayId;
    private String displayName;
    /**
     * Written by setLutName and read by getMaterName.
     */
    private String materName;
    /**
     * Written by setOrigenPath and read by getRealFilePath.
     */
    private String realFilePath;


    /**
     * Stored by reference, so whoever reads it through getRequsetListener calls the same callback
     * object the sender passed in.
     */
    private PermissionJump.OnPermissionInterface requsetListener;
    private String templateName = "";
    private int resultCode;
    /**
     * exception is set through setCartoonException and finish through setIsCartoonFinish; their
     * getters are isException and isFinish.
     */
    private boolean exception;
    private boolean finish;
    private SourceEntity sourceEntity;
    private LabelSourceEntity labelSourceEntity;
    private LabelSourceEntity.LocationEntity locationEntity;
    /**
     * Set by the fluent method checkNormalHead, which has no set prefix, and read by
     * isCheckNormalHead.
     */
    private boolean checkNormalHead;
    private boolean collect;
    private boolean selectFirstBoard;
    private boolean volcano;
    private boolean jumpQQSkin;
    private boolean puzzleType;
    @FeatureType
    public int featureType;
    private String downloadUrl;
    private RotationEntity.TopRotationListBean topRotationListBean;

    public EntranceEntity checkNormalHead(boolean checkNormalHead) {
        this.checkNormalHead = checkNormalHead;
        return this;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getBannerType() {
        return bannerType;
    }

    public String getBorderPath() {
        return borderPath;
    }

    /**
     * Returns the same field as isCollect; both names read collect.
     */
    public boolean getCollect() {
        return collect;
    }

    public String getDisplayId() {
        return displayId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getFeatureType() {
        return featureType;
    }

    public String getFunctionName() {
        return functionName;
    }

    public int getInsertType() {
        return insertType;
    }

    public int getJumpEntrance() {
        return jumpEntrance;
    }

    public int getLabelId() {
        return labelId;
    }

    public LabelSourceEntity getLabelSourceEntity() {
        return labelSourceEntity;
    }

    public LabelSourceEntity.LocationEntity getLocationEntity() {
        return locationEntity;
    }

    public int getLutId() {
        return lutId;
    }

    public int getLutLabelId() {
        return lutLabelId;
    }

    public String getMaterName() {
        return materName;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getPath() {
        return path;
    }

    public int getPermissionType() {
        return permissionType;
    }

    public int getPosition() {
        return position;
    }

    public String getRealFilePath() {
        return realFilePath;
    }

    public PermissionJump.OnPermissionInterface getRequsetListener() {
        return requsetListener;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getSize() {
        return size;
    }

    public SourceEntity getSourceEntity() {
        return sourceEntity;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public int getTemplateType() {
        return templateType;
    }

    public int getTopHeight() {
        return topHeight;
    }

    public RotationEntity.TopRotationListBean getTopRotationListBean() {
        return topRotationListBean;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isCheckNormalHead() {
        return checkNormalHead;
    }

    public boolean isCollect() {
        return collect;
    }

    public boolean isDetail() {
        return isDetail;
    }

    public boolean isException() {
        return exception;
    }

    public boolean isFinish() {
        return finish;
    }

    public boolean isGalleryCameraOption() {
        return galleryCameraOption;
    }

    public boolean isHomeResidentBeauty() {
        return homeResidentBeauty;
    }

    public boolean isInsertSmartEdit() {
        return insertSmartEdit;
    }

    public boolean isJumpQQSkin() {
        return jumpQQSkin;
    }

    public boolean isLongPuzzle() {
        return isLongPuzzle;
    }

    public boolean isMatter() {
        return matter;
    }

    public boolean isPuzzleType() {
        return puzzleType;
    }

    public boolean isRetouch() {
        return isRetouch;
    }

    public boolean isSelectFirstBoard() {
        return selectFirstBoard;
    }

    public boolean isSmart() {
        return smart;
    }

    public boolean isUseLut() {
        return useLut;
    }

    public boolean isVolcano() {
        return volcano;
    }

    public boolean isWallerHead() {
        return isWallerHead;
    }

    public boolean isbCamera() {
        return bCamera;
    }

    public boolean isbStorage() {
        return bStorage;
    }

    public EntranceEntity setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public EntranceEntity setBannerType(int bannerType) {
        this.bannerType = bannerType;
        return this;
    }

    public EntranceEntity setBorderPath(String borderPath) {
        this.borderPath = borderPath;
        return this;
    }

    public EntranceEntity setCartoonDisposePath(String originalUrl) {
        this.originalUrl = originalUrl;
        return this;
    }

    public EntranceEntity setCartoonException(boolean exception) {
        this.exception = exception;
        return this;
    }

    public EntranceEntity setCollect(boolean collect) {
        this.collect = collect;
        return this;
    }

    public EntranceEntity setDisplayId(String displayId) {
        this.displayId = displayId;
        return this;
    }

    public EntranceEntity setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public EntranceEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public EntranceEntity setFeatureType(@FeatureType int featureType) {
        this.featureType = featureType;
        return this;
    }

    public EntranceEntity setFunctionName(String functionName) {
        this.functionName = functionName;
        return this;
    }

    public EntranceEntity setGalleryCameraOption(boolean galleryCameraOption) {
        this.galleryCameraOption = galleryCameraOption;
        return this;
    }

    public EntranceEntity setHomeResidentBeauty(boolean homeResidentBeauty) {
        this.homeResidentBeauty = homeResidentBeauty;
        return this;
    }

    public EntranceEntity setInsertSmartEdit(boolean insertSmartEdit) {
        this.insertSmartEdit = insertSmartEdit;
        return this;
    }

    public EntranceEntity setInsertType(int insertType) {
        this.insertType = insertType;
        return this;
    }

    public EntranceEntity setIsCartoonFinish(boolean finish) {
        this.finish = finish;
        return this;
    }

    public EntranceEntity setIsDetail(boolean isDetail) {
        this.isDetail = isDetail;
        return this;
    }

    public EntranceEntity setIsLongPuzzle(boolean isLongPuzzle) {
        this.isLongPuzzle = isLongPuzzle;
        return this;
    }

    public EntranceEntity setIsWallerHead(boolean isWallerHead) {
        this.isWallerHead = isWallerHead;
        return this;
    }

    public EntranceEntity setJumpEntrance(int jumpEntrance) {
        this.jumpEntrance = jumpEntrance;
        return this;
    }

    public EntranceEntity setJumpQQSkin(boolean jumpQQSkin) {
        this.jumpQQSkin = jumpQQSkin;
        return this;
    }

    public EntranceEntity setLabelId(int labelId) {
        this.labelId = labelId;
        return this;
    }

    /**
     * Writes labelSourceEntity; the matching getter is getLabelSourceEntity, not getLabelSource.
     */
    public EntranceEntity setLabelSource(LabelSourceEntity labelSourceEntity) {
        this.labelSourceEntity = labelSourceEntity;
        return this;
    }

    public EntranceEntity setLocationEntity(LabelSourceEntity.LocationEntity locationEntity) {
        this.locationEntity = locationEntity;
        return this;
    }

    /**
     * Stores the value in topHeight, read back by getTopHeight.
     */
    public EntranceEntity setLocationTop(int top) {
        this.topHeight = top;
        return this;
    }

    public EntranceEntity setLutId(int lutId) {
        this.lutId = lutId;
        return this;
    }

    public EntranceEntity setLutLabelId(int lutLabelId) {
        this.lutLabelId = lutLabelId;
        return this;
    }

    public EntranceEntity setLutName(String materName) {
        this.materName = materName;
        return this;
    }

    public EntranceEntity setMatter(boolean matter) {
        this.matter = matter;
        return this;
    }

    public EntranceEntity setOrigenPath(String realFilePath) {
        this.realFilePath = realFilePath;
        return this;
    }

    public EntranceEntity setPath(String path) {
        this.path = path;
        return this;
    }

    public EntranceEntity setPermissionType(int permissionType) {
        this.permissionType = permissionType;
        return this;
    }

    public EntranceEntity setPosition(int position) {
        this.position = position;
        return this;
    }

    public EntranceEntity setPuzzleType(boolean puzzleType) {
        this.puzzleType = puzzleType;
        return this;
    }

    public EntranceEntity setRequsetListener(PermissionJump.OnPermissionInterface requsetListener) {
        this.requsetListener = requsetListener;
        return this;
    }

    public EntranceEntity setResultCode(int resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    /**
     * Assigns isRetouch without this because the parameter is named retouch, not isRetouch.
     */
    public EntranceEntity setRetouch(boolean retouch) {
        isRetouch = retouch;
        return this;
    }

    public EntranceEntity setSelectFirstBoard(boolean selectFirstBoard) {
        this.selectFirstBoard = selectFirstBoard;
        return this;
    }

    public EntranceEntity setSize(int size) {
        this.size = size;
        return this;
    }

    public EntranceEntity setSmart(boolean smart) {
        this.smart = smart;
        return this;
    }

    public EntranceEntity setSourceEntity(SourceEntity sourceEntity) {
        this.sourceEntity = sourceEntity;
        return this;
    }

    public EntranceEntity setTemplateId(int templateId) {
        this.templateId = templateId;
        return this;
    }

    public EntranceEntity setTemplateName(String templateName) {
        this.templateName = templateName;
        return this;
    }

    public EntranceEntity setTemplateType(int templateType) {
        this.templateType = templateType;
        return this;
    }

    /**
     * Keeps the bean by reference, so later changes the sender makes to it show up when the
     * receiver reads it.
     */
    public EntranceEntity setTopRotationListBean(RotationEntity.TopRotationListBean firstBean) {
        this.topRotationListBean = firstBean;
        return this;
    }

    public EntranceEntity setTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }

    /**
     * Stores into useLut, read by isUseLut; the method name says User, not Use.
     */
    public EntranceEntity setUserLut(boolean useLut) {
        this.useLut = useLut;
        return this;
    }

    public EntranceEntity setVolcano(boolean volcano) {
        this.volcano = volcano;
        return this;
    }

    public EntranceEntity setbCamera(boolean bCamera) {
        this.bCamera = bCamera;
        return this;
    }

    public EntranceEntity setbStorage(boolean bStorage) {
        this.bStorage = bStorage;
        return this;
    }
}
