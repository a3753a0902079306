/*
 * Adds a parent id to the base bean data and names the field class used for this bean. marshal and
 * unmarshal handle the id as 4 bytes followed by 20 reserved bytes, matching getBeanSize. The id
 * is exported and re-read as a bean reference under the key parentId.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.CameraControllableStatus;
import axs.object.status.Status;
import axs.util.ByteStore;

public class CameraControllableBean extends AxsBean implements IClassBean {

    private int parentId;

    public CameraControllableBean() {
        this(new CameraControllableStatus());

        // event 9 disabled by default
        getEventCfg().setEnabled(9, false);
    }

    /**
     * Unlike the no-argument constructor, this one leaves event 9 enabled. A null status becomes a
     * new CameraControllableStatus.
     */
    public CameraControllableBean(Status st) {
        super(st == null ? new CameraControllableStatus() : st);
    }

    @Override
    public String getClassName() {
        return "axs.field.bridge.cameracontrollable.CameraControllableFM";
    }

    @Override
    public void marshal(ByteStore b) {
        super.marshal(b);
        b.putInt(getParentId());
        b.move(getFreeSpace());
    }

    @Override
    public void unmarshal(ByteStore b) {
        super.unmarshal(b);
        setParentId(b.getInt());
        b.move(getFreeSpace());
    }

    @Override
    public int getBeanSize() {
        // 4 bytes of parentId plus 20 reserved bytes, the same widths that marshal and unmarshal
        // step over.
        return super.getBeanSize() + 4 + getFreeSpace();
    }

    private int getFreeSpace() {
        // Changing this value shifts the layout for marshal, unmarshal and getBeanSize together.
        return 20;
    }

    @Override
    public int getParentId() {
        return this.parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        return "\n\t{" + CameraControllableBean.class.getName() + ":[" + 
                ",parentId=" + getParentId() + 
                "]}" + super.toString();
    }

    @Override
    public void writeReferences(ReferenceWriter writer) {
        super.writeReferences(writer);
        writer.set1stPassAxsBean("parentId", getParentId());
    }

    @Override
    public void readReferences1stPass(ReferenceReader reader) {
        super.readReferences1stPass(reader);
        setParentId(reader.getBeanId("parentId"));
    }
}
