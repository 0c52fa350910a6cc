/*
 * Gson type token for ArrayList<HotspotSSID>; subclassing keeps the generic argument so that
 * getType can deserialize a typed list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.norlanix.wifimanager.data.Database;
import com.norlanix.wifimanager.webservice.obj.HotspotSSID;

import java.util.ArrayList;

public class SsidCacheListToken extends TypeToken<ArrayList<HotspotSSID>> {
    final Database database;

    public SsidCacheListToken(Database database) {
        this.database = database;
    }
}
