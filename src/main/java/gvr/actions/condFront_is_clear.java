/*
 * front_is_clear asks robot_direction_clear about the facing direction, without counting a step.
 */
package gvr.actions;

import gvr.model.Robot;
import gvr.model.World;

public class condFront_is_clear extends Action
{
public String getName()
{
	return "front_is_clear";
}
public boolean doAction(Robot r, World w){
	return w.robot_direction_clear(r.getDir());
}
}
