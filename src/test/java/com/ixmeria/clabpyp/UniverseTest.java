/*
 * Checks the launched universe activity against the stub libraries: its window setup and engine
 * view, the text printed for each billing result code, and that cancelling the quit dialog leaves
 * the activity running. Billing outcomes are steered through the stub's static result code, which
 * every test shares, so any test that changes it must put back the default of 2.
 */
package com.ixmeria.clabpyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UniverseTest {

	private universe activity;

	@Before
	public void launch() {
		// Each test gets a fresh activity that setup has created, started and resumed.
		activity = Robolectric.buildActivity(universe.class).setup().get();
	}

	@Test
	public void launchesFullScreenWithTheEngineView() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		int flags = activity.getWindow().getAttributes().flags;
		assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Test
	public void buyingAnItemReportsTheBillingResult() {
		// The default stub code 2 must produce the failure wording. Codes 1 and 3 are checked
		// below.
		assertEquals("buy item:001\n购买道具：[001] 失败\n", printedBy(() -> universe.mPayItem("001")));
		try {
			GameInterface.setResultCodeForTest(1);
			assertEquals("buy item:gold_10\n购买道具：[gold_10] 成功\n", printedBy(() -> universe.mPayItem("gold_10")));
			GameInterface.setResultCodeForTest(3);
			assertEquals("buy item:001\n购买道具：[001] 取消\n", printedBy(() -> universe.mPayItem("001")));
		} finally {
			// The field is static, so it is restored in finally. That way a failed assertion
			// cannot leave code 1 or 3 in place for later tests.
			GameInterface.setResultCodeForTest(2);
		}
	}

	@Test
	public void cancellingTheQuitDialogKeepsTheGameRunning() {
		universe.mQuitGame();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The click only posts the dismissal, so the main looper must run before isShowing can
		// report false.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	private static String printedBy(Runnable call) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush and UTF-8 let the Chinese text be read back byte for byte. The original stream
		// is restored in finally even if the call throws.
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			call.run();
		} finally {
			System.setOut(out);
		}
		// Platform line separators are converted to "\n" so the expected strings hold on any
		// operating system.
		return buffer.toString(StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
	}
}
