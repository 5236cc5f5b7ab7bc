/*
 * facing_east is true only when the robot's direction code is 1.
 */
package gvr.actions;

import gvr.model.Robot;
import gvr.model.World;

public class condFacing_east extends Action
{
public String getName()
{
	return "facing_east";
}
public boolean doAction(Robot r, World w){
	if (r.getDir() == 1)
		return true;
	else
		return false;
}
}
