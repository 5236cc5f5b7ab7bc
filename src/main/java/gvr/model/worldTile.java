package gvr.model;

/**
 * One square of the world and the beepers that lie on it.
 */
public class worldTile
{
	private int beepers = 0;

	public int getBeepers()
	{
		return beepers;
	}

	public void setBeepers(int beepers)
	{
		this.beepers = beepers;
	}
}
