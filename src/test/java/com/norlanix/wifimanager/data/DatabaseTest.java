/*
 * Fills the app's Database with a user, an SSID, a location and version strings, saves it, and
 * reads it back through a new Database on the same application, as after a restart. The test also
 * checks that save(false) leaves the stored locations alone and that a save straight after load
 * keeps them.
 */
package com.norlanix.wifimanager.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.norlanix.wifimanager.webservice.obj.HotspotLocation;
import com.norlanix.wifimanager.webservice.obj.HotspotSSID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored user, SSID list, locations and versions survive a restart of the app's database. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void saveThenLoadInANewDatabase() throws Exception {
        Database db = AppData.getDatabase(); // created by the Application
        db.user.setUsername("demo");
        db.user.accountStatus = "1";
        HotspotSSID ssid = new HotspotSSID();
        ssid.SSID = "iTaiwan";
        db.data.add(ssid);
        HotspotLocation location = new HotspotLocation();
        location.siteName = "Taipei Main Station";
        db.location.add(location);
        db.version.versionNo = "1.0.0";
        db.locationVersion = "1|1";
        db.save();
        // The in-memory locations are cleared before save(false), yet the load below still finds
        // the saved location.
        db.location.clear();
        db.save(false); // keeps the stored locations
        // The userdata preference must not hold the user name as plain text.
        assertFalse(db.preferences.getString("userdata", "").contains("demo"));

        Database loaded = new Database(RuntimeEnvironment.getApplication());
        loaded.load();
        assertEquals("demo", loaded.user.getUsername());
        assertEquals("1", loaded.user.accountStatus);
        assertEquals("iTaiwan", loaded.data.get(0).SSID);
        assertEquals("1.0.0", loaded.version.versionNo);
        assertEquals("1|1", loaded.locationVersion);
        assertEquals("Taipei Main Station", loaded.location.get(0).siteName);
        loaded.save(); // straight after load: the stored locations are saved again, not lost
        Database again = new Database(RuntimeEnvironment.getApplication());
        again.load();
        assertEquals("Taipei Main Station", again.location.get(0).siteName);
    }
}
