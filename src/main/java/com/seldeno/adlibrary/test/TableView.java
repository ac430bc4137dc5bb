/*
 * Builds a TableLayout of text rows from string arrays. setHeader and addContent only store data,
 * and clearTableContents drops the content rows. Nothing shows until refreshTable rebuilds every
 * row from scratch.
 */
package com.seldeno.adlibrary.test;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain text table for the ad statistics overlay: a header row, then one row per added
 * content line, drawn again on refreshTable.
 */
public class TableView extends TableLayout {
    /**
     * Empty until setHeader is called, so refreshTable then adds an empty header row first.
     */
    private String[] header = new String[0];
    private final List<String[]> contents = new ArrayList<>();

    public TableView(Context context) {
        super(context);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TableView clearTableContents() {
        contents.clear();
        return this;
    }

    public TableView setHeader(String... header) {
        // Keeps the array it is given, not a copy, so later changes to it show at the next
        // refresh.
        this.header = header;
        return this;
    }

    public TableView addContent(String... content) {
        contents.add(content);
        return this;
    }

    public void refreshTable() {
        // All old rows are removed first, so repeated refreshes never duplicate rows.
        removeAllViews();
        addRow(header);
        for (String[] content : contents) {
            addRow(content);
        }
    }

    private void addRow(String[] cells) {
        TableRow row = new TableRow(getContext());
        for (String cell : cells) {
            TextView text = new TextView(getContext());
            text.setText(cell);
            text.setPadding(8, 4, 8, 4);
            row.addView(text);
        }
        addView(row);
    }
}
