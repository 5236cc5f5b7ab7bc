/*
 * next_to_a_beeper is true when the robot's tile holds beepers, in mode 1.
 */
package gvr.actions;

import gvr.model.Robot;
import gvr.model.World;
import gvr.model.worldTile;

public class condNext_to_a_beeper extends Action
{
	public boolean doAction( Robot r , World w) 
	{
		// false avoids creating a tile; a null tile counts as holding no beepers.
		worldTile t = w.getTile(r.getX(), r.getY(), false);
		if ((t != null) && (t.getBeepers() > 0)) {
			return true;
		} else {
			return false;
		}
	}
	
	public String getName()
	{
		return "next_to_a_beeper";
	}
	public int getMode(){
		return 1;
	}
}
