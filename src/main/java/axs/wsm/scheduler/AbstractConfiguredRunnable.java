/*
 * Base for scheduled jobs that receive their configuration, a shared stop status, a client manager
 * factory and a data source through public setters, and hand them to subclasses through protected
 * getters. The getters return whatever was last set, or null, so the setters must be called before
 * run; subclasses report their outcome through setResult.
 */
package axs.wsm.scheduler;

import axs.client.ClientManagerFactory;
import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

import javax.sql.DataSource;

public abstract class AbstractConfiguredRunnable implements ConfiguredRunnable {

	private ConfigurationBean bean;
	private Serializable result;
	private SchedulerStatus schedulerStatus;
	private ClientManagerFactory factory;
	private DataSource dataSource;
	
	
	protected ConfigurationBean getConfiguration() {
		return bean;
	}

	public void setConfiguration(ConfigurationBean bean) {
		this.bean = bean;
	}

	public Serializable getResult() {
		return result;
	}

	/**
	 * Subclasses store their outcome here during run; getResult returns null until this has been
	 * called.
	 */
	protected void setResult(Serializable result) {
		this.result = result;
	}

	protected ClientManagerFactory getClientManagerFactory() {
		return factory;
	}

	public void setClientManagerFactory(ClientManagerFactory factory) {
		this.factory = factory;
	}

	protected SchedulerStatus getSchedulerStatus() {
		return schedulerStatus;
	}

	public void setSchedulerStatus(SchedulerStatus schedulerStatus) {
		this.schedulerStatus = schedulerStatus;
	}
	
	protected DataSource getDataSource(){
		return dataSource;
	}
	
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public abstract void run();
	
}
