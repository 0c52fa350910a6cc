/*
 * Posted by UpdateProfileSuccessHandler 100 ms after the update-success message is shown; when run
 * it gives input focus to the EditText it was built with.
 */
package unnamed;

import android.widget.EditText;

class FocusSuccessFieldRunnable implements Runnable {
    final UpdateProfileSuccessHandler owner;
    private final EditText field;

    FocusSuccessFieldRunnable(final UpdateProfileSuccessHandler owner,
                              final EditText field) {
        this.owner = owner;
        this.field = field;
    }

    @Override
    public void run() {
        field.requestFocus();
    }
}
