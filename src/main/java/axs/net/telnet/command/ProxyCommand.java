/*
 * Starts and stops HttpProxy instances from telnet. P/PROXY with four arguments starts one, and
 * U/UNPROXY with two stops one. Both work through a map keyed by the local-port text.
 * onThreadClose shuts down every proxy still registered, logging each failure, and then empties
 * the map.
 */
package axs.net.telnet.command;

import axs.net.proxy.HttpProxy;
import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;

import java.io.PrintWriter;
import java.util.TreeMap;

public class ProxyCommand implements ExtCommand {	
	/**
	 * Keys are the local port exactly as typed, so "8080" and "08080" are separate entries.
	 */
	private final TreeMap map = new TreeMap();

	public String info() {	
		return "P[ROXY] L A P : create a proxy from local port L to remote address A and port P"+TextUtils.getCRLF()+
			   "U[NPROXY] L   : closes the proxy with local port L";
	}
	
	public boolean exec(String[] args, PrintWriter writer) {
		if(proxy(args,writer)) return true;
		if(unproxy(args,writer)) return true;
		return false;
	}
	
	private boolean proxy(String[] args, PrintWriter writer) {
		if (args.length != 4) return false;
		if(!(args[0].equalsIgnoreCase("P") || args[0].equalsIgnoreCase("PROXY"))) return false;
		try {
			String[] params = new String[3];
			params[0] = "-local.port:"+args[1];
			params[1] = "-remote.address:"+args[2];
			params[2] = "-remote.port:"+args[3];
			writer.println();
			writer.println("Parameters: "+ArrayUtils.toString(params,false,false));
			// A second request for a port already in the map reports the running proxy and starts
			// nothing.
			if(map.containsKey(args[1])) {
				writer.println("Proxy already present: "+map.get(args[1]));
				return true;
			}
			HttpProxy hp = new HttpProxy();
			hp.startup(params);
			// The proxy is registered only after startup returns, so a startup failure goes to the
			// catch and leaves the map unchanged.
			map.put(args[1],hp);
			writer.println("HttpProxy : "+hp);
			writer.println("HttpMap   : "+map);
			return true;			
		}		
		catch (Throwable e) {
			CommandUtils.error(writer,e);
		}			
		return true;
	}
	
	private boolean unproxy(String[] args, PrintWriter writer) {
		if (args.length != 2) return false;
		if(!(args[0].equalsIgnoreCase("U") || args[0].equalsIgnoreCase("UNPROXY"))) return false;
		try {
			if(!map.containsKey(args[1])) {
				writer.println("Proxy not present: "+args[1]);
				writer.println("HttpMap: "+map);
				return true;
			}
			HttpProxy hp = (HttpProxy)map.remove(args[1]);
			hp.shutdown();		
			writer.println(hp+" shutdown.");
			writer.println("HttpMap: "+map);
			return true;			
		}
		catch (Throwable e) {
			CommandUtils.error(writer,e);
		}			
		return true;
	}
	
	
	public void onThreadClose() {
		Object[] o = MapUtils.getValues(map);
		for (int i = 0; i < o.length; i++) {
			try {((HttpProxy)o[i]).shutdown();}
			catch(Throwable e) {Logger.printTrace(e);}
		}
		map.clear();			
	}
}
