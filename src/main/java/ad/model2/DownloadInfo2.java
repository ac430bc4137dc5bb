/*
 * Describes one downloadable app and its download progress as a row of the xUtils table download,
 * mapped through the @Column annotations. Identity rests on the id column alone: equals and
 * hashCode read nothing else, so two instances with different labels or paths but the same id are
 * equal. Several fields carry no @Column and are therefore not part of the stored row. Every
 * getter and setter reads or writes its field directly, with no conversion or checking.
 */
package ad.model2;

import com.elvitec.ad.entity.DownloadState;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The onCreated statement runs when xUtils creates the table and adds a unique index over label
 * and fileSavePath, so saving a second row with the same pair fails even under a different id;
 * rows where either value is null are not blocked, because SQLite treats nulls in a unique index
 * as distinct.
 */
@Table(name = "download", onCreated = "CREATE UNIQUE INDEX index_name ON download(label,fileSavePath)")
public class DownloadInfo2 {
    @Column(name = "grade")
    private int                 grade;
    @Column(name = "category")
    private String              category;//分类名称
    @Column(name = "subject")
    private String              subject;//分类
    @Column(name = "icon")
    private String              icon;//应用或游戏的图标
    /**
     * Starts at DownloadState.NOEXIST rather than null, so getState returns null only after
     * setState(null).
     */
    @Column(name = "state")
    private DownloadState       state = DownloadState.NOEXIST;
    @Column(name = "isCost")
    private int                 isCost;
    @Column(name = "appName")
    private String              appName;
    @Column(name = "source")
    private String              source;
    @Column(name = "sourceName")
    private String sourceName;
    @Column(name = "content")
    private String              content;
    @Column(name = "packType")
    private int                 packType;
    /**
     * Kept as a double, while apkSize and fileSizeOfMb are floats and fileLength is a long;
     * nothing here derives one from another, so each has to be set on its own.
     */
    @Column(name = "size")
    private double              size;//应用的大小
    @Column(name = "url")
    private String              url;//下载链接地址
    /**
     * An int column separate from state, which holds a DownloadState; nothing in the class keeps
     * the two in step.
     */
    @Column(name = "setStates")
    private int setStates;
    @Column(name = "hotUrl")
    private String              hotUrl;
    @Column(name = "downUrl")
    private String              downUrl;
    @Column(name = "introduction")
    private String              introduction;
    @Column(name = "apkMd5")
    private String              apkMd5;
    /**
     * Primary key. Because equals and hashCode use only this value, changing it while the object
     * sits in a HashSet or serves as a HashMap key leaves it unreachable there, and every unsaved
     * instance still holding the default 0 equals every other such instance.
     */
    @Column(isId = true, name = "id")
    private long                id;
    @Column(name = "label")
    private String              label;
    @Column(name = "imgUrl")
    private String              imgUrl;//图片地址
    @Column(name = "iconUrl")
    private String              iconUrl;//应用图标地址
    @Column(name = "type")
    private int                 type;
    /**
     * verName and verCode are both strings, while versionName and versionCode are a String and an
     * int in their own columns; the two pairs are independent, so code that reads one pair sees
     * nothing written to the other.
     */
    @Column(name = "verName")
    private String              verName;
    @Column(name = "detailImg")
    private String detailImg;
    @Column(name = "fileLength")
    private long                fileLength;                                     // 下载文件的总大小.
    /**
     * The class computes no percentage: a caller dividing progress 250 by fileLength 1000 gets 25
     * percent, and has to guard against fileLength 0, its default, before dividing.
     */
    @Column(name = "progress")
    private long                progress;                                       //当前下载进度
    @Column(name = "detailUrl")
    private String              detailUrl;
    /**
     * autoResume and autoRename are stored flags that this class only holds and never reads
     * itself.
     */
    @Column(name = "autoResume")
    private boolean             autoResume;
    @Column(name = "autoRename")
    private boolean             autoRename;
    @Column(name = "packageName")
    private String              packageName;
    private float               fileSizeOfMb;                                  //文件大小（M）
    @Column(name = "downCount")
    private int downCount;
    @Column(name = "fileName")
    private String              fileName;
    @Column(name = "apkSize")
    private float               apkSize;
    @Column(name = "verCode")
    private String              verCode;
    @Column(name = "apkName")
    private String              apkName;
    private String              recommendContent;//推荐内容
    @Column(name = "versionCode")
    private int                 versionCode;
    @Column(name = "versionName")
    private String              versionName;
    /**
     * Paired with label in the unique index, so moving a saved row to a path that another row with
     * the same label already uses makes that write fail.
     */
    @Column(name = "fileSavePath")
    private String              fileSavePath;
    @Column(name = "classCode")
    private String classCode;
    private int                 rate;//程序评分
    private boolean             ad;//是否是广告
    /**
     * A separate column from packageName; the class keeps both and links neither to the other.
     */
    @Column(name = "packName")
    private String              packName;
    /**
     * Not mapped to a column.
     */
    private int                 itemType;                                       //item类型
    /**
     * A long column distinct from id that plays no part in equals or hashCode.
     */
    @Column(name = "ident")
    private long                ident;
    /**
     * Distinct from detailImg; both are plain strings that the class stores without splitting or
     * parsing.
     */
    @Column(name = "detailImgs")
    private String detailImgs;
    private String              discribe;                                       //应用描述
    private String               md5;
    /**
     * Not mapped to a column, so the count is not saved with the row.
     */
    private int                reDownloadCount;                                //重新下载的次数

    /**
     * Compares by id only, and the instanceof test also accepts subclasses, so a subclass instance
     * with the same id counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof DownloadInfo2))
            return false;
        DownloadInfo2 that = (DownloadInfo2) o;
        return this.id == that.id;
    }

    public String getApkName() {
        return apkName;
    }

    public float getApkSize() {
        return apkSize;
    }

    public String getAppName() {
        return appName;
    }

    public String getCategory() {
        return category;
    }

    public String getClassCode() {
        return classCode;
    }

    public String getContent() {
        return content;
    }

    public String getDetailImg() {
        return detailImg;
    }

    public String getDetailImgs() {
        return detailImgs;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getDiscribe() {
        return discribe;
    }

    public int getDownCount() {
        return downCount;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public long getFileLength() {
        return fileLength;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSavePath() {
        return fileSavePath;
    }

    public float getFileSizeOfMb() {
        return fileSizeOfMb;
    }

    public int getGrade() {
        return grade;
    }

    public String getHotUrl() {
        return hotUrl;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getId() {
        return id;
    }

    public long getIdent() {
        return ident;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIsCost() {
        return isCost;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLabel() {
        return label;
    }

    public String getMd5() {
        return md5;
    }

    public String getPackName() {
        return packName;
    }

    public int getPackType() {
        return packType;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getProgress() {
        return progress;
    }

    public int getRate() {
        return rate;
    }

    public int getReDownloadCount() {
        return reDownloadCount;
    }

    public String getRecommendContent() {
        return recommendContent;
    }

    public int getSetStates() {
        return setStates;
    }

    public double getSize() {
        return size;
    }

    public String getSource() {
        return source;
    }

    public String getSourceName() {
        return sourceName;
    }

    public DownloadState getState() {

        return state;
    }

    public String getSubject() {
        return subject;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVerCode() {
        return verCode;
    }

    public String getVerName() {
        return verName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Folds the 64-bit id into 32 bits by XOR-ing its high half into its low half, the same mix as
     * Long.hashCode, which keeps it consistent with equals; for id 0x100000001 both halves are 1
     * and cancel, giving 0.
     */
    @Override
    public int hashCode() {
        return (int) (id ^ id >>> 32);
    }

    public boolean isAd() {
        return ad;
    }

    public boolean isAutoRename() {
        return autoRename;
    }

    public boolean isAutoResume() {
        return autoResume;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public void setApkSize(float apkSize) {
        this.apkSize = apkSize;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }

    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDetailImg(String detailImg) {
        this.detailImg = detailImg;
    }

    public void setDetailImgs(String detailImgs) {
        this.detailImgs = detailImgs;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setDiscribe(String discribe) {
        this.discribe = discribe;
    }

    public void setDownCount(int downCount) {
        this.downCount = downCount;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
    }

    public void setFileSizeOfMb(float fileSizeOfMb) {
        this.fileSizeOfMb = fileSizeOfMb;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setHotUrl(String hotUrl) {
        this.hotUrl = hotUrl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdent(long ident) {
        this.ident = ident;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIsCost(int isCost) {
        this.isCost = isCost;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setPackType(int packType) {
        this.packType = packType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setReDownloadCount(int reDownloadCount) {
        this.reDownloadCount = reDownloadCount;
    }

    public void setRecommendContent(String recommendContent) {
        this.recommendContent = recommendContent;
    }

    public void setSetStates(int setStates) {
        this.setStates = setStates;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setState(DownloadState state) {
        this.state = state;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
