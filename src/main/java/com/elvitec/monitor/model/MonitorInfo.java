/*
 * Carries one page of monitoring rules, split into three lists by metric: requests, exposures and
 * clicks. It also holds the page number, page size, total and a has-next flag. It moves between
 * components as a Parcelable. The three lists are written with writeTypedList and read back with
 * createTypedArrayList, each element going through MonitorEntity's own parcel format. The scalar
 * fields follow in the same order on both sides. The only constructor takes a Parcel, so instances
 * are built either by that constructor or through CREATOR.
 */
package com.elvitec.monitor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MonitorInfo implements Parcelable {

    private List<MonitorEntity> requestNumberMetrics;

    private List<MonitorEntity> exposeNumberMetrics;

    private List<MonitorEntity> clickNumberMetrics;

    private int pageNum;

    private int pageSize;

    private int total;

    private boolean hasNext;

    public List<MonitorEntity> getRequestNumberMetrics() {
        return requestNumberMetrics;
    }

    public List<MonitorEntity> getExposeNumberMetrics() {
        return exposeNumberMetrics;
    }

    public List<MonitorEntity> getClickNumberMetrics() {
        return clickNumberMetrics;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setRequestNumberMetrics(List<MonitorEntity> requestNumberMetrics) {
        this.requestNumberMetrics = requestNumberMetrics;
    }

    public void setExposeNumberMetrics(List<MonitorEntity> exposeNumberMetrics) {
        this.exposeNumberMetrics = exposeNumberMetrics;
    }

    public void setClickNumberMetrics(List<MonitorEntity> clickNumberMetrics) {
        this.clickNumberMetrics = clickNumberMetrics;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes -1 for a null list, and createTypedArrayList then returns null. So
        // a list that was null before parcelling is null afterwards, not empty.
        dest.writeTypedList(this.requestNumberMetrics);
        dest.writeTypedList(this.exposeNumberMetrics);
        dest.writeTypedList(this.clickNumberMetrics);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.total);
        // The boolean travels as one byte, 1 or 0, and the read side treats any nonzero byte as
        // true.
        dest.writeByte(this.hasNext ? (byte) 1 : (byte) 0);
    }

    public MonitorInfo(Parcel in) {
        // The three lists must be read in the same request, expose, click order they were written.
        // Each element is rebuilt by MonitorEntity.CREATOR.
        this.requestNumberMetrics = in.createTypedArrayList(MonitorEntity.CREATOR);
        this.exposeNumberMetrics = in.createTypedArrayList(MonitorEntity.CREATOR);
        this.clickNumberMetrics = in.createTypedArrayList(MonitorEntity.CREATOR);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.total = in.readInt();
        this.hasNext = in.readByte() != 0;
    }

    public static final Creator<MonitorInfo> CREATOR = new Creator<MonitorInfo>() {
        @Override
        public MonitorInfo createFromParcel(Parcel source) {
            return new MonitorInfo(source);
        }

        @Override
        public MonitorInfo[] newArray(int size) {
            return new MonitorInfo[size];
        }
    };
}
