/*
 * has_beeper is true when bag arg1 holds any beeper; it takes one bag argument in mode 2.
 */
package gvr.actions;

import gvr.model.Robot;
import gvr.model.World;

public class condHas_beeper extends Action
{
	public boolean doAction( Robot r , World w) 
	{
		if (r.beeperCount(arg1) > 0) {
			return true;
		} else {
			return false;
		}
	}
	
	public String getName()
	{
		return "has_beeper";
	}
	public int getNumArgs()
	{
		return 1;
	}
	public int getMode(){
		return 2;
	}

	public boolean isBagArg() {
		return true;
	}
}
