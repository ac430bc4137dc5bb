/*
 * Builds a top action bar by inflating a data-bound layout into this RelativeLayout. It sets up
 * the icons, title, check area, share, right text and save views from XML attributes, then
 * forwards taps to whichever listener interfaces the host has registered. Only the two
 * constructors that take an AttributeSet inflate the layout, and every setter except the bold one
 * checks that the binding and its view exist. Taps go to four separate listeners: navigation and
 * center taps to ActionListener, save to OnActionSaveListener, share to ShareListener and the
 * check area to CheckBoxListener. Any of these may be left null, and the tap is then ignored.
 */
package com.elvitec.picture.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.elvitec.picture.R;
import com.elvitec.picture.databinding.GalleryActionBarLayoutBinding;

public class GalleryActionBar extends RelativeLayout {

    /**
     * Receives left, right and center taps; the center icon and the title both report as
     * centerClick, so the receiver cannot tell which one was tapped.
     */
    private ActionListener listener;
    private OnActionSaveListener actionSaveListener;
    /**
     * Assigned only in init, so it stays null for a view made with the single-argument
     * constructor, which is why the setters check it before use.
     */
    private GalleryActionBarLayoutBinding binding;

    private CheckBoxListener checkListener;
    private ShareListener shareListener;
    private boolean isDefault;

    public GalleryActionBar(Context context) {
        // Does not call init, so no layout is inflated and binding stays null; the guarded setters
        // then do nothing.
        super(context);
    }

    public GalleryActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GalleryActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }



    /**
     * 左边按钮点击
     */
    private void handleLeftClick(View view) {
        // Null-checked so a tap that arrives before a listener is registered is simply ignored.
        if (listener != null) {
            listener.leftClick();
        }
    }

    /**
     * 右边按钮点击
     */
    private void handleRightClick(View view) {
        if (listener != null) {
            listener.rightClick();
        }
    }


    /**
     * 保存按钮点击
     */
    private void handleSaveClick(View view) {
        if (actionSaveListener != null) {
            actionSaveListener.save();
        }
    }

    @SuppressLint("CustomViewStyleable")
    private void init(Context context, AttributeSet attrs) {
        // Inflates with attachToRoot true so the layout becomes this view's child; this must run
        // before the setters below, because they all read binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gallery_action_bar_layout, this, true);

        // Values are read by position in the styleable array, and an unset attribute falls back to
        // the second argument: icons default to resource id 0, while the left icon, right icon and
        // title default to visible.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GalleryActionBar_Attr);
        setLeftIcon(typedArray.getResourceId(8, 0));
        setLeftIconVisible(typedArray.getBoolean(9, true));
        setCenterTitle(typedArray.getString(4));
        setCenterTitleVisible(typedArray.getBoolean(7, true));
        // When the attribute is absent, the title color comes from a color resource instead.
        setCenterTitleColor(typedArray.getColor(6, context.getResources().getColor(R.color.color_333333)));
        setCenterIvRes(typedArray.getResourceId(2, 0));
        setCenterIvVisible(typedArray.getBoolean(3, false));

        setRightIcon(typedArray.getResourceId(11, 0));
        setRightIconVisible(typedArray.getBoolean(12, true));
        setBGColor(typedArray.getColor(0, -1));
        //标题加粗
        setCenterTitleBold(typedArray.getBoolean(5, false));
        //勾选
        setRlVisible(typedArray.getBoolean(16, false));
        //分享
        setNewRightVisible(typedArray.getBoolean(10, false));
        //右边文本
        setRightTvVisible(typedArray.getBoolean(15, false));
        // getString returns null when the attribute is unset, and setText(null) leaves the right
        // text empty.
        setRightTvContent(typedArray.getString(14));

        setRightSaveVisible(typedArray.getBoolean(13, false));

        //标题背景
        setCenterBgVisible(typedArray.getBoolean(1, false));

        // Recycled only after every attribute has been read; the array must not be touched
        // afterwards.
        typedArray.recycle();

        // 点击监听
        binding.ivLeft.setOnClickListener(this::handleLeftClick);

        binding.ivRight.setOnClickListener(this::handleRightClick);

        binding.save.setOnClickListener(this::handleSaveClick);

        // The center icon and the title text below share the same centerClick callback.
        binding.ivCenter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.centerClick();
                }
            }
        });

        binding.tvContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.centerClick();
                }
            }
        });

        // The share icon and its text label both trigger share, and setNewRightVisible shows or
        // hides them together.
        binding.ivNewRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    shareListener.share();
                }
            }
        });


        binding.tvNewRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    shareListener.share();
                }
            }
        });

        // This handler only ever selects: the first tap marks the checkbox selected and every tap
        // reports true. When no CheckBoxListener is set, the tap changes nothing, not even the
        // selection.
        binding.rlRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    if(!binding.checkbox.isSelected()){
                        binding.checkbox.setSelected(true);
                    }
                    checkListener.checkBox(binding.checkbox.isSelected());
                }
            }
        });
    }

    //设置背景颜色
    private void setBGColor(int bgColor) {
        // Like the other guarded setters, this silently does nothing when binding or the target
        // view is null.
        if (binding != null && binding.layout != null) {
            binding.layout.setBackgroundColor(bgColor);
        }
    }

    //设置标题背景
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setCenterBgVisible(boolean visible) {
        if (binding != null && binding.centerBg != null) {
            if (visible) {
                // Uses a rounded drawable resource as the title background; passing false clears
                // the background with null.
                binding.centerBg.setBackground(getResources().getDrawable(R.drawable.corner_100_f2f2f2_shape));
            } else {
                binding.centerBg.setBackground(null);
            }
        }
    }

    /**
     * 控制文本是否有加粗
     */
    private void setCenterTitleBold(boolean isBold) {
        // Precondition: binding must already be inflated, since this setter dereferences it
        // without a null check.
        if (isBold) {
            binding.tvContent.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            binding.tvContent.setTypeface(Typeface.DEFAULT);
        }
    }

    private void setRightSaveVisible(boolean saveVis) {
        if (binding != null && binding.save != null) {
            binding.save.setVisibility(saveVis ? VISIBLE : GONE);
        }
    }

    //设置右边文本内容
    private void setRightTvContent(String content) {
        if (binding != null && binding.tvRight != null) {
            binding.tvRight.setText(content);
        }
    }

    private void setRightTvVisible(boolean visible) {
        if (binding != null && binding.tvRight != null) {
            binding.tvRight.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    //设置新增的右边按钮
    private void setNewRightVisible(boolean newRightVis) {
        // Changes visibility only when both views exist, so the share icon and its label always
        // stay in step.
        if (binding != null && binding.ivNewRight != null && binding.tvNewRight != null) {
            binding.ivNewRight.setVisibility(newRightVis ? VISIBLE : GONE);
            binding.tvNewRight.setVisibility(newRightVis ? VISIBLE : GONE);
        }
    }

    //设置标题颜色
    private void setCenterTitleColor(int textColor) {
        if (binding != null && binding.tvContent != null) {
            binding.tvContent.setTextColor(textColor);
        }
    }

    /**
     * Public so callers can swap the center image after inflation; its visibility is set
     * separately, and the attribute default hides it.
     */
    public void setCenterIvRes(int centerIvRes) {
        if (binding != null && binding.ivCenter != null) {
            binding.ivCenter.setImageResource(centerIvRes);
        }
    }

    private void setCenterIvVisible(boolean centerIvVis) {
        if (binding != null && binding.ivCenter != null) {
            binding.ivCenter.setVisibility(centerIvVis ? VISIBLE : GONE);
        }
    }

    //设置中间的标题
    public void setCenterTitle(String title) {
        if (binding != null && binding.tvContent != null) {
            binding.tvContent.setText(title);
        }
    }

    private void setCenterTitleVisible(boolean visible) {
        if (binding != null && binding.tvContent != null) {
            binding.tvContent.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    //设置左边
    private void setLeftIcon(int leftIconRes) {
        if (binding != null && binding.ivLeft != null) {
            binding.ivLeft.setImageResource(leftIconRes);
        }
    }

    private void setLeftIconVisible(boolean visible) {
        if (binding != null && binding.ivLeft != null) {
            binding.ivLeft.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    //设置右边选择框
    public void setRlVisible(boolean rlVis) {
        if (binding != null && binding.rlRight != null) {
            binding.rlRight.setVisibility(rlVis ? VISIBLE : GONE);
        }
    }

    /**
     * Selecting hides the check area with INVISIBLE, so it keeps its space but receives no taps,
     * and deselecting shows it again. For example, setBoxSelected(true) leaves a selected checkbox
     * inside an invisible rlRight.
     */
    public void setBoxSelected(boolean text) {
        if (binding != null && binding.checkbox != null) {
            this.binding.checkbox.setSelected(text);
            if (text) {
                this.binding.rlRight.setVisibility(INVISIBLE);
            } else {
                binding.rlRight.setVisibility(VISIBLE);
            }
        }
    }



    //设置右边
    private void setRightIcon(int rightIconRes) {
        if (binding != null && binding.ivRight != null) {
            binding.ivRight.setImageResource(rightIconRes);
        }
    }

    private void setRightIconVisible(boolean visible) {
        if (binding != null && binding.ivRight != null) {
            binding.ivRight.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    //点击监听
    public void setActionListener(ActionListener listener) {
        // Replaces any earlier listener; passing null stops taps from being forwarded.
        this.listener = listener;
    }


    //保存监听
    public void setOnActionSaveListener(OnActionSaveListener actionSaveListener) {
        this.actionSaveListener = actionSaveListener;
    }

    public void setCheckBoxListener(CheckBoxListener listener) {
        this.checkListener = listener;
    }

    public void setShareListener(ShareListener listener) {
        this.shareListener = listener;
    }

    /**
     * isChecked is the checkbox's selected state after the rlRight tap handler runs, so with that
     * handler it is always true.
     */
    public interface CheckBoxListener {
        void checkBox(boolean isChecked);
    }

    public interface ShareListener {
        void share();
    }


    public interface ActionListener {
        void leftClick();

        void rightClick();

        void centerClick();
    }

    public interface OnActionSaveListener {
        void save();
    }
}
