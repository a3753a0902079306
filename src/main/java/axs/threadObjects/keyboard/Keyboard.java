package axs.threadObjects.keyboard;

import axs.threadObjects.InputDevice;

/**
 * ANY ENTITY THAT NEEDS TO MAKE KEYBOARD INPUT SHOULD EXTEND THIS CLASS.
 */
public abstract class Keyboard extends InputDevice
{
public Keyboard()
	{
	super("Keyboard");
	}

public Keyboard(String name)
	{
	super(name);
	}

// INPUT GETTERS
public boolean keyPresent(){return inputPresent();}
/**
 * Casts whatever read() produced; that is a Character here, or null once the device is finished or
 * reading failed.
 */
public Character getKey(){return (Character)getInput();}
}
