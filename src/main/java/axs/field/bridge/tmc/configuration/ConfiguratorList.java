/*
 * Runs an ordered list of configurators one after another. A send call goes to the current
 * element, and the index moves on when that element reports done. Replies are offered to every
 * element in order. seek can jump anywhere from 0 to size, which lets markers and jumpers move
 * back or ahead.
 */
package axs.field.bridge.tmc.configuration;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

import java.util.ArrayList;

class ConfiguratorList extends ProxyDebugger implements Configurator {
	
	/**
	 * Holds only non-null Configurators, because both put methods skip nulls.
	 */
	private final ArrayList elements = new ArrayList();
	/**
	 * Ranges from 0 to size; a value equal to size means the list is complete.
	 */
	private int index;

	ConfiguratorList(Debugger debug, Configurator elements[]) {
		super(debug);
		put(elements);
	}

	@Override
	public final boolean isWaitingForReply() {
		for(int i=0;i<elements.size();i++) {
			// Any element, not only the current one, can keep the list waiting.
			if ( get(i).isWaitingForReply()) return true;
		}
		return false;
	}
	
	@Override
	public final TraxCommand processMessage(String reply) {
		// A null reply is ignored; otherwise the first element that returns a command wins.
		if ( reply == null ) return null;
		for(int i=0;i<elements.size();i++) {
			TraxCommand cm = get(i).processMessage(reply);
			if ( cm != null ) return cm;
		}
		return null;
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		if ( isComplete() ) return true;
		// The next element runs on the following call, not on this one.
		if ( get(getIndex()).sendNextConfigurationMessage()) {
			seek(getIndex() + 1);
		}
		return isComplete();
	}
	
	public final boolean isComplete() {
		return getIndex() >= elements.size();
	}
	
	@Override
	public void resetConfiguration() {
		seek(0);
		for(int i=0;i<size();i++) {
			get(i).resetConfiguration();
		}
	}

	protected Configurator get(int i) {
		return (Configurator) elements.get(i);
	}

	protected int size() {
		return elements.size();
	}

	protected void put(Configurator element) {
		if ( element != null ) {
			elements.add(element);
		}
	}
	
	protected void clear() {
		if ( elements.size() > 0 ) {
			debug("CLEAR");
			elements.clear();
			seek(0);
		}
	}

	protected void put(Configurator[] generators) {
		if ( generators == null ) generators = new Configurator[0];
		for(int i=0;i<generators.length;i++ ) {
			put(generators[i]);
		}
	}

	public final boolean seek(int value) {
		// Out-of-range values, and a seek to the current index, change nothing and return false.
		if ( value >= 0 && value <= elements.size() && value != index ) {
			index = value;
			debug("seek(" + value + ") = " + (isComplete() ? "COMPLETE[" + value + "]" : get(getIndex())));
			return true;
		}
		return false;
	}
	
	public final void abort() {
		seek(elements.size());
	}
	
	private int getIndex() {
		return index;
	}

	/**
	 * The index is not adjusted, so replacing the current element makes the new one run next.
	 */
	public Object replace(int index, Configurator list) {
		Object o = elements.remove(index);
		if ( o != null ) {
			elements.add(index, list);
		}
		return o;
	}

	public int indexOf(Configurator config) {
		return elements.indexOf(config);
	}
}
