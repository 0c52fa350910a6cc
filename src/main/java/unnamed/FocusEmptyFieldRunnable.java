/*
 * Posted by UpdateProfileClickListener 100 ms after the missing-details message shows; when run it
 * gives input focus to the EditText it was built with.
 */
package unnamed;

import android.widget.EditText;

class FocusEmptyFieldRunnable implements Runnable {
    final UpdateProfileClickListener owner;
    private final EditText field;

    FocusEmptyFieldRunnable(final UpdateProfileClickListener owner, final EditText field) {
        this.owner = owner;
        this.field = field;
    }

    @Override
    public void run() {
        field.requestFocus();
    }
}
