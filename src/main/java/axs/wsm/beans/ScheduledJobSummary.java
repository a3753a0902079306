/*
 * Records one firing of a scheduled job: the job bean and class name, the result it produced, and
 * both the planned and the actual fire time, in a plain serializable holder with no logic.
 */
package axs.wsm.beans;

import java.io.Serializable;
import java.util.Date;

public class ScheduledJobSummary implements Serializable{

	private static final long serialVersionUID = 4602169341117216808L;
	
	private ScheduledJobBean bean;
	private String jobClassName;
	/**
	 * Typed Serializable so that serializing the summary can carry the result; it stays null until
	 * setResult is called.
	 */
	private Serializable result;
	private Date scheduledFireTime;
	/**
	 * Dates are kept by reference, so a caller that later changes a Date changes this summary.
	 */
	private Date fireTime;
	
	public ScheduledJobBean getBean() {
		return bean;
	}
	public void setBean(ScheduledJobBean bean) {
		this.bean = bean;
	}
	public String getJobClassName() {
		return jobClassName;
	}
	public void setJobClassName(String jobClassName) {
		this.jobClassName = jobClassName;
	}
	public Serializable getResult() {
		return result;
	}
	public void setResult(Serializable result) {
		this.result = result;
	}
	public Date getScheduledFireTime() {
		return scheduledFireTime;
	}
	public void setScheduledFireTime(Date scheduledFireTime) {
		this.scheduledFireTime = scheduledFireTime;
	}
	public Date getFireTime() {
		return fireTime;
	}
	public void setFireTime(Date fireTime) {
		this.fireTime = fireTime;
	}

}
