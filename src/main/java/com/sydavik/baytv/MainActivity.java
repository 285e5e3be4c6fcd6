package com.sydavik.baytv;

import android.app.Activity;
import android.os.Bundle;
import android.net.Uri;

import app.player.ui.HideSystemUiTask;
import app.player.ui.StreamStartTask;

import c.b.a.a.c2.k0;
import c.b.a.a.j0;
import c.b.a.a.n1;
import c.b.a.a.s0;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Plays the stream URL given as its intent's data in a player view that the tasks of app.player.ui
 * resize, start and stop.
 */
public class MainActivity extends Activity {
    public n1 player;
    public StyledPlayerView playerView;
    public Uri uri;
    public s0 mediaItem;
    public k0 mediaSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        playerView = findViewById(R.id.player_view);
        player = new n1(new n1.b_2(this, new j0(this)));
        playerView.setPlayer(player);
        runOnUiThread(new HideSystemUiTask(this));
        if (getIntent().getData() != null) {
            runOnUiThread(new StreamStartTask(this, getIntent().getDataString()));
        }
    }
}
