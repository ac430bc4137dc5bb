/*
 * Holds a named group of ad configuration entries together with a product name and an update-time
 * string, and each nested entry carries an index, a closed flag, display flags and its own list of
 * ad sources. Both levels are plain get/set holders, so their lists are stored and handed back by
 * reference, with no copying and no null checks.
 */
package ad.model2;

import com.elvitec.ad.entity.AdSourceBean;

import java.util.List;

public class AdConfigGroup {

    private String name;
    private String productName;
    private String upDateTime;
    /**
     * Null until setList is called, so code that iterates it needs a null check first.
     */
    private List<AdConfigItem> list;

    public List<AdConfigItem> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getProductName() {
        return productName;
    }

    public String getUpDateTime() {
        return upDateTime;
    }

    public void setList(List<AdConfigItem> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setUpDateTime(String upDateTime) {
        this.upDateTime = upDateTime;
    }

    /**
     * showFlag and showFlagBg start at 1 rather than the int default 0, so an entry whose data
     * never sets them still reads 1 for both, while index, isClosed and stub read 0.
     */
    public static class AdConfigItem {
        private int index;
        private int isClosed;
        private int stub;
        private String name;
        private int showFlag = 1;
        private int showFlagBg = 1;
        private List<AdSourceBean> list;

        public int getIndex() {
            return index;
        }

        public int getIsClosed() {
            return isClosed;
        }

        public List<AdSourceBean> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public int getShowFlag() {
            return showFlag;
        }

        public int getShowFlagBg() {
            return showFlagBg;
        }

        public int getStub() {
            return stub;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setIsClosed(int isClosed) {
            this.isClosed = isClosed;
        }

        public void setList(List<AdSourceBean> list) {
            this.list = list;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShowFlag(int showFlag) {
            this.showFlag = showFlag;
        }

        public void setShowFlagBg(int showFlagBg) {
            this.showFlagBg = showFlagBg;
        }

        public void setStub(int stub) {
            this.stub = stub;
        }
    }

}
