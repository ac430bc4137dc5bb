/*
 * Shows a fixed, non-scrolling list of seven canned member reviews, each with a name, avatar,
 * text, a star display, up to three style tags and up to three sample images. Construction with
 * attributes inflates the layout, fills two name-keyed lookup maps and wires a RecyclerView to
 * CommentAdapter, then builds the entries on an io thread and hands them to the adapter on the
 * main thread. The review order is a shuffle of the index list seeded by a time kept in
 * preferences and renewed once per day, so the order stays the same across views shown on one day.
 * The lists contents, names and headList are joined by position, and each name also keys the tag
 * and image maps.
 */
package com.cyranor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DateUtil;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.cyranor.adapter.VerSpaceItemDecoration;
import com.cyranor.design.R;
import com.cyranor.entity.CommentEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

/**
 * 会员评论相关设计
 */
public class VipCommentView extends RelativeLayout {

    /**
     * Only the superclass constructor runs here, so a view created with this constructor inflates
     * no layout and loads no reviews.
     */
    public VipCommentView(Context context) {
        super(context);
    }

    public VipCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public VipCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Preferences key for the millisecond time that seeds the daily shuffle.
     */
    private static final String MORE_DAY_VIP = "MORE_DAY_VIP";
    /**
     * Review texts; entry i belongs with names.get(i) and headList.get(i), so all three lists must
     * keep the same length and order.
     */
    private final List<String> contents = Arrays.asList("真是太可了！什么风格都有，爱死萌漫风了，再也不愁头像素材了！就是月会员有定小贵！如果便宜点就好了，希望能够有更多的漫画风格！",
            "女朋友看了抖音漫画奥义后，一直不知道如何变漫画脸，下载糖图后发现会员可以使用效果，最终购买了会员试试，发现效果还不错！还可以做情侣头像，挺值的！",
            "想不到男生变身漫画也不错！天使风看上去很有男人味，卡通动漫比较可爱，不同风格不同感觉，价格方面还能接受吧。",
            "很多时候都不知道要放什么头像合适，发现这个漫画脸真的可以提供颜值不少！主要是大爷们也能用",
            "一直在观望是否要入手一个会员，最终还是经不住诱惑，立马拿可爱的儿子下手了！他还很喜欢！点个赞",
            "真的是一键变漫画！而且非常适合做头像，再也不担心换啥头像了，已经安利给身边的姐妹们了，赶紧用起来吧！",
            "完全不输抖音效果好吗？！这就是真实的颜值，哈哈哈");
    /**
     * Reviewer names; each must also be a key in tab and imgTab, or that review shows no tags or
     * images.
     */
    private final List<String> names = Arrays.asList("晴天", "Aurora",
            "星河", "向日葵", "熊猫饼干", "柠檬茶", "月光猫咪");
    /**
     * Positions 0 to 6 into the parallel lists; buildCommentList shuffles this list in place to
     * choose the display order.
     */
    private final List<Integer> list = Arrays.asList(0, 1, 2, 3, 4, 5, 6);
    /**
     * Maps a reviewer name to its style tags; buildCommentList reads at most the first three.
     */
    private final HashMap<String, List<String>> tab = new HashMap<String, List<String>>();
    /**
     * Maps a reviewer name to drawable ids shown as sample images; at most the first three are
     * read.
     */
    private final HashMap<String, List<Integer>> imgTab = new HashMap<String, List<Integer>>();

    private final List<Integer> headList = Arrays.asList(R.drawable.comment_icon_1,
            R.drawable.person_one,
            R.drawable.person_two,
            R.drawable.person_three,
            R.drawable.person_four,
            R.drawable.person_five,
            R.drawable.person_six
    );


    /**
     * The maps are filled before the Observable is created, because buildCommentList reads them
     * while building entries.
     */
    private void initView(Context context, AttributeSet attrs) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.commonet_layout, this, true);
        // Clearing first keeps the map contents to exactly these entries if initView runs again.
        tab.clear();
        tab.put("晴天", Arrays.asList("萌漫风", "美漫风", "卡通动漫风"));
        tab.put("Aurora", Arrays.asList("天使风", "皮克斯风"));
        tab.put("星河", Arrays.asList("卡通动漫", "港漫风", "皮克斯动漫"));
        tab.put("向日葵", Arrays.asList("3D卡通动漫"));
        tab.put("熊猫饼干", Arrays.asList("3d卡通动漫"));
        tab.put("柠檬茶", Arrays.asList("日漫风", "美漫风", "皮克斯动漫"));
        tab.put("月光猫咪", Arrays.asList("3d卡通"));

        imgTab.clear();
        imgTab.put("晴天", Arrays.asList(R.drawable.wz_img_1, R.drawable.wz_img2, R.drawable.wz_img_3));
        imgTab.put("Aurora", Arrays.asList(R.drawable.k_img_1, R.drawable.k_img_2, R.drawable.k_img_3));
        imgTab.put("星河", Arrays.asList(R.drawable.w_img_1, R.drawable.w_img_2, R.drawable.w_img_3));
        imgTab.put("向日葵", Arrays.asList(R.drawable.qc_img_1));
        imgTab.put("熊猫饼干", Arrays.asList(R.drawable.tsj_img_1));
        imgTab.put("柠檬茶", Arrays.asList(R.drawable.dd_img_1));
        imgTab.put("月光猫咪", Arrays.asList(R.drawable.kxg_img_1));

        RecyclerView recyclerView = inflate.findViewById(R.id.recycler);
        recyclerView.addItemDecoration(new VerSpaceItemDecoration(context));
        LinearLayoutManager manager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        CommentAdapter adapter = new CommentAdapter();
        recyclerView.setAdapter(adapter);

        // buildCommentList runs on an io thread because it reads and writes preferences; the
        // result reaches adapter::setNewInstance on the main thread, where views may be changed.
        // Errors go to an empty handler, so the list stays empty if building fails.
        Observable.<List<CommentEntity>>create(this::buildCommentList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setNewInstance, throwable -> {

                });
    }

    /**
     * Builds one CommentEntity per shuffled index and emits the whole list once. Example: if index
     * 1 comes up, the entry gets the second text, name Aurora, person_one as avatar, tags 天使风 and
     * 皮克斯风 with the third tag left null, and the images k_img_1, k_img_2 and k_img_3.
     */
    private void buildCommentList(ObservableEmitter<List<CommentEntity>> observableEmitter) throws Throwable {
        List<CommentEntity> commentList = new ArrayList<>();
        long lastShuffleTime = PrefsUtil.getInstance().getLong(MORE_DAY_VIP, 0);
        // Takes a new shuffle time only when no time is stored (0) or the stored time is not today.
        // Seeding the shuffle with the saved time gives every view on the same day the same order.
        if (lastShuffleTime == 0 || !DateUtil.isToday(lastShuffleTime)) {
            lastShuffleTime = System.currentTimeMillis();
            PrefsUtil.getInstance().putLong(MORE_DAY_VIP, lastShuffleTime);
        }
        // A given seed yields the same permutation each time, since list starts as 0 to 6 in every
        // new view.
        Collections.shuffle(list, new Random(lastShuffleTime));
        for (int i = 0; i < list.size(); i++) {
            int index = list.get(i);
            String content = contents.get(index);
            String name = names.get(index);
            int headRes = headList.get(index);
            List<String> strings = tab.get(name);

            // Tag slots without a supplied tag stay null; convert hides a tag view whose text is
            // null or empty.
            String nameOne = null;
            String nameTwo = null;
            String nameThree = null;
            if (strings != null) {
                for (int j = 0; j < strings.size(); j++) {
                    if (j == 0) {
                        nameOne = strings.get(0);
                    } else if (j == 1) {
                        nameTwo = strings.get(1);
                    } else if (j == 2) {
                        nameThree = strings.get(2);
                    }
                }
            }

            List<Integer> imgList = imgTab.get(name);
            // -1 marks an empty image slot; convert hides that image and skips setting its
            // resource.
            int imgReOne = -1;
            int imgReTwo = -1;
            int imgReThree = -1;

            if (imgList != null) {
                for (int j = 0; j < imgList.size(); j++) {
                    if (j == 0) {
                        imgReOne = imgList.get(0);
                    } else if (j == 1) {
                        imgReTwo = imgList.get(1);
                    } else if (j == 2) {
                        imgReThree = imgList.get(2);
                    }
                }
            }

            // The star count comes from AppUtils.getRandom(4, 5) and is not tied to the daily
            // seed; convert only tests whether it is at least 5.
            commentList.add(new CommentEntity().setContent(content).setName(name).setRes(headRes)
                    .setStartCount(AppUtils.getRandom(4, 5)).setNameOne(nameOne).setNameThree(nameThree).setNameTwo(nameTwo)
                    .setImgResIdOne(imgReOne).setImgResIdTwo(imgReTwo).setImgResIdThree(imgReThree));
        }
        // Only this single list is emitted, so the subscriber in initView receives it once.
        observableEmitter.onNext(commentList);
    }

    /**
     * Binds each CommentEntity into one vip_comment_layout row.
     */
    public static class CommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

        public CommentAdapter() {
            super(R.layout.vip_comment_layout);
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, CommentEntity commentEntity) {

            // Visibility is set for every slot on each bind, so a recycled row that showed a third
            // tag or image hides it when the new entry has none.
            baseViewHolder.setVisible(R.id.star_five, commentEntity.getStartCount() >= 5)
                    .setVisible(R.id.tv_one, !TextUtils.isEmpty(commentEntity.getNameOne()))
                    .setVisible(R.id.tv_two, !TextUtils.isEmpty(commentEntity.getNameTwo()))
                    .setVisible(R.id.tv_three, !TextUtils.isEmpty(commentEntity.getNameThree()))
                    .setVisible(R.id.img1, commentEntity.getImgResIdOne() != -1)
                    .setVisible(R.id.img2, commentEntity.getImgResIdTwo() != -1)
                    .setVisible(R.id.img3, commentEntity.getImgResIdThree() != -1);

            baseViewHolder.setText(R.id.name, commentEntity.getName())
                    .setText(R.id.content, commentEntity.getContent())
                    .setText(R.id.tv_one, commentEntity.getNameOne())
                    .setText(R.id.tv_two, commentEntity.getNameTwo())
                    .setText(R.id.tv_three, commentEntity.getNameThree())
            ;
            // Image resources are set only for slots not marked -1, since -1 is not a drawable id;
            // hidden slots keep whatever image they held before.
            baseViewHolder.setImageResource(R.id.head, commentEntity.getRes());
            if (commentEntity.getImgResIdOne() != -1) {
                baseViewHolder.setImageResource(R.id.img1, commentEntity.getImgResIdOne());
            }

            if (commentEntity.getImgResIdTwo() != -1) {
                baseViewHolder.setImageResource(R.id.img2, commentEntity.getImgResIdTwo());
            }

            if (commentEntity.getImgResIdThree() != -1) {
                baseViewHolder.setImageResource(R.id.img3, commentEntity.getImgResIdThree());
            }
        }
    }
}
