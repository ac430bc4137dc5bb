/*
 * A CommonEntity subclass marked with type 0 by its constructor, whose getTitle override returns
 * its own title field, null until setTitle runs.
 */
package com.elvitec.picture.entity;

public class TitleEntity extends CommonEntity {

    private String title;

    public TitleEntity() {
        setType(0);
    }

    @Override
    public String getTitle() {
        return title;
    }

    public TitleEntity setTitle(String title) {
        this.title = title;
        return this;
    }
}
