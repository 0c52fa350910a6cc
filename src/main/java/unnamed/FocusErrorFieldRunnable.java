/*
 * Posted by UpdateProfileErrorHandler 100 ms after a failed profile update is shown; when run it
 * gives input focus to the EditText it was built with.
 */
package unnamed;

import android.widget.EditText;

class FocusErrorFieldRunnable implements Runnable {
    final UpdateProfileErrorHandler owner;
    private final EditText field;

    FocusErrorFieldRunnable(final UpdateProfileErrorHandler owner, final EditText field) {
        this.owner = owner;
        this.field = field;
    }

    @Override
    public void run() {
        field.requestFocus();
    }
}
