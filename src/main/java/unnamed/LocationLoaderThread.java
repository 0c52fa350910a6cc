/*
 * Background thread that reads the stored "locdata" preference, decrypts it and deserializes it
 * with Gson into database.location.
 */
package unnamed;

import com.google.gson.Gson;
import com.norlanix.wifimanager.data.Database;
import com.norlanix.wifimanager.util.Security;

import java.lang.reflect.Type;

public class LocationLoaderThread extends Thread {
	
	
	final Database database;
	
	public LocationLoaderThread(Database database) {
		super();
		this.database = database;
	}

	@Override
	public void run() {
		String s = database.preferences.getString("locdata", "");
		s = Security.decrypt(s, "<ENCRYPTION_KEY>");
		Gson gson = new Gson();
		Type listType = new LocationLoadTypeToken(this).getType();
		// The list is replaced on this worker thread, so other threads may still see the previous
		// list until run finishes.
		database.location = gson.fromJson(s, listType);
	}

}
