/*
 * Carries one bid report for a shown ad as public mutable fields, with per-platform price details
 * in a list of PlatformInfos. Being Serializable, it can be passed or stored whole, list included.
 * Its identifying fields line up with the parameters of AdDialogListener.onShow.
 */
package com.zentetix.bidding.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so adding or removing a field changes the computed one, and
 * copies serialized earlier then fail to read.
 */
public class BiddingReportInfo implements Serializable {
    /**
     * 展示的广告代码位
     */
    public String adCode;
    /**
     * 展示的广告类型
     */
    public int adType;
    public String coid;
    public String displayAdsId;
    /**
     * 展示原因
     */
    public int displayReason = 1;
    /**
     * 最高价
     */
    public int highestPrice;
    public String ncoid;
    /**
     * 订单号
     */
    public String orderNo;
    /**
     * 预设价格
     */
    public int presetPrice;
    /**
     * 展示的广告的结算价
     */
    public int settlementPrice;
    /**
     * 展示的广告的结算类型
     */
    public int settlementType;
    /**
     * 聚合平台价格信息
     */
    public List<PlatformInfos> platformInfos;
    public String unionID;

    /**
     * 单量是否聚合
     */
    public int groMore;

    /**
     * Leaves out platformInfos. Unset fields print as 1 for displayReason, 0 for the other ints
     * and null for the strings.
     */
    @Override
    public String toString() {
        return "BiddingReportInfo{" +
                "adCode='" + adCode + '\'' +
                ", adType=" + adType +
                ", coid='" + coid + '\'' +
                ", displayAdsId='" + displayAdsId + '\'' +
                ", displayReason=" + displayReason +
                ", highestPrice=" + highestPrice +
                ", ncoid='" + ncoid + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", presetPrice=" + presetPrice +
                ", settlementPrice=" + settlementPrice +
                ", settlementType=" + settlementType +
                ", unionID='" + unionID + '\'' +
                ", groMore=" + groMore +
                '}';
    }
}
