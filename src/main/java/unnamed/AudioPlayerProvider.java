package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.dalrivan.speakly.core.audioutils.player.AudioDiagnosticsListener;
import com.dalrivan.speakly.core.audioutils.player.CacheDataSourceFactory;
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayerPlayerListenerClosure2x1;

import kotlin.jvm.functions.Function0;

/**
 * One Function0 serves several lazy initializers for the same player; kind picks which object
 * invoke builds, and unknown kinds fall through to a log message.
 */
public final class AudioPlayerProvider implements Function0 {
    public final byte kind;
    public final ExoAudioPlayer exoAudioPlayer;

    public AudioPlayerProvider(ExoAudioPlayer exoAudioPlayer, byte kind) {
        this.kind = kind;
        this.exoAudioPlayer = exoAudioPlayer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ExoAudioPlayer exoAudioPlayer = this.exoAudioPlayer;
        switch (kind) {
            case 0:
                // Media usage with music content, set on the builder before it is built, so the
                // player gets these attributes from its first use.
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(C.USAGE_MEDIA)
                        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                        .build();
                HandlerThread handlerThread = exoAudioPlayer.playbackThread;
                // The player's application looper and its playback looper are both the playback
                // thread's looper, never the main looper.
                Looper looper = handlerThread.getLooper();
                ExoPlayer exoPlayer = new ExoPlayer.Builder(exoAudioPlayer.context)
                        .setLooper(looper)
                        .setPlaybackLooper(looper)
                        .setAudioAttributes(audioAttributes, true)
                        .setHandleAudioBecomingNoisy(true)
                        .build();
                // Follow-up setup is posted to the playback handler so it runs on the player's
                // own looper: both listeners of this audio player are added to the new player.
                exoAudioPlayer.playbackHandler.post(() -> {
                    exoPlayer.addListener(exoAudioPlayer.getPlayerListener());
                    exoPlayer.addAnalyticsListener(exoAudioPlayer.getAudioDiagnosticsListener());
                });
                return exoPlayer;
            case 1:
                Context context = exoAudioPlayer.context;
                exoAudioPlayer.exportDataProvider.getUserAgent();
                // Package version and OS release are read but not used; only the factory is returned
                try {
                    String packageName = context.getPackageName();
                    String versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                String release = Build.VERSION.RELEASE;
                return new DefaultDataSource.Factory(context);
            case 2:
                // Both values are created lazily elsewhere; reading them here forces the upstream
                // factory and the cache to exist before the caching factory wraps them.
                DefaultDataSource.Factory upstreamFactory = (DefaultDataSource.Factory) exoAudioPlayer.lazyOne.getValue();
                SimpleCache cache = exoAudioPlayer.lazyHelper.get();
                return new CacheDataSourceFactory(upstreamFactory, cache);
            case 3:
                // The progressive source reads through the caching factory, so played media goes
                // through the cache.
                return new ProgressiveMediaSource.Factory((CacheDataSourceFactory) exoAudioPlayer.lazyTwo.getValue(), new DefaultExtractorsFactory());
            case 4:
                return new ExoAudioPlayerPlayerListenerClosure2x1(exoAudioPlayer);
            case 5:
                return new AudioDiagnosticsListener(exoAudioPlayer);
            // Any other kind yields a log string; reading the player state here creates the player
            // if it does not exist yet.
            default:
                return "AudioPlayer resumed after audio focus regain (focus fix recovered playback): tag=" + exoAudioPlayer.tag + ", url=" + exoAudioPlayer.latestUrl + ", playbackState=" + exoAudioPlayer.getPlayerInternal().getPlaybackState();
        }
    }
}
