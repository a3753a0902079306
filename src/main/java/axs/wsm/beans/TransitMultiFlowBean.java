/*
 * Bean holding one export flow's settings in two places. Enabled, flow type, tag export id and
 * flow number are plain fields of this bean, while the control and transaction flags and the
 * system-user byte live in the nested core bean that the constructor installs. Each flag accessor
 * casts the inherited core field to the nested class and reads or writes it directly, so core must
 * stay an instance of that class. Only the nested bean serialises those flags: first its parent's
 * data, then a 16-bit field with ten flag bits, then one byte.
 */
package axs.wsm.beans;

import axs.object.beans.CoreBean;
import axs.util.BitField16;
import axs.util.ByteStore;

public class TransitMultiFlowBean extends ExtCoreBean  {

	private static final long serialVersionUID = 4444169145057031247L;
	// types
	public static final byte TYPE_FLOW_HR_PORTAL = 0x00;
	public static final byte TYPE_FLOW_SAP = 0x01;
	public static final byte TYPE_FLOW_EXP_STANDARD = 0x02;
	public static final byte TYPE_FLOW_WEBSERVICES = 0x03;

	/**
	 * Flow numbers span 0x01 to 0x10, that is 1 to 16.
	 */
	public static final int MIN_NUMBER_FLOW = 0x01;
	public static final int MAX_NUMBER_FLOW = 0x10;
	
	public static final boolean DO_CONTROl = true;
	public static final boolean NOT_CONTROL = false;	
	
	public static final byte CONTROL_WITH_USER_WITH_EXPORT_TRANS = (byte)0x00;
	public static final byte CONTROL_WITH_USER_ONLY = (byte)0x01;
	public static final byte CONTROL_WITHOUT_USER = (byte)0x02;	
	public static final byte CONTROL_WITHOUT_USER_OR_USER_WITH_EXPORT_TRANS = (byte)0x03;		

	/**
	 * These fields are kept on this outer bean; the nested core bean's marshal does not write
	 * them.
	 */
	private boolean enabled;
	private byte flowType;
	private int tagExportId;
	private byte flowNum;
	
	/**
	 * Installing the nested core bean here is what makes the casts in the flag accessors valid; if
	 * core is replaced with another class, they throw ClassCastException.
	 */
	public TransitMultiFlowBean() {
		core = new TransitMultiFlowCoreBean();
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public byte getFlowType() {
		return flowType;
	}

	public void setFlowType(byte flowType) {
		this.flowType = flowType;
	}

	public int getTagExportId() {
		return tagExportId;
	}

	public void setTagExportId(int tagExportId) {
		this.tagExportId = tagExportId;
	}

	public boolean isControlPerformed() {
		return ((TransitMultiFlowCoreBean) core).controlPerformed;
	}

	public void setControlPerformed(boolean controlPerformed) {
		((TransitMultiFlowCoreBean) core).controlPerformed = controlPerformed;
	}

	public boolean isTransactionAc() {
		return ((TransitMultiFlowCoreBean) core).transactionAc;
	}

	public void setTransactionAc(boolean transactionAc) {
		((TransitMultiFlowCoreBean) core).transactionAc = transactionAc;
	}

	public boolean isTransactionCanteen() {
		return ((TransitMultiFlowCoreBean) core).transactionCanteen;
	}

	public void setTransactionCanteen(boolean transactionCanteen) {
		((TransitMultiFlowCoreBean) core).transactionCanteen = transactionCanteen;
	}

	public boolean isTransactionTa() {
		return ((TransitMultiFlowCoreBean) core).transactionTa;
	}

	public void setTransactionTa(boolean transactionTa) {
		((TransitMultiFlowCoreBean) core).transactionTa = transactionTa;
	}
	
	public boolean isTransactionCustom1() {
		return ((TransitMultiFlowCoreBean) core).transactionCustom1;
	}

	public void setTransactionCustom1(boolean transactionCustom) {
		((TransitMultiFlowCoreBean) core).transactionCustom1 = transactionCustom;
	}

	public boolean isTransactionCustom2() {
		return ((TransitMultiFlowCoreBean) core).transactionCustom2;
	}

	public void setTransactionCustom2(boolean transactionCustom) {
		((TransitMultiFlowCoreBean) core).transactionCustom2 = transactionCustom;
	}

	public boolean isTransactionCustom3() {
		return ((TransitMultiFlowCoreBean) core).transactionCustom3;
	}

	public void setTransactionCustom3(boolean transactionCustom) {
		((TransitMultiFlowCoreBean) core).transactionCustom3 = transactionCustom;
	}
	
	public boolean isTransactionCustom4() {
		return ((TransitMultiFlowCoreBean) core).transactionCustom4;
	}

	public void setTransactionCustom4(boolean transactionCustom) {
		((TransitMultiFlowCoreBean) core).transactionCustom4 = transactionCustom;
	}

	public boolean isTransactionCustom5() {
		return ((TransitMultiFlowCoreBean) core).transactionCustom5;
	}

	public void setTransactionCustom5(boolean transactionCustom) {
		((TransitMultiFlowCoreBean) core).transactionCustom5 = transactionCustom;
	}	
	
	public boolean isControlAnomaly() {
		return ((TransitMultiFlowCoreBean) core).controlAnomaly;
	}

	public void setControlAnomaly(boolean controlAnomaly) {
		((TransitMultiFlowCoreBean) core).controlAnomaly = controlAnomaly;
	}
	
	public byte getFlowNum() {
		return flowNum;
	}

	public void setFlowNum(byte flowNum) {
		this.flowNum = flowNum;
	}
	
	/**
	 * Returns the byte from the nested core bean; setUseSystemUser writes the same field, and
	 * marshal writes it as the last byte.
	 */
	public byte getUseSystemUser() {
		return ((TransitMultiFlowCoreBean) core).useSystemUser;
	}

	public void setUseSystemUser(byte userIdToUse) {
		((TransitMultiFlowCoreBean) core).useSystemUser = userIdToUse;
	}	

	/**
	 * Copies every value through the setters: the outer fields go onto the copy and the flag
	 * fields into the copy's core bean. The copy thus carries the same settings whatever the
	 * parent's cloneTemplate duplicates.
	 */
	public Object cloneTemplate() throws CloneNotSupportedException {
		TransitMultiFlowBean bean = (TransitMultiFlowBean) super.cloneTemplate();
		bean.setEnabled(isEnabled());
		bean.setFlowNum(getFlowNum());
		bean.setFlowType(getFlowType());
		bean.setTagExportId(getTagExportId());
		bean.setUseSystemUser(getUseSystemUser());
		bean.setControlAnomaly(isControlAnomaly());
		bean.setControlPerformed(isControlPerformed());
		bean.setTransactionAc(isTransactionAc());
		bean.setTransactionCanteen(isTransactionCanteen());
		bean.setTransactionTa(isTransactionTa());
		bean.setTransactionCustom1(isTransactionCustom1());
		bean.setTransactionCustom2(isTransactionCustom2());
		bean.setTransactionCustom3(isTransactionCustom3());
		bean.setTransactionCustom4(isTransactionCustom4());
		bean.setTransactionCustom5(isTransactionCustom5());
		return bean;
	}
	
	/**
	 * Core bean of type 257 carrying the ten flags and the system-user byte. Defaults are true for
	 * controlAnomaly, controlPerformed and transactionTa, false for the other flags, and 0 for
	 * useSystemUser.
	 */
	public static class TransitMultiFlowCoreBean extends CoreBean {
		private boolean controlAnomaly = true;
		private boolean controlPerformed = true;
		private boolean transactionAc = false;
		private boolean transactionCanteen = false;
		private boolean transactionTa = true;
		private boolean transactionCustom1 = false;
		private boolean transactionCustom2 = false;
		private boolean transactionCustom3 = false;
		private boolean transactionCustom4 = false;
		private boolean transactionCustom5 = false;
		private byte useSystemUser = 0;

		/**
		 * Bytes this class adds to the serialised form: two for the 16-bit flag field plus one for
		 * useSystemUser, matching what marshal writes.
		 */
		private int SIZE = 3;

		
		/**
		 * public method to return the inherited method and adding the new size as introduced in this class. 
		 */
		public int getTotalFreeSpace() {	
			// Adds the fixed 10 from getFreeSpace to whatever the parent reports.
			return super.getTotalFreeSpace() + getFreeSpace();
		}

		/**
		 * get the free space only of this bean
		 */
		private int getFreeSpace() {
			return 10 ;
		}

		/**
		 * Return the size of this bean
		 */
		public int getBeanSize() {
			return super.getBeanSize() + SIZE;
		}

		/**
		 * custom marshal function for this bean
		 */
		public void marshal(ByteStore store) {
			// Writes the parent's data first. Bits 0 to 9 then hold controlAnomaly,
			// controlPerformed, transactionAc, transactionCanteen, transactionTa and
			// transactionCustom1 to transactionCustom5, in that order, followed by useSystemUser.
			// unmarshal must read in exactly this order. With the defaults, only bits 0, 1 and 4
			// are set.
			super.marshal(store);	
			BitField16 fields = new BitField16();
			fields.set(0, controlAnomaly);
			fields.set(1, controlPerformed);
			fields.set(2, transactionAc);
			fields.set(3, transactionCanteen);
			fields.set(4, transactionTa);
			fields.set(5, transactionCustom1);
			fields.set(6, transactionCustom2);
			fields.set(7, transactionCustom3);
			fields.set(8, transactionCustom4);
			fields.set(9, transactionCustom5);
			store.putShort(fields.get());
			store.putByte(useSystemUser);
		}

		/**
		 * custom unmarshal function for this bean
		 */
		public void unmarshal(ByteStore store) {
			super.unmarshal(store);	
			BitField16 fields = new BitField16();
			// Loads the 16-bit value, then takes each flag from the same bit position marshal
			// used; bits 10 to 15 are not read.
			fields.set(store.getShort());
			controlAnomaly = fields.get(0);
			controlPerformed = fields.get(1);
			transactionAc = fields.get(2);
			transactionCanteen = fields.get(3);
			transactionTa = fields.get(4);
			transactionCustom1 = fields.get(5);
			transactionCustom2 = fields.get(6);
			transactionCustom3 = fields.get(7);
			transactionCustom4 = fields.get(8);
			transactionCustom5 = fields.get(9);
			useSystemUser = store.getByte();
		}
		
		public short getType() {
			return 257;
		}		

	}

}
