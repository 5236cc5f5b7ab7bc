/*
 * pick_beeper takes one beeper from the robot's tile into bag 0, in mode 2.
 */
package gvr.actions;

import gvr.model.Robot;
import gvr.model.World;
import gvr.model.worldTile;

public class actionPick_beeper extends Action
{
	public boolean doAction( Robot r , World w)
	{
		worldTile wt = w.getTile(r.getX(), r.getY(), false);
		// The tile is read without being created; a null tile or zero beepers raises a runtime
		// error.
		if ((wt == null) || wt.getBeepers() <= 0) {
			w.runtime_error("No beepers on this tile");
			return false;
		} else {
			wt.setBeepers(wt.getBeepers() - 1);
			r.addBeeper(0);
			return true;
		}
	}
	
	public String getName()
	{
		return "pick_beeper";
	}
	public int getMode(){
		return 2;
	}
}
