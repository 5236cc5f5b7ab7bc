package gvr.model;

/**
 * The robot's world: avenues 1..width and streets 1..height, the robot, the tiles made so far,
 * the counts of steps, created and destroyed beepers, and the last runtime error.
 */
public class World
{
	private int width, height;
	private Robot robot;
	private worldTile[][] tiles;
	private int steps = 0, created = 0, destroyed = 0;
	private String error = null;

	public World(int width, int height, Robot robot)
	{
		this.width = width;
		this.height = height;
		this.robot = robot;
		tiles = new worldTile[width + 1][height + 1];
	}

	/**
	 * When there is no tile at x, y yet, create makes and keeps an empty one; otherwise null.
	 */
	public worldTile getTile(int x, int y, boolean create)
	{
		if (tiles[x][y] == null && create) {
			tiles[x][y] = new worldTile();
		}
		return tiles[x][y];
	}

	public void incSteps()
	{
		steps++;
	}

	public void incCreate()
	{
		created++;
	}

	public void incDestroy()
	{
		destroyed++;
	}

	/**
	 * Keeps the message for the runner, which shows it and stops the program.
	 */
	public void runtime_error(String message)
	{
		error = message;
	}

	public String getRuntimeError()
	{
		return error;
	}

	/**
	 * True when the square next to the robot in direction dir lies inside the grid. -1 (from
	 * left_is_clear facing north) is west and 4 (from right_is_clear facing west) is north.
	 */
	public boolean robot_direction_clear(int dir)
	{
		int x = robot.getX();
		int y = robot.getY();
		switch ((dir + 4) % 4)
		{
			case 0: // north
			y++;
			break;
			case 2: // south
			y--;
			break;
			case 1: // east
			x++;
			break;
			case 3: // west
			x--;
		}
		return x >= 1 && x <= width && y >= 1 && y <= height;
	}

	/**
	 * The streets from the top one down to street 1, a character a square: the robot as ^ > v <
	 * by direction, a beeper count, + for more than 9 or . for none; then the robot's bag counts
	 * and the step, created and destroyed counts.
	 */
	public String toString()
	{
		StringBuilder text = new StringBuilder();
		for (int y = height; y >= 1; y--) {
			for (int x = 1; x <= width; x++) {
				int beepers = (tiles[x][y] == null) ? 0 : tiles[x][y].getBeepers();
				if (x == robot.getX() && y == robot.getY()) {
					text.append("^>v<".charAt(robot.getDir()));
				} else if (beepers > 9) {
					text.append('+');
				} else if (beepers > 0) {
					text.append(beepers);
				} else {
					text.append('.');
				}
			}
			text.append('\n');
		}
		text.append("Bags:");
		for (int count : robot.bags) {
			text.append(' ').append(count);
		}
		text.append("  Steps: " + steps + "  Created: " + created + "  Destroyed: " + destroyed);
		return text.toString();
	}
}
