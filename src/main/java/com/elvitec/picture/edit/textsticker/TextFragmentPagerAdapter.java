/*
 * Supplies three text-sticker pages to a ViewPager from FragmentFactory by position and forwards
 * style values to them. Position 0 is expected to be the typeface page, 1 the style page and 2 the
 * colours page. Each setter calls getItem for its position and forwards the value only when the
 * fragment has the expected type. The TextStickerListener must be set through
 * setOnTextStickerListener before pages are created for them to receive it.
 */
package com.elvitec.picture.edit.textsticker;

import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvitec.picture.edit.textsticker.colours.ColoursFragment;
import com.elvitec.picture.edit.textsticker.style.StyleFragment;
import com.elvitec.picture.edit.textsticker.typeface.TextTypeFaceFragment;
import com.elvitec.picture.factory.FragmentFactory;
import com.xiaopo.flying.entity.ColoursEntity;

import com.elvitec.picture.listener.TextStickerListener;

public class TextFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private TextStickerListener listener;

    public TextFragmentPagerAdapter(FragmentManager fm) {
        // Only the visible page is moved to resumed; neighbouring pages stay started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Parcelable saveState() {
        // Returning null writes no page state into the pager's saved state.
        return null;
    }
    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = FragmentFactory.getTextFragment(position);
        // Each page type takes the same listener; the cast follows the fragment's class, and any
        // other type is left without one.
        if(fragment instanceof TextTypeFaceFragment){
            ((TextTypeFaceFragment) fragment).setOnTextStickerListener(listener);
        }else if(fragment instanceof StyleFragment){
            ((StyleFragment) fragment).setOnTextStickerListener(listener);
        }else if(fragment instanceof ColoursFragment){
            ((ColoursFragment) fragment).setOnTextStickerListener(listener);
        }
        return FragmentFactory.getTextFragment(position);
    }

    public void setOnTextStickerListener(TextStickerListener listener){
        this.listener = listener;
    }

    /**
     * Index 1 is used only when getCount covers it and the result is a StyleFragment; getItem goes
     * through FragmentFactory on every call.
     */
    public void setBackGroundColor(int color){
        if(getCount() >= 2){
            if(getItem(1) != null && getItem(1) instanceof StyleFragment){
                ((StyleFragment) getItem(1)).setBackGroundColor(color);
            }
        }
    }

    /**
     * Uses the same guard as setBackGroundColor and forwards the background seek value.
     */
    public void setBgSeekProgress(float progress){
        if(getCount() >= 2){
            if(getItem(1) != null && getItem(1) instanceof StyleFragment){
                ((StyleFragment) getItem(1)).setBgSeekProgress(progress);
            }
        }
    }

    /**
     * Colours go to position 2, so all three pages must exist.
     */
    public void setColours(ColoursEntity colours){
        if(getCount() >= 3){
            if(getItem(2) != null && getItem(2) instanceof ColoursFragment){
                ((ColoursFragment) getItem(2)).setColours(colours);
            }
        }
    }

    /**
     * Forwards the shadow color to the style page under the same guard.
     */
    public void setShadowColor(int color){
        if(getCount() >= 2){
            if(getItem(1) != null && getItem(1) instanceof StyleFragment){
                ((StyleFragment) getItem(1)).setShadowColor(color);
            }
        }
    }

    /**
     * Forwards the shadow seek value to the style page.
     */
    public void setShadowSeekProgress(float progress){
        if(getCount() >= 2){
            if(getItem(1) != null && getItem(1) instanceof StyleFragment){
                ((StyleFragment) getItem(1)).setShadowSeekProgress(progress);
            }
        }
    }

    /**
     * Forwards the stroke color to the style page.
     */
    public void setStrokeColor(int color){
        if(getCount() >= 2){
            if(getItem(1) != null && getItem(1) instanceof StyleFragment){
                ((StyleFragment) getItem(1)).setStrokeColor(color);
            }
        }
    }

    /**
     * Forwards the stroke seek value to the style page.
     */
    public void setStrokeProgress(float progress){
        if(getCount() >= 2){
            if(getItem(1) != null && getItem(1) instanceof StyleFragment){
                ((StyleFragment) getItem(1)).setStrokeProgress(progress);
            }
        }
    }

    /**
     * Forwards the text color to the style page.
     */
    public void setTextColor(int color){
        if(getCount() >= 2){
            if(getItem(1) != null && getItem(1) instanceof StyleFragment){
                ((StyleFragment) getItem(1)).setTextColor(color);
            }
        }
    }

    /**
     * Forwards the text seek value to the style page.
     */
    public void setTextSeekProgress(float progress){
        if(getCount() >= 2){
            if(getItem(1) != null && getItem(1) instanceof StyleFragment){
                ((StyleFragment) getItem(1)).setTextSeekProgress(progress);
            }
        }
    }

    /**
     * The typeface page at position 0 receives both the Typeface and its name string.
     */
    public void setTypeFace(Typeface mTypeFace, String typeFace){
        if(getCount() >= 1){
            if(getItem(0) != null && getItem(0) instanceof TextTypeFaceFragment){
                ((TextTypeFaceFragment) getItem(0)).setTypeFace(mTypeFace, typeFace);
            }
        }
    }
}
