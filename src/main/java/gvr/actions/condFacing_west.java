/*
 * facing_west is true only when the robot's direction code is 3.
 */
package gvr.actions;

import gvr.model.Robot;
import gvr.model.World;

public class condFacing_west extends Action
{
public String getName()
{
	return "facing_west";
}
public boolean doAction(Robot r, World w){
	if (r.getDir() == 3)
		return true;
	else
		return false;
}
}
