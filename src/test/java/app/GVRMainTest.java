/*
 * Drives GVRMain without a window, calling start and then step, and checks the status texts, the
 * robot and the world. GVRMain and Settings are shared singletons, so setUp restores mode 3 and
 * default speed 2 before each test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Test;

public class GVRMainTest {
	private GVRMain main = GVRMain.getInstance();
	private Settings settings = Settings.getSettings();

	@Before
	public void setUp() {
		settings.setMode(3);
		settings.setSpeed(2, true);
	}

	/**
	 * Runs the program to its end and returns the last status line.
	 */
	private String run(String program) {
		main.start(program);
		String status = null;
		// Loops until a stop clears running, so the returned status is the stop message.
		while (main.running) {
			status = main.step();
		}
		return status;
	}

	@Test
	public void runsAProgram() {
		main.start("create_beeper\ncreate_beeper   # two here\npick_beeper\nmove\n\nput_beeper\n"
			+ "turn_left\nturn_left\nturn_left\nmove\nfront_is_clear");
		String status = "";
		// Eleven lines take ten steps because the blank fifth line is skipped within a step. The
		// robot picks one beeper at (1, 1), moves north, puts one at (1, 2), turns to face east,
		// and moves to (2, 2).
		for (int i = 0; i < 10; i++) {
			status = main.step();
		}
		assertEquals("Line 11: front_is_clear is true (speed 2)", status);
		assertEquals("Program done", main.step());
		assertFalse(main.running);
		assertEquals(2, main.robot.getX());
		assertEquals(2, main.robot.getY());
		assertEquals(1, main.robot.getDir());
		assertEquals(1, main.world.getTile(1, 1, false).getBeepers());
		assertEquals(1, main.world.getTile(1, 2, false).getBeepers());
		assertEquals(0, main.robot.beeperCount(0));
	}

	@Test
	public void refusesBadLines() {
		assertEquals("Line 2: unknown command jump", run("move\njump\nmove"));
		assertEquals(2, main.robot.getY());
		assertEquals("Line 1: move takes 0 argument(s)", run("move 1"));
		assertEquals("Line 1: fast is not a whole number", run("set_speed fast"));
		assertEquals("Line 1: there is no beeper bag 10", run("has_beeper 10"));
		assertEquals("Line 1: No beepers on this tile", run("pick_beeper"));
		settings.setMode(1);
		assertEquals("Line 1: pick_beeper needs mode 2", run("pick_beeper"));
	}

	@Test
	public void programSpeedChangesAreNotDefaults() {
		// Speed 12 holds the delay at 0, and the default stays 2 because a program's change is not
		// saved.
		run("set_speed 12");
		assertEquals(12, settings.getSpeed());
		assertEquals(2, settings.getDefaultSpeed());
		assertEquals(0, main.delay());
		run("set_speed 7\nrestore_speed");
		assertEquals(2, settings.getSpeed());
		assertEquals(800, main.delay());
	}
}
