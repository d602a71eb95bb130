// Stand-in for the SVGAPlayer animation renderer (not served by a registry): plain stand-in; an ImageView that records the animation state but draws nothing special.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGAVideoEntity videoItem;
    private int loops;
    private int frame;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    /** Number of plays; 0 or less means endless. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public int getLoops() {
        return loops;
    }

    public void stepToFrame(int frame, boolean andPlay) {
        this.frame = frame;
        if (andPlay) {
            startAnimation();
        }
    }

    public int getFrame() {
        return frame;
    }

    public void startAnimation() {
        animating = true;
    }

    public void stopAnimation() {
        animating = false;
    }

    public void stopAnimation(boolean clear) {
        animating = false;
        if (clear) {
            videoItem = null;
        }
    }

    public boolean isAnimating() {
        return animating;
    }

    @Override
    protected void onDetachedFromWindow() {
        animating = false;
        super.onDetachedFromWindow();
    }
}
