/*
 * Wraps an AxsBean core. Most accessors cast core and forward to it, but the wrapper also keeps
 * its own image, synoptic, parent, field referent, disused, notes and geoposition values. Import
 * and export resolve references in two passes: writeReferences marks the parent and site for the
 * first pass and the synoptic and image for the second. readReferences1stPass restores the first
 * group and zeroes the second group, and readReferences2ndPass then fills the second group in.
 * getParentId prefers the wrapper's own parent id over the core's, and cloneTemplate copies only
 * the synoptic id, the notes and a cloned geoposition onto the superclass copy.
 */
package axs.wsm.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.BeanConstants;
import axs.object.beans.EventsConfiguration;
import axs.object.status.Status;
import axs.util.ByteStore;
import axs.xatlas.types.Geoposition;

public class ExtAxsBean extends ExtBaseBean {
    static final long serialVersionUID = 437769637969730162L;

    /**
     * Zero means unset; getParentId relies on this for objectParentId.
     */
    private int         imageId = 0;
    private int         synopticId = 0;
    private int         objectParentId = 0;
    private int         fieldReferentId = 0;
    private boolean     disused;
    private String      deviceNotes;
    /**
     * Starts non-null, but setGeo accepts null and cloneTemplate handles that case.
     */
    private Geoposition geo = new Geoposition();

    public int          getImageId() { return imageId; }
    public void         setImageId( int imageId ) {
        this.imageId = imageId;
    }
    public int          getSynopticId() { return( synopticId ); }
    public void         setSynopticId( int synoptic ) {
        synopticId = synoptic;
    }
    public int          getObjectParentId() { return objectParentId; }
    public void         setObjectParentId( int objectParentId ) {
        this.objectParentId = objectParentId;
    }

    public int getFieldReferentId() {
        return fieldReferentId;
    }

    public void setFieldReferentId( int fieldReferentId ) {
        this.fieldReferentId = fieldReferentId;
    }

    public boolean isDisused() {
        return disused;
    }

    public void setDisused(boolean disused) {
        this.disused = disused;
    }

    public String getDeviceNotes(){ return deviceNotes; }

    public void setDeviceNotes(String newDeviceNotes) { deviceNotes = newDeviceNotes; }

    public Geoposition getGeo() {
        return geo;
    }

    public void setGeo(Geoposition geo) {
        this.geo = geo;
    }
    
    @Override
    public Object cloneTemplate() throws CloneNotSupportedException{
        // The image id, parent id, field referent id and disused flag are not copied here, so a
        // template copy keeps whatever the superclass copy gives it.
        ExtAxsBean toRet = (ExtAxsBean)super.cloneTemplate();
        toRet.setSynopticId(this.getSynopticId());
        toRet.setDeviceNotes(this.getDeviceNotes());
        // The geoposition is cloned rather than shared, and a null one stays null.
        toRet.setGeo((this.getGeo() != null) ? this.getGeo().clone() : null);
        return toRet;
    }
    
    @Override
    public void writeReferences(ReferenceWriter refWriter)
    {
        super.writeReferences(refWriter);
        // Parent and site go in the first pass, while synoptic and image are deferred to the
        // second, matching the split in the two read methods below.
        refWriter.set1stPassAxsBean("objectParentId", getObjectParentId());
        refWriter.set1stPassBean("site", getSite(), (short) 13);
        refWriter.set2ndPassBean("synopticId", getSynopticId(), BeanConstants.TYPE_SYNOPTIC);
        refWriter.set2ndPassBean("imageId", getImageId(), BeanConstants.TYPE_IMAGE);
    }
    
    @Override
    public void readReferences1stPass(ReferenceReader refReader)
    {
        super.readReferences1stPass(refReader);        
        // Parent and site are resolved from the ids recorded under the same keys used in
        // writeReferences.
        setObjectParentId(refReader.getBeanId("objectParentId"));
        setSite(refReader.getBeanId("site"));
        // Synoptic and image are cleared so they hold no stale ids between the passes;
        // readReferences2ndPass sets them afterwards.
        setSynopticId(0);        
        setImageId(0);
    }
    
    @Override
    public void readReferences2ndPass(ReferenceReader refReader)
    {
        super.readReferences2ndPass(refReader);
        // Runs after the first pass has zeroed these fields; the keys must match those passed to
        // set2ndPassBean.
        setSynopticId(refReader.getBeanId("synopticId"));
        setImageId(refReader.getBeanId("imageId"));
    }

    public ExtAxsBean(){
        // Replaces the core set by ExtBaseBean's constructor with an AxsBean, which every cast in
        // this class relies on.
        core = new AxsBean();
    }

    public void fix(BaseBean theCore, BaseBean theOld) {
        ((AxsBean)core).fix(theCore, theOld);        
    }

    public String getAcronym() { return ((AxsBean)core).getAcronym(); }
    public int getBeanSize() { return ((AxsBean)core).getBeanSize(); }
    public EventsConfiguration getEventCfg() { return ((AxsBean)core).getEventCfg(); }
    public String getEventEnabled() { return ((AxsBean)core).getEventEnabled(); }
    public String getEventOnEmission() { return ((AxsBean)core).getEventOnEmission(); }
    public String getEventOnReturn() { return ((AxsBean)core).getEventOnReturn(); }
    public String getEventPriority() { return ((AxsBean)core).getEventPriority(); }
    public String getEventSend() { return ((AxsBean)core).getEventSend(); }
    public String getEventTypeId() { return ((AxsBean)core).getEventTypeId(); }
    public Status getFilteredStatus() { return ((AxsBean)core).getFilteredStatus(); }
    public String[] getMostImportantProperties() { return ((AxsBean)core).getMostImportantProperties(); }
    public int getNetDeviceId() { return ((AxsBean)core).getNetDeviceId(); }

    public int getObjectVersion() {
        return ((AxsBean)core).getObjectVersion();
    }

    /**
     * Returns the explicitly set parent id, falling back to the core's one when none is set.
     * */
    public int getParentId() {
        // With objectParentId 0 the core's parent id is returned; with objectParentId 7 the result
        // is 7 whatever the core holds.
        return (objectParentId == 0) ? ((AxsBean)core).getParentId() : objectParentId;
    }

    public int getTotalFreeSpace() {
        return ((AxsBean)core).getTotalFreeSpace();
    }

    public int getVersion(){ return ((AxsBean)core).getVersion(); }

    public boolean isEnabled(){ return ((AxsBean)core).isEnabled(); }

    public boolean isSendMaintenance() {
        return ((AxsBean)core).isSendMaintenance();
    }

    /**
     * Only the core is written; the fields declared in this wrapper are not put into the buffer.
     */
    public void marshal(ByteStore buffer) { ((AxsBean)core).marshal(buffer); }
    public void setAcronym(String acronym) { ((AxsBean)core).setAcronym(acronym); }

    public void setEnabled(boolean enabled){ ((AxsBean)core).setEnabled(enabled); }
    public void setEventCfg(EventsConfiguration eventCfg) { ((AxsBean)core).setEventCfg(eventCfg); }
    public void setEventEnabled(int index, boolean value) { ((AxsBean)core).setEventEnabled(index, value); }
    public void setEventEnabled(String eventEnabled) { ((AxsBean)core).setEventEnabled(eventEnabled); }
    public void setEventOnEmission(int index, int value) { ((AxsBean)core).setEventOnEmission(index, value); }
    public void setEventOnEmission(String eventOnEmission) { ((AxsBean)core).setEventOnEmission(eventOnEmission); }
    public void setEventOnReturn(int index, int value) { ((AxsBean)core).setEventOnReturn(index, value); }
    public void setEventOnReturn(String eventOnReturn) { ((AxsBean)core).setEventOnReturn(eventOnReturn); }
    public void setEventPriority(int index, byte value) { ((AxsBean)core).setEventPriority(index, value); }
    public void setEventPriority(String eventPriority) { ((AxsBean)core).setEventPriority(eventPriority); }
    public void setEventSend(int index, boolean value) { ((AxsBean)core).setEventSend(index, value); }
    public void setEventSend(String eventSend) { ((AxsBean)core).setEventSend(eventSend); }
    public void setEventTrapOnEmission(int index, boolean value) { ((AxsBean)core).setEventTrapOnEmission(index, value); }
    public void setEventTrapOnReturn(int index, boolean value) { ((AxsBean)core).setEventTrapOnReturn(index, value); }
    public void setEventTypeId(int index, int value) { ((AxsBean)core).setEventTypeId(index, value); }
    public void setEventTypeId(String eventTypeId) { ((AxsBean)core).setEventTypeId(eventTypeId); }
    public void setNetDeviceId(int newNetDeviceId) { ((AxsBean)core).setNetDeviceId(newNetDeviceId); }
    public void setSendMaintenance(boolean sendMaintenance) { ((AxsBean)core).setSendMaintenance(sendMaintenance); }
    public void setVersion(int version){ ((AxsBean)core).setVersion(version); }
    
    public void unmarshal(ByteStore buffer) {
        ((AxsBean)core).unmarshal(buffer);
    }
    
    public String toString(){        
        // Appends this wrapper's image and synoptic ids after the superclass text.
        StringBuilder toRet = new StringBuilder(super.toString());
        toRet.append("\n\t[imageId=");
        toRet.append(imageId);
        toRet.append(",synopticId=");
        toRet.append(synopticId);
        toRet.append("]");
        
        return toRet.toString();
    }
}
