/*
 * Plain Serializable data holders for a retention offer: the outer object carries the offer
 * configuration, a display kind and a voucher list, and the two nested static classes hold the
 * details. Setters return nothing, so objects are filled field by field rather than chained.
 * Prices use BigDecimal to keep decimal amounts exact, while times are kept as strings with no
 * parsing done here. Every class, nested ones included, is Serializable, so the whole offer can
 * travel in an Intent or a Bundle.
 */
package com.cyranor.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The member-retention offer (member/retain) and the vouchers it can hand out
 * (voucher/userVouchers).
 */
public class RetainEntity implements Serializable {

    /**
     * Null until setRetain is called, so callers must check it before reading any offer detail.
     */
    private ConfigInfo retain;
    /**
     * No values are defined in this class; it starts at 0 like the other ints.
     */
    private int showType;
    /**
     * Null until it is set, which is distinct from an empty list, so readers need to handle both
     * cases.
     */
    private List<VoucherEntity> voucherList;

    public ConfigInfo getRetain() {
        return retain;
    }

    public void setRetain(ConfigInfo retain) {
        this.retain = retain;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * Returns the stored list itself, so changes made to it change this object.
     */
    public List<VoucherEntity> getVoucherList() {
        return voucherList;
    }

    public void setVoucherList(List<VoucherEntity> voucherList) {
        this.voucherList = voucherList;
    }

    /**
     * How the offer is shown: its kind (0 none), the packages it applies to, what the pay page
     * shows when closed or failed, and the voucher it hands out with its caption.
     */
    public static class ConfigInfo implements Serializable {

        private int retainType;
        /**
         * Kept as one String; no separator or format is parsed here.
         */
        private String availablePackage;
        private boolean showClosePay;
        private boolean showPayFailed;
        /**
         * An exact decimal that is null until set, so calling methods on it before then throws a
         * NullPointerException.
         */
        private BigDecimal currentPrice;
        private int vipPackageType;

        public int getRetainType() {
            return retainType;
        }

        public void setRetainType(int retainType) {
            this.retainType = retainType;
        }

        public String getAvailablePackage() {
            return availablePackage;
        }

        public void setAvailablePackage(String availablePackage) {
            this.availablePackage = availablePackage;
        }

        public boolean isShowClosePay() {
            return showClosePay;
        }

        public void setShowClosePay(boolean showClosePay) {
            this.showClosePay = showClosePay;
        }

        public boolean isShowPayFailed() {
            return showPayFailed;
        }

        public void setShowPayFailed(boolean showPayFailed) {
            this.showPayFailed = showPayFailed;
        }

        public BigDecimal getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(BigDecimal currentPrice) {
            this.currentPrice = currentPrice;
        }

        public int getVipPackageType() {
            return vipPackageType;
        }

        public void setVipPackageType(int vipPackageType) {
            this.vipPackageType = vipPackageType;
        }

        /**
         * The voucher fields below repeat those of VoucherEntity for one voucher held inline in
         * the configuration. They are separate fields, so moving data between the two classes must
         * be done field by field.
         */
        private String guideCopywriting;
        private int voucherId;
        private int voucherType;
        /**
         * Read together with voucherType: a cut for type 1 and a discount otherwise.
         */
        private int voucherDiscount;
        private String voucherStartTime;
        private String voucherEndTime;
        /**
         * Stored next to the validity window so that a validity check has a reference time to
         * compare against.
         */
        private String serverTime;

        public String getGuideCopywriting() {
            return guideCopywriting;
        }

        public void setGuideCopywriting(String guideCopywriting) {
            this.guideCopywriting = guideCopywriting;
        }

        public int getVoucherId() {
            return voucherId;
        }

        public void setVoucherId(int voucherId) {
            this.voucherId = voucherId;
        }

        public int getVoucherType() {
            return voucherType;
        }

        public void setVoucherType(int voucherType) {
            this.voucherType = voucherType;
        }

        public int getVoucherDiscount() {
            return voucherDiscount;
        }

        public void setVoucherDiscount(int voucherDiscount) {
            this.voucherDiscount = voucherDiscount;
        }

        public String getVoucherStartTime() {
            return voucherStartTime;
        }

        public void setVoucherStartTime(String voucherStartTime) {
            this.voucherStartTime = voucherStartTime;
        }

        public String getVoucherEndTime() {
            return voucherEndTime;
        }

        public void setVoucherEndTime(String voucherEndTime) {
            this.voucherEndTime = voucherEndTime;
        }

        public String getServerTime() {
            return serverTime;
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }
    }

    /**
     * A voucher: a cut (type 1) or a discount, when it is valid (server time included for the
     * check), and the packages it applies to.
     */
    public static class VoucherEntity implements Serializable {

        /**
         * The same fields as the inline voucher in ConfigInfo, plus a price, for vouchers that
         * come as a list.
         */
        private int voucherId;
        private int voucherType;
        private int voucherDiscount;
        private String voucherStartTime;
        private String voucherEndTime;
        private String serverTime;
        private String availablePackage;
        /**
         * Null until it is set; like currentPrice, it is a BigDecimal so the amount stays exact.
         */
        private BigDecimal price;

        public int getVoucherId() {
            return voucherId;
        }

        public void setVoucherId(int voucherId) {
            this.voucherId = voucherId;
        }

        public int getVoucherType() {
            return voucherType;
        }

        public void setVoucherType(int voucherType) {
            this.voucherType = voucherType;
        }

        public int getVoucherDiscount() {
            return voucherDiscount;
        }

        public void setVoucherDiscount(int voucherDiscount) {
            this.voucherDiscount = voucherDiscount;
        }

        public String getVoucherStartTime() {
            return voucherStartTime;
        }

        public void setVoucherStartTime(String voucherStartTime) {
            this.voucherStartTime = voucherStartTime;
        }

        public String getVoucherEndTime() {
            return voucherEndTime;
        }

        public void setVoucherEndTime(String voucherEndTime) {
            this.voucherEndTime = voucherEndTime;
        }

        public String getServerTime() {
            return serverTime;
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }

        public String getAvailablePackage() {
            return availablePackage;
        }

        public void setAvailablePackage(String availablePackage) {
            this.availablePackage = availablePackage;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }
    }
}
