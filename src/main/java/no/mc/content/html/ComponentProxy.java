/*
 * Runnable that holds a context object; its run does nothing.
 */
package no.mc.content.html;

public class ComponentProxy implements Runnable {
	Object contextData;

	public ComponentProxy(Object contextData) {
		this.contextData = contextData;
	}

	public void run() {

	}

}
