package unnamed;

import com.tencent.map.sdk.comps.offlinemap.OfflineItem;
import com.tencent.map.sdk.comps.offlinemap.OfflineStatusChangedListener;

/**
 * The download of one offline city map: the item, the city's info, its listeners, whether it is
 * opened and whether its download was started.
 */
public final class OfflineDownloader {
   public final OfflineItem item;
   public final Info info;
   public OfflineStatusChangedListener statusListener;
   public OfflineSwitchListener switchListener;
   public boolean opened;
   public boolean downloading;

   public OfflineDownloader(OfflineItem item, Info info) {
      this.item = item;
      this.info = info;
   }

   public void startDownload() {
      this.downloading = true;
   }

   public static final class Info {
      public final String name;

      public Info(String name) {
         this.name = name;
      }
   }
}
