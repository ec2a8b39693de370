/*
 * Robolectric tests that drive the brick calculator screen through its views and check the alert
 * dialog it raises. The helpers share one activity: wall fills the height, length and window
 * fields, calculate clicks the button, and shownDialog reads the newest dialog's title and message
 * as one string. Each test compares that string with the expected result or error text.
 */
package com.weldedex.brickcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.Menu;
import android.widget.EditText;
import android.widget.RadioButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit builds a new instance for each test method, so every test starts from a freshly
	 * created activity holding the default sizes and radio choices.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	private EditText field(int id) {
		return (EditText) activity.findViewById(id);
	}

	/**
	 * Only the three wall fields are set, so brick size, mortar and waste keep whatever the
	 * defaults or the radio buttons last put there.
	 */
	private void wall(String height, String length, String window) {
		field(R.id.Text_Height).setText(height);
		field(R.id.Text_Length).setText(length);
		field(R.id.Text_Window).setText(window);
	}

	/** Clicks CALCULATE and returns the dialog that shows. */
	private String calculate() {
		activity.findViewById(R.id.calc_button).performClick();
		return shownDialog();
	}

	/** The latest dialog's title and message; it must be showing. */
	private String shownDialog() {
		// The click handler must have shown its dialog by the time this runs, or the dialog read
		// here is an older one.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The title and message are joined with ": ", which is the form every expected string in
		// these tests uses.
		return shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
	}

	@Test
	public void startShowsBrickDefaults() {
		assertEquals("215", field(R.id.Text_BrickL).getText().toString());
		assertEquals("65", field(R.id.Text_BrickH).getText().toString());
		assertEquals("10", field(R.id.Text_Mortar).getText().toString());
		assertEquals("10", field(R.id.Text_Waste).getText().toString());
		assertEquals("0", field(R.id.Text_Window).getText().toString());
		assertTrue(((RadioButton) activity.findViewById(R.id.radio_brick)).isChecked());
		assertTrue(((RadioButton) activity.findViewById(R.id.radio_single)).isChecked());
	}

	@Test
	public void countsBricksLessTheWindow() {
		// 5000 / 225 * 2400 / 75 = 711.1 bricks, less 1.2 / 0.016875 = 71.1 for the window,
		// is 640; 10% waste makes 704.
		wall("2.4", "5", "1.2");
		assertEquals("RESULTS: Wall Area = 10.8M\nTotal Bricks = 704.0", calculate());
	}

	@Test
	public void blockSizesAndDoubleSkin() {
		// Choosing blocks replaces the size fields with 440 by 215, which the next assertions
		// confirm.
		activity.findViewById(R.id.radio_block).performClick();
		assertEquals("440", field(R.id.Text_BrickL).getText().toString());
		assertEquals("215", field(R.id.Text_BrickH).getText().toString());
		activity.findViewById(R.id.radio_double).performClick();
		// 4500 / 450 * 2250 / 225 = 100 blocks, 110 with waste, 220 for two skins.
		wall("2.25", "4.5", "0");
		// The area 2.25 × 4.5 = 10.125 is shown with one decimal as 10.1.
		assertEquals("RESULTS: Wall Area = 10.1M\nTotal Blocks = 220.0", calculate());

		activity.findViewById(R.id.radio_brick).performClick();
		activity.findViewById(R.id.radio_single).performClick();
		assertEquals("215", field(R.id.Text_BrickL).getText().toString());
		assertEquals("65", field(R.id.Text_BrickH).getText().toString());
		wall("2.4", "5", "1.2");
		assertEquals("RESULTS: Wall Area = 10.8M\nTotal Bricks = 704.0", calculate());
	}

	@Test
	public void emptyFieldShowsErrorOnly() {
		wall("2.4", "", "0");
		assertEquals("ERROR!: Please enter ALL Values into required fields..!", calculate());
		// A count of one shows that only the error dialog appeared and no results dialog followed
		// it.
		assertEquals(1, ShadowDialog.getShownDialogs().size());

		// A lone "." is rejected like an empty field, and the count rises to two.
		wall("2.4", ".", "0");
		assertEquals("ERROR!: Please enter ALL Values into required fields..!", calculate());
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void helpMenuItemShowsHelp() {
		Menu menu = shadowOf(activity).getOptionsMenu();
		assertEquals("HELP", menu.getItem(0).getTitle().toString());
		// The menu item is selected directly with the options-panel feature id instead of a
		// simulated tap.
		activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, menu.getItem(0));
		assertEquals("HELP?: Help File...", shownDialog());
	}
}
