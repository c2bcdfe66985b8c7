/*
 * Tests the static option store. Keys refuse null or empty values and keep the last value they
 * accepted. setExtraData records values, and for some keys it also changes the logging
 * configuration or derived keys. Because all of this state is static, reset rebuilds it before
 * each test.
 */
package com.tencent.map.geolocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.tencent.map.internal.CoreLogger;
import com.tencent.map.internal.LogFileConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TencentLocationManagerOptionsTest {

    @Before
    public void reset() {
        // These fields are static and survive from one test to the next, so each test starts from
        // a new Bundle and reset keys; without this, a value set in one test would show up in
        // another.
        TencentLocationManagerOptions.extraData = new Bundle();
        TencentLocationManagerOptions.key = "";
        TencentLocationManagerOptions.extraKey = "";
    }

    @Test
    public void keysRefuseNullAndEmptyAndKeepTheEarlierValue() {
        assertTrue(TencentLocationManagerOptions.setKey("k1"));
        assertFalse(TencentLocationManagerOptions.setKey(null));
        assertFalse(TencentLocationManagerOptions.setKey(""));
        assertEquals("k1", TencentLocationManagerOptions.getKey());
        assertTrue(TencentLocationManagerOptions.setExtraKey("e1"));
        assertFalse(TencentLocationManagerOptions.setExtraKey(""));
        assertFalse(TencentLocationManagerOptions.setExtraKey(null));
        assertEquals("e1", TencentLocationManagerOptions.getExtraKey());
    }

    @Test
    public void extraDataRules() {
        // Known keys that were never set return their defaults ("false", "0"), and an unknown key
        // returns an empty string.
        assertEquals("false", TencentLocationManagerOptions.getExtraDataForKey("isBaGun"));
        assertEquals("0", TencentLocationManagerOptions.getExtraDataForKey("singleLocationCacheTime"));
        assertEquals("", TencentLocationManagerOptions.getExtraDataForKey("unknown"));

        TencentLocationManagerOptions.setExtraData("isBaGun", "true");
        // Setting isBaGun to true also makes both listener-disabling keys read "true", so this one
        // key drives the other two.
        assertEquals("true", TencentLocationManagerOptions.getExtraDataForKey("disableNmeaListener"));
        assertEquals("true", TencentLocationManagerOptions.getExtraDataForKey("disableStatusListener"));

        LogFileConfig.totalLogFilesMaxSize = 20971520;
        // 10485759 is refused and the earlier 20971520 stays in place, while 10485760 is taken, so
        // the setter has a lower bound of exactly 10485760.
        TencentLocationManagerOptions.setExtraData("totalLogFilesMaxSize", "10485759");
        assertEquals(20971520, LogFileConfig.totalLogFilesMaxSize);
        TencentLocationManagerOptions.setExtraData("totalLogFilesMaxSize", "10485760");
        assertEquals(10485760, LogFileConfig.totalLogFilesMaxSize);

        // startCoreLog turns the shared CoreLogger singleton on and off, and isStarted reflects
        // each change.
        TencentLocationManagerOptions.setExtraData("startCoreLog", "true");
        assertTrue(CoreLogger.getInstance().isStarted());
        TencentLocationManagerOptions.setExtraData("startCoreLog", "false");
        assertFalse(CoreLogger.getInstance().isStarted());
    }
}
