/*
 * A singly linked chain of event listeners, each node holding its listener and owning document.
 */
package ro.mc.dom;

import com.cyremex.dom.events.EventListener;

public
class CDOMListenersList {
	protected
	EventListener eventListener;

	protected
	CDOMListenersList next;

	protected
	CDOMDocument document;

	public CDOMListenersList(EventListener listener, CDOMDocument doc) {
		super();
		this.eventListener = listener;
		this.document = doc;
	}
	
	/**
	 * Saves next before clearing each node's links, since clearing first would lose the rest of
	 * the chain. Document references stay set.
	 */
	public 
	final
	void destroy() {
		CDOMListenersList nextList;

		for (CDOMListenersList list = this; list != null; list = nextList) {
			nextList = list.next;
			
			list.eventListener = null;
			list.next = null;
		}
	}

	public
	void initialize(EventListener listener, CDOMDocument doc) {
		eventListener = listener;
		document = doc;
		next = null;
	}
}
