/*
 * Shows a two-button confirmation dialog built from the dialog_with_title layout, which cannot be
 * dismissed by touching outside it. Each button click first calls the matching ConfirmListener
 * method, if a listener was given, and then dismisses the dialog, so the listener runs while the
 * dialog is still showing. The text setters ignore null or empty strings and keep the layout's
 * text in that case.
 */
package ad.common;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elvitec.camera.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener{
    private  TextView titleView;
    private Button cancelButton;
    private Button sureButton;
    private TextView contentView;
    private ConfirmListener listener;
    private Context context;


    /**
     * A null listener is allowed; the buttons then only dismiss the dialog.
     */
    public ConfirmDialog(Context context, ConfirmListener listener) {
        super(context, R.style.customClearDialogStyle);
        setContentView(R.layout.dialog_with_title);
        setCanceledOnTouchOutside(false);
        this.context = context;
        // This title id is resolved from the com.cyranor.scan R class. It must exist in
        // dialog_with_title, or titleView is null.
        titleView = (TextView) findViewById(com.cyranor.scan.R.id.tv_dialog_title);
        contentView = (TextView) findViewById(R.id.tv_dialog_top_content);
        sureButton = (Button) findViewById(R.id.btn_sure);
        cancelButton = (Button) findViewById(R.id.btn_cancle);
        // The dialog itself listens to both buttons, and onClick tells them apart by view id.
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle:
                if(listener!=null){
                    listener.cancel();
                }
                dismiss();

                break;
            case R.id.btn_sure:
                if(listener!=null){
                    listener.sure();
                }

                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * An empty or null text leaves the button's current label unchanged; it does not clear it.
     */
    public void setBtnCancleText(String text) {
        if (!TextUtils.isEmpty(text)) {
            cancelButton.setText(text);
        }
    }


    public void setBtnSureText(String text) {
        if (!TextUtils.isEmpty(text)) {
            sureButton.setText(text);
        }
    }

    public void setDialogContent(String content){
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }

    public void setDialogTitle(String content){
        if (!TextUtils.isEmpty(content)) {
            titleView.setText(content);
        }
    }

    public interface ConfirmListener{
        void sure();
        void cancel();
    }
}
