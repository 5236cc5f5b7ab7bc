/*
 * facing_south is true only when the robot's direction code is 2.
 */
package gvr.actions;

import gvr.model.Robot;
import gvr.model.World;

public class condFacing_south extends Action
{
public String getName()
{
	return "facing_south";
}
public boolean doAction(Robot r, World w){
	if (r.getDir() == 2)
		return true;
	else
		return false;
}
}
