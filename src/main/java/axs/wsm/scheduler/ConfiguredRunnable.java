package axs.wsm.scheduler;

import axs.client.ClientManagerFactory;
import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

import javax.sql.DataSource;

/**
 * A runnable job that is configured before it is executed.
 */
public interface ConfiguredRunnable extends Runnable {
	/**
	 * sets the job configuration before executing the job 
	 * 
	 * @param bean configuration for the JOB
	 */
	public void setConfiguration(final ConfigurationBean bean);
	
	/**
	 * Gives the job the flag it should check to learn whether it has been asked to stop.
	 */
	public void setSchedulerStatus(SchedulerStatus schedulerStatus);
	
	/**
	 * Supplies the factory the job uses to reach client managers.
	 */
	public void setClientManagerFactory(ClientManagerFactory factory); 
	
	/**
	 * Supplies the database connection source the job may use while running.
	 */
	public void setDataSource(DataSource dataSource);
	
	/**
	 * get the result of an execution, the result could be
	 * any serializable object.
	 * 
	 * @return object representing the result
	 */
	public Serializable getResult();
	
}
