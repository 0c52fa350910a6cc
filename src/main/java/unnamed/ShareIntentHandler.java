/*
 * Declares a share-intent hook for a menu item, plus a text-extraction step for character
 * sequences.
 */
package unnamed;

import android.support.v4.app.ShareCompat;
import android.view.MenuItem;

public interface ShareIntentHandler {
  void setShareIntent(MenuItem item, ShareCompat.IntentBuilder intentBuilder);
  String extractText(CharSequence sequence);
}
