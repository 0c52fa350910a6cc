/*
 * Counts down the activity's minutes and seconds on a background thread and writes to those fields
 * directly once a second. After each step it posts a message so that CountdownTickHandler redraws
 * the timer on the looper of the thread that built this object.
 */
package unnamed;

import android.os.Handler;

import com.norlanix.wifimanager.ActivationActivity;

public class CountdownThread extends Thread
{
	final ActivationActivity activity;
	Handler tickHandler = new Handler(new CountdownTickHandler(this));

	public CountdownThread(ActivationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			// Checked before each tick, so a timer already at 0:00 does not count on below it.
			while(activity.countdownMinutes != 0 || activity.countdownSeconds != 0) {
				Thread.sleep(1000);

				// Seconds borrow from minutes when they pass zero. For example, 2:00 becomes 1:59,
				// and 0:01 becomes 0:00, which ends the loop.
				activity.countdownSeconds--;
				if(activity.countdownSeconds == -1) {
					activity.countdownMinutes--;
					activity.countdownSeconds = 59;
				}
				
				tickHandler.sendEmptyMessage(0);
			}
		} catch(InterruptedException e) {
			e.printStackTrace();
		}
	}
}
