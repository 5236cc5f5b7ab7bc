/*
 * create_beeper adds one beeper to the robot's tile and counts it with incCreate, never failing.
 */
package gvr.actions;

import gvr.model.Robot;
import gvr.model.World;
import gvr.model.worldTile;

public class actionCreate_beeper extends Action
{
	public boolean doAction( Robot r , World w)
	{
		// The getTile flag is true here; pick and destroy pass false and handle null.
		worldTile wt = w.getTile(r.getX(), r.getY(), true);
		wt.setBeepers(wt.getBeepers() + 1);
		w.incCreate();
		return true;
	}
	public String getName()
	{
		return "create_beeper";
	}
}
