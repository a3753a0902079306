/*
 * Registers, removes and looks up named TimedMessageReceiver objects on HTTP ports by forwarding
 * each static call to one shared NamedHttpServerConfigurator. M2MUrlManager uses get to find the
 * camera a message belongs to.
 */
package axs.field.objects.physical.selea;

import axs.field.bridge.http.NamedHttpServerConfigurator;
import axs.field.bridge.http.URLManagerCreator;
import axs.interfaces.Debugger;
import axs.util.message.TimedMessageReceiver;

public class M2MHttpServerConfigurator {

	/**
	 * One instance for the whole class, so every caller of addObject, removeObject and get works
	 * on the same registrations.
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
