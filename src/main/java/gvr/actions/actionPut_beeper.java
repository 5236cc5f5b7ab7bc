/*
 * put_beeper moves one beeper from bag 0 onto the robot's tile, in mode 2.
 */
package gvr.actions;

import gvr.model.Robot;
import gvr.model.World;
import gvr.model.worldTile;

public class actionPut_beeper extends Action
{
	public boolean doAction( Robot r , World w)
	{
		// A false result means bag 0 was empty, so no tile is touched.
		if (r.removeBeeper(0) == false)
		{
			w.runtime_error("No beepers in beeper bag");
			return false;
		}
		else
		{
			worldTile wt = w.getTile(r.getX(), r.getY(), true);
			wt.setBeepers(wt.getBeepers() + 1);
			return true;
		}
	}
	public String getName()
	{
		return "put_beeper";
	}

	public int getMode(){
		return 2;
	}
}
