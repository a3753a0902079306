/*
 * Contract for a pluggable GUI application: it receives services and session data, exposes its
 * name, description, icon and Swing component, and is driven through init, start, stop, refresh,
 * find, print and destroy calls.
 */
package axs.gui.interfaces;

import java.awt.Component;
import java.util.Locale;

import javax.swing.Icon;

public interface IAxsApplication 
{
	/**
	 * ServiceInterface extends SessionInfo, so the object passed here also carries the session
	 * data.
	 */
	public void hasServices(ServiceInterface svc);
	
	public void setSessionInfo(SessionInfo session);
	
	public String getName();
	
	public String getDisplayName();
	
	public String getDescription();
	
	public Component getComponent();
	
	public Icon getIcon();
	
	public void setLanguage(Locale l);
	
	public void startApplication();
	
	public boolean stopApplication();
	
	public void init();
	
	public void destroy();
	
	public void refresh();
	
	public void find();
	
	public boolean hasAlarmBar();
	
	/**
	 * This method is intended to execute the off-the-choosed-component print process
	 */
	public void print(Object result);
}
