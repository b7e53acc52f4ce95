/*
 * Runs every scripted call in order against one launched activity, so a dialog opened by mQuitGame
 * is still there for a later cancel or confirm. After each quit request or button click it prints
 * whether the newest dialog is showing.
 */
package com.ixmeria.clabpyp;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: Robolectric launches universe through the manifest, then makes the calls named in
 * the system property "calls", separated by ';', as the game's native side would:
 * "mPayItem ITEM", "mQuitGame", and "cancel" or "confirm" to click the quit dialog's buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void play() {
		Robolectric.buildActivity(universe.class).setup();
		// An unset property gives "", which splits into one empty entry that the empty case skips.
		// Blank entries between two adjacent separators are skipped the same way.
		for (String call : System.getProperty("calls", "").split(";")) {
			// The limit of 2 keeps everything after the first whitespace run as one argument, so
			// "mPayItem gold 10" pays for "gold 10".
			String[] words = call.trim().split("\\s+", 2);
			switch (words[0]) {
			case "mPayItem":
				// A bare "mPayItem" with no item passes an empty item string.
				universe.mPayItem(words.length > 1 ? words[1] : "");
				break;
			case "mQuitGame":
				universe.mQuitGame();
				report();
				break;
			case "cancel":
				click(DialogInterface.BUTTON_NEGATIVE);
				break;
			case "confirm":
				click(DialogInterface.BUTTON_POSITIVE);
				break;
			case "":
				break;
			default:
				throw new IllegalArgumentException("unknown call: " + call);
			}
		}
	}

	private static void click(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		// The button click only posts the dismissal to the main looper. Idling runs that message,
		// so report sees the dialog's real state.
		shadowOf(Looper.getMainLooper()).idle();
		report();
	}

	private static void report() {
		// A dialog must already have been shown, because with none getLatestDialog gives null.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		System.out.println("dialog " + (dialog.isShowing() ? "showing" : "closed"));
	}
}
