/*
 * any_beeper_in_beeper_bag is true when bag 0 holds at least one beeper, in mode 2.
 */
package gvr.actions;

import gvr.model.Robot;
import gvr.model.World;

public class condAny_beeper_in_beeper_bag extends Action
{
	public String getName()
	{
		return "any_beeper_in_beeper_bag";	}
	public boolean doAction( Robot r , World w){
		return r.beeperCount(0) > 0;
	}
	public int getMode(){
		return 2;
	}
}
