package com.talverex.simsale.ui.view

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.Lifecycle

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.Observable
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.IllegalSeekPositionException
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.common.primitives.Ints
import com.talverex.simsale.data.model.Vod
import com.talverex.simsale.data.model.live.Live

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.TimeUnit

import t.f.b.b.a1_2
import t.f.b.b.c2.i0.s.e
import t.f.b.b.c2.i0.s.i
import t.f.b.b.c2.w
import t.f.b.b.f1_2
import t.f.b.b.g2.r
import t.f.b.b.h0
import t.f.b.b.h1_2
import t.f.b.b.h2.f
import t.f.b.b.h2.f0
import t.f.b.b.h2.q
import t.f.b.b.o0
import t.f.b.b.o1
import t.f.b.b.q0
import t.f.b.b.r0
import t.f.b.b.t1.s0
import t.f.b.b.t1.x
import t.f.b.b.u0
import t.f.b.b.x1.a0
import t.f.b.b.x1.z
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
     * Keyed by url. Entries are created only in playLive and playVod, so a url loaded only through
     * playUrl has no entry.
     */
    private var states = HashMap<String,PlaybackState>()
    private var player: o1?= null
    private var paused = true
    private val playerListener = PlayerListener()

    fun restorePlayback(isAutoReplay:Boolean = false){
        val state = states[currentUrl] ?: return
        if (isAutoReplay){
            // Duration is scaled by 1000 before comparing with the stored position. For example,
            // duration 120 gives 120000, so a position of 120000 or more restarts from 0. A live
            // entry has duration 0, so an auto replay always restarts it from 0.
            if ((state.duration?:0)*1000 <= state.playbackPosition?:0){
                state.playbackPosition=0
            }
        }
        player?.v0(state.playWhenReady == true)
        player?.k0(player?.t0()?:0,state.playbackPosition?:0)
        player?.c()
        player?.v0(true)
        paused = false
        updateTimeLabel()
    }


    fun applyPlaybackState(){
        val state = states[currentUrl]
        // With no saved entry this falls back to false and position 0.
        player?.v0(state?.playWhenReady?:false)
        player?.k0(player?.t0()?:0,state?.playbackPosition?:0)
        player?.c()
    }

    fun playLive(live: Live){
        val url = live.videoUrl
        // An existing entry is kept, so switching back to a url resumes from its saved position. A
        // null videoUrl throws on url!!.
        if (!states.containsKey(url)){
            states[url!!] = PlaybackState(live.videoUrl,0)
        }
        loadUrl(url!!)
    }

    fun playVod(vod: Vod){
        if (!states.containsKey(vod.url)){
            states[vod.url] = PlaybackState(vod.url,vod.duration)
        }
        loadUrl(vod.url)
    }

    fun playUrl(url: String){
        loadUrl(url)
        // Only a player not marked paused is started again here. After pause or after playback
        // end, the new url is loaded without starting.
        if (!paused){
            player?.v0(true)
            paused = false
        }
    }

    fun initPlayer(){
        if (player == null){
            val builder = o1.b(context)
            f.j(!builder.q)
            builder.q = true
            player = o1(builder)
        }
        // getStreamVolume returns a stream index such as 7, not a 0..1 fraction. So unmuting
        // passes that index to f0.g with bounds 0f and 1f.
        savedVolume = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        player?.q0(playerListener)
        applyPlaybackState()
    }
    fun updateTimeLabel(){
        val player = player?:return
        player.r()
        val duration = player.d.G0()
        val currentPosition = player.N0()
        // A position past the duration would give a negative remainder, so the label is left as it
        // was.
        if (duration < currentPosition)return

        // 剩余秒数
        val position = (Math.rint(((duration - currentPosition) / 1000f).toDouble()).toFloat()).toInt()
        if (position < 0)return
        timeLiveData.j(String.format("%02d:%02d",position/60,position%60))
    }

    fun setMuted(isMute:Boolean){
        player?.let {
            val volume = if (isMute) 0f else savedVolume
            // 设置音量并通知监听者
            it.r()
            val constrainedVolume = f0.g(volume, 0f, 1f)
            // Nothing below runs when the value equals it.B, so muting twice in a row is a no-op.
            if (it.B != constrainedVolume) {
                it.B = constrainedVolume
                it.j(1, 2, it.m.g * constrainedVolume)
                val analyticsCollector = it.k
                val eventTime = analyticsCollector.e0()
                val event = s0(eventTime, constrainedVolume)
                analyticsCollector.e.put(1019, eventTime)
                val listeners = analyticsCollector.f_3
                listeners.b(1019, event)
                listeners.a()
                for (audioListener in it.g_3) {
                    audioListener.d()
                }
            }
        }
    }
    fun pause(){
        // A null player gives null here, not false, so it passes this check. The let block below
        // then does nothing.
        if (player?.z0() == false)return

        val state = states[currentUrl]
        player?.let {
            state?.playWhenReady = it.l0()
            state?.playbackPosition = it.N0()
            it.v0(false)
            paused = true
        }
    }

    fun loadUrl(url: String){
        if (TextUtils.isEmpty(url)) {
            return
        }
        // Same url means no new source is built; only the saved state is re-applied at line 288.
        if (url != currentUrl){
            //如果正在加载的url与要加载的不是同一个url,则创建新MediaSource
            val dataSourceFactory = t.f.b.b.g2.p(context, "exoplayer-codelab")
            val factory = HlsMediaSource.Factory(dataSourceFactory)
            val mediaItemBuilder = u0.c()
            mediaItemBuilder.b = Uri.parse(url)
            var mediaItem = mediaItemBuilder.a()
            Objects.requireNonNull(mediaItem.b)
            var playlistParserFactory: i = factory.c
            // Stream keys on the item take precedence. When it has none, factory.i is used and, if
            // non-empty, written back into the item at line 189.
            val streamKeys = if (mediaItem.b.e.isEmpty()) factory.i else mediaItem.b.e
            if (!streamKeys.isEmpty()) {
                playlistParserFactory = e(playlistParserFactory, streamKeys)
            }
            if (mediaItem.b.e.isEmpty() && !streamKeys.isEmpty()) {
                val itemBuilder = mediaItem.a()
                itemBuilder.b(streamKeys)
                mediaItem = itemBuilder.a()
            }
            val hlsDataSourceFactory = factory.a
            val extractorFactory = factory.b
            val compositeSequenceableLoaderFactory = factory.e
            Objects.requireNonNull(factory.f as t.f.b.b.x1.p)
            Objects.requireNonNull(mediaItem.b)
            // DRM 配置
            val drmConfiguration = mediaItem.b.c
            val drmSessionManager: t.f.b.b.x1.s
            // DRM is set up only when the item carries a configuration and the SDK is 18 or later;
            // otherwise DRM_UNSUPPORTED is used.
            if (drmConfiguration != null && f0.SDK_INT >= 18) {
                val httpDataSourceFactory = t.f.b.b.g2.q.b()
                httpDataSourceFactory.b = null
                val licenseUri = drmConfiguration.b
                val licenseUrl = licenseUri?.toString()
                val drmCallback = a0(licenseUrl, drmConfiguration.f_3, httpDataSourceFactory)
                for ((key, value) in drmConfiguration.c) {
                    // A null header key or value throws here. Each put is made while holding
                    // drmCallback.d's monitor.
                    Objects.requireNonNull(key)
                    Objects.requireNonNull(value)
                    synchronized(drmCallback.d) {
                        drmCallback.d.put(key, value)
                    }
                }
                val keyRequestParameters = HashMap<String, String>()
                val mediaDrmProvider = z.DEFAULT_PROVIDER
                val drmLoadErrorHandlingPolicy = r()
                val drmUuid = drmConfiguration.a
                Objects.requireNonNull(drmUuid)
                Objects.requireNonNull(mediaDrmProvider)
                val multiSession = drmConfiguration.d
                val playClearContentWithoutKey = drmConfiguration.e
                val sessionTrackTypes = Ints.toArray(drmConfiguration.g)
                for (trackType in sessionTrackTypes) {
                    f.b(trackType == 2 || trackType == 1)
                }
                val clearContentTrackTypes = sessionTrackTypes.clone()
                val manager = DefaultDrmSessionManager(drmUuid, mediaDrmProvider, drmCallback, keyRequestParameters,
                        multiSession, clearContentTrackTypes, playClearContentWithoutKey, drmLoadErrorHandlingPolicy,
                        300000L, null)
                drmSessionManager = manager
                val keySetId = drmConfiguration.h
                val offlineKeySetId = if (keySetId != null) Arrays.copyOf(keySetId, keySetId.size) else null
                f.j(manager.l.isEmpty())
                manager.u = 0
                manager.v = offlineKeySetId
            } else {
                drmSessionManager = t.f.b.b.x1.s.DRM_UNSUPPORTED
            }
            val loadErrorHandlingPolicy = factory.g
            val playlistTrackerFactory = factory.d_4
            val trackerDataSourceFactory = factory.a
            Objects.requireNonNull(playlistTrackerFactory as t.f.b.b.c2.i0.s.b)
            val playlistTracker = t.f.b.b.c2.i0.s.d(trackerDataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory)
            val mediaSource = HlsMediaSource(mediaItem, hlsDataSourceFactory, extractorFactory,
                    compositeSequenceableLoaderFactory, drmSessionManager, loadErrorHandlingPolicy, playlistTracker,
                    factory.j_2, false, factory.h, false, null)
            player?.let { exoPlayer ->
                // 设置媒体源
                exoPlayer.r()
                Objects.requireNonNull(exoPlayer.k)
                val playerImpl = exoPlayer.d
                Objects.requireNonNull(playerImpl)
                val mediaSources = Collections.singletonList(mediaSource)
                playerImpl.d()
                playerImpl.N0()
                playerImpl.s++
                if (!playerImpl.j.isEmpty()) {
                    playerImpl.i(0, playerImpl.j.size)
                }
                val holders = ArrayList<a1_2.c>()
                for (index in mediaSources.indices) {
                    val holder = a1_2.c(mediaSources[index] as w, playerImpl.k)
                    holders.add(holder)
                    playerImpl.j.add(index, o0.a(holder.b, holder.a.n))
                }
                playerImpl.w = playerImpl.w.e(0, holders.size)
                val timeline = h1_2(playerImpl.j, playerImpl.w)
                if (!timeline.q() && -1 >= timeline.d) {
                    throw IllegalSeekPositionException(timeline, -1, -9223372036854775807L)
                }
                val startWindowIndex = timeline.a(playerImpl.r)
                val playbackInfo = playerImpl.g(playerImpl.x, timeline,
                        playerImpl.e(timeline, startWindowIndex, -9223372036854775807L))
                val playbackState = playbackInfo.d
                val newPlaybackInfo = playbackInfo.g(
                        if (startWindowIndex != -1 && playbackState != 1) {
                            // State becomes 2 when the start window lies inside a non-empty
                            // timeline, otherwise 4. It stays unchanged when the index is -1 or
                            // the state is 1.
                            if (!timeline.q() && startWindowIndex < timeline.d) 2 else 4
                        } else {
                            playbackState
                        })
                playerImpl.g.g.c(17, q0.a(holders, playerImpl.w, startWindowIndex,
                        h0.a(-9223372036854775807L), null)).sendToTarget()
                playerImpl.k(newPlaybackInfo, false, 4, 0, 1, false)
            }
            // currentUrl changes even when player is null. A later call with the same url then
            // skips building a source.
            currentUrl = url
        }
        applyPlaybackState()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart(){
        // From SDK 24 the player is created on start and kept through pause. Below 24 it is set up
        // on every resume and paused on every pause.
        if (Build.VERSION.SDK_INT >=24){
            initPlayer()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume(){
        if (Build.VERSION.SDK_INT < 24 || player == null){
            initPlayer()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause(){
        if (Build.VERSION.SDK_INT < 24)pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy(){
        if (Build.VERSION.SDK_INT >= 24 && player != null){
            currentUrl = ""
            val state = states[currentUrl]
            state?.playWhenReady = player!!.l0()
            state?.playbackPosition = player!!.N0()
            player?.let { it.d.s0(playerListener) }
            player?.let { exoPlayer ->
                // 释放播放器
                exoPlayer.r()
                if (f0.SDK_INT < 21) {
                    val audioTrack = exoPlayer.r
                    if (audioTrack != null) {
                        audioTrack.release()
                        exoPlayer.r = null
                    }
                }
                exoPlayer.l.a(false)
                val streamVolumeManager = exoPlayer.n_2
                val volumeReceiver = streamVolumeManager.e
                if (volumeReceiver != null) {
                    try {
                        streamVolumeManager.a.unregisterReceiver(volumeReceiver)
                    } catch (exception: RuntimeException) {
                        q.c("StreamVolumeManager", "Error unregistering stream volume receiver", exception)
                    }
                    streamVolumeManager.e = null
                }
                val wakeLockManager = exoPlayer.o_2
                wakeLockManager.d = false
                wakeLockManager.a()
                val wifiLockManager = exoPlayer.p
                wifiLockManager.d = false
                wifiLockManager.a()
                val audioFocusManager = exoPlayer.m
                audioFocusManager.c = null
                audioFocusManager.a()
                val playerImpl = exoPlayer.d
                Objects.requireNonNull(playerImpl)
                val hash = Integer.toHexString(System.identityHashCode(playerImpl))
                val deviceInfo = f0.DEVICE_DEBUG_INFO
                val registeredModules = synchronized(r0::class.java) {
                    r0.b
                }
                Log.i("ExoPlayerImpl", "Release $hash [ExoPlayerLib/2.13.0] [$deviceInfo] [$registeredModules]")
                val internalPlayer = playerImpl.g
                // 等待内部播放线程释放完成
                val released = synchronized(internalPlayer) {
                    // If the flag is already set or the thread is no longer alive, the release
                    // counts as done without waiting.
                    if (!internalPlayer.y && internalPlayer.h.isAlive) {
                        internalPlayer.g.d(7)
                        var remainingMs = internalPlayer.u
                        synchronized(internalPlayer) {
                            // The remaining wait is recomputed from a fixed deadline after every
                            // wake, so early wakeups never extend the total. For example, u=500
                            // and a wake at 200 ms leaves 300.
                            val deadlineMs = internalPlayer.p.c() + remainingMs
                            var wasInterrupted = false
                            while (!internalPlayer.y && remainingMs > 0L) {
                                try {
                                    (internalPlayer as java.lang.Object).wait(remainingMs)
                                } catch (exception: InterruptedException) {
                                    wasInterrupted = true
                                }
                                remainingMs = deadlineMs - internalPlayer.p.c()
                            }
                            // An interrupt does not end the wait early. It is recorded and
                            // re-raised on this thread once the loop exits.
                            if (wasInterrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                        internalPlayer.y
                    } else {
                        true
                    }
                }
                if (!released) {
                    val listeners = playerImpl.h
                    listeners.b(11, t.f.b.b.q.a)
                    listeners.a()
                }
                playerImpl.h.c()
                // A null token removes every pending callback and message on that handler.
                playerImpl.e.a.removeCallbacksAndMessages(null)
                val playerAnalyticsCollector = playerImpl.m
                if (playerAnalyticsCollector != null) {
                    playerImpl.o.d(playerAnalyticsCollector)
                }
                val playbackInfo = playerImpl.x.g(1)
                playerImpl.x = playbackInfo
                val maskedPlaybackInfo = playbackInfo.a(playbackInfo.b)
                playerImpl.x = maskedPlaybackInfo
                maskedPlaybackInfo.p = maskedPlaybackInfo.r
                playerImpl.x.q = 0L
                val analyticsCollector = exoPlayer.k
                val eventTime = analyticsCollector.Z()
                analyticsCollector.e.put(1036, eventTime)
                val collectorListeners = analyticsCollector.f_3
                val releaseEvent = x(eventTime)
                collectorListeners.b.a.obtainMessage(1, 1036, 0, releaseEvent).sendToTarget()
                exoPlayer.i()
                val surface = exoPlayer.s
                if (surface != null) {
                    // The surface is released only when t_3 is set. Either way the reference is
                    // cleared.
                    if (exoPlayer.t_3) {
                        surface.release()
                    }
                    exoPlayer.s = null
                }
                if (exoPlayer.I) {
                    throw NullPointerException()
                }
                exoPlayer.D = Collections.emptyList()
            }
            // With player null, the next onStart or onResume builds a fresh player.
            player=null
        }
        // Saved positions are dropped on every destroy, on all SDK levels.
        states.clear()
    }


    /**
     * Every field takes part in equals and hashCode even though all are mutable. Instances are map
     * values keyed by url, so mutating them does not disturb the map.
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

    inner class PlayerListener: f1_2.a {
        var subscription: Disposable? = null
        override fun Y(isPlaying: Boolean) {
            playingLiveData.l(isPlaying)
            if (isPlaying){
                // A new subscription is stored each time playing turns true. e() is called on it
                // only in the else branch and in k.
                subscription = d.j(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        updateTimeLabel()
                    }, {
                        (it as Throwable).printStackTrace()
                    }, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            }else{
                subscription?.e()
                updateTimeLabel()
            }
        }


        override fun MutableLiveData(state: Int) {
            playbackStateLiveData.j(state)

            // 4: 播放结束
            if (state == 4){
                states[currentUrl]?.apply {
                    this.playWhenReady = false
                    this.playbackPosition = 0
                }
                paused=true
                timeLiveData.j("00:00")
            }
        }

        override fun LifecycleObserver(error: ExoPlaybackException) {
            errorLiveData.j(error)
            subscription?.e()
        }

        override fun x(player: f1_2, events: f1_2.b) {
        }
    }
}
