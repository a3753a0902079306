/*
 * Passes each lifecycle call on to every service in a fixed list, skipping null entries and
 * logging failures, so one failing service does not stop the rest. Most calls go through
 * reflection by method name, which lets isAlive and join reach services that declare those methods
 * outside the Service interface. startup with data calls the interface method directly. isAlive
 * returns true as soon as any service reports true.
 */
package axs.util.thread;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.utilities.reflection.MethodExecutor;

import java.util.Collection;
import java.util.LinkedList;

public class ServiceArray extends ProxyDebugger implements Service{
//consts//
	protected final Collection<Service> services=new LinkedList<Service>();
//implementation//
	public ServiceArray(final Debugger debugger,final Service[] s){
		super(debugger);
		MapUtils.addAll(services,s,false);
	}
	public void shutdown(){
		for (final Service service:services){
			if (service!=null){
				exec(service,"shutdown");
			}
		}
	}
	public void wakeUp(){
		for (final Service service:services){
			if (service!=null){
				exec(service,"wakeUp");
			}
		}
	}
	public void startup(){
		for (final Service service:services){
			if (service!=null){
				exec(service,"startup");
			}
		}
	}
	public void startup(final Object startupData){
		for (final Service service:services){
			if (service!=null){
				try{
					service.startup(startupData);
				}catch (Throwable ex){
					error("Unable to execute startup("+startupData+") on "+service+": "+ex);
				}
			}
		}
	}
	public String toString(){
		return TextUtils.getName(this)+services;
	}
	public boolean isAlive(){
		for (final Service service:services){
			if (service!=null){
				final Object obj=exec(service,"isAlive");
				// A null result, as from a failed call, counts as not alive.
				if (obj!=null && ((Boolean)obj).booleanValue()){
					return true;
				}
			}
		}
		return false;
	}
	public void join(){
		for (final Service service:services){
			if (service!=null){
				exec(service,"join");
			}
		}
	}
//others//
	private Object exec(final Object target,final String method){
		Object obj=null;
		try{
			obj=MethodExecutor.exec(target,method);
			// Both outcomes are reported through the proxy debugger, and the result is returned,
			// which is null on failure.
			debug(method+" executed successfully on "+target+": "+obj);
		}catch (Throwable ex){
			error("Unable to execute "+method+" on "+target+": "+ex);
		}
		return obj;
	}
}
