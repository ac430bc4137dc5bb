/*
 * A confirmation dialog with a title, head text, two buttons, a close icon and a check row. The
 * check row's state lives in preferences under TEMLATE_NEXT_CHECKBOX, not in the view. Callers set
 * texts and the listener with chained setters before the first show, because onCreate copies them
 * into the views only once. Cancel, sure, the close icon and the back key all dismiss first and
 * then report to TwoBottomListener. Tapping the check row flips the stored flag, swaps the icon
 * and reports the new value.
 */
package com.elvitec.picture.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.SpecialTwoBottomDialogBinding;

public class SpecialTwoBottomDialog extends Dialog implements DialogInterface.OnDismissListener{

    /**
     * The first three texts default to empty strings; headContent and checkContent stay null
     * unless they are set.
     */
    private String content = "";
    private String sureContent = "";
    private String cancelContent = "";
    private String headContent;
    private String checkContent;
    private TwoBottomListener twoBottomListener;
    private Activity context;

    public SpecialTwoBottomDialog(@NonNull Activity context) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpecialTwoBottomDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.special_two_bottom_dialog, null, false);
        setContentView(binding.getRoot());
        binding.tvTitle.setText(content);
        binding.tvGiveUp.setText(cancelContent);
        binding.tvRetouch.setText(sureContent);
        binding.tvHead.setText(headContent);
        binding.checkTitle.setText(checkContent);
        checkInitVisible(binding);
        binding.tvGiveUp.setOnClickListener(v -> onCancelClick(v));
        binding.tvRetouch.setOnClickListener(v -> onSureClick(v));
        binding.checkLayout.setOnClickListener(v -> onCheckClick(binding,v));
        // The close icon reports close, which is separate from the cancel sent by the give-up
        // button.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(twoBottomListener != null){
                    twoBottomListener.close();
                }
            }
        });
        // Set inside onCreate, so it replaces any dismiss listener a caller set before the first
        // show. The empty onDismiss below then runs on every dismissal.
        setOnDismissListener(this);
    }

    private void onCancelClick(View v) {
        // Dismiss runs before the callback, so the listener sees a closed dialog and may open
        // another one.
        dismiss();
        if (twoBottomListener != null) {
            twoBottomListener.cancel();
        }
    }

    private void onSureClick(View v) {
        dismiss();
        if (twoBottomListener != null) {
            twoBottomListener.sure();
        }
    }

    private void checkInitVisible(SpecialTwoBottomDialogBinding binding) {

        // Reads the stored flag (default false) and shows the matching icon. Writing the same
        // value back changes nothing visible, but stores false when the key was missing.
        boolean isCheck = PrefsUtil.getInstance().getBoolean("TEMLATE_NEXT_CHECKBOX", false);
        Logger.exi(Logger.ljl, "SpecialTwoBottomDialog-onCreate-103-","the check is",isCheck);
        if(!isCheck){
            binding.sexGirl.setBackgroundResource(R.drawable.qutu_my_unchecked_ic);
            PrefsUtil.getInstance().putBoolean("TEMLATE_NEXT_CHECKBOX",false);
        }else{
            binding.sexGirl.setBackgroundResource(R.drawable.qutu_my_select_ic);
            PrefsUtil.getInstance().putBoolean("TEMLATE_NEXT_CHECKBOX",true);
        }
    }

    private void checkVisible(SpecialTwoBottomDialogBinding binding) {
        // Toggle: a stored true becomes false with the unchecked icon, and false or missing
        // becomes true with the selected icon.
        boolean isSelect = PrefsUtil.getInstance().getBoolean("TEMLATE_NEXT_CHECKBOX", false);
        Logger.exi(Logger.ljl, "SpecialTwoBottomDialog-onCreate-103-","the check is",isSelect);
        if(isSelect){
            binding.sexGirl.setBackgroundResource(R.drawable.qutu_my_unchecked_ic);
            PrefsUtil.getInstance().putBoolean("TEMLATE_NEXT_CHECKBOX",false);
        }else{
            binding.sexGirl.setBackgroundResource(R.drawable.qutu_my_select_ic);
            PrefsUtil.getInstance().putBoolean("TEMLATE_NEXT_CHECKBOX",true);
        }
    }

    private void onCheckClick(SpecialTwoBottomDialogBinding binding  ,View v) {
        checkVisible(binding);
        if(twoBottomListener != null){
            // Reads the flag after checkVisible has written it, so the listener gets the new
            // state. For example, false before the tap is reported as true.
            twoBottomListener.checkBox(PrefsUtil.getInstance().getBoolean("TEMLATE_NEXT_CHECKBOX", false));
        }
    }

    public SpecialTwoBottomDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public SpecialTwoBottomDialog setSureContent(String sureContent) {
        this.sureContent = sureContent;
        return this;
    }

    public SpecialTwoBottomDialog setCancelContent(String cancelContent) {
        this.cancelContent = cancelContent;
        return this;
    }

    public SpecialTwoBottomDialog setHeadContent(String headContent) {
        this.headContent = headContent;
        return this;
    }

    public SpecialTwoBottomDialog setCheckContent(String checkContent) {
        this.checkContent = checkContent;
        return this;
    }

    public SpecialTwoBottomDialog setTwoBottomListener(TwoBottomListener twoBottomListener) {
        this.twoBottomListener = twoBottomListener;
        return this;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Only the first back event is handled: the dialog dismisses, then reports close. Held-key
        // repeats and other keys return false without calling the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            dismiss();
            if (twoBottomListener != null) {
                twoBottomListener.close();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }

    /**
     * cancel and sure belong to the two buttons, close to the icon and the back key, and checkBox
     * receives the flag value after a toggle.
     */
    public interface TwoBottomListener {
        void cancel();
        void sure();
        void close();

        void checkBox(boolean ret);
    }
}
