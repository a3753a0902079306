/*
 * Installs itself as the JVM-wide URL stream handler factory and maps lower-cased protocol names
 * to handler class names, which it parses from "protocol|class" strings. When a URL asks for a
 * protocol, createURLStreamHandler looks up the entry, loads its class lazily and builds a new
 * handler instance on each call. A null return means the entry, class or instance could not be
 * had, and Java then falls back to its default handler lookup.
 */
package no.mc.tester;

import com.cyremex.services.IBrowserProtocolManager;

import java.net.URL;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.util.Hashtable;
import java.util.StringTokenizer;

final class BrowserProtocolManager implements URLStreamHandlerFactory, IBrowserProtocolManager
{
	/*
	 * Static data
	 */
	public static final Hashtable handlers = new Hashtable(3);
	/**
	 * Only the first construction installs the factory and parses its list; later constructions
	 * return at once, because URL.setURLStreamHandlerFactory throws an Error if it is called a
	 * second time in one JVM.
	 */
	public static boolean isSetOnce = false;

	BrowserProtocolManager(String[] list)
	{
		if (isSetOnce)
		{
			return;
		}
		else
		{
			isSetOnce = true;
		}

		URL.setURLStreamHandlerFactory(this);
		int count = list.length;
		for (int i = 0; i < count; i++)
		{
			// Entries that do not split into exactly two tokens are skipped, so "x|a.B" registers
			// protocol x with class a.B.
			StringTokenizer tok = new StringTokenizer(list[i], "|");

			if (tok.countTokens() == 2)
			{
				String name = tok.nextToken().trim();
	
				registerProtocol(name, tok.nextToken().trim());
			}
		}
	}

	public final URLStreamHandler createURLStreamHandler(String protocol)
	{
		ProtocolHandlerEntry handler = null;
		// The key is lower-cased to match how registerProtocol stores it.
		if ((handler = (ProtocolHandlerEntry) handlers.get(protocol.toLowerCase())) == null)
		{
			return null;
		}

		Class handlerClass = handler.getHandlerClass();

		if (handlerClass == null)
		{
			return null;
		}

		try
		{
			return(URLStreamHandler) handlerClass.newInstance();
		}
		catch(Throwable ex)
		{
			System.err.println(new StringBuffer().append("URLStreamHandlerFactory [createURLStreamHandler] ").append(ex).toString());
			return null;
		}
	}

	/*
	 * IBrowserProtocolManager implementation
	 */
	public final boolean registerProtocol(String protocol, String className)
	{
		if ((protocol == null) || (className == null))
		{
			return false;
		}
		protocol = protocol.toLowerCase();
		// Registering a protocol again replaces its earlier entry.
		handlers.put(protocol, new ProtocolHandlerEntry(protocol, className));
		return true;
	}

	final class ProtocolHandlerEntry
	{
		/*
 		 * Instance data
		 */
		private Class   classInstance;	// Handler class
		
		private String  className;		// Handler class name
		private String  handler;

		ProtocolHandlerEntry(String hand, String clsName)
		{
			handler = hand;
			className = clsName;
		}

		ProtocolHandlerEntry(String hand, Class cls)
		{
			handler = hand;
			classInstance = cls;
		}

		final Class getHandlerClass()
		{
			// A loaded class is cached; if loading fails the field stays null, so the load is
			// retried on every later call.
			if (classInstance == null)
			{
				try
				{
					classInstance = Class.forName(className);
				}
				catch(Throwable ex)
				{
					ex.printStackTrace();
				}
			}
			return classInstance;
		}
	}
}
