/*
 * set_speed uses arg1 as the running speed, leaving the saved default untouched.
 */
package gvr.actions;

import app.GVRMain;

import gvr.model.Robot;
import gvr.model.World;

public class actionSet_speed extends Action
{
	public boolean doAction(Robot r, World w)
	{
		int speed = arg1;
		GVRMain.getInstance().setSpeed(speed, false);
		return true;
	}
	public String getName()
	{
		return "set_speed";
	}
	public int getNumArgs()
	{
		return 1;
	}
}
