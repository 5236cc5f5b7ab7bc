package gvr.model;

/**
 * The robot: its avenue x and street y (y grows northward), the direction it faces (0 north,
 * 1 east, 2 south, 3 west) and the beepers in each of its bags.
 */
public class Robot
{
	private int x, y, dir;
	int[] bags;

	/**
	 * All bags start empty.
	 */
	public Robot(int x, int y, int dir, int bagCount)
	{
		this.x = x;
		this.y = y;
		this.dir = dir;
		bags = new int[bagCount];
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public void setX(int x)
	{
		this.x = x;
	}

	public void setY(int y)
	{
		this.y = y;
	}

	public int getDir()
	{
		return dir;
	}

	/**
	 * A quarter turn to the left: north to west, west to south, south to east, east to north.
	 */
	public void turnleft()
	{
		dir = (dir + 3) % 4;
	}

	public int beeperCount(int bag)
	{
		return bags[bag];
	}

	public void addBeeper(int bag)
	{
		bags[bag]++;
	}

	/**
	 * Returns false and changes nothing when the bag is empty.
	 */
	public boolean removeBeeper(int bag)
	{
		if (bags[bag] == 0) {
			return false;
		}
		bags[bag]--;
		return true;
	}
}
