package axs.wsm.descriptor;

/**
 * SNMP descriptor with type 146. It records which MIB variable in a TRAP carries the address.
 */
public class SnmpTrapVariableDescriptor extends Descriptor {

	private static final long serialVersionUID = 5082877790775012223L;
	/**
	 * The ID of the MIB that defines both TRAP and address variable involved.
	 */
	private int mibId;
	/**
	 * The unique name of the MIB that defines both TRAP and address variable involved.
 	 */
	private String mibName;
	/**
	 * The OID identifying the TRAP.
	 */
	private String trapOid;
	/**
	 * The name of the TRAP.
	 */
	private String trapName;
	/**
	 * The OID identifying the TRAP's address variable.
	 */
	private String variableOid;
	/**
	 * The name of the TRAP's address variable.
	 */
	private String variableName;

	public SnmpTrapVariableDescriptor() {
		super((short) 146);
	}

	/**
	 * This must stay equal to the code passed in the constructor, 146.
	 */
	@Override
	public short getType() {
		return 146;
	}
	public void setMibId(int mibId) {
		this.mibId = mibId;
	}
	public int getMibId() {
		return mibId;
	}
	public void setMibName(String mibName) {
		this.mibName = mibName;
	}
	public String getMibName() {
		return mibName;
	}
	public void setTrapOid(String trapOid) {
		this.trapOid = trapOid;
	}
	public String getTrapOid() {
		return trapOid;
	}
	public void setTrapName(String trapName) {
		this.trapName = trapName;
	}
	public String getTrapName() {
		return trapName;
	}
	public void setVariableOid(String variableOid) {
		this.variableOid = variableOid;
	}
	public String getVariableOid() {
		return variableOid;
	}
	public void setVariableName(String variableName) {
		this.variableName = variableName;
	}
	public String getVariableName() {
		return variableName;
	}
	/**
	 * The text begins on a new tab-indented line, and the superclass text comes after the closing
	 * brace.
	 */
	public String toString() {
		return new StringBuilder().append("\n\t{").append(SnmpTrapVariableDescriptor.class.getName()).append(":[")
			.append("mibId=").append(getMibId())
			.append(", mibName=").append(getMibName())
			.append(", trapOid=").append(getTrapOid())
			.append(", trapName=").append(getTrapName())
			.append(", variableOid=").append(getVariableOid())
			.append(", variableName=").append(getVariableName())
			.append("]}").append(super.toString()).toString();
	}
	
}
