// Stand-in for the media library's player view: a video surface under the controls that its layout puts in it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import c.b.a.a.n1;

public class StyledPlayerView extends FrameLayout {
    private final SurfaceView surfaceView;
    public n1 player;

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView);
    }

    public void setPlayer(n1 player) {
        this.player = player;
    }

    /** The stand-in never shows its controls by itself. */
    public void setControllerAutoShow(boolean controllerAutoShow) {
    }

    /** Shows the controls. */
    public void i() {
        setControlsVisibility(VISIBLE);
    }

    /** Hides the controls. */
    public void d() {
        setControlsVisibility(GONE);
    }

    private void setControlsVisibility(int visibility) {
        for (int child = 1; child < getChildCount(); child++) {
            getChildAt(child).setVisibility(visibility);
        }
    }

    public View getVideoSurfaceView() {
        return surfaceView;
    }
}
