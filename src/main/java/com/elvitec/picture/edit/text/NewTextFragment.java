/*
 * Runs a text-entry screen whose lifetime follows the soft keyboard. lazyLoad applies the text,
 * color and weight stored by setText to the EditText, registers a receiver for system-dialog
 * closes and a keyboard watcher, then opens the keyboard. When the keyboard opens, the input
 * layout is lifted above it and the listener is told. When it closes, the edited text is
 * snapshotted to a bitmap and sent with boldness, color and line height to OnSoftStatusListener.
 * The view model's bold, cancel and softClose events drive this, with cancelStats marking a
 * cancelled session; release, run from onDestroy, detaches the watcher and receiver.
 */
package com.elvitec.picture.edit.text;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.Selection;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.zentetix.framework.BaseFragment;
import com.cyranor.widget.RingView;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.NewTextFragmentLayoutBinding;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.widget.SoftKeyboardStateWatcher;

public class NewTextFragment
        extends BaseFragment<NewTextFragmentLayoutBinding, NewTextFragmentViewModel>
        implements SoftKeyboardStateWatcher.SoftKeyboardStateListener {
    /**
     * Text, color, weight and line given to setText; content, color and weight reach the views on
     * the next lazyLoad.
     */
    private String content;
    private RingView.OnCheckColorListener listener;
    private int color;
    /**
     * Set true on keyboard close and false on open; the home-key receiver reads it so the close
     * path is not started twice.
     */
    public boolean isClose;
    private boolean isBold = false;
    private SoftKeyboardStateWatcher softKeyboardStateWatcher;
    private OnSoftStatusListener onSoftStatusListener;
    private int line;
    private int textSize = 500;

    /**
     * Pixel height of one line of the editor text, measured at keyboard close and passed to the
     * listener.
     */
    private int lineHeight;

    /**
     * Returns the zero-based layout line of the selection start, or 1 when there is no selection
     * or the EditText has no layout yet.
     */
    public int getCurrentCursorLine(EditText editText) {
        int selectionStart = Selection.getSelectionStart(editText.getText());
        Layout layout = editText.getLayout();
        if (!(selectionStart == -1)) {
            if (layout != null) {
                return layout.getLineForOffset(selectionStart);
            }
        }
        return 1;
    }

    /**
     * Line height of a default Paint at this size, taken as descent minus ascent and rounded up;
     * e.g. ascent -46.4 and descent 12.2 give 58.6, which becomes 59.
     */
    public int getFontHeight(float fontSize) {
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.new_text_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initViewObservable() {
        viewModel.bold.observe(this, this::toggleBold);
        viewModel.cancel.observe(this, this::onCancelClick);
        viewModel.softClose.observe(this, this::hideSoftInput);
    }

    /**
     * Flips the stored weight on each event, ignoring the posted value, and keeps the bold
     * button's selected state and the editor typeface in step.
     */
    private void toggleBold(Boolean value) {
        isBold = !isBold;
        binding.ivBold.setSelected(isBold);
        binding.edit.setTypeface(isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * Marks the session cancelled before hiding the keyboard, so the close callback that follows
     * reports isConfirm as false.
     */
    private void onCancelClick(Boolean aBoolean) {
        viewModel.cancelStats = true;
        SoftKeyboardStateWatcher.hideInput(getActivity());
    }

    /**
     * Confirm path: hiding the keyboard leads to onSoftKeyboardClosed with cancelStats still
     * false, which reports a confirmed edit.
     */
    private void hideSoftInput(Boolean value) {
        SoftKeyboardStateWatcher.hideInput(getActivity());
    }

    /**
     * Receives a color resource id from the ring view; the resolved color is stored for the close
     * report even when the binding is gone.
     */
    private void setEditColor(final int resId) {
        if (binding != null) {
            binding.edit.setTextColor(getResources().getColor(resId));
        }
        color = getResources().getColor(resId);
    }

    /**
     * Starts a session in this order: the receiver, then the stored text and style onto the views,
     * then a new keyboard watcher, then the keyboard itself.
     */
    private void resistSoftKey() {
        try {
            // A failed registration is only logged, and the session still starts.
            getActivity().registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (binding != null) {
            binding.ringView.setOnCheckColorListener(listener);
            binding.ringView.setOnCurrentCheckColorListener(this::setEditColor);
            binding.edit.setVisibility(View.VISIBLE);
            binding.edit.setText(content);
            binding.edit.setTypeface(isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            binding.ivBold.setSelected(isBold);
            // Puts the cursor after the last character so typing continues the existing text;
            // skipped for null or empty content.
            if (!TextUtils.isEmpty(content)) {
                binding.edit.setSelection(content.length());
            }
            // Colors 0 and -1 are not applied to the text; the ring view is given its white
            // default instead.
            if (color != 0 && color != -1) {
                binding.edit.setTextColor(color);
                binding.ringView.setDefault(color);
            } else {
                binding.ringView.setDefault(R.color.white);
            }
        }
        // A fresh watcher is built on each call; lazyLoad removes the previous one first so
        // listeners don't pile up.
        softKeyboardStateWatcher = new SoftKeyboardStateWatcher(binding.getRoot(), getActivity());
        softKeyboardStateWatcher.addSoftKeyboardStateListener(this);
        SoftKeyboardStateWatcher.showInput(binding.edit, getActivity());
    }

    /**
     * Closes the soft keyboard when the home or recent-apps key is pressed.
     */
    private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        String reasonExtraKey = "reason";
        String homeKeyReason = "homekey";
        String recentAppsReason = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(reasonExtraKey);
                if (TextUtils.equals(reason, homeKeyReason) || TextUtils.equals(reason, recentAppsReason)) {
                    SoftKeyboardStateWatcher.hideInput(getActivity());
                    // Skipped when the keyboard is already reported closed, so the listener gets
                    // one close callback per session.
                    if (!isClose) softKeyboardStateWatcher.notifyOnSoftKeyboardClosed();
                }
            }
        }
    };

    @Override
    public void lazyLoad() {
        if (softKeyboardStateWatcher != null) {
            softKeyboardStateWatcher.removeSoftKeyboardStateListener(this);
            softKeyboardStateWatcher = null;
        }
        resistSoftKey();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
        // Restores the focus and cursor hidden on close so the editor can be typed in again.
        isClose = false;
        binding.edit.setFocusable(true);
        binding.edit.setFocusableInTouchMode(true);
        binding.edit.setCursorVisible(true);
        binding.edit.requestFocus();
        if (onSoftStatusListener != null) {
            onSoftStatusListener.newTextSoftShow();
        }
        // A bottom margin equal to the keyboard height keeps the input bar above the keyboard; the
        // cast requires the layout to sit in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layout.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, keyboardHeightInPx);
        binding.layout.setLayoutParams(layoutParams);
    }

    @Override
    public void onSoftKeyboardClosed() {
        // isClose is set even without a listener, but nothing is rendered or reported then.
        isClose = true;
        if (onSoftStatusListener != null) {
            binding.edit.setCursorVisible(false);
            // Cursor and background are removed before the snapshot so the bitmap holds only the
            // text.
            binding.edit.setBackground(null);
            Bitmap bitmap = null;
            // Empty text gives no bitmap; the listener then receives null.
            if (!TextUtils.isEmpty(viewModel.editText.get())) {
                bitmap = BitmapHelper.loadBitmapFromView(binding.edit);
            }
            binding.edit.setVisibility(View.GONE);
            lineHeight = getFontHeight(binding.edit.getTextSize());
            onSoftStatusListener.newTextSoftClose(!viewModel.cancelStats, isBold,
                    viewModel.editText.get(), bitmap, color, lineHeight);
            // Reset so the next session reports a confirm unless cancel is pressed again.
            viewModel.cancelStats = false;
        }
    }

    public void release() {
        try {
            if (softKeyboardStateWatcher != null) {
                softKeyboardStateWatcher.removeSoftKeyboardStateListener(this);
                softKeyboardStateWatcher = null;
            }
            // unregisterReceiver throws when the receiver was never registered; the catch logs
            // this instead of failing onDestroy.
            if (getActivity() != null && mHomeKeyEventReceiver != null)
                getActivity().unregisterReceiver(mHomeKeyEventReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnCheckColorListener(RingView.OnCheckColorListener listener) {
        this.listener = listener;
    }

    public void setOnSoftStatusListener(OnSoftStatusListener listener) {
        this.onSoftStatusListener = listener;
    }

    public void setText(String content, int color, boolean isBold, int line) {
        this.content = content;
        this.color = color;
        this.isBold = isBold;
        this.line = line;
    }

    /**
     * newTextSoftShow fires on keyboard open; newTextSoftClose fires on close with isConfirm false
     * after cancel and true otherwise.
     */
    public interface OnSoftStatusListener {
        void newTextSoftShow();

        void newTextSoftClose(boolean isConfirm, boolean isBold, String newText, Bitmap resBit, int color, int lineHeight);
    }
}
