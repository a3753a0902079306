/*
 * Filters summaries by a summarized type and a homogeneous flag, and its three setters keep the
 * two fields consistent with each other.
 */
package axs.wsm.data.query;

import axs.wsm.beans.BeanUtils;

public class SummaryFilter extends Filter {
	
	private static final long serialVersionUID = 1L;

	@Override
	public short getFilterType() {
		return 47;
	}
	
	private Short summarizedType;
	
	private Boolean homogeneous;
	
	/**
	 * Leaves summarizedType null with homogeneous true, a pair that no call to setSummarizedType
	 * can produce.
	 */
	public void setAnyHomogeneous() {
		homogeneous = true;
		summarizedType = null;
	}
	
	public void setHeterogeneous() {
		homogeneous = false;
		summarizedType = (short) 0;
	}
	
	/**
	 * Type 0 marks a heterogeneous summary: setSummarizedType(0) sets homogeneous to false, and
	 * any other value sets it to true.
	 */
	public void setSummarizedType(short summarizedType) {
		this.summarizedType = summarizedType;
		homogeneous = summarizedType != 0;
	}
	
	public Short getSummarizedType() {
		return summarizedType;
	}
	
	public Boolean getHomogeneous() {
		return homogeneous;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(super.toString())
			.append("[summarizedType=")
			.append(summarizedType == null ? null : BeanUtils.typeToString(summarizedType.shortValue()))
			.append("homogeneous=").append(homogeneous).append("]");
		return sb.toString();
	}
	
}
