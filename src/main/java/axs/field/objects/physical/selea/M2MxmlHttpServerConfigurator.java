/*
 * Does the same static forwarding as M2MHttpServerConfigurator, but onto its own
 * NamedHttpServerConfigurator. Objects registered here are therefore kept separate from those
 * registered there.
 */
package axs.field.objects.physical.selea;

import axs.field.bridge.http.NamedHttpServerConfigurator;
import axs.field.bridge.http.URLManagerCreator;
import axs.interfaces.Debugger;
import axs.util.message.TimedMessageReceiver;

public class M2MxmlHttpServerConfigurator {

	/**
	 * One instance for the whole class, so addObject, removeObject and get all work on these
	 * registrations.
	 */
	private static NamedHttpServerConfigurator configurator = new NamedHttpServerConfigurator();

	public static boolean addObject(final Debugger dbg, final Integer port, final URLManagerCreator creator, final String name, final TimedMessageReceiver object) {
		return configurator.addObject(dbg, port, creator, name, object);
	}
	
	public static boolean removeObject(final Debugger dbg, final Integer port, final String name, final TimedMessageReceiver object) {
		return configurator.removeObject(dbg, port, name, object);
	}
	
	public static TimedMessageReceiver get(final Debugger dbg, final String name) {
		return configurator.get(dbg, name);
	}
}
