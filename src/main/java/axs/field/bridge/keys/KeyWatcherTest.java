/*
 * Command-line runner that loads one KeyWatcher device record by id and starts a KeyWatcher for it
 * with the debug flags. It sends the configuration and then runs commands one at a time until the
 * watcher is no longer unconfigured. After that it shuts the watcher down and exits. Defaults are
 * id 2919, suspend 1, and debug and deep debug on.
 */
package axs.field.bridge.keys;

import axs.db.LegacyDevice;
import axs.db.store.Database;
import axs.object.beans.KeyWatcherDeviceBean;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

public class KeyWatcherTest implements Runnable
{
	private final int id;
	private final int suspend;
	private final boolean debug;
	private final boolean deep;
	
	public KeyWatcherTest(int a_id, int a_suspend, boolean a_debug, boolean a_deep)
	{
		id = a_id;
		// A zero or negative suspend value is raised to 1, so there is always a pause between
		// commands.
		suspend = Math.max(1, a_suspend);
		debug = a_debug;
		deep = a_deep;
	}
	
	public static void main(String[] args)
	{
		int id = (int)TextUtils.getLong(args, "-id:", 2919);
		int suspend = (int)TextUtils.getLong(args, "-suspend:", 1);
		
		boolean debug = TextUtils.getBoolean(args, "-debug:", true);
		boolean deep = TextUtils.getBoolean(args, "-deep:", true);
		
		new KeyWatcherTest(id, suspend, debug, deep).run();
	}
	
	@Override
	public void run()
	{
		try
		{
			Integer keyWatcherId = new Integer(id);
			KeyWatcherDeviceBean bean = (KeyWatcherDeviceBean)((LegacyDevice)Database.get().legacydevice().get(keyWatcherId)).getBean();
		
			KeyWatcher keyWatcher = new KeyWatcher();
			keyWatcher.setClassBean(bean);
			keyWatcher.startup();
			
			keyWatcher.setDebug(debug);
			keyWatcher.setDeepDebug(deep);
			
			keyWatcher.sendConfiguration();
			
			keyWatcher.debug("Starting configuration...");
			
			// This loop has no limit on tries and ends only when configuration completes.
			while(keyWatcher.isUnconfigured())
			{
				keyWatcher.executeNextCommand();
				ThreadUtils.suspend(suspend);
			}
			
			keyWatcher.debug("Configuration complete.");
			keyWatcher.shutdown();
			
			// The process exits only on success. Any Throwable is logged instead and run()
			// returns.
			System.exit(0);
		}
		catch(Throwable t)
		{
			Logger.printTrace(t);
		}
	}
}
