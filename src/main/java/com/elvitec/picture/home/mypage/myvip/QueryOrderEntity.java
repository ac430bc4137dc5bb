/*
 * Order query result holding a package type and a status.
 */
package com.elvitec.picture.home.mypage.myvip;

import java.io.Serializable;
import java.util.Objects;

public class QueryOrderEntity implements Serializable {

    private int packageType;
    private int status;

    /**
     * Equality and the hash use only packageType, so two results with the same type but a
     * different status are equal and collapse into one entry of a set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QueryOrderEntity that = (QueryOrderEntity) o;
        return packageType == that.packageType;
    }

    public int getPackageType() {
        return packageType;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageType);
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
