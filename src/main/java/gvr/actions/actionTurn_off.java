/*
 * turn_off supplies only its name and inherits Action's doAction, which returns true.
 */
package gvr.actions;

public class actionTurn_off extends Action
{
public String getName()
{
	return "turn_off";
}
}
