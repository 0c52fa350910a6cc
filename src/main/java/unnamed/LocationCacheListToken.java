/*
 * Gson type token for ArrayList<HotspotLocation>; subclassing keeps the generic argument so that
 * getType returns the full list type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.norlanix.wifimanager.data.Database;
import com.norlanix.wifimanager.webservice.obj.HotspotLocation;

import java.util.ArrayList;

public class LocationCacheListToken extends TypeToken<ArrayList<HotspotLocation>> {
    final Database database;

    public LocationCacheListToken(Database database) {
        this.database = database;
    }
}
