/*
 * facing_north is true only when the robot's direction code is 0.
 */
package gvr.actions;

import gvr.model.Robot;
import gvr.model.World;

public class condFacing_north extends Action
{
public String getName()
{
	return "facing_north";
}
public boolean doAction(Robot r, World w){
	if (r.getDir() == 0)
		return true;
	else
		return false;
}
}
