/*
 * Runs each Action directly, through a helper that sets both arguments and calls doAction. Each
 * test starts with a robot at (1, 1) facing north, ten bags, and a 10 by 10 world, since JUnit
 * makes a new instance per test method. The tests check return values, robot and tile state, the
 * world's error message and World.toString.
 */
package gvr.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gvr.model.Robot;
import gvr.model.World;

import org.junit.Test;

public class ActionsTest {
	private Robot robot = new Robot(1, 1, 0, 10);
	private World world = new World(10, 10, robot);

	private boolean run(Action action, int arg1, int arg2) {
		action.setArgs(arg1, arg2);
		return action.doAction(robot, world);
	}

	@Test
	public void movesTurnsAndStopsAtTheEdge() {
		assertTrue(run(new actionMove(), 0, 0));
		assertEquals(2, robot.getY());
		assertTrue(run(new actionTurn_off(), 0, 0));
		// Left turns from north give west, south, east and north, following (dir + 3) % 4.
		int[] dirs = { 3, 2, 1, 0 };
		for (int dir : dirs) {
			run(new actionTurn_left(), 0, 0);
			assertEquals(dir, robot.getDir());
		}
		// A fifth turn faces west at avenue 1, so the move is refused and the robot stays at (1,
		// 2).
		run(new actionTurn_left(), 0, 0);
		assertFalse(run(new actionMove(), 0, 0));
		assertEquals("Robot is blocked", world.getRuntimeError());
		assertEquals(1, robot.getX());
		assertEquals(2, robot.getY());
		assertTrue(world.toString().endsWith("Steps: 6  Created: 0  Destroyed: 0"));
		// Street 2 is the ninth row from the top, with the west-facing robot drawn as < on avenue
		// 1.
		assertTrue(world.toString().contains("\n<.........\n"));
	}

	@Test
	public void beepersOnASquare() {
		assertFalse(run(new actionPick_beeper(), 0, 0));
		assertEquals("No beepers on this tile", world.getRuntimeError());
		// The error stays in the world until cleared, so clearing it shows destroy_beeper setting
		// its own.
		world.runtime_error(null);
		assertFalse(run(new actionDestroy_beeper(), 0, 0));
		assertEquals("No beepers on this tile", world.getRuntimeError());
		assertFalse(run(new actionPut_beeper(), 0, 0));
		assertEquals("No beepers in beeper bag", world.getRuntimeError());
		// The failed actions made no tile.
		assertNull(world.getTile(1, 1, false));

		// Two created and one picked leave tile 1 and bag 1; putting gives tile 2 and bag 0, and
		// destroying leaves tile 1.
		run(new actionCreate_beeper(), 0, 0);
		run(new actionCreate_beeper(), 0, 0);
		assertTrue(run(new actionPick_beeper(), 0, 0));
		assertEquals(1, world.getTile(1, 1, false).getBeepers());
		assertEquals(1, robot.beeperCount(0));
		assertTrue(run(new actionPut_beeper(), 0, 0));
		assertEquals(0, robot.beeperCount(0));
		assertTrue(run(new actionDestroy_beeper(), 0, 0));
		assertEquals(1, world.getTile(1, 1, false).getBeepers());
		assertTrue(world.toString().endsWith("Created: 2  Destroyed: 1"));
	}

	@Test
	public void movesBeepersBetweenBags() {
		// Bag 0 is empty, so nothing reaches bag 3.
		assertFalse(run(new actionMove_beeper(), 0, 3));
		assertEquals("Beeper bag 0 empty.", world.getRuntimeError());
		assertEquals(0, robot.beeperCount(3));
		run(new actionCreate_beeper(), 0, 0);
		run(new actionPick_beeper(), 0, 0);
		assertTrue(run(new actionMove_beeper(), 0, 3));
		assertEquals(0, robot.beeperCount(0));
		assertEquals(1, robot.beeperCount(3));
		assertTrue(world.toString().contains("Bags: 0 0 0 1 0 0 0 0 0 0"));
	}

	@Test
	public void conditions() {
		Action front = new condFront_is_clear(), left = new condLeft_is_clear(), right = new condRight_is_clear();
		// The order follows successive left turns from north, so exactly facing[turn] is true.
		Action[] facing = { new condFacing_north(), new condFacing_west(), new condFacing_south(), new condFacing_east() };
		assertTrue(run(front, 0, 0));
		// At (1, 1) facing north, west lies off the grid but east does not.
		assertFalse(run(left, 0, 0));
		assertTrue(run(right, 0, 0));
		for (int turn = 0; turn < 4; turn++) {
			for (int i = 0; i < 4; i++) {
				assertEquals(i == turn, run(facing[i], 0, 0));
			}
			robot.turnleft();
		}
		robot.turnleft();
		// Facing west at (1, 1), both front and left (south) leave the grid, and right (north) is
		// clear.
		assertFalse(run(front, 0, 0));
		assertFalse(run(left, 0, 0));
		assertTrue(run(right, 0, 0));
		robot.setX(10);
		robot.setY(10);
		robot.turnleft();
		robot.turnleft();
		robot.turnleft();
		// Facing north at (10, 10), front and right (east) leave the grid, and left (west) is
		// clear.
		assertFalse(run(front, 0, 0));
		assertTrue(run(left, 0, 0));
		assertFalse(run(right, 0, 0));

		assertFalse(run(new condNext_to_a_beeper(), 0, 0));
		// A condition that finds no tile creates none.
		assertNull(world.getTile(10, 10, false));
		assertFalse(run(new condAny_beeper_in_beeper_bag(), 0, 0));
		run(new actionCreate_beeper(), 0, 0);
		assertTrue(run(new condNext_to_a_beeper(), 0, 0));
		run(new actionPick_beeper(), 0, 0);
		assertTrue(run(new condAny_beeper_in_beeper_bag(), 0, 0));
		assertTrue(run(new condHas_beeper(), 0, 0));
		// The argument selects the bag: the picked beeper is in bag 0, and bag 1 is empty.
		assertFalse(run(new condHas_beeper(), 1, 0));
	}
}
