/*
 * Gson type token for ArrayList<HotspotLocation>, used by LocationLoaderThread to deserialize the
 * cached location list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.norlanix.wifimanager.webservice.obj.HotspotLocation;

import java.util.ArrayList;

class LocationLoadTypeToken extends
		TypeToken<ArrayList<HotspotLocation>> {
	final LocationLoaderThread loaderThread;

	LocationLoadTypeToken(LocationLoaderThread loaderThread) {
		super();
		this.loaderThread = loaderThread;
	}
}
