/*
 * destroy_beeper removes one beeper from the robot's tile and counts it with incDestroy.
 */
package gvr.actions;

import gvr.model.Robot;
import gvr.model.World;
import gvr.model.worldTile;

public class actionDestroy_beeper extends Action
{
	public boolean doAction( Robot r , World w)
	{
		worldTile wt = w.getTile(r.getX(), r.getY(), false);
		// A missing tile or an empty tile raises a runtime error and returns false, with nothing
		// changed.
		if ((wt == null) || wt.getBeepers() <= 0) {
			w.runtime_error("No beepers on this tile");
			return false;
		} else {
			wt.setBeepers(wt.getBeepers() - 1);
			w.incDestroy();
			return true;
		}	
	}
	public String getName()
	{
		return "destroy_beeper";
	}
}
