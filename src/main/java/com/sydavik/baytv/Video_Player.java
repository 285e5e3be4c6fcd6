/*
 * A full-screen activity that plays one stream, whose address comes from the launching intent, and
 * keeps a resume position for it in the activity's private preferences. onCreate builds the
 * player, hands it the address and starts playback. The first time the state callback g sees state
 * 3, it shows audio and subtitle buttons and seeks to the stored position. The back key stores the
 * position and tears the player down in place, and state 4 does the same, then deletes the stored
 * position. Focus, key and touch handlers keep the on-screen buttons highlighted and call
 * playerView.i().
 */
package com.sydavik.baytv;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import app.player.ui.AudioTrackClickListener;
import app.player.ui.SubtitleClickListener;

import c.b.a.a.a1;
import c.b.a.a.b0;
import c.b.a.a.b1;
import c.b.a.a.c2.s0;
import c.b.a.a.c_2;
import c.b.a.a.d1;
import c.b.a.a.e1;
import c.b.a.a.e2.d;
import c.b.a.a.e2.f;
import c.b.a.a.e2.h;
import c.b.a.a.e2.k;
import c.b.a.a.g2.q;
import c.b.a.a.h0;
import c.b.a.a.h2.c0;
import c.b.a.a.i2.r;
import c.b.a.a.i2.s;
import c.b.a.a.j0;
import c.b.a.a.k0;
import c.b.a.a.l0;
import c.b.a.a.n0;
import c.b.a.a.n1;
import c.b.a.a.o0;
import c.b.a.a.o1;
import c.b.a.a.p1;
import c.b.a.a.q1;
import c.b.a.a.r1;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

public class Video_Player extends Activity implements e1.a_2,e1.c_2, SurfaceHolder.Callback, View.OnFocusChangeListener {
    /**
     * Built once in onCreate; onKeyDown releases it and then finishes the activity, so nothing
     * uses it after that.
     */
    public n1 player;
    public  f trackSelector;
    public  StyledPlayerView playerView;
    public String videoKey;
    public SharedPreferences preferences;
    /**
     * Read from preferences in onCreate, and used only by the single seek in g.
     */
    public int resumePosition=0;
    /**
     * Stays 0 unless the back key finds playback well before the end, so 0 is what gets stored
     * near the end.
     */
    public int savedPosition=0;
    public ImageButton audioButton,subtitleButton;
    /**
     * Makes the button setup and the seek in g run only on the first state-3 event, not on every
     * later one.
     */
    public boolean buttonsReady;

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video__player);
        // Sticky immersive mode hides both system bars and brings them back only briefly after a
        // swipe.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        playerView = findViewById(R.id.player_view);
         playerView.setControllerAutoShow(false);
         playerView.i();
         audioButton = findViewById(R.id.exo_audio);
         subtitleButton = findViewById(R.id.exo_sub);
         // Both buttons report focus changes to onFocusChange, which moves the red highlight
         // between them.
         audioButton.setOnFocusChangeListener(this);
         subtitleButton.setOnFocusChangeListener(this);

         //Create/load our preferences file
         preferences = getPreferences(MODE_PRIVATE);

        //Create the track selector
        d.d_2 trackSelectionFactory = new d.d_2();
         trackSelector = new f(this, trackSelectionFactory);

        //Determine the country code, from the network first, then from the default locale
       Context context = getApplicationContext();
        // The country is looked up on the network first, so a roaming device uses the network's
        // country rather than its locale setting.
        TelephonyManager tm =
                (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        String CountryID;
        if (tm != null && !TextUtils.isEmpty(CountryID = tm.getNetworkCountryIso())) {
            // Upper-casing with Locale.US keeps the lookup key the same whatever the default
            // locale's case rules are.
            CountryID = CountryID.toUpperCase(Locale.US);
        } else {
            CountryID = Locale.getDefault().getCountry();
            if (CountryID != null) {
                CountryID = CountryID.toUpperCase(Locale.US);
            }
        }
        ImmutableList countryGroups = q.n_2.c_4.get(CountryID);
       // If the country has no entry, the empty list is used. An empty list gets five 2s instead,
       // because countryGroups.get(0) to countryGroups.get(4) are read below and countryGroups needs
       // at least five entries.
       if (countryGroups == null) {
            countryGroups = ImmutableList.of();
       }
        if (countryGroups.isEmpty()) {
            countryGroups = ImmutableList.of(2, 2, 2, 2,2);
      }
        // Key 0 is a fixed 1000000. Keys 2 and 7 both come from countryGroups.get(0), and the others
        // each take one of countryGroups.get(1) to countryGroups.get(4).
        HashMap<Integer, Long> initHashMap = new HashMap<Integer, Long>(6);
        initHashMap.put(0, 1000000L);
        initHashMap.put(2, q.o_2.get((Integer) countryGroups.get(0)));
        initHashMap.put(3, q.p.get((Integer) countryGroups.get(1)));
        initHashMap.put(4, q.q_2.get((Integer) countryGroups.get(2)));
        initHashMap.put(5, q.r.get((Integer) countryGroups.get(3)));
        initHashMap.put(9, q.s.get((Integer) countryGroups.get(4)));
        // With the fallback list, every get(i) above returns 2, so each map is read at index 2.
        initHashMap.put(7, q.o_2.get((Integer) countryGroups.get(0)));
        c.b.a.a.h2.d clock = c.b.a.a.h2.d.a;
        q Bandwidth_meter = new q(context, initHashMap, 2000, clock, true);
        j0 renderersFactory = new j0(this);
        //Prefer extension renderers
        renderersFactory.b = 2;
        n1.b_2 builder = new n1.b_2(this, renderersFactory);
        // Each builder field is set only after the same call on !builder.o, and o becomes true
        // only after all three fields are set, so this order must be kept.
        c.b.a.a.f2.c0.g(!builder.o);
         builder.d_3=trackSelector;
        c.b.a.a.f2.c0.g(!builder.o);
        builder.g=Bandwidth_meter;
        h0 loadControl = new h0();
        c.b.a.a.f2.c0.g(!builder.o);
        builder.f = loadControl;
        c.b.a.a.f2.c0.g(!builder.o);
        builder.o = true;
       player= new n1(builder);
        //Listen for events generated by the player
        playerView.setPlayer(player);
        player.Z();
        // The surface view comes from playerView, which is why the surface callbacks below can
        // stay empty.
        player.o((SurfaceView) playerView.getVideoSurfaceView());
        // This activity is passed to the player here, alongside the view, and implements the
        // player callback interfaces below.
        player.k(Video_Player.this);

        //Retrieve the key for our video
        videoKey = getIntent().getStringExtra(null);

        preferences = getPreferences(Context.MODE_PRIVATE);

        //If our video lookup key is associated with a resume position, resume from the given position.
        //Otherwise, start from 0
        if(preferences.contains(videoKey)){
            resumePosition = preferences.getInt(videoKey, 0);
        }else{
            resumePosition = 0;
        }

        //Create our media item and hand it to the player
       c.b.a.a.s0 mediaItem = c.b.a.a.s0.b(Uri.parse(getIntent().getStringExtra(null)));
       player.k0();
       l0 exoPlayer = player.e;
       exoPlayer.X(Collections.singletonList(mediaItem));
        player.d0();
        player.g(true);
        //Setup our view
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every other key goes to the default Activity
        // handling.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                player.g(false);
                //Only remember the position when playback is not close to the end
                if (player.T() < player.z() - 400000L) {
                    savedPosition = (int) player.T();
                }
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt(videoKey, savedPosition);
                // commit writes before returning, so the position is already on disk when finish
                // runs below.
                editor.commit();
                playerView.d();
                player.i0(true);

                //Release the player and its resources
                player.k0();
                player.o.a(false);
                o1 streamVolumeManager = player.q_2;
                // The i flag guards the receiver, so it is unregistered at most once; Android
                // throws if an unregistered receiver is removed again.
                if (!streamVolumeManager.i) {
                    streamVolumeManager.a.unregisterReceiver(streamVolumeManager.e);
                    streamVolumeManager.i = true;
                }
                q1 wakeLockManager = player.r;
                wakeLockManager.d = false;
                wakeLockManager.a();
                r1 wifiLockManager = player.s;
                wifiLockManager.d = false;
                wifiLockManager.a();
                b0 audioFocusManager = player.p;
                audioFocusManager.c_4 = null;
                audioFocusManager.a();
                l0 exoPlayer = player.e;
                // The identity hash in hex tells apart player instances in the log line.
                String playerId = Integer.toHexString(System.identityHashCode(exoPlayer));
                String deviceInfo = c0.e;
                String registeredModules;
                synchronized (o0.class) {
                    registeredModules = o0.c;
                }
                Log.i("ExoPlayerImpl", "Release " + playerId + " [" + "ExoPlayerLib/2.12.1" + "] ["
                        + deviceInfo + "] [" + registeredModules + "]");
                n0 internalPlayer = exoPlayer.i;
                boolean released;
                // The check and the wait both run while holding internalPlayer's monitor, which
                // wait() requires.
                synchronized (internalPlayer) {
                    if (!internalPlayer.y && internalPlayer.j.isAlive()) {
                        // Message 7 is sent only while the flag y is false and thread j is still
                        // alive; otherwise the player counts as released at once.
                        internalPlayer.i.d(7);
                        //Wait until the playback thread has released
                        boolean interrupted = false;
                        // The loop ends only when y becomes true. An interrupt does not break it:
                        // it is remembered and set again on the thread after the wait.
                        while (!internalPlayer.y) {
                            try {
                                internalPlayer.wait();
                            } catch (InterruptedException e) {
                                interrupted = true;
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        released = internalPlayer.y;
                    } else {
                        released = true;
                    }
                }
                if (!released) {
                    exoPlayer.f0(c_2.a);
                }
                exoPlayer.g.removeCallbacksAndMessages(null);
                c.b.a.a.s1.a_2 analyticsCollector = exoPlayer.q;
                if (analyticsCollector != null) {
                    exoPlayer.s.d(analyticsCollector);
                }
                a1 playbackInfo = exoPlayer.A.g(1);
                exoPlayer.A = playbackInfo;
                a1 resetPlaybackInfo = playbackInfo.a(playbackInfo.b);
                exoPlayer.A = resetPlaybackInfo;
                resetPlaybackInfo.n = resetPlaybackInfo.p;
                exoPlayer.A.o = 0L;
                player.e0();
                Surface surface = player.t;
                if (surface != null) {
                    // The surface is released only when player.u is true, but the player's
                    // reference to it is cleared either way.
                    if (player.u) {
                        surface.release();
                    }
                    player.t = null;
                }
                if (player.I) {
                    throw null;
                }
                player.E = Collections.emptyList();
                // Returning true consumes the back key, so the default back handling does not also
                // run.
                finish();
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }
    /**
     * Used by the error callback z to show a short centred message.
     */
    public void showToast(String text){
        Toast toast = Toast.makeText(Video_Player.this, text, Toast.LENGTH_SHORT);
        toast.show();
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    /**
     * These surface and listener callbacks are empty; the interfaces require them, and this
     * activity does not act on them.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void a(Surface surface) {

    }

    @Override
    public void p(SurfaceView surfaceView) {

    }

    @Override
    public void o(SurfaceView surfaceView) {

    }

    @Override
    public void M(TextureView textureView) {

    }

    @Override
    public void O(TextureView textureView) {

    }

    @Override
    public void x(Surface surface) {

    }

    @Override
    public void Q(s listener) {

    }

    @Override
    public void t(s listener) {

    }

    @Override
    public void H(c.b.a.a.i2.x.a_2 listener) {

    }

    @Override
    public void n(c.b.a.a.i2.x.a_2 listener) {

    }

    @Override
    public void g(boolean playWhenReady, int playbackState) {
        // On state 3 the track info is read from trackSelector, which is why the buttons are set
        // up here and not in onCreate.
        if(playbackState==3){
            playerView.d();
            if (!buttonsReady) {
                h.a_2 mappedTrackInfo = trackSelector.c_4;
                s0 audios = mappedTrackInfo.c[1];
                // The audio button appears only when c is above 1: with c at 2 there is a choice
                // to show, with c at 1 it stays as the layout left it.
                if (audios.c > 1) {
                    audioButton.setVisibility(View.VISIBLE);
                    audioButton.setOnClickListener(new AudioTrackClickListener(this, audios));
                }
                s0 subtitles = mappedTrackInfo.c[2];
                if (!subtitles.i()){
                    subtitleButton.setVisibility(View.VISIBLE);
                    subtitleButton.setOnClickListener(new SubtitleClickListener(this, subtitles));
                }
                buttonsReady = true;
                // The seek runs here once, together with the button setup, so a later state-3
                // event does not jump back to the resume position.
                player.r(player.K(), resumePosition);
            }
        }

        // Playback reached the end, so the player is released the way back releases it, the
        // stored position is removed and the next launch starts at 0.
        if(playbackState==4){
            // The back branch never reads the event, so passing null is fine; the key is removed
            // only after that call has stored a position, so it is not written again.
            onKeyDown(KeyEvent.KEYCODE_BACK, null);
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(videoKey);
            editor.commit();
            finish();

        }
    }

    @Override
    public void C(boolean isLoading) {
        // This and most of the following callbacks pass their arguments on to d1 unchanged, with
        // this activity first.
        d1.a(this, isLoading);
    }

    @Override
    public void k(int state) {
        d1.j(this, state);
    }

    @Override
    public void i(boolean playWhenReady, int reason) {
        d1.d(this, playWhenReady, reason);
    }

    @Override
    public void w(int reason) {
        d1.k(this, reason);
    }

    @Override
    public void z(k0 error) {
        // Any player error shows the same fixed message; the error object is not read, and
        // playback is not stopped here.
        showToast("Error Can't play this stream from source");
    }

    @Override
    public void v(b1 playbackParameters) {
        d1.e(this, playbackParameters);
    }

    @Override
    public void e() {
        d1.l(this);
    }

    @Override
    public void q(s0 trackGroups, k trackSelections) {
        d1.o(this, trackGroups, trackSelections);
    }

    @Override
    public void E(c.b.a.a.s0 mediaItem, int reason) {
        d1.c(this, mediaItem, reason);
    }

    @Override
    public void N(p1 timeline, int reason) {
        d1.n(this, timeline, reason);
    }

    @Override
    public void c(r listener) {

    }

    @Override
    public void s(boolean skipSilenceEnabled) {
        d1.m(this, skipSilenceEnabled);
    }

    @Override
    public void f(int repeatMode) {
        d1.g(this, repeatMode);
    }

    @Override
    public void h(int shuffleModeEnabled) {
        d1.f(this, shuffleModeEnabled);
    }

    @Override
    public void T(boolean enabled) {

    }

    @Override
    public void S(c.b.a.a.i2.v listener) {

    }

    @Override
    public void U(c.b.a.a.i2.v listener) {

    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Every button under playerView is cleared first, so only the button that just gained
        // focus keeps the highlight; a button that loses focus is only cleared.
        applyButtonBackground(playerView);
        if (hasFocus) {
            // In the ARGB string, alpha 0x65 makes the red highlight partly see-through.
            view.setBackgroundColor(Color.parseColor("#65F80606"));
        }
    }

    /**
     * Walks the view tree depth first, making every ImageButton and Button fully transparent
     * (alpha 00) at any depth under parent.
     */
    public final void applyButtonBackground(ViewGroup parent) {
        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = parent.getChildAt(i);
            if (childAt instanceof ImageButton||childAt instanceof Button) {

                childAt.setBackgroundColor(Color.parseColor("#00E2E6E6"));
            } else if (childAt instanceof ViewGroup) {
                // Child ViewGroups are visited recursively, so buttons nested in controller
                // layouts are reached too.
                applyButtonBackground((ViewGroup) childAt);
            }
        }
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Called on every key event, before normal dispatch, so it runs even for keys that
        // onKeyDown handles.
        playerView.i();

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch input makes the same call before normal dispatch.
        playerView.i();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
