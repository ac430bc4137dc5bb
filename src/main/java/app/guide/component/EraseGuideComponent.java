/*
 * Supplies the erase guide's popup view, inflating the same layout and button ids as the cartoon
 * guide but with no rounded outline. Skip and close clicks are forwarded to the GuideListener that
 * GuideManager sets. The view is placed below the target, aligned to the start, with no offset.
 */
package app.guide.component;

import android.view.LayoutInflater;
import android.view.View;

import com.cyranor.widget.guideview.Component;
import com.elvitec.camera.R;

import app.guide.GuideListener;

public class EraseGuideComponent implements Component {

    /**
     * This stays null until setListener is called; clicks before then are ignored.
     */
    private GuideListener listener;

    private void onSkipClicked(View view) {
        if (listener != null) {
            listener.onSkip();
        }
    }

    private void onCloseClicked(View view) {
        if (listener != null) {
            listener.close();
        }
    }

    public EraseGuideComponent() {
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.cartoon_guide_view, null, false);
        view.findViewById(R.id.guide_cartoon_skip).setOnClickListener(view1 -> onSkipClicked(view1));
        view.findViewById(R.id.guide_cartoon_close).setOnClickListener(view1 -> onCloseClicked(view1));

        return view;
    }

    public void setListener(GuideListener listener) {
        this.listener = listener;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return FIT_START;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
