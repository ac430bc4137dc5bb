package com.elvitec.picture.edit.record;

/**
 * One step of the editor's undo/redo history; each tool records its own kind.
 */
public abstract class BaseRecordBean {
}
