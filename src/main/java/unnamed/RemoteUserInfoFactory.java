/*
 * Constructs a MediaSessionManager.RemoteUserInfo from a package name, process id and user id,
 * without keeping or returning it.
 */
package unnamed;

import android.media.session.MediaSessionManager;

public abstract class RemoteUserInfoFactory {
    public static void createRemoteUserInfo(String pkgName, int pid, int uid) {
        new MediaSessionManager.RemoteUserInfo(pkgName, pid, uid);
    }
}
