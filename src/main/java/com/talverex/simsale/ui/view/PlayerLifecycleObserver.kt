/*
 * Drives one ExoPlayer instance through a screen's lifecycle, playing HLS streams by url and
 * keeping a PlaybackState for each url in a map. Callers pass a Vod, a Live or a bare url. loadUrl
 * builds a new HLS source only when the url changes, then applyPlaybackState seeks and prepares
 * from the saved state of currentUrl. Lifecycle callbacks create the player (on start from API 24,
 * on resume below it) and release it on destroy, which also empties the map. The inner listener
 * feeds the LiveData fields and, while playing, runs a one-second ticker that publishes the
 * remaining time.
 */
package com.talverex.simsale.ui.view

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.lifecycle.Lifecycle

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.Observable
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.talverex.simsale.data.model.Vod
import com.talverex.simsale.data.model.live.Live

import java.util.HashMap
import java.util.concurrent.TimeUnit

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

class PlayerLifecycleObserver(private val context: Context) : LifecycleObserver {
    var playingLiveData = MutableLiveData<Boolean>()
    var playbackStateLiveData = MutableLiveData<Int>()
    var errorLiveData = MutableLiveData<ExoPlaybackException>()
    var timeLiveData = MutableLiveData<String>()
    private var savedVolume = 0f

    //保存正在播放的url
    private var currentUrl:String = ""
    /**
     * Keyed by url. Entries are added only by playLive and playVod, so a url loaded through
     * playUrl or prepareUrl has no saved state and is applied with the defaults.
     */
    private var states = HashMap<String,PlaybackState>()
    var player: SimpleExoPlayer?= null
        private set
    /**
     * Starts as true. playUrl resumes playing only when this is false, so the previous play or
     * pause choice carries over to the new url.
     */
    private var paused = true
    private val playerListener = PlayerListener()

    /**
     * duration is compared in seconds against a position in milliseconds: with duration 60 and a
     * saved position of 60000, auto replay rewinds to 0. A null duration counts as 0, so any saved
     * position rewinds, as it does for live entries stored with duration 0. Returns without
     * touching the player when currentUrl has no state.
     */
    fun restorePlayback(isAutoReplay:Boolean = false){
        val state = states[currentUrl] ?: return
        if (isAutoReplay){
            if ((state.duration?:0)*1000 <= state.playbackPosition?:0){
                state.playbackPosition=0
            }
        }
        player?.setPlayWhenReady(state.playWhenReady == true)
        player?.seekTo(player?.getCurrentWindowIndex()?:0,state.playbackPosition?:0)
        player?.prepare()
        // Whatever playWhenReady the state held, playback is requested here and paused is cleared.
        player?.setPlayWhenReady(true)
        paused = false
        updateTimeLabel()
    }


    /**
     * With no saved state for currentUrl, the player is left paused at position 0 of the current
     * window. prepare() is called every time.
     */
    fun applyPlaybackState(){
        val state = states[currentUrl]
        player?.setPlayWhenReady(state?.playWhenReady?:false)
        player?.seekTo(player?.getCurrentWindowIndex()?:0,state?.playbackPosition?:0)
        player?.prepare()
    }

    fun playLive(live: Live){
        val url = live.videoUrl
        if (!states.containsKey(url)){
            // Live entries get duration 0, and the !! throws if the Live has no url.
            states[url!!] = PlaybackState(live.videoUrl,0)
        }
        loadUrl(url!!)
    }

    fun playVod(vod: Vod){
        // Only the first play of a url creates its state, so playing the same Vod again resumes
        // from the position that pause() saved.
        if (!states.containsKey(vod.url)){
            states[vod.url] = PlaybackState(vod.url,vod.duration)
        }
        loadUrl(vod.url)
    }

    fun playUrl(url: String){
        loadUrl(url)
        if (!paused){
            player?.setPlayWhenReady(true)
            paused = false
        }
    }

    /**
     * The player is built once and then reused. The volume read and the state re-apply run on
     * every call.
     */
    fun initPlayer(){
        if (player == null){
            val builder = SimpleExoPlayer.Builder(context)
            player = builder.build()
        }
        // getStreamVolume returns a stream index such as 7, not a 0..1 fraction. So unmuting
        // passes that index to setVolume, which clamps it to the bounds 0f and 1f.
        savedVolume = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        player?.addListener(playerListener)
        applyPlaybackState()
    }
    fun updateTimeLabel(){
        val player = player?:return
        val duration = player.duration
        val currentPosition = player.currentPosition
        // ExoPlayer reports an unknown duration as a large negative constant, so a stream whose
        // length is not yet known stops here.
        if (duration < currentPosition)return

        // 剩余秒数
        val position = (Math.rint(((duration - currentPosition) / 1000f).toDouble()).toFloat()).toInt()
        if (position < 0)return
        // postValue lets this run from any thread. Minutes are not capped, so 3600 seconds show as
        // 60:00.
        timeLiveData.postValue(String.format("%02d:%02d",position/60,position%60))
    }

    fun setMuted(isMute:Boolean){
        player?.let {
            val volume = if (isMute) 0f else savedVolume
            // 设置音量并通知监听者
            // setVolume does nothing when the clamped value equals the current volume, so muting
            // twice in a row is a no-op.
            it.volume = volume
            // Set synchronously, so callers must be on the main thread. With no player, nothing
            // changes, including muteState.
            muteState.value = isMute
        }
    }
    fun pause(){
        // Returns when play-when-ready is already off, so a second pause does not overwrite the
        // saved position.
        if (player?.playWhenReady == false)return

        val state = states[currentUrl]
        player?.let {
            state?.playWhenReady = it.playWhenReady
            // Saved against currentUrl, so a later load of the same url resumes from here.
            state?.playbackPosition = it.currentPosition
            it.setPlayWhenReady(false)
            paused = true
        }
    }

    /**
     * An empty url is ignored and leaves the current source in place.
     */
    fun loadUrl(url: String){
        if (TextUtils.isEmpty(url)) {
            return
        }
        // Same url means no new source is built; only the saved state is re-applied by
        // applyPlaybackState() below.
        if (url != currentUrl){
            //如果正在加载的url与要加载的不是同一个url,则创建新MediaSource
            val dataSourceFactory = DefaultDataSourceFactory(context, "exoplayer-codelab")
            val factory = HlsMediaSource.Factory(dataSourceFactory)
            val mediaItemBuilder = MediaItem.Builder()
            mediaItemBuilder.setUri(Uri.parse(url))
            val mediaItem = mediaItemBuilder.build()
            val mediaSource = factory.createMediaSource(mediaItem)
            player?.let { exoPlayer ->
                // 设置媒体源
                exoPlayer.setMediaSource(mediaSource)
            }
            // currentUrl moves on even when no player exists yet, so a later call with this url
            // does not build its source again.
            currentUrl = url
        }
        applyPlaybackState()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart(){
        // From API 24 the player is created on start. Below API 24 it is created on resume.
        if (Build.VERSION.SDK_INT >=24){
            initPlayer()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume(){
        // Also covers API 24 and up when the player was released or never built.
        if (Build.VERSION.SDK_INT < 24 || player == null){
            initPlayer()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause(){
        // From API 24 nothing is paused here, so playback continues while the screen is only
        // paused.
        if (Build.VERSION.SDK_INT < 24)pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy(){
        // Disposes the ticker, detaches the listener and releases the player. states.clear() then
        // drops every saved position, so any url played afterwards starts from 0.
        if (player != null){
            currentUrl = ""
            val state = states[currentUrl]
            state?.playWhenReady = player!!.playWhenReady
            state?.playbackPosition = player!!.currentPosition
            playerListener.subscription?.dispose()
            player?.let { it.removeListener(playerListener) }
            player?.let { exoPlayer ->
                // 释放播放器
                exoPlayer.release()
            }
            player=null
        }
        states.clear()
    }


    /**
     * Saved settings for one url: duration is in seconds (see restorePlayback) and position is in
     * milliseconds. equals and hashCode compare all four fields.
     */
    class PlaybackState(
        var url: String?,
        var duration:Int?,
        var playWhenReady: Boolean? = false,
        var playbackPosition:Long? = 0
    ){
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlaybackState) return false

            if (url != other.url) return false
            if (duration != other.duration) return false
            if (playWhenReady != other.playWhenReady) return false
            if (playbackPosition != other.playbackPosition) return false

            return true
        }

        override fun hashCode(): Int {
            var result = url?.hashCode() ?: 0
            result = 31 * result + (duration?.hashCode() ?: 0)
            result = 31 * result + (playWhenReady?.hashCode() ?: 0)
            result = 31 * result + (playbackPosition?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Video(source=$url, duration=$duration, playWhenReady=$playWhenReady, playbackPosition=$playbackPosition)"
        }


    }

    // The names the product detail screen uses: mute, playing and ended states, load and start.
    val muteState = MutableLiveData<Boolean>(true)
    /**
     * Returns the same object as playingLiveData.
     */
    val playingState: MutableLiveData<Boolean> get() = playingLiveData
    /**
     * True only when the state is Player.STATE_ENDED, whose value is 4.
     */
    val endedState: LiveData<Boolean> = playbackStateLiveData.map { it == 4 }
    fun loadVod(vod: Vod) = playVod(vod)
    fun loadLive(live: Live) = playLive(live)
    fun prepareUrl(url: String) = loadUrl(url)
    /**
     * Unlike playUrl, this always starts playback after loading.
     */
    fun play(url: String) {
        loadUrl(url)
        play()
    }
    fun play() {
        // Does nothing before initPlayer has run or after onDestroy.
        if (player == null) return
        player?.setPlayWhenReady(true)
        paused = false
    }

    inner class PlayerListener: Player.EventListener {
        var subscription: Disposable? = null
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Uses setValue, so this callback must arrive on the main thread.
            playingLiveData.setValue(isPlaying)
            if (isPlaying){
                // A new subscription is stored each time playing turns true. dispose() is called on
                // it in the else branch, in onPlayerError and on destroy.
                subscription = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        updateTimeLabel()
                    }, {
                        (it as Throwable).printStackTrace()
                    }, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            }else{
                subscription?.dispose()
                updateTimeLabel()
            }
        }


        override fun onPlaybackStateChanged(state: Int) {
            playbackStateLiveData.postValue(state)

            // 4: 播放结束
            if (state == Player.STATE_ENDED){
                // Resets the saved state so that the next restore or load of this url starts from
                // the beginning, paused.
                states[currentUrl]?.apply {
                    this.playWhenReady = false
                    this.playbackPosition = 0
                }
                paused=true
                timeLiveData.postValue("00:00")
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            errorLiveData.postValue(error)
            // Stops the ticker, so the time label stays at its last value.
            subscription?.dispose()
        }

        /**
         * Left empty; the per-event callbacks above do the work.
         */
        override fun onEvents(player: Player, events: Player.Events) {
        }
    }
}
