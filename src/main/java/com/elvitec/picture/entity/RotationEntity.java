/*
 * Groups three lists of items for one screen: two whose element types come from another package
 * and one of nested TopRotationListBean objects. Each list is stored and returned as the same
 * reference, with no copy and no null check, so it is null until set and changes made through a
 * getter's result show up in the entity. TopRotationListBean carries one item's strings, int
 * values and a LabelSourceEntity.LocationEntity; three of its setters return the bean for chaining
 * while the rest return void. Serializing a RotationEntity writes out every stored list and
 * element, which must then be serializable at run time.
 */
package com.elvitec.picture.entity;

import com.cyranor.entity.BottomCardFunctionEntity;
import com.cyranor.entity.FunctionEntity;

import java.io.Serializable;
import java.util.List;

public class RotationEntity implements Serializable {

    /**
     * The element types come from com.cyranor.entity, while topRotationList uses the nested bean
     * below.
     */
    private List<BottomCardFunctionEntity> bottomCardFunctionList;
    /**
     * Declared as the List interface, so the concrete list kind is whatever the setter receives.
     */
    private List<FunctionEntity> bottomFunctionList;
    /**
     * Holds TopRotationListBean items, the only list here whose element type is declared in this
     * file.
     */
    private List<TopRotationListBean> topRotationList;

    public List<BottomCardFunctionEntity> getBottomCardFunctionList() {
        return bottomCardFunctionList;
    }

    public List<FunctionEntity> getBottomFunctionList() {
        return bottomFunctionList;
    }

    public List<TopRotationListBean> getTopRotationList() {
        return topRotationList;
    }

    public void setBottomCardFunctionList(List<BottomCardFunctionEntity> bottomCardFunctionList) {
        this.bottomCardFunctionList = bottomCardFunctionList;
    }

    public void setBottomFunctionList(List<FunctionEntity> bottomFunctionList) {
        this.bottomFunctionList = bottomFunctionList;
    }

    public void setTopRotationList(List<TopRotationListBean> topRotationList) {
        this.topRotationList = topRotationList;
    }

    /**
     * Nested as a static class, so it can be created without an outer RotationEntity instance.
     */
    public static class TopRotationListBean implements Serializable {


        /**
         * String fields stay null and int fields stay 0 until their setters run; no setter checks
         * or converts its argument.
         */
        private String accessLink;
        private String cartoonType;
        private int displayOrder;
        private int functionLocation;
        private int functionType;
        private String homeRotationUrl;
        private int id;
        private int initDownload;
        private int labelId;
        private int originalLabelId;
        private int realDownload;
        private int serviceChoice;
        /**
         * Uses the nested LocationEntity type from LabelSourceEntity in the same package, stored
         * by reference like the lists.
         */
        private LabelSourceEntity.LocationEntity templateJsonBean;
        private String templateName;
        private int templateType;
        private String title;

        public String getAccessLink() {
            return accessLink;
        }

        public String getCartoonType() {
            return cartoonType;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public int getFunctionLocation() {
            return functionLocation;
        }

        public int getFunctionType() {
            return functionType;
        }

        public String getHomeRotationUrl() {
            return homeRotationUrl;
        }

        public int getId() {
            return id;
        }

        public int getInitDownload() {
            return initDownload;
        }

        public int getLabelId() {
            return labelId;
        }

        public int getOriginalLabelId() {
            return originalLabelId;
        }

        public int getRealDownload() {
            return realDownload;
        }

        public int getServiceChoice() {
            return serviceChoice;
        }

        public LabelSourceEntity.LocationEntity getTemplateJsonBean() {
            return templateJsonBean;
        }

        public String getTemplateName() {
            return templateName;
        }

        public int getTemplateType() {
            return templateType;
        }

        public String getTitle() {
            return title;
        }

        public void setAccessLink(String accessLink) {
            this.accessLink = accessLink;
        }

        /**
         * One of the three chained setters here, together with setServiceChoice and
         * setTemplateType; a chain can start with any of them but ends at the first void setter.
         */
        public TopRotationListBean setCartoonType(String cartoonType) {
            this.cartoonType = cartoonType;
            return this;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setFunctionLocation(int functionLocation) {
            this.functionLocation = functionLocation;
        }

        public void setFunctionType(int functionType) {
            this.functionType = functionType;
        }

        public void setHomeRotationUrl(String homeRotationUrl) {
            this.homeRotationUrl = homeRotationUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInitDownload(int initDownload) {
            this.initDownload = initDownload;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public void setOriginalLabelId(int originalLabelId) {
            this.originalLabelId = originalLabelId;
        }

        public void setRealDownload(int realDownload) {
            this.realDownload = realDownload;
        }

        public TopRotationListBean setServiceChoice(int serviceChoice) {
            this.serviceChoice = serviceChoice;
            return this;
        }

        /**
         * Stores the reference, so later changes to that object are seen through
         * getTemplateJsonBean.
         */
        public void setTemplateJsonBean(LabelSourceEntity.LocationEntity templateJsonBean) {
            this.templateJsonBean = templateJsonBean;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public TopRotationListBean setTemplateType(int templateType) {
            this.templateType = templateType;
            return this;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
