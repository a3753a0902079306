/*
 * Common contract for objects held by a LinkableContainer. Each is a Service that links to and
 * unlinks from a container, carries an IClassBean, and reports a type, a text report and a
 * StatusNotifier.
 */
package axs.interfaces.linkable;

import axs.interfaces.visible.IDisable;
import axs.object.StatusNotifier;
import axs.object.beans.IClassBean;
import axs.util.thread.Service;

public interface Linkable
extends Service, Initable, IDisable {
	
	/**
	 * A compile-time constant true, inherited by every implementing class.
	 */
	boolean LINKABLE_DEBUG = true;

	public boolean isLinked();
	public boolean link(LinkableContainer linkable);
	public void unlink();

	public void setClassBean(IClassBean vsockBean);

	@Override
	public boolean equals(java.lang.Object obj);

	public short getType();
	public String getReport();
	
	@Override
	public void setDisabledStatus(boolean status);
	
	public StatusNotifier getStatusNotifier();
}
