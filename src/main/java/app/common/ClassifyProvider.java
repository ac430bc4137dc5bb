/*
 * Supplies a fixed three-entry list of ClassifyEntity tabs labelled template, filter and edit,
 * with label types 1, 2 and 3, text size 13, and only the first selected.
 */
package app.common;

import com.elvitec.picture.entity.ClassifyEntity;

import java.util.ArrayList;
import java.util.List;

public class ClassifyProvider {
    /**
     * Creates new entities and a new list on each call, so a caller can change selection flags
     * without affecting later calls.
     */
    public static List<ClassifyEntity> getTempBtData() {
        List<ClassifyEntity> classifyEntities = new ArrayList<>();
        classifyEntities.add(new ClassifyEntity().setClassifyName("模板").setSelected(true).setTextSize(13).setLabelType(1));
        classifyEntities.add(new ClassifyEntity().setClassifyName("滤镜").setSelected(false).setTextSize(13).setLabelType(2));
        classifyEntities.add(new ClassifyEntity().setClassifyName("编辑").setSelected(false).setTextSize(13).setLabelType(3));
        return classifyEntities;
    }
}
