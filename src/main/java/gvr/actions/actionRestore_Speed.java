/*
 * restore_speed sets the running speed back to the saved default speed and always succeeds.
 */
package gvr.actions;

import app.GVRMain;
import app.Settings;

import gvr.model.Robot;
import gvr.model.World;

public class actionRestore_Speed extends Action
{
	public boolean doAction( Robot r , World w)
	{
		Settings settings = Settings.getSettings();
		// false keeps the default and the file unchanged.
		GVRMain.getInstance().setSpeed(settings.getDefaultSpeed(), false);
		return true;
	}
	public String getName()
	{
		return "restore_speed";
	}
}
