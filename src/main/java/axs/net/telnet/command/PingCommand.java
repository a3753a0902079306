/*
 * Handles P/PING with exactly four arguments. It builds an RMI address from the host (args[2]),
 * the object name (args[1]) and the port (args[3]), looks up the remote IProxy and calls ping.
 */
package axs.net.telnet.command;

import axs.interfaces.remote.IProxy;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.rmi.AXSRMIRegistry;

import java.io.PrintWriter;

public class PingCommand implements Command {

	public String info() {	
		return "P[ING] O IP PT: performs an rmi-ping to OBJECT IP-ADDRESS PORT";
	}

	public boolean exec(String[] args, PrintWriter writer) {
		if(ping(args,writer)) return true;	
		return false;
	}	

	private boolean ping(String[] args, PrintWriter writer) {
		IProxy p;
		try {
			if(args.length!=4) return false;
			if(!args[0].equalsIgnoreCase("P")&&
			   !args[0].equalsIgnoreCase("PING")
			  ) return false;
			String obj = args[1];
			p = (IProxy)AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(args[2],obj,Integer.parseInt(args[3])));
			p.ping();
			writer.println();
			writer.println("Ping success: "+p);				
		}
		catch(Throwable e) {
			// Any failure, including a non-numeric port or a failed lookup, is printed as a deep
			// trace and still counts as handled.
			writer.println(Logger.getDeepTrace(e,"\t",TextUtils.getCRLF()));
		}
		return true;
	}


}
