/*
 * Describes one ad platform's part in a bid round: its identity, offered price, win or loss and
 * the reason, inquiry timing, and the ad's title, link and picture. Fields are private, and each
 * setter stores its argument unchecked, so callers must keep the values consistent themselves.
 * Instances travel inside BiddingReportInfo.platformInfos. Because inquiryTimeStart is transient,
 * serialization keeps inquiryTime but not the start time.
 */
package com.zentetix.bidding.bean;

import java.io.Serializable;

/**
 * 聚合上报价格信息实体类
 */
public class PlatformInfos implements Serializable {


    /**
     * 广告样式
     */
    private int adType;
    /**
     * adsId and advertId are separate fields; setting one leaves the other unchanged.
     */
    private String adsId;
    /**
     * 竞价结果
     */
    private String biddingResult = "失败";
    /**
     * 竞价次数
     */
    private int biddingTimes = 1;
    /**
     * 数据源
     */
    private String dataSource;
    private String describe;

    /**
     * 竞败时失败原因
     */
    private String failReason;
    /**
     * 最高价
     */
    private int highestPrice;
    /**
     * 预设的出价价格
     */
    private int presetPrice;
    /**
     * 询价时间戳(毫秒)
     */
    private long inquiryTime;
    /**
     * 询价开始时间，不上报
     */
    private transient long inquiryTimeStart;
    /**
     * 广告链接地址
     */
    private String linkURL;
    /**
     * 平台竞价价格
     */
    private int offerPrice;
    /**
     * Kept beside the int offerPrice, but neither setter updates the other.
     */
    private String offerPriceInfo;
    /**
     * 竞价顺序
     */
    private int offerPriceSequence;
    /**
     * 广告图片地址
     */
    private String pictureURL;
    private String platformName;


    private String sdkVer;
    /**
     * Nothing here ties platformType to platformName, so each must be set on its own.
     */
    private int platformType;
    /**
     * 广告标题
     */
    private String title;
    private String advertId;

    public int getAdType() {
        return adType;
    }

    public String getAdsId() {
        return adsId;
    }

    public String getAdvertId() {
        return advertId;
    }

    /**
     * Returns the default "失败" until setBiddingResult runs, so a platform with no recorded outcome
     * still shows that value.
     */
    public String getBiddingResult() {
        return biddingResult;
    }

    /**
     * Starts at 1, so a platform whose count is never set reports a single round.
     */
    public int getBiddingTimes() {
        return biddingTimes;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getDescribe() {
        return describe;
    }

    public String getFailReason() {
        return failReason;
    }

    public int getHighestPrice() {
        return highestPrice;
    }

    public long getInquiryTime() {
        return inquiryTime;
    }

    /**
     * Returns 0 on a deserialized copy, because the field is transient.
     */
    public long getInquiryTimeStart() {
        return inquiryTimeStart;
    }

    public String getLinkURL() {
        return linkURL;
    }

    public int getOfferPrice() {
        return offerPrice;
    }

    public String getOfferPriceInfo() {
        return offerPriceInfo;
    }

    public int getOfferPriceSequence() {
        return offerPriceSequence;
    }

    public String getPictureURL() {
        return pictureURL;
    }

    public String getPlatformName() {
        return platformName;
    }

    public int getPlatformType() {
        return platformType;
    }

    public int getPresetPrice() {
        return presetPrice;
    }

    public String getSdkVer() {
        return sdkVer;
    }

    public String getTitle() {
        return title;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public void setBiddingResult(String biddingResult) {
        this.biddingResult = biddingResult;
    }

    /**
     * Accepts any int, including 0 or negative counts.
     */
    public void setBiddingTimes(int biddingTimes) {
        this.biddingTimes = biddingTimes;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    /**
     * highestPrice, presetPrice and offerPrice are independent ints, and no comparison between
     * them happens in this class.
     */
    public void setHighestPrice(int highestPrice) {
        this.highestPrice = highestPrice;
    }

    /**
     * This value survives serialization. It is not derived from inquiryTimeStart here; the caller
     * must set both.
     */
    public void setInquiryTime(long inquiryTime) {
        this.inquiryTime = inquiryTime;
    }

    /**
     * The value lives only in memory, so anything computed from it must be done before the object
     * is serialized.
     */
    public void setInquiryTimeStart(long inquiryTimeStart) {
        this.inquiryTimeStart = inquiryTimeStart;
    }

    public void setLinkURL(String linkURL) {
        this.linkURL = linkURL;
    }

    public void setOfferPrice(int offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setOfferPriceInfo(String offerPriceInfo) {
        this.offerPriceInfo = offerPriceInfo;
    }

    public void setOfferPriceSequence(int offerPriceSequence) {
        this.offerPriceSequence = offerPriceSequence;
    }

    public void setPictureURL(String pictureURL) {
        this.pictureURL = pictureURL;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setPresetPrice(int presetPrice) {
        this.presetPrice = presetPrice;
    }

    public void setSdkVer(String sdkVer) {
        this.sdkVer = sdkVer;
    }

    public void setTitle(String title) {
        this.title = title;
    }





    /**
     * Includes the transient inquiryTimeStart, so a log line taken before serialization can show a
     * start time that a deserialized copy reports as 0.
     */
    @Override
    public String toString() {
        return "PlatformInfos{" +
                "adType=" + adType +
                ", adsId='" + adsId + '\'' +
                ", biddingResult='" + biddingResult + '\'' +
                ", biddingTimes=" + biddingTimes +
                ", dataSource='" + dataSource + '\'' +
                ", describe='" + describe + '\'' +
                ", failReason='" + failReason + '\'' +
                ", highestPrice=" + highestPrice +
                ", presetPrice=" + presetPrice +
                ", inquiryTime=" + inquiryTime +
                ", inquiryTimeStart=" + inquiryTimeStart +
                ", linkURL='" + linkURL + '\'' +
                ", offerPrice=" + offerPrice +
                ", offerPriceInfo='" + offerPriceInfo + '\'' +
                ", offerPriceSequence=" + offerPriceSequence +
                ", pictureURL='" + pictureURL + '\'' +
                ", platformName='" + platformName + '\'' +
                ", platformType=" + platformType +
                ", title='" + title + '\'' +
                ", sdkVer='" + sdkVer + '\'' +
                ", advertId='" + advertId + '\'' +
                '}';
    }
}
