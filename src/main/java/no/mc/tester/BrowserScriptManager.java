/*
 * Keeps a registry of script handler classes keyed by lower-cased handler name, with alias names
 * that resolve to a handler, parsed from "handler|class|alias;alias" strings unless the Browser
 * noscript property is "true". Each handler is instantiated lazily as one shared instance, which
 * is also added to a static list. Each ScriptSupport, made for one browser and viewport, snapshots
 * that list and sends document events to those handlers. It routes script text, events and anchors
 * to a handler chosen by a leading "type:" prefix, or by "javascript" when there is none.
 */
package no.mc.tester;

import com.cyremex.services.ABrowserServices;
import com.cyremex.services.IBrowser;
import com.cyremex.services.IBrowserScriptManager;
import com.cyremex.services.IBrowserViewport;
import com.cyremex.services.IScriptHandler;
import com.cyremex.services.IScriptSupport;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

final class BrowserScriptManager implements IBrowserScriptManager
{
	/*
	 * Static data
	 */
	private static final Hashtable handlers = new Hashtable(3);
	/**
	 * Maps each handler name and alias to its handler name; for an alias, the first handler to
	 * claim it keeps it.
	 */
	private static final Hashtable names = new Hashtable(3);
	private static final Vector    scripters = new Vector(3);
	/**
	 * Length of the longest alias ever set; it only grows and bounds the prefix scan in
	 * getScriptData.
	 */
	private static       int       maxName = 0;
	private static       String    defaultHandler = "javascript";

	BrowserScriptManager(String[] list)
	{
		String ignore = BrowserServices.getBrowserServices().getProperty("Browser", "noscript");

		if ((ignore != null) && ignore.equalsIgnoreCase("true"))
		{
			return;
		}

		int count = list.length;
		for (int i = 0; i < count; i++)
		{
			StringTokenizer tok = new StringTokenizer(list[i], "|");

			// Only entries with exactly three tokens count, e.g. "js|a.B|javascript;ecmascript"
			// registers handler js with class a.B and two aliases.
			if (tok.countTokens() == 3)
			{
				String name = tok.nextToken().trim();

				registerHandler(name, tok.nextToken().trim());
				// The third token is split again on ';' to get the alias list.
				tok = new StringTokenizer(tok.nextToken(), ";");
				int      size = tok.countTokens();
				String[] names = new String[size];
				for (int k = 0; k < size; k++)
				{
					names[k] = tok.nextToken().trim();
				}
				setNames(name, names);
			}
		}
	}


	/*
	 * IBrowserScriptManager implementation
	 */
	public final boolean registerHandler(String handler, String handlerClassString)
	{
		if ((handler == null) || (handlerClassString == null))
		{
			return false;
		}

		handler = handler.toLowerCase();
		// Unregistering first drops the old entry and its self-name, but aliases added through
		// setNames stay in names and still point at this handler name.
		unregisterHandler(handler);
		handlers.put(handler, new ScriptHandlerEntry(handler, handlerClassString));
		// The handler's own name maps to itself so getValidName can resolve it like any alias.
		names.put(handler, handler);
		return true;
	}

	public final void unregisterHandler(String handler)
	{
		if (handler == null)
		{
			return;
		}
		handler = handler.toLowerCase();
		handlers.remove(handler);
		names.remove(handler);
	}

	public final void setDescription(String handler, String description)
	{
		ScriptHandlerEntry entry = null;

		if ((handler == null) || ((entry = (ScriptHandlerEntry)handlers.get(handler.toLowerCase())) == null))
		{
			return;
		}
		entry.description = description;
	}

	public final String getDescription(String handler)
	{
		ScriptHandlerEntry entry = null;

		if ((handler == null) || ((entry = (ScriptHandlerEntry)handlers.get(handler.toLowerCase())) == null))
		{
			return null;
		}
		return entry.description;
	}

	public final void setNames(String handler, String[] names)
	{
		ScriptHandlerEntry entry = null;

		if ((handler == null) || ((entry = (ScriptHandlerEntry)handlers.get(handler.toLowerCase())) == null))
		{
			return;
		}
		entry.setNames(names);
	}

	public final String[] getNames(String handler)
	{
		ScriptHandlerEntry entry = null;

		if ((handler == null) || ((entry = (ScriptHandlerEntry)handlers.get(handler.toLowerCase())) == null))
		{
			return null;
		}
		return entry.getNames();
	}

	/*
	 * IBrowserScriptManager implementation
	 */
	public final IScriptSupport createScriptSupport(ABrowserServices services, IBrowser browser, IBrowserViewport viewport)
	{
		if ((services == null) || (browser == null) || (viewport == null))
		{
			return null;
		}
		else
		{
			return new ScriptSupport(services, browser, viewport);
		}
	}

	public final IScriptHandler getScriptHandler(String name)
	{
		ScriptHandlerEntry handler = null;

		// The name or alias is turned into a handler name first, so both "js" and "ecmascript"
		// reach the same entry.
		name = getValidName(name);
		if ((name != null) && ((handler = (ScriptHandlerEntry)handlers.get(name)) != null))
		{
			return handler.getInstance();
		}
		else
		{
			return null;
		}
	}

	private final static String getValidName(String name)
	{
		String handler = name;

		if ((name != null) && ((handler = (String)names.get(name.toLowerCase())) != null))
		{
			return handler;
		}
		return null;
	}

	final class ScriptHandlerEntry
	{
 		/*
		 * Instance data
		 */
		private IScriptHandler instance;	// Handler instance
		
		private String         className;	// Handler class name
		private String         handler;
		private String[]       supported;
		String                 description;

		ScriptHandlerEntry(String hand, String clsName)
		{
			handler = hand;
			className = clsName;
			description = "";
			supported = new String[0];
		}

		/**
		 * Null elements leave null slots in supported; an alias already held by another handler is
		 * recorded here but not moved in names.
		 */
		final void setNames(String[] list)
		{
			if (list == null)
			{
				supported = new String[0];
			}
			else
			{
				supported = new String[list.length];
				for (int i = 0; i < list.length; i++)
				{
					if (list[i] == null)
					{
						continue;
					}
					String name = list[i].toLowerCase();
					supported[i] = name;
					int len = name.length();
					if (len > maxName)
					{
						maxName =  len;
					}

					if (!names.containsKey(name))
					{
						names.put(name, handler);
					}
				}
			}
		}

		final String[] getNames()
		{
			// A copy is returned so callers cannot change the stored list.
			String[] ret = new String[supported.length];

			System.arraycopy(supported, 0, ret, 0, supported.length);
			return ret;
		}
		
		final IScriptHandler getInstance()
		{
			// The instance is created once per entry; on failure it stays null and creation is
			// retried on the next call.
			if (instance == null)
			{
				try
				{
					instance = (IScriptHandler)Class.forName(className).newInstance();
					/*
					 * Warning !!!
					 * 
					 * This may cause memory leaks
					 */
					scripters.addElement(instance);
				}
				catch(Throwable ex)
				{
					ex.printStackTrace();
				}
			}

			return instance;
		}
	}

	/**
	 * Is the client side interface.
	 * Controls an active script handler for a browser instance.
	 */

	final class ScriptSupport implements IScriptSupport
	{
 		/*
		 * Instance data
		 */
		private ABrowserServices services;
		private IBrowser         browser;
		private IBrowserViewport viewport;
		private Vector           localScripters;

		ScriptSupport(ABrowserServices browserServices, IBrowser currentBrowser, IBrowserViewport currentViewport)
		{
			services = browserServices;
			browser  = currentBrowser;
			viewport = currentViewport;
			// The snapshot holds handlers instantiated before this support existed; the next line
			// sends each of them DOCUMENT_INIT.
			localScripters = (Vector)scripters.clone();
			documentEvent(IScriptSupport.DOCUMENT_INIT);
		}

		public final ABrowserServices getBrowserServices()
		{
			return services;
		}

		public final IBrowser getBrowser()
		{
			return browser;
		}

		public final IBrowserViewport getViewport()
		{
			return viewport;
		}

		public final IScriptHandler registerScriptHandler(String scriptType)
		{
			IScriptHandler handler = getScriptHandler(scriptType);

			// A handler first used after this support was built is added to the local list and
			// sent DOCUMENT_INIT once; later calls find it and just return it.
			if ((handler != null) && (localScripters.indexOf(handler) == -1))
			{
				localScripters.addElement(handler);
				handler.documentEvent(this, IScriptSupport.DOCUMENT_INIT);
				return handler;
			}
			else
			{
				return handler;
			}
		}

		/**
		 * @param scriptType		Script language
		 * @param eventName			Event name
		 * @param eventObject		Event object
		 * @param scriptData		Script
		 * @param scriptFileName	Script file name
		 */
		public final Object executeScript(String scriptType, String eventName, String eventObject, String scriptData, String scriptFileName)
		{
			String[] scriptInfo = getScriptData(scriptType, scriptData);

			// Both parts are null only when scriptData is null, since getScriptData always
			// supplies a type otherwise.
			if ((scriptInfo[0] == null) || (scriptInfo[1] == null))
			{
				return null;
			}
			IScriptHandler handler = registerScriptHandler(scriptInfo[0]);

			return((handler != null) ? handler.executeScript(this, scriptInfo[0], eventName, eventObject, scriptInfo[1], scriptFileName) : null);
		}

		/**
		 * @param scriptType	Script language
		 * @param functionName	Function name
		 * @param scriptData	Script
		 * @param event			Event
		 * @param contextObject	Context object
		 */
		public final Object executeEvent(String scriptType, String functionName, Object scriptData, Object event, Object contextObject)
		{
			String[] scriptInfo;

			// For string data the type and body come from a prefix in the data; for other data
			// only scriptType is parsed, so a "type:" prefix there picks the handler and anything
			// else gets the default.
			if (scriptData instanceof String)
			{
				scriptInfo = getScriptData(scriptType, (String)scriptData);
				if ((scriptInfo[0] == null) || (scriptInfo[1] == null))
				{
					return null;
				}
				scriptType = scriptInfo[0];
				scriptData = scriptInfo[1];
			}
			else
			{
				if (scriptType == null)
				{
					scriptType = "";
				}
				scriptInfo = getScriptData(null, scriptType);
				scriptType = scriptInfo[0];
			}

			IScriptHandler handler = registerScriptHandler(scriptType);

			return((handler != null) ? handler.executeEvent(this, scriptType, functionName, scriptData, event, contextObject) : null);
		}

		public final boolean executeAnchor(String anchor, Object event)
		{
			String[] scriptInfo = getScriptData(null, anchor);

			// The reference compare is true only when no prefix was found and the default was
			// assigned, so "page.html" returns false while an explicit "javascript:..." proceeds.
			if ((scriptInfo[0] == null) || (scriptInfo[1] == null) || (scriptInfo[0] == defaultHandler))
			{
				return false;
			}
			IScriptHandler handler = registerScriptHandler(scriptInfo[0]);

			return ((handler != null) ? handler.executeAnchor(this, scriptInfo[0], scriptInfo[1], event) : false);
		}

		public final void documentEvent(int eventId)
		{
			if (localScripters != null)
			{
				synchronized (localScripters)
				{
					int size = localScripters.size();
					// Handlers are notified in reverse order, most recently added first.
					while (size-- > 0)
					{
						((IScriptHandler)localScripters.elementAt(size)).documentEvent(this, eventId);
					}
				}
				// Event id 1 tears this support down; once localScripters is null, later
				// documentEvent calls do nothing.
				if (eventId == 1)
				{
					localScripters.removeAllElements();
					localScripters = null;
					services = null;
					browser  = null;
					viewport = null;
				}
			}
		}

		private final String[] getScriptData(String scriptType, String script)
		{
			String[] result = new String[2];

			if (script == null)
			{
				return result;
			}

			int total   = script.length();
			int start   = 0;

			// Leading spaces and control characters (code 0x20 or below) are skipped before
			// looking for a prefix.
			while ((start < total) && (script.charAt(start) <= 0x20))
			{
				start++;
			}

			result[0] = scriptType;
			result[1] = script;

			if (start < total)
			{
				int   startName = start;
				char  chr;

				// The scan reads letters, digits and dots, stopping at a colon, at any other
				// character, or after maxName + 1 characters.
				while ((start < total) && (start - startName <= maxName))
				{
					chr = script.charAt(start++);
					if (chr == ':')
					{
						break;
					}
					else if ((chr != '.') && ((chr < 'A') || (chr > 'Z')) && ((chr < 'a') || (chr > 'z')) && ((chr < '0') || (chr > '9')))
					{
						break;
					}
				}

				// A prefix is accepted only if a colon ended the scan, the name is non-empty and
				// text follows the colon. For "  vbscript:msg()" with maxName at least 8, the type
				// is "vbscript" and the body "msg()"; "javascript:" with nothing after keeps the
				// whole string as the body.
				if ((start < total) && (script.charAt(start - 1) == ':') && (start != startName + 1))
				{
					// A type given by the caller wins over the prefix, but the prefix is still
					// removed from the body.
					if (result[0] == null)
					{
						result[0] = script.substring(startName, start - 1);
					}
					result[1] = script.substring(start);
				}
			}

			// With no caller type and no usable prefix, the default handler name is used.
			if (result[0] == null)
			{
				result[0] = defaultHandler; 
			}

			return result;
		}
	}
}
