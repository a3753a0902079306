package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.util.ByteStore;
import axs.util.NetIdentifier;

public class SharedLoadBean extends AxsBean{

    /**
     * The serial version.
     */
    static final long serialVersionUID = -1948355651695851725L;

    /**
     * The size of the manager Identifier array.
     */
    public static final byte MAX_FM = 4;
    
    /**
     * The ID of the parent.
     */
    private int wsmId;
    
    
    private int apbGroupId = 0;
    
    /**
     * The manager identifiers.
     */
    private NetIdentifier[] manager = null;

    /**
     * The default constructor.
     */
    public SharedLoadBean() {
	super();
	// Creates MAX_FM empty NetIdentifier entries so marshal and unmarshal never meet a null slot.
	setManager(null);
    }

    /**
     * Gets the free space available.
     *
     * @return the size of the free space.
     */
    private int getFreeSpace() {
	// Four reserved bytes, skipped on write and on read.
	return Integer.SIZE / Byte.SIZE;
    }

    /**
     * Gets the free space available on this object and its children.
     *
     * @return the size of the free space.
     */
    @Override
    public int getTotalFreeSpace() {
	return super.getTotalFreeSpace() + getFreeSpace();
    }

    /**
     * Gets the size of the object and all its children.
     *
     * @return the size of the object.
     */
    @Override
    public int getBeanSize() {
	return super.getBeanSize() + Integer.SIZE / Byte.SIZE //< wsmId
		+ 544 //< manager
		+ Integer.SIZE / Byte.SIZE //< apbGroupId
		+ getFreeSpace();
    }

    /**
     * Marshals the object to a byte array.
     *
     * @param outstream the byte array to write.
     */
    @Override
    public void marshal(ByteStore outstream) {
	super.marshal(outstream);
	outstream.putInt(getWsmId());
	// Loops over getManager().length, which setManager keeps at MAX_FM, so the byte count matches
	// getBeanSize.
	for (int i = 0; i < getManager().length; ++i) {
	    this.getManager(i).copyTo(outstream);
	}
	outstream.putInt(this.getApbGroupId());
	// Skips the reserved bytes so the stream position lines up with getBeanSize.
	outstream.move(getFreeSpace());
    }

    /**
     * Unmarshals the object from a byte array.
     *
     * @param instream the byte array to use.
     */
    @Override
    public void unmarshal(ByteStore instream) {
	super.unmarshal(instream);
	setWsmId(instream.getInt());
	// Reads into the existing NetIdentifier objects rather than replacing them.
	for (int i = 0; i < getManager().length; ++i) {
	    this.getManager(i).set(instream);
	}
	this.setApbGroupId(instream.getInt());
	instream.move(getFreeSpace());
    }

    /**
     * Gets the manager array.
     *
     * @return the current manager array.
     */
    public NetIdentifier[] getManager() {
	return manager;
    }

    /**
     * Sets the manager array.
     *
     * @param manager the new manager array.
     */
    public void setManager(NetIdentifier[] manager) {
	// Null becomes a fresh array of MAX_FM entries. An array of exactly MAX_FM is kept as given;
	// an array of any other length is copied into the current array, truncated or only partly
	// filled.
	if (manager == null) {
	    manager = new NetIdentifier[MAX_FM];
	}
	if (manager.length == MAX_FM) {
	    this.manager = manager;
	}
	else {
	    if (this.manager == null) {
		this.manager = new NetIdentifier[MAX_FM];
	    }
	    int max = Math.min(this.manager.length, manager.length);
	    //< Copies only as many elements as fit into the current array.
	    System.arraycopy(manager, 0, this.manager, 0, max);
	}
	// Every null slot gets an empty NetIdentifier, so indexed access always finds an object.
	for (int i = 0; i < this.manager.length; ++i    ) {
	    if (this.manager[i] == null) {
		this.manager[i] = new NetIdentifier();
	    }
	}
    }

    /**
     * Gets an element in the manager array.
     * @param index the index of the element.
     * @return the element.
     */
    public NetIdentifier getManager(int index) {
	// Returns null for an index outside 0..MAX_FM-1 instead of throwing.
	return index >= 0 && index < MAX_FM ? getManager()[index] : null;
    }

    /**
     * Sets an element in the manager array.
     * @param index the index of the element.
     * @param identifier the new element to set.
     */
    public void setManager(int index, NetIdentifier identifier) {
	if (index >= 0 && index < MAX_FM) {
	    // A null identifier clears the existing entry instead of storing null, which keeps every
	    // slot non-null.
	    if (identifier == null) {
		getManager()[index].clear();
	    } else {
		getManager()[index] = identifier;
	    }
	}
    }

    /**
     * Gets the ID of the parent.
     * @return the current value.
     */
    public int getWsmId() {
        return wsmId;
    }

    /**
     * Sets the ID of the parent.
     * @param wsmId the new value to set.
     */
    public void setWsmId(int wsmId) {
        this.wsmId = wsmId;
    }

    /**
     * Gets the type of the bean.
     *
     * @return the current type
     */
    @Override
    public short getType() {
	return 38;
    }

    /**
     * Gets the ID of the parent.
     *
     * @return the current ID.
     */
    @Override
    public int getParentId() {
	return getWsmId();
    }


    /**
     * Returns a String object representing this object.
     *
     * @return the String.
     */
    @Override
    public String toString() {
	String string = "\n\t{" + SharedLoadBean.class.getName()
		+ ":[" + "wsmId=" + getWsmId()
		+ ",apbGroupId=" + this.getApbGroupId()
		+ ",manager=[";
	axs.utilities.strings.StringBuilder builder = new axs.utilities.strings.StringBuilder();
	for (int i = 0; i < MAX_FM; ++i) {
	    builder.append(getManager(i) + ",");
	}
	string += builder.toString();
	// Removes the trailing comma together with the character before it.
	string = string.substring(0, string.length() - 2);
	string += "]}";
	return string + super.toString();
    }

    public int getApbGroupId() {
	return apbGroupId;
    }

    public void setApbGroupId(int apbGroupId) {
	this.apbGroupId = apbGroupId;
    }

    /**
     * Creates a clone of the object.
     *
     * @return the cloned object.
     * @throws CloneNotSupportedException unused
     */
    @Override
    public Object cloneTemplate() throws CloneNotSupportedException{
	SharedLoadBean clone = (SharedLoadBean) super.cloneTemplate();
	clone.setWsmId(this.getWsmId());
	clone.setApbGroupId(this.getApbGroupId());
	
	// Each identifier is cloned, so the clone shares no NetIdentifier with this bean.
	NetIdentifier[] manager = new NetIdentifier[this.getManager().length];
	for (int i = 0; i < this.getManager().length; i++) {
	    manager[i] = NetIdentifier.clone(this.getManager()[i]);
	}
	
	clone.setManager(manager);
	return clone;
    }

    /**
     * Sets the references IDs.<br>
     *
     * @param idWriter The IDs writer.
     */
    @Override
    public void writeReferences(ReferenceWriter idWriter) {
	super.writeReferences(idWriter);
	// wsmId is written as a first-pass reference, so it is resolved before second-pass references.
	idWriter.set1stPassAxsBean("wsmId", this.getWsmId());
    }

    /**
     * Reads the references IDs.<br>
     *
     * @param idReader The IDs reader.
     */
    @Override
    public void readReferences1stPass(ReferenceReader idReader) {
	super.readReferences1stPass(idReader);
	this.setWsmId(idReader.getBeanId("wsmId"));
    }
}
