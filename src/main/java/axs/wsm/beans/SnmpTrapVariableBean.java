package axs.wsm.beans;

/**
 * Plain holder that ties an SNMP trap variable (its OID and name) to a trap OID and name and to a
 * MIB id and name, on top of ExtCoreBean. Each field has a plain getter and setter, and getType
 * always returns the fixed code 146.
 */
public class SnmpTrapVariableBean extends ExtCoreBean {
	private static final long serialVersionUID = 456666344944057268L;

	private int mibId;
	private String mibName;
	private String trapOid;
	private String trapName;
	private String variableOid;
	private String variableName;
	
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
	
	@Override
	public String toString() {
		// The bean's own fields come first and the superclass text is appended after the closing
		// brace.
		return new StringBuilder()
			.append("\n\t")
			.append("{")
			.append(SnmpTrapVariableBean.class.getName())
			.append(":[")
			.append("mibId=")
			.append(getMibId())
			.append("mibName=")
			.append(getMibName())
			.append("trapOid=")
			.append(getTrapOid())
			.append("trapName=")
			.append(getTrapName())
			.append("variableOid=")
			.append(getVariableOid())
			.append("variableName=")
			.append(getVariableName())
			.append("]")
			.append("}")
			.append(super.toString())
			.toString();
	}
}
