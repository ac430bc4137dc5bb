/*
 * Builds and hands out the app's Fragment instances for several paged screens: bottom tabs, "my"
 * page tabs, album gallery pages, picture edit panels, skins, text watermark tabs, home category
 * labels and wallpaper labels. Each getter first looks up a static LinkedHashMap keyed by page
 * index. On a miss it creates the fragment picked by a switch on that index, or on the label's
 * property, and several getters then store it in the map. Some getters also attach a new argument
 * Bundle on every call, so a reused instance gets fresh arguments. The maps are process-wide
 * static state shared by all callers, and they are emptied by clearGalleryFragment,
 * clearHomeFragment or onDestroy.
 */
package com.elvitec.picture.factory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.picture.batteryshow.fragment.BatteryShowFragment;
import com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragment;
import com.elvitec.picture.edit.box.EditBoxFragment;
import com.elvitec.picture.edit.lut.LutFragment;
import com.elvitec.picture.edit.template.TemplateFragment;
import com.elvitec.picture.edit.textsticker.colours.ColoursFragment;
import com.elvitec.picture.edit.textsticker.style.StyleFragment;
import com.elvitec.picture.edit.textsticker.typeface.TextTypeFaceFragment;
import com.elvitec.picture.entity.AlbumInfoEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.TemplateArrayEntity;
import com.elvitec.picture.entity.WallerLabelEntity;
import com.elvitec.picture.home.find.PreciousFragment;
import com.elvitec.picture.home.homepage.HomeFragment;
import com.elvitec.picture.home.homepage.category.PicCateGoryFragment;
import com.elvitec.picture.home.mypage.MyFragmentV2;
import com.elvitec.picture.home.mypage.choiceness.MyChoiceFragment;
import com.elvitec.picture.home.mypage.filter.MyFilterListFragment;
import com.elvitec.picture.home.mypage.sticker.MyStickerListFragment;
import com.elvitec.picture.home.page.FindFragment;
import com.elvitec.picture.skin.fragment.SkinFragment;
import com.elvitec.picture.waller.fragment.WallerListFragment;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Fragment生产工厂
 * <p>
 * 引入Fragment简单工厂设计模式
 * 使用集合以保存、复用Fragment对象
 */
public class FragmentFactory {
    /**
     * Matches the five cases, 0 to 4, handled in getHomeFragment(int).
     */
    public static final int SIZE = 5;//底部tab页数量
    /**
     * Matches the three cases, 0 to 2, handled in getTextFragment.
     */
    public static final int TEXT_SIZE = 3;//文字水印Tab页数量
    /**
     * Cache of bottom tab fragments keyed by tab index, filled by getHomeFragment(int) and emptied
     * by clearHomeFragment and onDestroy.
     */
    private static LinkedHashMap<Integer, Fragment> fragments = new LinkedHashMap<>();
    /**
     * One SmartGalleryFragment per album position, filled by getGalleryFragment.
     */
    private static LinkedHashMap<Integer, Fragment> galleryFragments = new LinkedHashMap<>();
    /**
     * Public, so entries can come from outside this class; getHomeFragment(int, List) reuses
     * whatever it holds for a position.
     */
    public static LinkedHashMap<Integer, Fragment> getHomeFragments = new LinkedHashMap<>();
    /**
     * Public; getWallerFragment reuses whatever it holds for a position before falling back to a
     * new WallerListFragment.
     */
    public static LinkedHashMap<Integer, Fragment> getWallerFragments = new LinkedHashMap<>();
    /**
     * One SkinFragment per stayIndex, filled by getSkinFragment.
     */
    public static LinkedHashMap<Integer, Fragment> getSkinsFragments = new LinkedHashMap<>();
    /**
     * Looked up by getPictureEditFragment with stayIndex as the key.
     */
    private static LinkedHashMap<Integer, Fragment> getPictureEditFragments = new LinkedHashMap<>();
    /**
     * Cache of "my" page tab fragments keyed by tab position.
     */
    public static LinkedHashMap<Integer, Fragment> getMyFragments = new LinkedHashMap<>();
    /**
     * Cache of the text watermark tab fragments keyed by tab position.
     */
    private static LinkedHashMap<Integer, Fragment> getTextFragments = new LinkedHashMap<>();


    /**
     * Empties only the album cache, so the next getGalleryFragment call for any position builds a
     * new fragment.
     */
    public static void clearGalleryFragment() {
        if (galleryFragments != null)
            galleryFragments.clear();
    }

    /**
     * Recreates the map when it is null, so getHomeFragment(int) always has a map to read and
     * write.
     */
    public static void clearHomeFragment() {
        if (fragments != null) {
            fragments.clear();
        } else {
            fragments = new LinkedHashMap<Integer, Fragment>();
        }
    }

    /**
     * The album data and sort are applied on every call, not just at creation, so a cached
     * fragment is switched to the current album. data must hold at least position + 1 entries, or
     * data.get throws IndexOutOfBoundsException.
     */
    public static Fragment getGalleryFragment(int position, List<AlbumInfoEntity> data, int sort) {
        SmartGalleryFragment fragment = (SmartGalleryFragment) galleryFragments.get(position);
        if (fragment == null) {
            // Logged only when a new fragment is created.
            Logger.exi(Logger.ljl, "FragmentFactory-getGalleryFragment-160-", "time", System.currentTimeMillis());
            fragment = SmartGalleryFragment.newInstance();
            galleryFragments.put(position, fragment);
        }
        Logger.exi(Logger.ljl, "FragmentFactory-getGalleryFragment-160-", "fragment", fragment);
        // Runs for both new and reused fragments.
        fragment.setAlbumInfoEntity(data.get(position), sort);
        return fragment;
    }

    /**
     * 获取底部导航栏的Fragment
     *
     * @param position 位置下表
     * @return Fragment实例
     */
    public static Fragment getHomeFragment(int position) {
        // Tab index 0 is the find page, 1 home, 2 my page, 3 precious and 4 battery show; an index
        // outside 0 to 4 matches no case, so null is returned.
        Fragment fragment = fragments.get(position);
        if (fragment == null) {

            switch (position) {
                case 0:
                    fragment = new FindFragment();
                    break;
                case 1:
                    fragment = new HomeFragment();
                    break;
                case 2:
                    fragment = new MyFragmentV2();
                    break;
                case 3:
                    fragment = new PreciousFragment();
                    break;
                case 4:
                    fragment = new BatteryShowFragment();
                    break;
            }
            // Keyed by position, so switching back to a tab returns the same instance and its
            // state.
            fragments.put(position, fragment);
        }
        return fragment;
    }

    public static Fragment getMyFragment(int position, List<String> images) {
        // Positions 0 to 3 give the choice, wallpaper list, sticker list and filter list tabs.
        Fragment fragment = getMyFragments.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new MyChoiceFragment();
                    break;
                case 1:
                    fragment = new WallerListFragment();
                    break;
                case 2:
                    fragment = new MyStickerListFragment();
                    break;
                case 3:
                    fragment = new MyFilterListFragment();
                    break;

                default:
                    break;
            }
            // The label id argument of -1 is set only when the fragment is created; a cached
            // instance keeps the Bundle it was given then.
            if (fragment instanceof WallerListFragment) {
                Bundle bundle = new Bundle();
                bundle.putInt("WALLER_LABEL_ID", -1);
                fragment.setArguments(bundle);
            }
            getMyFragments.put(position, fragment);
        }
        return fragment;
    }

    public static Fragment getPictureEditFragment(int stayIndex, TemplateArrayEntity itemEntity) {
        Fragment fragment = getPictureEditFragments.get(stayIndex);
        if (fragment == null) {
            Bundle bundle;
            switch (stayIndex) {
                // itemEntity is read here with no null check, so it must be non-null for stayIndex
                // 1 and 2.
                case 1:
                    bundle = new Bundle();
                    // The EntranceEntity carries the jump entrance and collect flag of the chosen
                    // template item under ENTRANCE_KEY.
                    bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(itemEntity.getJumpEntrance()).setCollect(itemEntity.isCollect()));
                    fragment = new LutFragment();
                    fragment.setArguments(bundle);
                    break;
                case 2:
                    bundle = new Bundle();
                    bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(itemEntity.getJumpEntrance()).setCollect(itemEntity.isCollect()));
                    fragment = new EditBoxFragment();
                    fragment.setArguments(bundle);
                    break;
                // Any stayIndex other than 1 or 2, including 0, opens the template panel.
                default:
                    bundle = new Bundle();
                    // With a null itemEntity, the TemplateFragment gets an empty Bundle with no
                    // ENTRANCE_KEY.
                    if (null != itemEntity) {
                        // Unlike the LUT and edit box panels, the template panel also gets the
                        // label id and template id.
                        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                                .setLabelId(itemEntity.getLabelId())
                                .setTemplateId(itemEntity.getTemplateId())
                                .setJumpEntrance(itemEntity.getJumpEntrance())
                                .setCollect(itemEntity.isCollect()));
                    }
                    fragment = new TemplateFragment();
                    fragment.setArguments(bundle);
                    break;
            }

        }
        return fragment;

    }

    public static Fragment getSkinFragment(int stayIndex) {
        Fragment fragment = getSkinsFragments.get(stayIndex);
        if (fragment == null) {
            fragment = new SkinFragment();
            getSkinsFragments.put(stayIndex, fragment);
        }
        // A new Bundle replaces the arguments on every call, so a reused SkinFragment always sees
        // the stayIndex it was asked for.
        Bundle bundle = new Bundle();
        bundle.putInt("SKIN_INDEX", stayIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment getTextFragment(int position) {
        Fragment fragment = getTextFragments.get(position);
        if (fragment == null) {

            // Position 0 is the typeface tab, 1 the style tab and 2 the colours tab.
            switch (position) {
                case 0:
                    fragment = new TextTypeFaceFragment();
                    break;

                case 1:
                    fragment = new StyleFragment();
                    break;

                case 2:
                    fragment = new ColoursFragment();
                    break;

            }
            getTextFragments.put(position, fragment);
        }
        return fragment;
    }

    /**
     * 获取首页分类标签对应的Fragment
     *
     * @param position 位置下表
     * @return Fragment实例
     */
    public static Fragment getHomeFragment(int position, List<LabelEntity> labelEntities) {
        // The Bundle is built fresh on each call; the type-specific keys go in only when a new
        // fragment is created.
        Bundle bundle = new Bundle();
        Fragment fragment = getHomeFragments.get(position);
        // labelEntities must cover position. Properties 0 and 3 give wallpaper lists, 1 a sticker
        // list, 2 a filter list and any other value a category page. For example, property 3 at
        // position 2 with id 7 builds a WallerListFragment with WALLER_LABEL_ID -1, WALLER_IS_HEAD
        // true, FROM_PIC true, PIC_GATE_GORY_DATA 7 and PIC_GATE_POSITION 2.
        switch (labelEntities.get(position).getLabelProperty()) {//判断当前的分类的类型
            case 0://壁纸
                if (fragment == null) {
                    fragment = new WallerListFragment();
                    bundle.putInt("WALLER_LABEL_ID", -1);
                    bundle.putBoolean("FROM_PIC", true);
                }
                break;
            case 1://贴纸
                if (fragment == null) {
                    fragment = new MyStickerListFragment();
                    bundle.putBoolean("FROM_PIC", true);
                }
                break;
            case 2://滤镜
                if (fragment == null) {
                    fragment = new MyFilterListFragment();
                    bundle.putBoolean("FROM_PIC", true);
                }
                break;
            case 3://壁纸
                if (fragment == null) {
                    fragment = new WallerListFragment();
                    bundle.putInt("WALLER_LABEL_ID", -1);
                    bundle.putBoolean("WALLER_IS_HEAD", true);
                    bundle.putBoolean("FROM_PIC", true);
                }
                break;
            default:
                if (fragment == null) {
                    // The category page gets no extra keys; it relies only on the three label keys
                    // added below.
                    fragment = new PicCateGoryFragment();
                }
                break;
        }
        Logger.exi(Logger.ljl, "FragmentFactory-getHomeFragment-72-", "on bundle ", System.currentTimeMillis());
        // These three keys are added on every call. A fragment taken from getHomeFragments
        // therefore receives a Bundle holding only the label id, position and name.
        bundle.putInt("PIC_GATE_GORY_DATA", labelEntities.get(position).getId());
        bundle.putInt("PIC_GATE_POSITION", position);
        bundle.putString("PIC_GATE_NAME", labelEntities.get(position).getName());
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 获取壁纸标签对应的Fragment
     *
     * @param position 位置下表
     * @return Fragment实例
     */
    public static Fragment getWallerFragment(int position, List<WallerLabelEntity> labelEntities, String functionName) {
        // Label position 1 whose entity has id 12, called with "set", gives a Bundle with
        // FUNCTION_NAME "set" and WALLER_LABEL_ID 12, replacing any previous arguments.
        Fragment fragment = getWallerFragments.get(position);
        Bundle bundle = new Bundle();
        if (fragment == null) {
            fragment = new WallerListFragment();
        }
        bundle.putString("FUNCTION_NAME", functionName);
        bundle.putInt("WALLER_LABEL_ID", labelEntities.get(position).getId());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Clears all eight maps, so every getter afterwards builds new instances instead of returning
     * earlier ones.
     */
    public static void onDestroy() {
        fragments.clear();
        galleryFragments.clear();
        getHomeFragments.clear();
        getWallerFragments.clear();
        getPictureEditFragments.clear();
        getMyFragments.clear();
        getTextFragments.clear();
        getSkinsFragments.clear();
    }
}
