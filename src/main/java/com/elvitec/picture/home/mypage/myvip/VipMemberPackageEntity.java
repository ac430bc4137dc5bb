/*
 * Holds the VIP offer payload: a list of purchasable member packages and a list of privilege
 * key/value entries, each a plain bean with getters and setters. All three classes are
 * Serializable bean types, which suits the JSON round-trip done by VipPackageRecorder and the
 * per-row binding in VipInfoDialogAdapter. Equality cascades through the lists. Packages compare
 * by id alone, while privilege entries compare by identity because they do not override equals.
 */
package com.elvitec.picture.home.mypage.myvip;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class VipMemberPackageEntity implements Serializable {

    /**
     * Either list may be null; equals and hashCode go through Objects, which accepts null.
     */
    private List<MemberPackagesEntity> memberPackages;
    private List<PrivilegeModulesEntity> privilegeModules;

    public List<MemberPackagesEntity> getMemberPackages() {
        return memberPackages;
    }

    public List<PrivilegeModulesEntity> getPrivilegeModules() {
        return privilegeModules;
    }

    public void setMemberPackages(List<MemberPackagesEntity> memberPackages) {
        this.memberPackages = memberPackages;
    }

    public void setPrivilegeModules(List<PrivilegeModulesEntity> privilegeModules) {
        this.privilegeModules = privilegeModules;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VipMemberPackageEntity that = (VipMemberPackageEntity) o;
        return Objects.equals(memberPackages, that.memberPackages)
                && Objects.equals(privilegeModules, that.privilegeModules);
    }

    @Override
    public int hashCode() {
        return Objects.hash(memberPackages, privilegeModules);
    }

    /**
     * One purchasable package. Money amounts are BigDecimal, so a value such as 0.10 keeps its
     * exact decimal digits when shown.
     */
    public static class MemberPackagesEntity implements Serializable {

        /**
         * The only field that equals and hashCode look at.
         */
        private int id;
        private String name;
        private BigDecimal price;
        private BigDecimal originalPrice;
        private BigDecimal discount;
        private int packageType;
        /**
         * VipInfoDialogAdapter treats 1 as selected and any other value as unselected.
         */
        private int defaultSelected;
        private BigDecimal dailyCost;
        private String activityIconUrl;
        /**
         * Unlike the other amounts, this one is stored as a String.
         */
        private String overPrice;
        private BigDecimal freeTrialDays;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            MemberPackagesEntity that = (MemberPackagesEntity) o;
            // Only id is compared, so a package whose price or name changed still equals its
            // earlier copy.
            return id == that.id;
        }


        @Override
        public int hashCode() {
            // Hashes id alone to stay consistent with equals.
            return Objects.hash(id);
        }


        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public BigDecimal getOriginalPrice() {
            return originalPrice;
        }

        public BigDecimal getDiscount() {
            return discount;
        }

        public int getPackageType() {
            return packageType;
        }

        public int getDefaultSelected() {
            return defaultSelected;
        }

        public BigDecimal getDailyCost() {
            return dailyCost;
        }

        public String getActivityIconUrl() {
            return activityIconUrl;
        }

        public String getOverPrice() {
            return overPrice;
        }

        public BigDecimal getFreeTrialDays() {
            return freeTrialDays;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setOriginalPrice(BigDecimal originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setDiscount(BigDecimal discount) {
            this.discount = discount;
        }

        public void setPackageType(int packageType) {
            this.packageType = packageType;
        }

        public void setDefaultSelected(int defaultSelected) {
            this.defaultSelected = defaultSelected;
        }

        public void setDailyCost(BigDecimal dailyCost) {
            this.dailyCost = dailyCost;
        }

        public void setActivityIconUrl(String activityIconUrl) {
            this.activityIconUrl = activityIconUrl;
        }

        public void setOverPrice(String overPrice) {
            this.overPrice = overPrice;
        }

        public void setFreeTrialDays(BigDecimal freeTrialDays) {
            this.freeTrialDays = freeTrialDays;
        }
    }

    /**
     * A privilege entry as a pair of strings. With no equals override, two separately built
     * payloads with non-empty privilege lists never compare equal.
     */
    public static class PrivilegeModulesEntity implements Serializable {

        private String typeKey;
        private String typeValue;

        public String getTypeKey() {
            return typeKey;
        }

        public String getTypeValue() {
            return typeValue;
        }

        public void setTypeKey(String typeKey) {
            this.typeKey = typeKey;
        }

        public void setTypeValue(String typeValue) {
            this.typeValue = typeValue;
        }
    }
}
