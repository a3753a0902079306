/*
 * Runs a named public method by reflection on the object registered under an id in
 * VirtualProperties, passing the stored parameter types and arguments. A missing object is logged
 * and skipped, and any other failure is logged too, so perform always returns null.
 */
package axs.xpoint.j.comps.activities;

import axs.util.logger.Logger;
import axs.utilities.basic.ProceduralActivity;
import axs.xpoint.support.VirtualProperties;

import java.lang.reflect.Method;

@SuppressWarnings("rawtypes")
public class CommandActivity extends ProceduralActivity {
	
	private int id = 0;
	private String commandName = null;
	private Class[] types = null;
	private Object[] args = null;
	
	private static final Class[] VOID = {};
	private static final Object[] NO_ARGS = {};
	
	/**
	 * The no-argument form: for example, CommandActivity(3, "start") calls a public start() with
	 * no parameters on object 3.
	 */
	public CommandActivity(int id,
						   String commandName) {
		this(id,
			 commandName,
			 VOID,
			 NO_ARGS);
	}

	public CommandActivity(int id,
						   String commandName,
						   Class[] types,
						   Object[] args) {
		this.id = id;
		this.commandName = commandName;
		this.types = types;
		this.args = args;
	}
	
	public Object getControllableObject() {
		return VirtualProperties.getRemote(id);
	}
	
	public String getCommandName() {
		return commandName;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public Object perform() {
		try {
			Object controllableObject  = getControllableObject();
			if (controllableObject == null) {
				Logger.xpointError("Unable to get controllable object.");
				return null;
			}
			// getMethod needs the exact declared parameter classes, so primitives must be given as
			// int.class and not Integer.class.
			Method method = controllableObject.getClass().getMethod(getCommandName(), types); // scope of the method is public always
			method.invoke(controllableObject, args);
		} catch (Throwable t) {
			Logger.printTrace(t);
		}
		return null;
	}

}
