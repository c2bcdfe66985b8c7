package unnamed;

import com.tencent.map.sdk.comps.offlinemap.OfflineItem;

/**
 * Told when an offline city map is switched on or off.
 */
public interface OfflineSwitchListener {
   void onSwitched(OfflineItem item, boolean opened);
}
