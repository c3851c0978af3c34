/*
 * Tests remote-config fetching against a properties file named by a system property. A successful
 * fetch calls native code once, and the typed getters return the file's values. Missing keys or
 * unparsable values give false, 0, 0 or an empty string. A missing file gives no callback and
 * leaves the defaults.
 */
package com.elsatra.game;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

public class FirebaseTest extends AppTestBase {
	@After
	public void noServer() {
		// Cleared after each test so the file path does not carry into later tests.
		System.clearProperty("firebase.remoteconfig.file");
	}

	@Test
	public void fetchActivatesTheServerValues() throws Exception {
		File server = File.createTempFile("remote-config", ".properties");
		server.deleteOnExit();
		Files.writeString(server.toPath(), "show_ads=true\nratio=0.25\nlevels=120\ngreeting=Xin chao\n");
		System.setProperty("firebase.remoteconfig.file", server.getPath());
		AppActivity.callFirebaseFetch();
		idle();
		assertEquals("[onFirebaseFetchCompletedResult]", nativeCalls.toString());
		assertTrue(AppActivity.getFirebaseBoolean("show_ads"));
		assertEquals(0.25, AppActivity.getFirebaseDouble("ratio"), 0);
		assertEquals(120L, AppActivity.getFirebaseLong("levels"));
		assertEquals("Xin chao", AppActivity.getFirebaseString("greeting"));
		assertFalse(AppActivity.getFirebaseBoolean("missing"));
		// A text value read as a double gives 0 rather than throwing.
		assertEquals(0, AppActivity.getFirebaseDouble("greeting"), 0);
		assertEquals(0L, AppActivity.getFirebaseLong("missing"));
		assertEquals("", AppActivity.getFirebaseString("missing"));
	}

	@Test
	public void failedFetchMakesNoCallbackAndKeepsDefaults() {
		System.setProperty("firebase.remoteconfig.file", new File("no-such-server.properties").getAbsolutePath());
		AppActivity.callFirebaseFetch();
		idle();
		assertTrue(nativeCalls.isEmpty());
		assertFalse(AppActivity.getFirebaseBoolean("show_ads"));
		assertEquals("", AppActivity.getFirebaseString("greeting"));
	}
}
