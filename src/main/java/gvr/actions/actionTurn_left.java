/*
 * turn_left counts a step, then turns the robot left, and never fails.
 */
package gvr.actions;

import gvr.model.Robot;
import gvr.model.World;

public class actionTurn_left extends Action
{
public String getName()
{
	return "turn_left";
}
public boolean doAction(Robot r, World w){
	w.incSteps();
	r.turnleft();
	return true;
}
}
