/*
 * Plays one video described by an InformationEntity passed in the launching intent under the key
 * entity, with its title and description shown around the player. createView checks every required
 * view and builds the binding. initView sets up the status bar and the fullscreen and back clicks,
 * and initData fills in the texts and creates, prepares and attaches an ExoPlayer.
 * onConfigurationChanged switches between a portrait layout with toolbar and texts and a landscape
 * layout where the player fills the screen with the system bars hidden. onDestroy releases
 * whatever player is attached to the view.
 */
package com.draletia.yiquantong.business.activitys;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.callbacks2.PlayerListenerBridge;
import app.callbacks2.VideoDetailClickListener;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.InformationEntity;
import com.draletia.yiquantong.core.app.BaseCompatActivity;
import com.draletia.yiquantong.databinding.ActivityVideoDetailBinding;

// 视频播放界面
public class VideoDetailActivity extends BaseCompatActivity {
    public static final int DEFAULT_STATE = 0x00;
    /**
     * 当前是否横屏显示
     */
    public boolean isFullscreen;

    /**
     * Set only by createView; every other method reads views through it, so createView must have
     * run before them.
     */
    public ActivityVideoDetailBinding binding;

    @Override
    public final View createView() {
        View view = getLayoutInflater().inflate(R.layout.activity_video_detail, null, false);
        // Each lookup overwrites id first, so the exception at the end names the first required
        // view that is absent.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.exo_fs;
            ImageView exoFs = ViewBindings.findChildViewById(view, id);
            if (exoFs != null) {
                id = R.id.fake_status_bar;
                // fake_status_bar, iv_toolbar_right, rl_toolbar and tv_toolbar_right must exist
                // but are only checked, not kept in the binding.
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.iv_toolbar_left;
                    ImageView ivToolbarLeft = ViewBindings.findChildViewById(view, id);
                    if (ivToolbarLeft != null) {
                        id = R.id.iv_toolbar_right;
                        ImageView ivToolbarRight = ViewBindings.findChildViewById(view, id);
                        if (ivToolbarRight != null) {
                            id = R.id.player_view;
                            PlayerView playerView = ViewBindings.findChildViewById(view, id);
                            if (playerView != null) {
                                id = R.id.rl_toolbar;
                                ConstraintLayout rlToolbar = ViewBindings.findChildViewById(view, id);
                                if (rlToolbar != null) {
                                    id = R.id.tv_describe;
                                    TextView tvDescribe = ViewBindings.findChildViewById(view, id);
                                    if (tvDescribe != null) {
                                        id = R.id.tv_title;
                                        TextView tvTitle = ViewBindings.findChildViewById(view, id);
                                        if (tvTitle != null) {
                                            id = R.id.tv_toolbar_right;
                                            TextView tvToolbarRight = ViewBindings.findChildViewById(view, id);
                                            if (tvToolbarRight != null) {
                                                id = R.id.tv_toolbar_title;
                                                TextView tvToolbarTitle = ViewBindings.findChildViewById(view, id);
                                                if (tvToolbarTitle != null) {
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    binding = new ActivityVideoDetailBinding(root, appBarLayout, exoFs,
                                                            ivToolbarLeft, playerView, tvDescribe, tvTitle,
                                                            tvToolbarTitle);
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        StatusBarUtil.c(this);
        StatusBarUtil.b(this);
        // Index 0 goes to the fullscreen button and 1 to the toolbar's back icon.
        binding.exoFs.setOnClickListener(new VideoDetailClickListener(this, 0));
        binding.ivToolbarLeft.setOnClickListener(new VideoDetailClickListener(this, 1));
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        // With no intent or no entity the screen keeps its layout defaults and no player is
        // created, so onDestroy later finds nothing to release.
        if (null == intent) {
            return;
        }
        Parcelable parcelableExtra = intent.getParcelableExtra("entity");
        if (parcelableExtra == null) {
            return;
        }
        // The cast expects an InformationEntity; any other Parcelable stored under entity throws
        // ClassCastException here.
        InformationEntity entity = (InformationEntity) parcelableExtra;

        // The same title fills both the toolbar and the heading near the player.
        binding.tvToolbarTitle.setText(entity.getTitle());
        binding.tvTitle.setText(entity.getTitle());
        binding.tvDescribe.setText(entity.getInfo());

        // ~~~~~~~~~~~~~~~~~~~~~~~ 设置播放器地址 ~~~~~~~~~~~~~~~~~~~~~~~~
        SimpleExoPlayer exoPlayer = new SimpleExoPlayer.Builder(this).build();
        // 添加视频地址到播放列表中
        exoPlayer.addMediaItem(MediaItem.fromUri(entity.getVideo_url()));
        // 准备播放器资源
        exoPlayer.prepare();
        exoPlayer.addListener(new PlayerListenerBridge());

        // The activity keeps no field for the player; attaching it to the view is what lets
        // onDestroy find and release it later through getPlayer.
        binding.playerView.setPlayer(exoPlayer);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape counts as fullscreen; portrait and an undefined orientation both clear
        // the flag.
        isFullscreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Returns early when the player view is null, after isFullscreen has already been updated.
        if (binding.playerView == null) {
            return;
        }
        // Only portrait restores the normal layout; landscape and ORIENTATION_UNDEFINED both take
        // the fullscreen branch below.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.tvDescribe.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.appBarLayout.setVisibility(View.VISIBLE);
            // The existing LayoutParams are reused, so any constraints set on the player view in
            // XML are kept on each orientation change.
            ViewGroup.LayoutParams params = binding.playerView.getLayoutParams();
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            // The height comes from the x500 dimension resource, which getDimension converts to
            // pixels for the current screen density before it is truncated to int.
            params.height = (int) getResources().getDimension(R.dimen.x500);
            binding.playerView.setLayoutParams(params);
            // SYSTEM_UI_FLAG_VISIBLE clears the flags set in landscape, so the status and
            // navigation bars come back.
            binding.playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            // GONE rather than INVISIBLE lets the toolbar and texts give up their space, so the
            // player can take the whole screen.
            binding.appBarLayout.setVisibility(View.GONE);
            binding.tvDescribe.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = binding.playerView.getLayoutParams();
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            binding.playerView.setLayoutParams(params);
            // These flags hide the status and navigation bars and lay content out behind them;
            // with IMMERSIVE the bars come back only when the user swipes in from an edge.
            binding.playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }

    @Override
    public final void onDestroy() {
        // The player is reached through the view because initData kept it only in a local
        // variable; release frees its resources before the activity goes away.
        if (binding.playerView != null) {
            Player player = binding.playerView.getPlayer();
            if (player != null) {
                player.release();
            }
        }
        super.onDestroy();
    }
}
