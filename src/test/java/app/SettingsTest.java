/*
 * Checks the shared Settings by reading back the file at .gvrsettings in the user's home with Java
 * serialization. Each test restores speed 2 and mode 3 for the other tests.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.FileInputStream;
import java.io.ObjectInputStream;

import org.junit.Test;

public class SettingsTest {
	private Settings settings = Settings.getSettings();

	private Settings readFile() throws Exception {
		ObjectInputStream in = new ObjectInputStream(
			new FileInputStream(System.getProperty("user.home") + "/.gvrsettings"));
		try {
			return (Settings) in.readObject();
		} finally {
			in.close();
		}
	}

	@Test
	public void changesAreWrittenButNotAProgramsSpeed() throws Exception {
		// A speed set with false is not written, so the file holds 4 for both the speed and the
		// default.
		settings.setSpeed(4, true);
		settings.setSpeed(9, false);
		settings.setWarningCalls(123);
		Settings read = readFile();
		assertEquals(123, read.getWarningCalls());
		assertEquals(4, read.getDefaultSpeed());
		assertEquals(4, read.getSpeed());
		settings.setSpeed(2, true);
	}

	@Test
	public void recentListsKeepTheNewestFiveFirst() throws Exception {
		// Newest first, p1 to p6 leave p6 p5 p4 p3 p2, since the list keeps five. Adding p4 again
		// moves it to the front with no duplicate.
		for (int i = 1; i <= 6; i++) {
			settings.addRecent("p" + i, 0);
		}
		settings.addRecent("p4", 0);
		// List 1 is kept apart from list 0.
		settings.addRecent("w", 1);
		String[] expected = { "p4", "p6", "p5", "p3", "p2" };
		for (int i = 0; i < 5; i++) {
			assertEquals(expected[i], settings.getRecent(i, 0));
		}
		assertNull(settings.getRecent(5, 0));
		assertEquals("w", readFile().getRecent(0, 1));
		assertNull(settings.getRecent(1, 1));
	}

	@Test
	public void beeperBagsPerMode() {
		int[] bags = { 10, 0, 1, 10, 10 };
		for (int mode = 0; mode <= 4; mode++) {
			settings.setMode(mode);
			assertEquals(bags[mode], settings.getBeeperBags());
		}
		settings.setMode(3);
	}
}
