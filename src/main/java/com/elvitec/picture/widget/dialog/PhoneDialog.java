/*
 * Shows a fullscreen confirmation of a phone number. Confirm opens the system dialer with the
 * number already filled in and dismisses; cancel only dismisses. ACTION_DIAL opens the dialer
 * without placing the call.
 */
package com.elvitec.picture.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elvitec.picture.R;
import com.elvitec.picture.databinding.PhoneDialogBinding;

public class PhoneDialog extends Dialog implements DialogInterface.OnDismissListener {
    private Activity context;
    private String phone;
    private String content = "";
    private String rightContent = "";
    private String leftContent = "";
    public PhoneDialog(@NonNull Activity context,String phone) {
        super(context, R.style.Dialog_Fullscreen);
        this.phone = phone;
        this.context = context;
    }

    private void onDialClick(View v){
        // The number is appended to "tel:" as it is, so a null phone becomes "tel:null".
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
        dismiss();
    }

    private void onCancelClick(View v){
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhoneDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.phone_dialog, null, false);
        setContentView(binding.getRoot());
        binding.phone.setText(phone);
        binding.cancel.setOnClickListener(v -> {

        });
        binding.confirm.setOnClickListener(v -> {
            onDialClick(v);
        });
        // This second listener replaces the empty one set above, so cancel ends in onCancelClick.
        binding.cancel.setOnClickListener(v -> {
            onCancelClick(v);
        });
        // The dialog registers itself as its own dismiss listener.
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
