/*
 * Holds one scheduled job's settings: the job class name, its cron expressions, an attached
 * configuration item and an enabled flag, with getType returning the fixed code 102.
 */
package axs.wsm.beans;

import axs.object.beans.BaseIdItem;

public class ScheduledJobBean extends ExtCoreBean {

	private static final long serialVersionUID = -5570672214227646128L;

	private String jobClassName;
	/**
	 * The array is stored and returned by reference, so a caller that changes it changes this
	 * bean.
	 */
	private String[] cronExpressions;
	private BaseIdItem cfgBean;
	/**
	 * A new bean is enabled until setEnabled(false) is called.
	 */
	private boolean enabled = true;
	
	@Override
	public short getType() 
	{
		return 102;
	}
	
	public String getJobClassName() {
		return jobClassName;
	}
	public void setJobClassName(String jobClassName) {
		this.jobClassName = jobClassName;
	}
	public String[] getCronExpressions() {
		return cronExpressions;
	}
	public void setCronExpressions(String[] cronExpressions) {
		this.cronExpressions = cronExpressions;
	}
	public BaseIdItem getCfgBean() {
		return cfgBean;
	}
	public void setCfgBean(BaseIdItem cfgBean) {
		this.cfgBean = cfgBean;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	public boolean isEnabled() {
		return enabled;
	}
	
	
	
	
}
