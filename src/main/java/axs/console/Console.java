/*
 * Keeps a static registry of subscribers keyed by each IElement's index value, each holding a
 * display name and the last message it logged. log stores the text on the caller's own entry and
 * then, when screen output and the Logger are both enabled, builds a numbered snapshot of every
 * subscriber's latest line and passes it to Logger.statemachineReport. Every registry access goes
 * through a synchronized method, so updates and snapshots do not interleave.
 */
package axs.console;

import axs.util.logger.Logger;
import axs.utilities.basic.IElement;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Console
{
	private static final String logIdPrefix = "A1";
	/**
	 * Keyed by getIndexValue, so subscribing a second element with the same index replaces the
	 * earlier entry.
	 */
	private static final Map<Integer, Subscriber> registry= new HashMap<Integer, Subscriber>();
	private static int messageCounter= 0;

	private static boolean screenVerbose= true;

	private static final class Subscriber
	{
		private final IElement user;
		private String name;
		private String lastMessage;

		private Subscriber(final IElement user, String name)
		{
			this.user= user;
			this.name = name.toUpperCase(Locale.ENGLISH);
			lastMessage= "";
		}
	}

	public static synchronized void subscribeUser(IElement user, String name)
	{
		registry.put(user.getIndexValue(), new Subscriber(user, name));
	}

	public static void subscribeUser(IElement user)
	{
		subscribeUser(user, user.getName());
	}

	public static synchronized void unsubscribeUser(IElement user)
	{
		registry.remove(user.getIndexValue());
	}

	public static void subscribeUser(IElement user, Class<?> className)
	{
		// Keeps the text after the last dot of Class.toString, so "class axs.db.Alarm" gives
		// "Alarm"; without a dot lastIndexOf returns -1 and the whole string, prefix included, is
		// kept.
		String name= className.toString().substring(className.toString().lastIndexOf('.')+1);
		subscribeUser(user, name);
	}

	public static synchronized void setScreenVerbose(boolean b)
	{
		screenVerbose= b;
	}

	public static synchronized void log(Object user, String text)
	{
		if (user instanceof IElement)
		{
			Subscriber action= registry.get(((IElement)user).getIndexValue());
			// The equals check means another element that only shares the index cannot overwrite
			// this subscriber's line.
			if (action!=null && user.equals(action.user))
			{
				action.lastMessage= text;
			}
		}
		if (screenVerbose && Logger.isEnabled())
		{
			StringBuilder report= new StringBuilder();

			report.append("\n\n");
			// The counter advances only when a report is actually built, not on every log call.
			report.append(logIdPrefix).append('/').append(messageCounter++).append('.');

			for(Subscriber action: registry.values())
			{
				report.append('\n');
				report.append(action.name).append("> ").append(action.lastMessage);
			}
			report.append("\n________________________________________\n");
			Logger.statemachineReport(report.toString());
		}
	}

	public static synchronized void changeName(Object sender, String name)
	{
		Subscriber action= registry.get(sender);
		if (action!=null)
		{
			// Unlike the Subscriber constructor, the new name is stored as given, without
			// upper-casing.
			action.name= name;
		}
	}
}
