package com.norlanix.wifimanager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.util.FontFactory;

import unnamed.DialogCancelListener;
import unnamed.DialogTimeoutThread;
import unnamed.ProgressionDialogCancelListener;

/**
 * Modal progress dialog that starts a timeout thread when it is created. The timeout is in
 * milliseconds.
 */
public class ProgressionDialog extends Dialog
{
	public ImageView image = null;
	public boolean running = false;
	public int delay = 100;
	public long timeout = 0;

	public Listener listener = null;

	Context context = null;
	String title = "";
	String message = "";

	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public ProgressionDialog(Context context)
	{
		super(context, R.style.ButtonMaroonClose);

		// Instantiate variables
		this.context = context;
		this.title = context.getResources().getString(R.string.app_name);
		this.message = context.getString(R.string.msg_progress);

		// Set dialog layout settings
		setCancelable(false);
		// Touching outside never closes the dialog, even in the constructors that allow back-key
		// cancel.
		setCanceledOnTouchOutside(false);

		// 10 seconds timeout
		this.timeout = 10000;
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public ProgressionDialog(Context context, String message, int timeout)
	{
		super(context, R.style.ButtonMaroonClose);

		// Instantiate variables
		this.context = context;
		this.title = context.getResources().getString(R.string.app_name);
		this.message = message;

		// Set dialog layout settings
		setCancelable(false);
		setCanceledOnTouchOutside(false);

		// Timeout interval
		this.timeout = timeout;
	}

	/**
	 * 
	 * @param context
	 * @param timeout
	 * @param cancelable
	 */
	public ProgressionDialog(Context context, int timeout, boolean cancelable)
	{
		super(context, R.style.ButtonMaroonClose);

		// Instantiate variables
		this.context = context;
		this.title = context.getResources().getString(R.string.app_name);

		// Set dialog layout settings
		setCancelable(cancelable);
		setCanceledOnTouchOutside(false);

		this.message = context.getString(R.string.msg_progress);

		// Timeout interval
		this.timeout = timeout;

		// Event listener
		setOnCancelListener(new ProgressionDialogCancelListener(this));
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public ProgressionDialog(Context context, String message, int timeout, boolean cancelable)
	{
		super(context, R.style.ButtonMaroonClose);

		// Instantiate variables
		this.context = context;
		this.title = context.getResources().getString(R.string.app_name);
		this.message = message;

		// Set dialog layout settings
		setCancelable(cancelable);
		setCanceledOnTouchOutside(false);

		// Timeout interval
		this.timeout = timeout;

		// Event listener
		setOnCancelListener(new DialogCancelListener(this));
	}

	/**
	 * Load resources
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Request window feature
		requestWindowFeature(Window.FEATURE_LEFT_ICON);

		// Set dialog layout settings
		this.setTitle(title);
		this.setContentView(R.layout.dialog_progression);

		// Instantiate variables
		image = (ImageView) this.findViewById(R.id.imgProgressIcon);

		TextView descriptionTV = (TextView) this.findViewById(R.id.tvProgressDescription);
		descriptionTV.setText(message);

		// Set icon
		this.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.ic_refresh);

		// Update font
		FontFactory.setFont(context, descriptionTV, "roboto_light");

		// Start ticking
		DialogTimeoutThread dtt = new DialogTimeoutThread(this);
		// A new thread starts on every onCreate.
		dtt.start();
	}

	/**
	 * Overridden close since it can throw error
	 */
	@Override
	public void dismiss()
	{
		try
		{
			// Exceptions are swallowed, so a dismiss that fails does nothing and reports nothing.
			super.dismiss();
		}
		catch (Exception ex)
		{
		}
	}

	/**
	 * Overridden show since it can throw error
	 */
	@Override
	public void show()
	{
		try
		{
			// A failed show is ignored, so the dialog may simply not appear, with no error to the
			// caller.
			super.show();
		}
		catch (Exception ex)
		{
		}
	}

	/**
	 * Register event listener
	 * 
	 * @param newListener
	 */
	public void setListener(Listener newListener)
	{
		listener = newListener;
	}

	public interface Listener
	{
		public abstract void onCancel();
	}
}
