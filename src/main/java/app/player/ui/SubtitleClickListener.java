/*
 * Reads the current selection for renderer 2 and works out the next position. It then either takes
 * renderer 2 into the off state or overrides it with the chosen group. Both branches build
 * parameters from trackSelector.c() and pass them to j.
 */
package app.player.ui;

import android.view.View;

import c.b.a.a.c2.s0;
import c.b.a.a.e2.f;
import c.b.a.a.e2.j;
import c.b.a.a.p0;

import com.sydavik.baytv.Video_Player;

/**
 * Each click selects the next subtitle group for renderer 2. The position one past the last group
 * means subtitles off, and the click after that returns to the first group.
 */
public final class SubtitleClickListener implements View.OnClickListener {
    public final Video_Player activity;

    public final s0 trackGroups;

    public SubtitleClickListener(Video_Player activity, s0 trackGroups) {
        this.activity = activity;
        this.trackGroups = trackGroups;
    }

    @Override
    public final void onClick(View v) {
        j trackSelections = activity.player.P().b[2];
        int subTitleIndex=0;

        try {
            // Any exception here, for example when trackSelections is null, sets the position to
            // 0, so the first group is chosen.
            subTitleIndex = activity.trackSelector.c_4.c[2].h(trackSelections.c());

            // Unlike the audio listener, the bound is trackGroups.c rather than c - 1, so the
            // position can reach c, the off state; with c of 2 the sequence is 0 to 1, 1 to 2
            // (off), and 2 back to 0.
            if (subTitleIndex < trackGroups.c) {
                subTitleIndex = subTitleIndex + 1;
            }else{
                subTitleIndex = 0;
            }

        } catch (Exception e) {
            subTitleIndex = 0;
        }

        StringBuilder toastMessage;
        if (subTitleIndex == trackGroups.c) { // off
            activity.showToast("subtitle off");
            f.e builder = activity.trackSelector.c();
            builder.e(2, true);
            builder.c(2);
            activity.trackSelector.j(builder.b());
        } else {
            p0 trackFormat = trackGroups.d[subTitleIndex].d[0];
            toastMessage = new StringBuilder();
            toastMessage.append("Subtitle  : ")
                    .append(trackFormat.d != null ?  trackFormat.d : trackFormat.e);
            activity.showToast(toastMessage.toString());
            f.e builder = activity.trackSelector.c();
            // Clears earlier overrides for renderer 2 before setting the new one, then calls e
            // with false where the off branch passes true.
            builder.c(2);
            builder.f(2, trackGroups, new f.f_2(subTitleIndex,0));
            builder.e(2, false);
            // Copies the chosen format's e field into the builder's b field; this is the value the
            // toast shows when d is null.
            builder.b=trackFormat.e;
            activity.trackSelector.j(builder.b());
        }
    }

}
