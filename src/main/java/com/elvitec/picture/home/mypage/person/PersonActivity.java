/*
 * Person info page that shows the avatar, a birth date picker and keyboard handling, driven by
 * three LiveData values from PersonViewModel. A headUrl value loads a round avatar, a picker value
 * opens the date picker, and a closeSof value hides the keyboard. The picker is built once and
 * reused, and a confirmed date goes back into the view model as two strings, birth and putBirth.
 */
package com.elvitec.picture.home.mypage.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.seldeno.next.common.commonutils.DateUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.SoftInputKeyboardUtils;
import com.zentetix.framework.BaseActivity;
import com.zentetix.framework.BaseApplication;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityPersonLayoutBinding;

import java.util.Calendar;
import java.util.Date;

public class PersonActivity extends BaseActivity<ActivityPersonLayoutBinding, PersonViewModel> {
    /**
     * Created lazily by showTimePicker and kept for the life of the activity.
     */
    private TimePickerView pvCustomTime;

    private void showHeadImage(String headUrl) {
        // An empty or null URL leaves the current avatar unchanged.
        if (!TextUtils.isEmpty(headUrl))
            ImageHelper.displayImageCircle(binding.head,
                    headUrl, R.drawable.my_icon_head_portrait_nor, BaseApplication.getInstance());
    }

    /**
     * Stores the same date twice, formatted by DateUtil.getVisibleData into birth and by
     * DateUtil.getData into putBirth.
     */
    private void onBirthPicked(Date date, View view) {
        String putDate = DateUtil.getData(date);
        String showDate = DateUtil.getVisibleData(date);
        viewModel.birth.set(showDate);
        viewModel.putBirth.set(putDate);
    }

    /**
     * returnData makes the picker pass its current wheel date to the select listener,
     * onBirthPicked, before the dialog closes.
     */
    private void onTimePickConfirmed(View v) {
        pvCustomTime.returnData();
        pvCustomTime.dismiss();
    }

    /**
     * Closing without returnData leaves birth and putBirth as they were.
     */
    private void onTimePickCancelled(View v) {
        pvCustomTime.dismiss();
    }


    private void bindTimePickerLayout(View layoutResView) {
        TextView tvSubmit = layoutResView. findViewById(R.id.tv_finish);
        TextView ivCancel = (TextView) layoutResView.findViewById(R.id.tv_cancel);
        tvSubmit.setOnClickListener(v -> onTimePickConfirmed(v));
        ivCancel.setOnClickListener(v -> onTimePickCancelled(v));
    }

    private void showTimePicker(Boolean visible) {
        try {
            // Built only on the first request; later requests reuse the same picker.
            if (pvCustomTime == null) {
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                startDate.set(1900, 1, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.set(2100, 12, 31);

                // The setType flags show only the year, month and day wheels, so the hour, minute
                // and second labels belong to hidden columns; a divider colour of 0 is fully
                // transparent.
                pvCustomTime = new TimePickerBuilder(this, (date, v) -> {
                    onBirthPicked(date, v);
                }).setLineSpacingMultiplier(2.5f)
                        .setTitleSize(14)
                        .setDividerColor(0)
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLayoutRes(R.layout.pickerview_custom_time, layoutView -> bindTimePickerLayout(layoutView))
                        .setItemVisibleCount(3)
                        .setContentTextSize(20)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("", "", "", "时", "分", "秒")
                        .setTextXOffset(0, 0, 0, 0, 0, 0)
                        .isCenterLabel(false)
                        .build();
            }
            pvCustomTime.show(true);
        } catch (Exception e) {
            // Errors are only logged; if building failed, pvCustomTime stays null and the next
            // picker event tries to build it again.
            e.printStackTrace();
        }

    }

    private void hideSoftInput(Boolean not) {
        SoftInputKeyboardUtils.closeSoftInputKeyboard(binding.content, this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_person_layout;
    }

    @Override
    public int initVariableId() {
        return 22;
    }

    @Override
    public void initViewObservable() {
        viewModel.headUrl.observe(this, this::showHeadImage);
        viewModel.picker.observe(this, this::showTimePicker);
        viewModel.closeSof.observe(this, this::hideSoftInput);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SoftInputKeyboardUtils.closeSoftInputKeyboard(binding.content, this);
    }

    /**
     * The keyboard is also closed when the page stops or is destroyed, not only on a closeSof
     * event.
     */
    @Override
    public void onStop() {
        super.onStop();
        SoftInputKeyboardUtils.closeSoftInputKeyboard(binding.content, this);
    }
}
