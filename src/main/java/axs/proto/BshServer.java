/*
 * Holds one process-wide BeanShell interpreter and at most one TelnetBsh shell running on it.
 * startBeanShell builds the interpreter on first use and stores the configured shell port as the
 * script variable portnum. The interpreter itself then constructs the shell from its global
 * namespace, and the shell is started. stopBeanShell and the static close end the shell, and every
 * read or change of the shell field happens under the singleton's lock.
 */
package axs.proto;

import axs.util.bsh.TelnetBsh;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;

import bsh.EvalError;
import bsh.Interpreter;

public class BshServer
{
	private Interpreter globalInterpreter;
	private TelnetBsh BSH =null;
	private static final BshServer instance= new BshServer();

	private BshServer()
	{}

	public static BshServer getInstance()
	{
		return instance;
	}

	public static void close(int flag)
	{
		BshServer bs=BshServer.getInstance();
		if (bs!=null)
			synchronized (bs)
			{
				if (bs.BSH!=null)
					bs.BSH.close(flag);
			}
	}

	public synchronized void startBeanShell()
	{
		if (BSH == null)
		{
			startInterpreter();

			if (globalInterpreter != null)
			{
				try
				{
					Interpreter i = globalInterpreter;
					i.set("portnum", StoreSettings.getShellPort());
					stopBeanShell();
					BSH = (TelnetBsh) i.eval("new TelnetBsh(global.namespace, portnum)");
					BSH.start();
				}
				catch (Throwable t)
				{
					// Any failure, including an interpreter that could not be built, leaves BSH
					// null, so a later startBeanShell call starts over. Traces are printed only in
					// launcher debug mode.
					if (StoreSettings.isLauncherDebug())
						Logger.printTrace(t);
					BSH = null;
				}
			}
		}
	}

	public synchronized void stopBeanShell()
	{
		if (BSH != null)
		{
			BSH.shutdown();
			BSH = null;
		}
	}

	public synchronized Integer getRunningPort()
	{
		try
		{
			if (BSH != null)
				if (globalInterpreter != null)
					return (Integer) globalInterpreter.get("portnum");
		}
		catch (EvalError e)
		{
			Logger.drop(e);
		}

		return null;
	}

	private void startInterpreter()
	{
		if (globalInterpreter == null)
		{
			try
			{
				Interpreter i = new Interpreter();
				i.set("bsh.system.shutdownOnExit", false);
				i.set("myapp", this);
				i.eval("setAccessibility(true)");
				i.eval("import axs.util.bsh.*");
				globalInterpreter = i;
			}
			catch (Throwable t)
			{
				Logger.printTrace(t);
				globalInterpreter = null;
			}
		}
	}

}
