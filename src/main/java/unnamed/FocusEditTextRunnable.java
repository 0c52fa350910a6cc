/*
 * Moves input focus to one EditText; CardUpdateSubmitListener posts it 100 ms after rejecting a
 * holder name.
 */
package unnamed;

import android.widget.EditText;

class FocusEditTextRunnable implements Runnable {
	final CardUpdateSubmitListener owner;
	private final EditText editText;
	FocusEditTextRunnable(CardUpdateSubmitListener owner, EditText editText) {
		this.owner = owner;
		this.editText = editText;
	}
	@Override
	public void run() {
		editText.requestFocus();
	}
}
