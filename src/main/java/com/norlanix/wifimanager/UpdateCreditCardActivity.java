/*
 * Builds the card-update form: five logos decoded from drawables and shown in grayscale, inputs
 * for the number and the holder name, and month and year spinners. Each logo gets its own select
 * listener, and every one of them receives this activity and all five image views in the same
 * order. The submit listener receives the four error texts, both inputs and both spinners.
 * isValidCardName is a static check on the holder name.
 */
package com.norlanix.wifimanager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.norlanix.wifimanager.util.CustomSpinnerAdapter;
import com.norlanix.wifimanager.util.FontFactory;
import com.norlanix.wifimanager.util.Imaging;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AmexCardSelectListener;
import unnamed.CardUpdateSubmitListener;
import unnamed.JcbCardSelectListener;
import unnamed.MasterCardSelectListener;
import unnamed.UnionPayCardSelectListener;
import unnamed.VisaCardSelectListener;

public class UpdateCreditCardActivity extends SherlockActivity {

	// Card logos
	public Bitmap grayMasterCardLogo;
	public Bitmap grayVisaLogo;
	public Bitmap grayUnionPayLogo;
	public Bitmap grayAmexLogo;
	public Bitmap grayJcbLogo;

	/**
	 * Starts as the empty string and is not reassigned anywhere in this class.
	 */
	public String selectedCardName = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_credit_card);

		// Get bitmaps
		grayMasterCardLogo = Imaging.toGrayscale(BitmapFactory.decodeResource(this.getResources(), R.drawable.mastercard));
		grayVisaLogo = Imaging.toGrayscale(BitmapFactory.decodeResource(this.getResources(), R.drawable.visa));
		grayUnionPayLogo = Imaging.toGrayscale(BitmapFactory.decodeResource(this.getResources(), R.drawable.unionpay));
		grayAmexLogo = Imaging.toGrayscale(BitmapFactory.decodeResource(this.getResources(), R.drawable.amex));
		grayJcbLogo = Imaging.toGrayscale(BitmapFactory.decodeResource(this.getResources(), R.drawable.jcb));

		// Action bar
		getSupportActionBar().setTitle(getResources().getString(R.string.update_credit_card));

		// Other views
		final TextView emptyFieldErrorText = (TextView) findViewById(R.id.text_error);
		// Four separate error views are kept apart and passed to the submit listener in this
		// order: text_error, text_error_card_2, text_error_card_3, text_error_2.
		final TextView invalidCardErrorText = (TextView) findViewById(R.id.text_error_card_2);
		final TextView expiryErrorText = (TextView) findViewById(R.id.text_error_card_3);
		final TextView holderNameErrorText = (TextView) findViewById(R.id.text_error_2);
		final EditText creditCardNumberInput = (EditText) findViewById(R.id.input_credit_card_number);
		final EditText creditCardNameInput = (EditText) findViewById(R.id.input_full_name);
		final Spinner creditCardMonthSpinner = (Spinner) findViewById(R.id.spinner_credit_card_month);
		final Spinner creditCardYearSpinner = (Spinner) findViewById(R.id.spinner_credit_card_year);
		final Button submitButton = (Button) findViewById(R.id.button_submit);

		final ImageView masterCard = (ImageView) findViewById(R.id.img_mastercard);
		final ImageView amexCard = (ImageView) findViewById(R.id.img_amex);
		final ImageView unionPayCard = (ImageView) findViewById(R.id.img_unionpay);
		final ImageView visaCard = (ImageView) findViewById(R.id.img_visa);
		final ImageView jcbCard = (ImageView) findViewById(R.id.img_jcb);

		// Every logo starts gray; nothing here marks a card as selected when the screen opens.
		masterCard.setImageBitmap(grayMasterCardLogo);
		visaCard.setImageBitmap(grayVisaLogo);
		unionPayCard.setImageBitmap(grayUnionPayLogo);
		amexCard.setImageBitmap(grayAmexLogo);
		jcbCard.setImageBitmap(grayJcbLogo);

		// All five listeners get the views in one fixed order, MasterCard, Visa, UnionPay, Amex,
		// JCB, including the view they are attached to.
		masterCard.setOnClickListener(new MasterCardSelectListener(this, masterCard, visaCard, unionPayCard, amexCard, jcbCard));
		visaCard.setOnClickListener(new VisaCardSelectListener(this, masterCard, visaCard, unionPayCard, amexCard, jcbCard));
		unionPayCard.setOnClickListener(new UnionPayCardSelectListener(this, masterCard, visaCard, unionPayCard, amexCard, jcbCard));
		amexCard.setOnClickListener(new AmexCardSelectListener(this, masterCard, visaCard, unionPayCard, amexCard, jcbCard));
		jcbCard.setOnClickListener(new JcbCardSelectListener(this, masterCard, visaCard, unionPayCard, amexCard, jcbCard));

		submitButton.setOnClickListener(new CardUpdateSubmitListener(
				this, 
				emptyFieldErrorText, 
				invalidCardErrorText, 
				expiryErrorText, 
				holderNameErrorText, 
				creditCardNumberInput, 
				creditCardNameInput, 
				creditCardMonthSpinner, 
				creditCardYearSpinner));

		// Fill spinners
		ArrayList<String> listMonth = new ArrayList<String>();
		String[] monthList = getResources().getStringArray(R.array.monthList);

		// CustomSpinnerAdapter is given an ArrayList here, so the month array is copied entry by
		// entry, keeping its order.
		for (int i = 0; i < monthList.length; i++) {
			listMonth.add(monthList[i]);
		}

		CustomSpinnerAdapter monthAdapter = new CustomSpinnerAdapter(this, R.layout.spinner_item, listMonth);
		monthAdapter.setCenter(true);
		creditCardMonthSpinner.setAdapter(monthAdapter);

		ArrayList<String> listYear = new ArrayList<String>();
		// Year choices are fixed when the screen is created: if the current year is Y, the loop
		// adds Y through Y+5, six entries, each as a decimal string.
		int year = Calendar.getInstance().get(Calendar.YEAR);

		for (int i = year; i < year + 6; i++) {
			listYear.add(i + "");
		}

		CustomSpinnerAdapter yearAdapter = new CustomSpinnerAdapter(this, R.layout.spinner_item, listYear);
		// Both spinners start at their first item: the first month entry and the current year.
		yearAdapter.setCenter(true);
		creditCardYearSpinner.setAdapter(yearAdapter);

		// Set fonts
		FontFactory.setFont(this, submitButton, "roboto_light");	
		FontFactory.setFont(this, creditCardNumberInput, "roboto_light");
		FontFactory.setFont(this, emptyFieldErrorText, "roboto_light");
		FontFactory.setFont(this, invalidCardErrorText, "roboto_light");
		FontFactory.setFont(this, expiryErrorText, "roboto_light");
		FontFactory.setFont(this, holderNameErrorText, "roboto_light");
		FontFactory.setFont(this, creditCardNameInput, "roboto_light");
		FontFactory.setFont(this, creditCardNumberInput, "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.textview_card_2), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.textview1), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.textview_card_4), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.textview_card_3), "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.textview_card_5), "roboto_light");
	}

	/**
	 * Passes when the whole string holds at least one ASCII letter or digit and no line break,
	 * since . stops at line terminators; "  J " passes, "---" and "" fail, and a null name throws
	 * NullPointerException.
	 */
	public static boolean isValidCardName(String name) {
		return name.matches("^(?=.*[0-9a-zA-Z]).+$");
	}
}
