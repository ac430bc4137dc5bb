/*
 * Keeps the form state in observable fields bound to the layout: five kind flags driven by
 * feedStyleSelected, the text, the contact and a submitting flag. request reads the text, blocks
 * empty or repeated sends, and calls DataService on an io thread, handling the answer on the main
 * thread. On success it shows a toast and closes the page; on error it only clears the flag, so
 * the user can retry.
 */
package com.elvitec.picture.home.mypage.feed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zentetix.framework.BaseViewModel;
import com.elvitec.client.DataService;
import com.elvitec.picture.widget.GalleryActionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Feedback form of the picture app: one of five kinds (function, ad, letter, question, order),
 * the text and a contact, sent to userFeedback/add.
 */
public class FeedBackViewModel extends BaseViewModel {

    public FeedBackViewModel(@NonNull Application application) {
        super(application);
    }

    // The five kinds, in the order of feedStyleSelected's index.
    public ObservableField<Boolean> function = new ObservableField<>(true);
    public ObservableField<Boolean> ad = new ObservableField<>(false);
    public ObservableField<Boolean> letter = new ObservableField<>(false);
    public ObservableField<Boolean> question = new ObservableField<>(false);
    public ObservableField<Boolean> order = new ObservableField<>(false);

    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<Boolean> sumbiting = new ObservableField<>(false);

    /**
     * Starts at 0 to match function being true at first; feedStyleSelected keeps it in step with
     * the five flags.
     */
    private int feedbackType = 0;

    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            finish();
        }

        @Override
        public void rightClick() {
        }

        @Override
        public void centerClick() {
        }
    });

    /**
     * An index outside 0 to 4 is still stored as feedbackType but clears all five flags; for
     * example, 5 leaves none checked.
     */
    public void feedStyleSelected(int type) {
        feedbackType = type;
        function.set(type == 0);
        ad.set(type == 1);
        letter.set(type == 2);
        question.set(type == 3);
        order.set(type == 4);
    }

    @SuppressLint("CheckResult")
    public void request() {
        String text = content.get();
        // The busy flag drops a second tap while a send is in flight, and TextUtils.isEmpty stops
        // both a null and an empty text.
        if (TextUtils.isEmpty(text) || Boolean.TRUE.equals(sumbiting.get())) {
            return;
        }
        sumbiting.set(true);
        DataService.getInstance().requestAdvise(1, feedbackType, text, email.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    sumbiting.set(false);
                    Toast.makeText(getApplication(), "提交成功", Toast.LENGTH_SHORT).show();
                    finish();
                }, e -> sumbiting.set(false));
    }
}
