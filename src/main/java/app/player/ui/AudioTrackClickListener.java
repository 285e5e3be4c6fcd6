/*
 * On each click, moves the audio selection for renderer index 1 to the next group in trackGroups,
 * wrapping to the first after the last. It then shows a toast naming the chosen format and applies
 * the new selection through the activity's track selector.
 */
package app.player.ui;

import android.view.View;

import c.b.a.a.c2.s0;
import c.b.a.a.e2.f;
import c.b.a.a.e2.j;
import c.b.a.a.p0;

import com.sydavik.baytv.Video_Player;

public final class AudioTrackClickListener implements View.OnClickListener {
    public final Video_Player activity;

    public final s0 trackGroups;
    public AudioTrackClickListener(Video_Player activity, s0 trackGroups) {
        this.activity = activity;
        this.trackGroups = trackGroups;
    }

    @Override
    public final void onClick(View v) {
        j trackSelections = activity.player.P().b[1];
        // Finds where the currently selected group sits in renderer 1's group list; that position
        // is then used directly as an index into trackGroups.
        int audioIndex = activity.trackSelector.c_4.c[1].h(trackSelections.c());

        // With trackGroups.c of 3, index 0 goes to 1, 1 goes to 2, and 2 wraps to 0.
        if (audioIndex<trackGroups.c-1) {
            audioIndex=audioIndex+1;
        }else{
            audioIndex=0;
        }

        // The toast always shows the first format's e field and adds d only when d is non-null.
        p0 trackFormat = trackGroups.d[audioIndex].d[0];
        StringBuilder toastMessage = new StringBuilder();
        toastMessage.append("Audio : ").append(trackFormat.e);
        if(trackFormat.d != null) {
            toastMessage.append(" : ").append(trackFormat.d);
        }
        activity.showToast(toastMessage.toString());
        f trackSelector = activity.trackSelector;
        f.e builder = trackSelector.c();
        // Overrides renderer 1 with track 0 of group audioIndex; nothing takes effect until the
        // built parameters are passed to j.
        builder.f(1, trackGroups, new f.f_2(audioIndex,0));
        trackSelector.j(builder.b());

    }

}
