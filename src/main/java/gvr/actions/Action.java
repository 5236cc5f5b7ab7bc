package gvr.actions;

import gvr.model.Robot;
import gvr.model.World;

/**
 * This class represents the Karel command classes (read-only commands,
 * condition checks, and read-write commands).
 * The default behavior is to have no parameters and have no effect.
 *
 * The doAction() method actually does what the action does.
 */

public class Action
{
	/*
	 * arg1 and arg2 are the interpreter-set arguments to an action, if
	 * it has arguments.
	 */
	protected int arg1, arg2;
	
	/**
	 * Commands return false after reporting a runtime error; conditions return their truth value.
	 */
	public boolean doAction( Robot r , World w)
	{
		return true;
	}
	public String getName()
	{
		return "(none)";
	}
	public int getNumArgs()
	{
		return 0;
	}
	public int getMode(){
		return 1;
	}
	/**
	 * Both values are stored even when getNumArgs is lower.
	 */
	public void setArgs (int arg1 , int arg2)
	{
		this.arg1 = arg1;
		this.arg2 = arg2;
	}
	
	public boolean isBagArg() {
		return false;
	}
      
}
