/*
 * Controllable descriptor with type code 126 that summarizes others through a summarized type and
 * a depth level; it always reports itself enabled.
 */
package axs.wsm.descriptor;

import axs.wsm.beans.BeanUtils;

public class SummaryDescriptor extends ControllableDescriptor {

	private static final long serialVersionUID = -5304586147658015602L;
	private short summarizedType;
	private byte depthLevel;

	public SummaryDescriptor() {
		super((short) 126);
	}

	@Override
	public boolean isEnabled() {
		return true;
	}
	
	/**
	 * Only a depth above 0 counts, so 0 and negative byte values mean not composite; isHomogeneous
	 * likewise just tests for a summarized type other than 0.
	 */
	public boolean isComposite() {
		return getDepthLevel()>0;
	}
	
	public boolean isHomogeneous() {
		return getSummarizedType()!=0;
	}

	public short getSummarizedType() {
		return summarizedType;
	}

	public void setSummarizedType(short summarizedType) {
		this.summarizedType = summarizedType;
	}

	public byte getDepthLevel() {
		return depthLevel;
	}

	public void setDepthLevel(byte depthLevel) {
		this.depthLevel = depthLevel;
	}

	public short getType() {
		return 126;
	}

	public String toString() {
		return super.toString() + "[summarizedType="+BeanUtils.getTypeName(getSummarizedType())+",depthLevel="+getDepthLevel()+"]";
	}

	public SummaryDescriptor clone() {
		return (SummaryDescriptor) super.clone();
	}
}
