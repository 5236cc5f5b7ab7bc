/*
 * left_is_clear passes getDir()-1 unwrapped, so a robot facing north passes -1.
 */
package gvr.actions;

import gvr.model.Robot;
import gvr.model.World;

public class condLeft_is_clear extends Action
{
public String getName()
{
	return "left_is_clear";
}
public boolean doAction(Robot r, World w){
	return w.robot_direction_clear(r.getDir()-1);
}
}
