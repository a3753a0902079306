/*
 * Forwards each update to every observer added to it, and logs errors through the debugger it
 * extends. One failing observer does not stop the ones after it.
 */
package axs.util;

import axs.interfaces.Debugger;
import axs.util.collection.ListArray;
import axs.util.logger.Logger;

import java.util.Observable;
import java.util.Observer;

public class ObserverArray extends ProxyDebugger implements Observer {
	private final ListArray list=new ListArray();
	
	public ObserverArray(String name) {
		this(Logger.getDebugger(name));
	}
	
	public ObserverArray(Debugger debugger) {
		super(debugger);
	}
	
	public boolean hasObservers() {
		// Holds an empty array when no observer is registered.
		return list.array().length>0;
	}
	
	public boolean addObserver(Observer o) {
		return list.add(o);
	}
	
	public boolean removeObserver(Observer o){
		return list.remove(o);
	}
	
	public void update(Observable observable,Object arg) {
		Object[] array=list.array();
		// Iterates over the array returned by list.array() rather than the list itself. Any
		// throwable from an observer is logged with error and the loop goes on.
		for(int i=0;i<array.length;i++)
			try {
				((Observer)array[i]).update(observable,arg);
			} catch(Throwable t) {
				error(t);
			}
	}
}
