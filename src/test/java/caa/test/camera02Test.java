/*
 * Robolectric tests that start a camera02 activity, capture the intent it launches for a result,
 * and then feed results back through the shadow to check the request, the media insert, and the
 * reply. JUnit builds a new instance for each test, so every test gets a fresh activity.
 */
package caa.test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.nio.file.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class camera02Test {
	camera02 a = Robolectric.setupActivity(camera02.class);
	ShadowActivity s = shadowOf(a);
	/**
	 * This is read once, at construction, so the activity must start the capture while it is being
	 * set up.
	 */
	Intent c = s.getNextStartedActivityForResult().intent;

	@Test
	public void savesPhotoAndReturnsPath() throws Exception {
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, c.getAction());
		assertEquals(Uri.fromFile(new File(a.SD_CARD_TEMP_DIR)), c.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		// Copying the fixture to the output path stands in for the camera writing a photo before
		// the OK result (-1) arrives.
		Files.copy(Paths.get("src/test/photo.jpg"), Paths.get(a.SD_CARD_TEMP_DIR));
		s.receiveResult(c, -1, null);
		assertEquals(1, shadowOf(a.getContentResolver()).getInsertStatements().size());
		assertEquals(-1, s.getResultCode());
		assertEquals(a.SD_CARD_TEMP_DIR, s.getResultIntent().getStringExtra("path"));
		assertTrue(a.isFinishing());
	}

	@Test
	public void cancelsWithoutNewPhoto() throws Exception {
		// An OK result comes back while no photo exists at the output path.
		s.receiveResult(c, -1, null);
		assertTrue(a.isFinishing());
		Files.copy(Paths.get("src/test/photo.jpg"), Paths.get(a.SD_CARD_TEMP_DIR));
		// 0 is RESULT_CANCELED.
		s.receiveResult(c, 0, null);
		assertEquals(0, s.getResultCode());
	}
}
