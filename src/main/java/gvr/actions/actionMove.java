/*
 * move fails with a runtime error when the facing direction is blocked, and otherwise counts a
 * step and moves one cell.
 */
package gvr.actions;

import gvr.model.Robot;
import gvr.model.World;

public class actionMove extends Action
{
public String getName()
{
	return "move";
}
public boolean doAction(Robot r, World w){
	int x = r.getX();
	int y = r.getY();
	if (w.robot_direction_clear(r.getDir()) == false)
	{
		w.runtime_error("Robot is blocked");
		return false;
	}
	w.incSteps();

	// Direction codes are 0 north y+1, 1 east x+1, 2 south y-1, 3 west x-1.
	switch (r.getDir())
	{
		case 0: // north
		r.setY(y+1);
		break;
		case 2: // south
		r.setY(y-1);
		break;
		case 1: // east
		r.setX(x+1);
		break;
		case 3: // west
		r.setX(x-1);
	}
	return true;
   }
}
