/*
 * move_beeper shifts one beeper from bag arg1 to bag arg2 and needs two bag arguments in mode 3.
 */
package gvr.actions;

import gvr.model.Robot;
import gvr.model.World;

public class actionMove_beeper extends Action
{
	public boolean doAction( Robot r , World w)
	{
		// The empty check comes first, so removeBeeper's result is not needed.
		if (r.beeperCount(arg1) == 0) {
			w.runtime_error("Beeper bag " + arg1 + " empty.");
			return false;
		} else {
			r.removeBeeper(arg1);
			r.addBeeper(arg2);
			return true;
		}
	}
	
	public String getName()
	{
		return "move_beeper";
	}
	public int getNumArgs()
	{
		return 2;
	}
	public int getMode(){
		return 3;
	}

	public boolean isBagArg() {
		return true;
	}
}
