/*
 * Supplies the child View for a given integer position.
 */
package unnamed;

import android.view.View;

public interface ChildViewProvider {

    View getChildView(int i);
}
