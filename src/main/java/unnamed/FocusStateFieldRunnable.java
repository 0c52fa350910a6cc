/*
 * Posted by UpdateProfileClickListener 100 ms after an invalid state is flagged; when run it gives
 * input focus to the EditText it was built with.
 */
package unnamed;

import android.widget.EditText;

class FocusStateFieldRunnable implements Runnable {
    final UpdateProfileClickListener owner;
    private final EditText field;

    FocusStateFieldRunnable(final UpdateProfileClickListener owner, final EditText field) {
        this.owner = owner;
        this.field = field;
    }

    @Override
    public void run() {
        field.requestFocus();
    }
}
