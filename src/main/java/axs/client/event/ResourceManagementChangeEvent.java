/*
 * Reports a resource management change as a status change event with event type 43. It carries a
 * resource id, a typology, an operation, and owner and network device descriptors. It can be built
 * empty, copied from another event, or filled from a ResourceManagementDescriptor. Each path goes
 * through the setters, which reject a null typology or operation and store owner and netDevice as
 * clones. readExternal also uses those setters, so a null typology or operation in the stream ends
 * in a NullPointerException.
 */
package axs.client.event;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class ResourceManagementChangeEvent extends StatusChangeEvent {
	private static final long serialVersionUID = 1L;
	private int resourceId;
	private axs.xatlas.types.ResourceManagementTypology.Typology typology;
	private axs.xatlas.types.ResourceManagementOperation.Operation operation;
	/**
	 * These initializers give each new event default descriptors with type 0; the no-argument
	 * constructor then replaces them with fresh ones of the same kind.
	 */
	private axs.wsm.descriptor.ControllableDescriptor owner = new axs.wsm.descriptor.ControllableDescriptor((short) 0);
	private axs.wsm.descriptor.ControllableDescriptor netDevice = new axs.wsm.descriptor.ControllableDescriptor((short) 0);

	/**
	 * After this constructor, typology and operation are still null. Callers must set both before
	 * writeExternal, because readExternal rejects null values through the setters.
	 */
	public ResourceManagementChangeEvent() {
		super((byte) 43);
		setOwner(new axs.wsm.descriptor.ControllableDescriptor((short) 0));
		setNetDevice(new axs.wsm.descriptor.ControllableDescriptor((short) 0));
	}
	
	public ResourceManagementChangeEvent(ResourceManagementChangeEvent event) {
		super(event);
		setResourceId(event.getResourceId());
		setTypology(event.getTypology());
		setOperation(event.getOperation());
		// The owner and network device are cloned again by their setters, so the copy shares no
		// descriptor with the source. Typology and operation are shared as references.
		setOwner(event.getOwner());
		setNetDevice(event.getNetDevice());
	}
	
	public ResourceManagementChangeEvent(axs.wsm.descriptor.ResourceManagementDescriptor descriptor) {
		// Uses the same event type 43 as the no-argument constructor, then takes each field from
		// the descriptor.
		super((byte) 43);
		setResourceId(descriptor.getId());
		setTypology(descriptor.getTypology());
		setOperation(descriptor.getOperation());
		setOwner(descriptor.getOwner());
		setNetDevice(descriptor.getNetDevice());
	}

	public int getResourceId() {
		return resourceId;
	}

	public void setResourceId(int resourceId) {
		this.resourceId = resourceId;
	}

	public axs.xatlas.types.ResourceManagementTypology.Typology getTypology() {
		return typology;
	}

	public void setTypology(axs.xatlas.types.ResourceManagementTypology.Typology typology) {
		// Fails fast with the field name as the message, so a missing typology is caught when it
		// is set rather than later.
		if(typology == null) {
			throw new NullPointerException("typology");
		}
		
		this.typology = typology;
	}

	public axs.xatlas.types.ResourceManagementOperation.Operation getOperation() {
		return operation;
	}

	public void setOperation(axs.xatlas.types.ResourceManagementOperation.Operation operation) {
		if(operation == null) {
			throw new NullPointerException("operation");
		}
		
		this.operation = operation;
	}

	public axs.wsm.descriptor.ControllableDescriptor getOwner() {
		return owner;
	}

	public void setOwner(axs.wsm.descriptor.ControllableDescriptor owner) {
		// Stores a clone so that changes the caller makes to its own descriptor do not reach the
		// event. A null owner fails on the clone call.
		this.owner = owner.clone();
	}

	public axs.wsm.descriptor.ControllableDescriptor getNetDevice() {
		return netDevice;
	}

	public void setNetDevice(axs.wsm.descriptor.ControllableDescriptor netDevice) {
		// Same rule as setOwner: the event keeps its own clone, and a null argument fails on the
		// clone call.
		this.netDevice = netDevice.clone();
	}
	
	@Override
	public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
		super.readExternal(input);
		setResourceId(input.readInt());
		setTypology((axs.xatlas.types.ResourceManagementTypology.Typology) input.readObject());
		setOperation((axs.xatlas.types.ResourceManagementOperation.Operation) input.readObject());
		setOwner((axs.wsm.descriptor.ControllableDescriptor) input.readObject());
		setNetDevice((axs.wsm.descriptor.ControllableDescriptor) input.readObject());
	}

	@Override
	public void writeExternal(ObjectOutput output) throws IOException {
		super.writeExternal(output);
		output.writeInt(getResourceId());
		output.writeObject(getTypology());
		output.writeObject(getOperation());
		output.writeObject(getOwner());
		output.writeObject(getNetDevice());
	}
	
	@Override
	public Object clone() {
		return new ResourceManagementChangeEvent(this);
	}
	
	@Override
	public String toString() {
		return super.toString() + 
				"[" +
				"resourceId=" + resourceId +
				",typology=" + typology +
				",operation=" + operation +
				",owner=" + owner +
				",netDevice=" + netDevice +
				"]";
	}
}
