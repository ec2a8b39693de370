package com.weldedex.brickcalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

@SuppressWarnings("unused")
public class MainActivity extends Activity {

	private RadioButton RbBrick, RbBlock, RbSingle, RbDouble;
	private EditText  TextH, TextL, MortarText, WasteText, WindowText, BrickL, BrickH;

	/**
	 * 1 is brick and 2 is block. This selects the result wording.
	 */
	public int mType = 1;
	/**
	 * Multiplier on the final count: 1 for single skin, 2 for double skin.
	 */
	public int mSkin = 1;
	public int Error = 0;
	public double mHeight = 0.0;
	public double mLength = 0.0;
	public double mArea = 0.0;
	public double mBrickL = 0.0;
	public double mBrickH = 0.0;
	public double mWaste = 0.0;
	public double mWastePercent = 0.0;
	public double mWastage = 0.0;
	public double mMortar = 0.0;
	public double mTotalX = 0.0;
	public double mTotalY = 0.0;
	public double mBrickX = 0.0;
	public double mBrickY = 0.0;
	public double mBrickArea;
	public double mWindow;
	public double mWindowBricks;
	public double mTotalBricks = 0.0;
	public int ShowAd = 0;
	private Button btnCalc;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Initialize main screen controls...
		initControls();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The only menu item opens the help dialog...
		menu.add("HELP");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Help();
		return true;
	}

	private void initControls() {
		// Initialize the EditText controls...
		BrickH = ((EditText) findViewById(R.id.Text_BrickH));
		BrickL = ((EditText) findViewById(R.id.Text_BrickL));
		MortarText = ((EditText) findViewById(R.id.Text_Mortar));
		WasteText = ((EditText) findViewById(R.id.Text_Waste));
		WindowText = ((EditText) findViewById(R.id.Text_Window));
		// Set DEFAULT values...
		BrickL.setText("215");
		BrickH.setText("65");
		MortarText.setText("10");
		WasteText.setText("10");
		WindowText.setText("0");

		// Initialize RadioButton controls
		RbBrick = ((RadioButton) findViewById(R.id.radio_brick));
		RbBlock = ((RadioButton) findViewById(R.id.radio_block));
		RbSingle = ((RadioButton) findViewById(R.id.radio_single));
		RbDouble = ((RadioButton) findViewById(R.id.radio_double));

		// Actions for the BRICK radio button...
		RbBrick.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				RadioButton rb = (RadioButton) v;
				// The label must read exactly "BRICK" for the sizes and mType to change. The other
				// three buttons compare their labels the same way.
				Type$ = rb.getText().toString();
				if (Type$.equals("BRICK")) {
					BrickL.setText("215");
					BrickH.setText("65");
					mType = 1;
				}
			}
		});

		// Actions for the BLOCK radio button...
		RbBlock.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				RadioButton rb = (RadioButton) v;
				Type$ = rb.getText().toString();
				if (Type$.equals("BLOCK")) {
					BrickL.setText("440");
					BrickH.setText("215");
					mType = 2;
				}
			}
		});

		// Actions for the SINGLE SKIN radio button...
		RbSingle.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				RadioButton rb = (RadioButton) v;
				Skin$ = rb.getText().toString();
				if (Skin$.equals("SINGLE")) {
					mSkin = 1;
				}
			}
		});

		// Actions for the DOUBLE SKIN radio button...
		RbDouble.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				RadioButton rb = (RadioButton) v;
				Skin$ = rb.getText().toString();
				if (Skin$.equals("DOUBLE")) {
					mSkin = 2;
				}
			}
		});

		// Set the DEFAULT radio buttons...
		RbBrick.setChecked(true);
		RbSingle.setChecked(true);

		// Initialize the remaining EditText controls
		TextH = (EditText) findViewById(R.id.Text_Height);
		TextL = (EditText) findViewById(R.id.Text_Length);

		// Initialize the calc button
		btnCalc = ((Button) findViewById(R.id.calc_button));
		btnCalc.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View view) {
				Calculate();
			}
		});

	}

	private void Calculate() {
		// Clear any previous error flags...
		Error = 0;
		// Get all the variables...
		BrickH$ = BrickH.getText().toString();
		BrickL$ = BrickL.getText().toString();
		Height$ = TextH.getText().toString();
		Length$ = TextL.getText().toString();
		Waste$ = WasteText.getText().toString();
		Mortar$ = MortarText.getText().toString();
		Window$ = WindowText.getText().toString();

		// Is there an EMPTY variable?
		if ((Height$.equals(Empty)) | (Window$.equals(Empty))
				| (Length$.equals(Empty)) | (BrickL$.equals(Empty))
				| (BrickH$.equals(Empty)) | (Waste$.equals(Empty))
				| (Mortar$.equals(Empty))) {
			Error();
		}

		// If everything is OK all the variables are set...
		if (Error == 0) {
			// So convert the * Strings * to * Doubles *
			// A value that is not a number shows the same error...
			try {
				mBrickL = Double.parseDouble(BrickL$);
				mBrickH = Double.parseDouble(BrickH$);
				mHeight = Double.parseDouble(Height$);
				mLength = Double.parseDouble(Length$);
				mWastePercent = Double.parseDouble(Waste$);
				mMortar = Double.parseDouble(Mortar$);
				mWindow = Double.parseDouble(Window$);
			} catch (NumberFormatException e) {
				Error();
				return;
			}

			// CALCULATE THE WALL AREA BY SUBTRACTING THE WINDOW FROM THE
			// HEIGHT X LENGTH
			mArea = ((mHeight * mLength) - mWindow);

			// Brick dimensions + mortar, in mm
			mBrickX = (mBrickL + mMortar); // Brick length + mortar thickness
			mBrickY = (mBrickH + mMortar); // Brick height + mortar thickness
			// (length / 1000) * (height / 1000) = area in m^2 covered by
			// one brick including mortar
			mBrickArea = (((mBrickX / 1000) * (mBrickY / 1000)));

			// mWindowBricks is the number of bricks covered by windows...
			mWindowBricks = (mWindow / mBrickArea);

			// Total bricks (x * y)...
			// They won't be whole numbers i.e. 12.25 or 5.75
			mTotalX = ((mLength * 1000) / mBrickX);
			mTotalY = ((mHeight * 1000) / mBrickY);
			// Total number of bricks...
			mTotalBricks = (mTotalX * mTotalY);
			// Subtract window bricks from total...
			mTotalBricks = (mTotalBricks - mWindowBricks);
			// Calculate wastage...
			mWastage = ((mTotalBricks / 100) * mWastePercent);
			// Add wastage to total bricks...
			mWaste = (mTotalBricks + mWastage);
			// If double skin, multiply by two...
			mWaste = (mWaste * mSkin);
			// Round the wall area and the total to 1 decimal place...
			mArea = Round(mArea, 1);
			mWaste = Round(mWaste, 1);

			// Only mType 1 or 2 shows a result. The two dialogs differ only in the word Bricks or
			// Blocks.
			if (mType == 1) {
				AlertDialog resultsDialog = new AlertDialog.Builder(this).create();
				resultsDialog.setTitle("RESULTS");
				resultsDialog.setIcon(R.drawable.ic_launcher);
				resultsDialog.setMessage("Wall Area = " + mArea + "M\n"
						+ "Total Bricks = " + mWaste);
				resultsDialog.setButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				resultsDialog.show();
			}
			if (mType == 2) {
				AlertDialog resultsDialog = new AlertDialog.Builder(this).create();
				resultsDialog.setTitle("RESULTS");
				resultsDialog.setIcon(R.drawable.ic_launcher);
				resultsDialog.setMessage("Wall Area = " + mArea + "M\n"
						+ "Total Blocks = " + mWaste);
				resultsDialog.setButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				resultsDialog.show();
			}
		}
	}

	private void Error() {
		// The flag is set before the dialog is shown, so Calculate skips parsing after this
		// returns.
		Error = 1;
		AlertDialog errorDialog = new AlertDialog.Builder(this).create();
		errorDialog.setTitle("ERROR!");
		errorDialog.setIcon(R.drawable.error);
		errorDialog.setMessage("Please enter ALL Values into required fields..!");
		errorDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		errorDialog.show();
	}

	private void Help() {
		AlertDialog helpDialog = new AlertDialog.Builder(this).create();
		helpDialog.setTitle("HELP?");
		helpDialog.setIcon(R.drawable.help);
		helpDialog.setMessage("Help File...");
		helpDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		helpDialog.show();
	}

	/**
	 * Rounds Rval to Rpl decimal places. 391.11 with Rpl 1 becomes 3911.1, rounds to 3911, then
	 * returns 391.1. Math.round sends halves upward.
	 */
	public static double Round(double Rval, int Rpl) {
		double p = Math.pow(10, Rpl);
		Rval = Rval * p;
		return Math.round(Rval) / p;
	}

	String Type$ = "BRICK";
	String Skin$ = "";
	String Height$ = "";
	String Length$ = "";
	String BrickH$ = "";
	String BrickL$ = "";
	String Waste$ = "";
	String Mortar$ = "";
	String Window$ = "";
	String Empty = "";

}
