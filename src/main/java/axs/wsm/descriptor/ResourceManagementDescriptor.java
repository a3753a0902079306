/*
 * Describes one resource management request between an owner and a network device: its typology,
 * its operation, raw operation parameter and report bytes, and when each of those was last
 * updated. Owner and device start as type-0 placeholders, so their getters return an object before
 * any setter runs; the other references stay null until set.
 */
package axs.wsm.descriptor;

import axs.xatlas.types.ResourceManagementOperation;
import axs.xatlas.types.ResourceManagementTypology;

import java.util.Date;

public class ResourceManagementDescriptor extends AbstractBaseDescriptor {

	private static final long serialVersionUID = 1L;
	
	private ControllableDescriptor owner = new ControllableDescriptor((short) 0);
	private ControllableDescriptor netDevice = new ControllableDescriptor((short) 0);
	private ResourceManagementTypology.Typology typology;
	private ResourceManagementOperation.Operation operation;
	private byte[] operationParameter;
	private byte[] report;
	private long operationUpdate;
	private long reportUpdate;
	
	@Override
	public short getType() {
		return 140;
	}

	public ControllableDescriptor getOwner() {
		return owner;
	}

	/**
	 * Stores ancestor.clone() rather than the argument, so the argument must not be null;
	 * setNetDevice follows the same rule.
	 */
	public void setOwner(ControllableDescriptor ancestor) {
		this.owner = ancestor.clone();
	}

	public ControllableDescriptor getNetDevice() {
		return netDevice;
	}

	public void setNetDevice(ControllableDescriptor descendant) {
		this.netDevice = descendant.clone();
	}

	public ResourceManagementTypology.Typology getTypology() {
		return typology;
	}

	public void setTypology(ResourceManagementTypology.Typology typology) {
		this.typology = typology;
	}

	public ResourceManagementOperation.Operation getOperation() {
		return operation;
	}

	public void setOperation(ResourceManagementOperation.Operation operation) {
		this.operation = operation;
	}

	public byte[] getOperationParameter() {
		return operationParameter;
	}

	/**
	 * Keeps the array reference as given, so later writes by the caller show through
	 * getOperationParameter; setReport behaves the same way.
	 */
	public void setOperationParameter(byte[] operationParameter) {
		this.operationParameter = operationParameter;
	}

	public byte[] getReport() {
		return report;
	}

	public void setReport(byte[] report) {
		this.report = report;
	}

	public long getOperationUpdate() {
		return operationUpdate;
	}

	public void setOperationUpdate(long operationUpdate) {
		this.operationUpdate = operationUpdate;
	}

	public long getReportUpdate() {
		return reportUpdate;
	}

	public void setReportUpdate(long reportUpdate) {
		this.reportUpdate = reportUpdate;
	}

	/**
	 * Leaves out both byte arrays. The update times are millisecond values shown as Dates, so 0
	 * prints as the epoch.
	 */
	public String toString() {		
		return super.toString() + "[type="+ getType() + ",owner="+ getOwner() + ",netDevice=" + getNetDevice()
				+ ",typology=" + getTypology() + ",operation=" + getOperation()
				+ ",operationUpdate=" + new Date(getOperationUpdate()) 
				+ ",reportUpdate=" + new Date(getReportUpdate()) + "]";
	}

}
