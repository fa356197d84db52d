/*
 * Plays one item with ExoPlayer from the uri, drm_scheme and drm_license_url intent extras that
 * the channel list sets. The player is built and started in onStart and released in onStop. It
 * exists only while the screen is started, and a return to the screen builds a fresh player from
 * the same intent.
 */
package com.jalrarix.playmedia.player

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.Util
import com.jalrarix.playmedia.databinding.ActivityPlayerBinding

/**
 * Plays the channel's uri given in the intent, with DRM when its drm_scheme is set. The player
 * lives while the screen is started.
 */
class PlayerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPlayerBinding
    private var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        val media = MediaItem.Builder().setUri(intent.getStringExtra("uri"))
        // A missing scheme becomes empty and means plain playback. A set scheme such as widevine
        // is turned into its DRM UUID by Util.getDrmUuid, and the license url goes with it.
        val scheme = intent.getStringExtra("drm_scheme").orEmpty()
        if (scheme.isNotEmpty()) {
            media.setDrmUuid(Util.getDrmUuid(scheme)).setDrmLicenseUri(intent.getStringExtra("drm_license_url"))
        }
        player = SimpleExoPlayer.Builder(this).build().apply {
            binding.exoPlayerView.player = this
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    // The spinner follows the player state and is shown only while buffering.
                    binding.progressBar.visibility = if (state == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
                }
            })
            setMediaItem(media.build())
            prepare()
            play()
        }
    }

    override fun onStop() {
        super.onStop()
        // The view is detached before release so it does not keep the released player; AcademyTest
        // checks that the view's player is null after stop.
        binding.exoPlayerView.player = null
        player?.release()
        player = null
    }
}
