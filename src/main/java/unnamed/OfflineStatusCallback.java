/*
 * Streams.Callback that reacts to a Boolean result for an OfflineDownloader, with kind choosing
 * between a completion check and an open step. Either listener on the downloader may be null, and
 * a null listener is skipped.
 */
package unnamed;

import com.tencent.gaya.framework.tools.Streams;
import com.tencent.map.sdk.comps.offlinemap.OfflineItem;
import com.tencent.map.sdk.comps.offlinemap.OfflineStatus;
import com.tencent.map.sdk.comps.offlinemap.OfflineStatusChangedListener;

public final class OfflineStatusCallback implements Streams.Callback {
    public final int kind;
    public final OfflineDownloader downloader;

    public OfflineStatusCallback(OfflineDownloader downloader, int kind) {
        this.kind = kind;
        this.downloader = downloader;
    }

    @Override
    public final void callback(Object o) {
        int kind = this.kind;
        OfflineDownloader downloader = this.downloader;
        // The argument must be a Boolean, and a null result throws NullPointerException when it is
        // unboxed in the if tests.
        Boolean result = (Boolean) o;
        // Kind 0 is the only explicit case, so every other kind takes the default branch.
        switch (kind) {
            case 0:
                // Already downloaded: report completion, otherwise start the download
                if (result) {
                    OfflineStatusChangedListener listener = downloader.statusListener;
                    if (listener != null) {
                        listener.onStatusChanged(downloader.item, OfflineStatus.COMPLETED);
                    }
                } else {
                    downloader.startDownload();
                }
                return;
            default:
                {
                    OfflineItem item = downloader.item;
                    // A false result in this branch changes nothing and notifies no listener.
                    if (result) {
                        // opened is set before any listener runs, so listeners already see the
                        // downloader as opened. The switch listener is told first, then the status
                        // listener receives OPEN.
                        downloader.opened = true;
                        OfflineSwitchListener switchListener = downloader.switchListener;
                        if (switchListener != null) {
                            switchListener.onSwitched(item, true);
                        }
                        OfflineStatusChangedListener listener = downloader.statusListener;
                        if (listener != null) {
                            listener.onStatusChanged(item, OfflineStatus.OPEN);
                        }
                        // Last, a message that wraps downloader.info.name in brackets is logged
                        // under the offline map tag.
                        com.tencent.mapsdk.internal.lv.c(com.tencent.mapsdk.internal.lu.TAG_OFFLINE_MAP,
                                TextJoiner.join(new StringBuilder("\u5f00\u542f["), downloader.info.name, "]\u79bb\u7ebf"));
                    }
                    return;
                }
        }
    }
}
