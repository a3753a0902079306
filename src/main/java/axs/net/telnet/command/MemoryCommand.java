/*
 * Answers M/MEMORY and GC, each accepted only as a single argument. exec tries the memory report
 * first, then the collector run, and returns false when neither matches.
 */
package axs.net.telnet.command;

import axs.util.Memory;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.io.PrintWriter;

public class MemoryCommand implements Command {

	public String info() {	
		return "M[EMORY]      : memory informations."+TextUtils.getCRLF()+
			   "GC            : performs garbage collector.";
	}

	public boolean exec(String[] args, PrintWriter writer) {
		if(memory(args,writer)) return true;	
		if(gc(args,writer)) return true;	
		return false;
	}	

	private boolean memory(String[] args, PrintWriter writer) {
		if(args.length!=1) return false;
		if(!args[0].equalsIgnoreCase("M")&&
		   !args[0].equalsIgnoreCase("MEMORY")
		  ) return false;		
		writer.println();
		writer.println("Memory occupation:");
		writer.println("Used  memory: "+Memory.getUsed());
		writer.println("Free  memory: "+Memory.getFree());
		writer.println("Total memory: "+Memory.getTotal());
		writer.println("Max   memory: "+Memory.getMax());
		return true;
	}

	/**
	 * Times System.gc, then calls memory with a made-up "M" argument so the report after
	 * collection is printed. Once GC matches, the result is always true.
	 */
	private boolean gc(String[] args, PrintWriter writer) {
		if(args.length!=1) return false;
		if(!args[0].equalsIgnoreCase("GC")) return false;		
		long t = TimeUtils.currentTimeMillis();
		System.gc();
		t = TimeUtils.elapsed(t,TimeUtils.currentTimeMillis());
		writer.println();
		writer.println("Garbage collector performed: "+t+" ms.");				
		return memory(new String[] {"M"},writer);
	}
}
