/*
 * Keeps a parent id alongside the base bean data and names the field class used for this bean.
 * marshal and unmarshal write 4 bytes of parentId followed by 20 reserved bytes, the same 24 that
 * getBeanSize adds. writeReferences and readReferences1stPass carry the parent as a bean reference
 * under the key parentId.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.CameraPresetStatus;
import axs.object.status.Status;
import axs.util.ByteStore;

public class CameraPresetBean extends AxsBean implements IClassBean {
    
    private int parentId;
    
    public CameraPresetBean() {
        this(new CameraPresetStatus());
    }
    
    public CameraPresetBean(Status st) {
        // A null status is replaced with a new CameraPresetStatus. Neither constructor changes any
        // event setting.
        super(st == null ? new CameraPresetStatus() : st);
    }
    
    @Override
    public String getClassName() {
        return "axs.field.bridge.camerapreset.CameraPresetFM";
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
        return super.getBeanSize()
                + 4 // parentId
                // FREE SPACE
                + getFreeSpace();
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
        return "\n\t{" + CameraPresetBean.class.getName() + ":[" + 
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
