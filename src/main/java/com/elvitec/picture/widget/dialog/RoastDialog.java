/*
 * Shows a full-screen dialog of five checkboxes and, on submit, sends the texts of the checked
 * boxes to DataService together with the label and template ids. onCreate points every box at
 * onCheckedChanged. That handler passes through changeLabel to add or remove the box text in
 * labelList, then labelListSize updates the submit button's selected look. Call setLabelId and
 * setTemplateId before submit, because their values go straight into the request. initStatus
 * unchecks the boxes, which through the same listener empties the list.
 */
package com.elvitec.picture.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseApplication;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;

import app.network.rx.result.RxResultTransformers;

import java.util.ArrayList;

public class RoastDialog extends Dialog implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Texts of the currently checked boxes, each held once, in the order they were checked. Its
     * size drives both the submit button's look and whether submit does anything.
     */
    private ArrayList<String> labelList = new ArrayList<>();
    private CheckBox template;
    private CheckBox filter;
    private CheckBox sticker;
    private CheckBox textSticker;
    private CheckBox order;
    private Context context;
    private String labelId;
    private String templateId;
    private TextView submit;

    public RoastDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
        labelList.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after onCreate has run, which happens on the first show. Until then
        // every view field is null, which is why initStatus and labelListSize check for null.
        View view = LayoutInflater.from(context).inflate(R.layout.roast_dialog_layout, null, false);
        template = view.findViewById(R.id.template);
        filter = view.findViewById(R.id.filter);
        sticker = view.findViewById(R.id.sticker);
        textSticker = view.findViewById(R.id.text_sticker);
        order = view.findViewById(R.id.order);
        submit = view.findViewById(R.id.submit);
        submit.setOnClickListener(this);
        template.setOnCheckedChangeListener(this);
        filter.setOnCheckedChangeListener(this);
        sticker.setOnCheckedChangeListener(this);
        textSticker.setOnCheckedChangeListener(this);
        order.setOnCheckedChangeListener(this);
        view.findViewById(R.id.close).setOnClickListener(this);
        setContentView(view);
    }

    /**
     * 标签
     */
    private void changeLabel(boolean status, String value) {
        // The contains check keeps each text in the list only once. Unchecking removes that single
        // entry, so the list tracks the set of checked texts.
        if (status) {
            if (!labelList.contains(value)) {
                labelList.add(value);
            }
        } else {
            labelList.remove(value);
        }
        labelListSize();
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    /**
     * Unchecks all five boxes. Each box that was checked fires onCheckedChanged, which removes its
     * text and deselects submit. Before onCreate the boxes are null, so nothing happens.
     */
    public void initStatus() {
        if (template != null) {
            template.setChecked(false);
        }
        if (filter != null) {
            filter.setChecked(false);
        }
        if (sticker != null) {
            sticker.setChecked(false);
        }
        if (textSticker != null) {
            textSticker.setChecked(false);
        }
        if (order != null) {
            order.setChecked(false);
        }
    }

    /**
     * Selected only when at least one label is chosen: 0 labels gives false, 2 gives true. This is
     * just a visual cue, because onClick checks the size again itself.
     */
    public void labelListSize() {
        if (submit != null) {
            submit.setSelected(labelList.size() > 0);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The box's visible text is the value stored and later sent, so the layout text doubles as
        // the label key.
        changeLabel(b, compoundButton.getText().toString());
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            // With nothing chosen, submit is ignored silently and the dialog stays open.
            if (labelList.size() <= 0) {
                return;
            }
            // Offline: show a toast and return without dismissing, so the user's choices stay in
            // place.
            if (!NetWorkUtils.hasNetWork()) {
                ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.net_error_toast), 3);
                return;
            }
            // Before the request is sent, one click event per chosen label goes to each of the two
            // analytics helpers.
            for (int i = 0; i < labelList.size(); i++) {
                SCEntryReportUtils.reportClick(labelList.get(i), "吐槽");
                UMengAgent.onEventOneKeyCount("modpage_tctj_click", "choice_name", labelList.get(i));
            }
            // The dialog closes before the request, so the result toast appears after it is gone.
            // labelList is not cleared, so reshowing this instance keeps earlier choices unless
            // initStatus runs.
            dismiss();
            // Sends a fixed 1 first, then the labels as an array in list order. Both success and
            // failure show a toast, and the returned subscription is not kept.
            DataService.getInstance().reportRoast(1, labelList.toArray(new String[]{}), labelId, templateId)
                    .compose(RxResultTransformers.handleResult())
                    .subscribe(s -> {
                        ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_roast_toast), 3);
                    }, throwable -> {
                        ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.net_error_toast), 3);
                    });
        } else if (view.getId() == R.id.close) {
            dismiss();
        }
    }
}
