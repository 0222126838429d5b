package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.PlaybackLooperProvider;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.google.common.base.Preconditions;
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
        byte kind = this.kind;
        boolean validLooper = false;
        ExoAudioPlayer exoAudioPlayer = this.exoAudioPlayer;
        switch (kind) {
            case 0:
                // Attribute fields are set directly on the builder before it is built, so the
                // player gets these attributes from its first use.
                AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
                attributesBuilder.c = 1;
                attributesBuilder.a = 2;
                AudioAttributes audioAttributes = attributesBuilder.a();
                ExoPlayer.Builder builder = new ExoPlayer.Builder(exoAudioPlayer.context);
                HandlerThread handlerThread = exoAudioPlayer.playbackThread;
                Looper looper = handlerThread.getLooper();
                // Each setter step is guarded by a check that the builder has not yet been built,
                // as the builder rejects changes after build.
                Preconditions.r(!builder.r);
                looper.getClass();
                builder.f = looper;
                // The looper is read a second time for the looper provider; it must be the
                // playback thread's looper and never the main looper, or the check below throws.
                Looper looper2 = handlerThread.getLooper();
                // The playback looper must not be the main looper
                if (!builder.r && looper2 != Looper.getMainLooper()) {
                    validLooper = true;
                }
                Preconditions.r(validLooper);
                builder.q = new PlaybackLooperProvider(looper2);
                Preconditions.r(!builder.r);
                builder.i = true;
                builder.j = true;
                Preconditions.r(!builder.r);
                builder.g = audioAttributes;
                builder.h = true;
                Preconditions.r(!builder.r);
                builder.k = true;
                // The player is built on the calling thread, but follow-up setup is posted to the
                // playback handler so it runs on the player's own looper.
                ExoPlayer exoPlayer = builder.a();
                exoAudioPlayer.playbackHandler.post(new DispatchRunnable2(exoPlayer, exoAudioPlayer, (byte) 27));
                return exoPlayer;
            case 1:
                Context context = exoAudioPlayer.context;
                exoAudioPlayer.appInfo.getName();
                String deviceString = Util.a;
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
                SimpleCache cache = (SimpleCache) exoAudioPlayer.lazyHelper.get();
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
                return "AudioPlayer resumed after audio focus regain (focus fix recovered playback): tag=" + exoAudioPlayer.tag + ", url=" + exoAudioPlayer.latestUrl + ", playbackState=" + exoAudioPlayer.getPlayerInternal().k();
        }
    }
}
