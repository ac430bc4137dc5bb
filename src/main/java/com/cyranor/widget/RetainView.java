/*
 * Fills a retention dialog body with a discounted membership price, a remaining-voucher count and
 * a countdown, and forwards button taps and timer expiry to an OnRetainViewListener.
 * updateRetainContent() drives it: it computes the discounted price from the voucher type, sets
 * the title, price and open-button texts, shows a voucher count and starts the countdown when
 * server time falls inside the voucher window. The voucher count is stored through StoreImpl under
 * the voucher id, so the same voucher shows the same number across calls. Every listener callback
 * is skipped while no listener is set, and release() stops the countdown.
 */
package com.cyranor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldeno.next.common.store.StoreImpl;
import com.cyranor.design.R;
import com.cyranor.entity.RetainEntity;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

/**
 * 挽回界面
 */
public class RetainView extends FrameLayout {
    /**
     * 优惠券根布局
     */
    private ConstraintLayout priceLayout;

    /**
     * 尊享XXX元时间限制
     */
    private TextView guideTitleText;

    /**
     * 尊享价格前缀
     */
    private TextView pricePrefixText;

    /**
     * 折扣后价格
     */
    private TextView priceText;

    /**
     * 挽回弹窗头部文字
     */
    private TextView titleText;

    /**
     * 开通会员价格
     */
    private TextView openVipText;

    /**
     * 优惠券倒计时
     */
    private TradeCountDownView tradeCountDownView;

    /**
     * Store keys for the last voucher id seen and the count generated for it;
     * generateVoucherNumber() reads and writes both.
     */
    private static final String OLD_VOUCHER_ID_KEY = "OLD_VOUCHER_ID_KEY";
    private static final String VOUCHER_NUMBER_KEY = "VOUCHER_NUMBER_KEY";

    private OnRetainViewListener onRetainViewListener;

    private TextView voucherNumberText;

    /**
     * Day counts for week, month, quarter and year, in that order; refreshOpenButton() picks from
     * them by package type.
     */
    private final int[] dayArray = {7,30,90,365};

    private final Random voucherNumberRandom = new Random();

    public RetainView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public RetainView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RetainView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * A null context returns before inflating, which leaves every child view field null.
     */
    private void initView(Context context) {
        if (context == null)
            return;
        View.inflate(context, R.layout.retain_view_layout, this);

        priceLayout = findViewById(R.id.price_layout);

        guideTitleText = findViewById(R.id.guide_text);

        pricePrefixText = findViewById(R.id.price_suffix_text);

        priceText = findViewById(R.id.price_text);

        titleText = findViewById(R.id.tv_retain_title);

        openVipText = findViewById(R.id.tv_open_vip);

        voucherNumberText = findViewById(R.id.voucher_surplus_number);

        tradeCountDownView = findViewById(R.id.trade_countdown_view);

        openVipText.setOnClickListener(this::handlePayVip);

        // The close icon and the give-up text both report onRetainClose(), so the listener cannot
        // tell them apart.
        findViewById(R.id.iv_retain_close).setOnClickListener(this::handleCloseClick);

        findViewById(R.id.tv_give_up).setOnClickListener(this::handleGiveUpClick);

        // The countdown's expiry is routed through handleOverTime() to the listener's overTime().
        tradeCountDownView.setOnOverTimerListener(this::handleOverTime);
    }

    /**
     * 当时间倒计时结束的时候
     */
    public void handleOverTime() {
        notifyOverTime();
    }

    private void notifyOverTime() {
        if (onRetainViewListener != null)
            onRetainViewListener.overTime();
    }

    /**
     * 处理 放弃
     */
    private void handleGiveUpClick(View view) {
        if (onRetainViewListener != null)
            onRetainViewListener.onRetainClose();
    }

    /**
     * 处理 关闭
     */
    private void handleCloseClick(View view) {
        if (onRetainViewListener != null)
            onRetainViewListener.onRetainClose();
    }

    /**
     * 处理 支付
     */
    private void handlePayVip(View view) {
        if (onRetainViewListener != null)
            onRetainViewListener.onPayVip();
    }

    /**
     * 开通会员价格
     */
    private void refreshOpenButton(BigDecimal discountPrice, int vipPackageType, boolean priceInEveryDay) {
        // Package type 1 maps to 30 days and a month unit, 2 to 90 days and a quarter unit, 3 to
        // 365 days and a year unit, and 4 to 7 days and a week unit. Any other type leaves
        // dayNumber at 0, so the fixed fallback text is shown.
        int dayNumber = 0;
        String priceUnit = null;
        if (vipPackageType == 1) {
            dayNumber = dayArray[1];
            priceUnit = "月";
        } else if (vipPackageType == 2) {
            dayNumber = dayArray[2];
            priceUnit = "季";
        } else if (vipPackageType == 3) {
            dayNumber = dayArray[3];
            priceUnit = "年";
        } else if (vipPackageType == 4) {
            dayNumber = dayArray[0];
            priceUnit = "周";
        }
        if (dayNumber != 0 && !TextUtils.isEmpty(priceUnit)) {
            if (priceInEveryDay) {
                // intValue() drops the fractional part before dividing, so 99.50 over a 30-day
                // month becomes 99 / 30, shown as "3.30".
                String eDayPrice = String.format(Locale.CHINA, "%.2f", 1.0f * discountPrice.intValue() / dayNumber);
                openVipText.setText(StringUtils.getString(R.string.price_day_format, priceUnit, eDayPrice));
            } else {
                // The full discounted price is shown together with the unit and the day count.
                String price = discountPrice.toPlainString();
                openVipText.setText(StringUtils.getString(R.string.price_format, priceUnit, price, dayNumber));
            }
        } else {
            openVipText.setText("开通会员,立即体验");
        }
    }

    /**
     * 倒计时
     */
    private void startTimer(RetainEntity.ConfigInfo configInfo) {
        // The countdown starts only when server time lies within the inclusive start and end
        // range, and it runs for end minus server time in milliseconds. For example, an end 60
        // seconds after server time gives 60000.
        String voucherStartTime = configInfo.getVoucherStartTime();
        String voucherEndTime = configInfo.getVoucherEndTime();
        String serverTime = configInfo.getServerTime();

        long couponStartTime = TimeUtils.string2Millis(voucherStartTime);
        long couponEndTime = TimeUtils.string2Millis(voucherEndTime);
        long currentServerTime = TimeUtils.string2Millis(serverTime);

        boolean needStartTimer = couponStartTime <= currentServerTime && currentServerTime <= couponEndTime;

        if (needStartTimer) {
            int durationTimer = (int) (couponEndTime - currentServerTime);
            tradeCountDownView.startTimer(durationTimer);
        }
    }

    /**
     * 更新 挽回弹窗上的内容
     */
    public void updateRetainContent(RetainEntity retainEntity, boolean priceInEveryDay) {
        // A null entity or a null retain config leaves every view unchanged.
        if (retainEntity == null || retainEntity.getRetain() == null)
            return;

        RetainEntity.ConfigInfo retain = retainEntity.getRetain();

        int discountType = retain.getVoucherType();

        int discountValue = retain.getVoucherDiscount();

        BigDecimal vipPrice = retainEntity.getRetain().getCurrentPrice();

        BigDecimal discountPrice;

        String pricePrefixString;

        // Voucher type 1 subtracts an amount and type 2 applies a percentage. Any other type
        // returns here before any text is set, so the previous content stays on screen.
        switch (discountType) {
            case 1:
                // The value is in hundredths and the cents are kept. For example, a value of 1550
                // subtracts 15.50, so 30.00 becomes 14.50.
                discountPrice = vipPrice.subtract(new BigDecimal(discountValue).divide(new BigDecimal(100))).setScale(2, BigDecimal.ROUND_HALF_UP);
                pricePrefixString = "减后仅";
                priceLayout.setBackgroundResource(R.drawable.icon_coupon_bg);

                titleText.setText(retain.getGuideCopywriting());
                break;
            case 2:
                // The rate is rounded to two places before multiplying. For example, 85 gives
                // 0.85, and 30.00 × 0.85 = 25.5000, which is stripped to 25.5. Likewise 80 gives
                // 0.8, and 30.00 × 0.8 strips to 24.
                discountPrice = vipPrice.multiply(new BigDecimal(discountValue).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros()).stripTrailingZeros();
                pricePrefixString = "折后仅";
                priceLayout.setBackgroundResource(R.drawable.icon_discount_bg);

                titleText.setText(retain.getGuideCopywriting());
                break;
            default:
                return;
        }

        refreshOpenButton(discountPrice, retain.getVipPackageType(), priceInEveryDay);

        guideTitleText.setText(retain.getGuideCopywriting());

        pricePrefixText.setText(pricePrefixString);

        // toPlainString() avoids exponent notation that stripTrailingZeros() can produce, for
        // example printing 100 instead of 1E+2.
        priceText.setText(discountPrice.toPlainString());

        generateVoucherNumber(retain.getVoucherId());

        startTimer(retain);

    }

    /**
     * 生成优惠券数量，若优惠券id发生变化则重置优惠券数量
     *
     * @param voucherId 优惠券id
     */
    private void generateVoucherNumber(int voucherId) {
        // Negative ids leave the count text as it was.
        if (voucherId < 0)
            return;
        int voucherNumber;
        // A new id draws a count from 5 to 10 inclusive (nextInt(6) gives 0 to 5, plus 5) and
        // stores it together with the id. A repeated id reuses the stored count, and a missing or
        // non-positive count leaves the text unchanged.
        if (voucherId != StoreImpl.getInstance().getInt(OLD_VOUCHER_ID_KEY, -1)) {
            voucherNumber = voucherNumberRandom.nextInt(6) + 5;
            StoreImpl.getInstance().putInt(OLD_VOUCHER_ID_KEY, voucherId);
            StoreImpl.getInstance().putInt(VOUCHER_NUMBER_KEY, voucherNumber);
        } else {
            voucherNumber = StoreImpl.getInstance().getInt(VOUCHER_NUMBER_KEY, -1);
            if (voucherNumber <= 0) {
                return;
            }
        }
        voucherNumberText.setText(StringUtils.getString(R.string.voucher_number_format, voucherNumber));
    }

    public void setOnRetainViewListener(OnRetainViewListener onRetainViewListener) {
        this.onRetainViewListener = onRetainViewListener;
    }

    /**
     * Stops the countdown started by startTimer().
     */
    public void release() {
        tradeCountDownView.stopTimer();
    }

    /**
     * Receives close, pay and countdown-expiry events from the view.
     */
    public interface OnRetainViewListener {

        void onRetainClose();

        void onPayVip();

        void overTime();
    }
}
