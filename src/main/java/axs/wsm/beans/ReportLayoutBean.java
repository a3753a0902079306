package axs.wsm.beans;

import axs.object.beans.BeanConstants;

/**
 * Bean contenente il layout di un report.
 * Il parametro type definisce quale report rappresentano 
 * i dati binari di questo bean
 * 
 */
public class ReportLayoutBean extends ExtCoreBean {

	private static final long serialVersionUID = -3426483966684067074L;

	/*
	 * PERSISTENT FIELDS
	 */
	/**
	 * tipo del bean report di riferimento
	 * @see BeanConstants
	 */
	private short reportBeanType;
	
	/**
	 * Dati binari del report
	 */
	private byte[] blob;
	
	/**
	 * Clona il template azzerando il nome e copiando i dati binari
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		ReportLayoutBean c=(ReportLayoutBean)super.cloneTemplate();
		// The copy is a template, so its name is cleared and must be set before it is used.
		c.setName(null);
		c.setReportBeanType(getReportBeanType());
		// The blob array is copied so the template and its source do not share the same report
		// bytes.
		c.setBlob(getBlob()==null?null:getBlob().clone());
		return c;
	}
	
	/**
	 * @see axs.wsm.beans.ExtCoreBean#getType()
	 */
	@Override
	public short getType() {
		// This is the fixed bean type code for report layouts.
		return 85;
	}
	
	/* GETTERS AND SETTERS */

	/**
	 * @return il blob
	 */
	public byte[] getBlob() {
		return blob;
	}

	/**
	 * @param blob il blob da impostare
	 */
	public void setBlob(byte[] blob) {
		this.blob = blob;
	}

	/**
	 * @return il tipo del bean di riferimento
	 */
	public short getReportBeanType() {
		return reportBeanType;
	}

	/**
	 * @param reportBeanType il tipo del bean di riferimento
	 */
	public void setReportBeanType(short reportBeanType) {
		this.reportBeanType=reportBeanType;
	}

	
	/* 
	 * OVERRIDDEN METHODS
	 */
	@Override
	public String toString() {
		StringBuilder sb=new StringBuilder(super.toString());
		// reportBeanType must be a valid index into BeanConstants.info for toString to work.
		sb.append("[reportBeanType=" + BeanConstants.info[getReportBeanType()].getString()
			+ ",blobLength="+(blob!=null ? blob.length : 0)
			+ "]");
		return sb.toString();
	}

	
}
