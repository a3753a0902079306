/*
 * Describes a summary that is either composite, built from lower-level summaries (depth level
 * above 0), or a direct grouping of objects. It is homogeneous when summarizedType is nonzero. It
 * also refers to a synoptic and an image by id and carries a geoposition. For import and export,
 * writeReferences emits these ids as second-pass references. readReferences1stPass resets them to
 * zero or empty, and readReferences2ndPass fills them back in from the reader.
 */
package axs.wsm.beans;

import axs.interfaces.import_export.BeanReferences;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.beans.BeanConstants;
import axs.util.ArrayUtils;
import axs.xatlas.types.Geoposition;

public class SummaryBean extends ExtCoreBean {
    private static final long                   serialVersionUID = 5823050641046712057L;
    public static final byte          MAX_DEPTH_LEVEL = 9;

    private short               summarizedType = 0; // 0 means heterogeneous summary.
    private byte                  depthLevel;
    private int                imageId, synopticId;
    /**
     * Never null: it starts empty and setSummarizedObjects replaces null with an empty array, so
     * writeReferences can read its length without a check.
     */
    private int[] summarizedObjects = new int[0];

    private Geoposition geo = new Geoposition();

    public short getSummarizedType() {
        return this.summarizedType;
    }

    public void setSummarizedType( short summarizedType) {
        this.summarizedType = summarizedType;
    }

    public byte getDepthLevel() {
        return this.depthLevel;
    }

    public void setDepthLevel(byte depthLevel) {
        this.depthLevel = depthLevel;
    }

    public int getImageId() {
        return this.imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getSynopticId() {
        return this.synopticId;
    }

    public void setSynopticId(int synopticId) {
        this.synopticId = synopticId;
    }

    public int[] getSummarizedObjects() {
        return this.summarizedObjects;
    }

    public void setSummarizedObjects(int[] summarizedObjects) {
        this.summarizedObjects = ((summarizedObjects != null) ? summarizedObjects : new int[0]);
    }

    @Override
    public short getType() {
        return 126;
    }

    /**
     * Returns <code>true</code> when this summary corresponds to the composition of other (sub) summaries.
     * Else, the summary is composed by objects "directly" (not by depth level layers of summaries).
     * @return <code>true</code> when this summary corresponds to the composition of other (sub) summaries.
     */
    public boolean isComposite() {
        // Depth 0 means the objects are listed directly. Any positive depth, for example 2, means
        // summarizedObjects holds summary ids.
        return getDepthLevel() > 0;
    }

    /**
     * Returns <code>true</code> when this summary is homogeneous (i.e. its objects are from only one type).
     * @return <code>true</code> when this summary is homogeneous (i.e. its objects are from only one type).
     */
    public boolean isHomogeneous() {
        return getSummarizedType() != 0;
    }

    public Geoposition getGeo() {
        return this.geo;
    }

    public void setGeo(Geoposition geo) {
        // Unlike summarizedObjects, geo may be set to null, and both cloneTemplate and toString
        // allow for that.
        this.geo = geo;
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        // Copies the scalar fields and a clone of geo onto the superclass result. The summarized
        // object ids are not set here.
        SummaryBean clonedBean = ((SummaryBean) super.cloneTemplate());
        clonedBean.setSummarizedType(this.summarizedType);
        clonedBean.setDepthLevel(this.depthLevel);
        clonedBean.setImageId(this.imageId);
        clonedBean.setSynopticId(this.synopticId);
        clonedBean.setGeo( ( geo!=null )?geo.clone():null );
        return clonedBean;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("\n\t{").append(SummaryBean.class.getName()).append(":[");
        sb.append("depthLevel=").append(this.depthLevel).append(',');
        sb.append("summarizedType=").append(BeanUtils.getTypeName(this.summarizedType)).append(',');
        sb.append("synopticId=").append(this.synopticId).append(',');
        sb.append("imageId=").append(this.imageId).append(',');
        // Only the number of summarized objects is printed, not their ids.
        sb.append("controllables.length=").append(ArrayUtils.getLength(this.summarizedObjects)).append(',');
        sb.append("geo=").append(this.geo);
        sb.append(']').append('}');

        sb.append(super.toString());

        return sb.toString();
    }

    @Override
    public void writeReferences(ReferenceWriter writer) {
        super.writeReferences(writer);
        // Each id is written together with the bean type it must resolve to during the second
        // pass.
        writer.set2ndPassBean("synopticId", this.getSynopticId(), BeanConstants.TYPE_SYNOPTIC);
        writer.set2ndPassBean("imageId", this.getImageId(), BeanConstants.TYPE_IMAGE);

        int[] controllables = getSummarizedObjects();
        // The length is written first so readReferences2ndPass can size its array before it reads
        // the indexed entries.
        writer.setLength("summarizedObjects", controllables.length);

        // In a composite summary each id points to another summary, so it is written typed as
        // TYPE_SUMMARY. Otherwise each id goes through set2ndPassAxsBean, which takes no type.
        if (this.isComposite()) {
            for(int i=0; i<controllables.length; i++) {
                writer.set2ndPassBean(BeanReferences.idx("summarizedObjects", i), controllables[i], BeanConstants.TYPE_SUMMARY);
            }
        }
        else {
            for(int i=0; i<controllables.length; i++) {
                writer.set2ndPassAxsBean(BeanReferences.idx("summarizedObjects", i), controllables[i]);
            }
        }
    }

    @Override
    public void readReferences1stPass(ReferenceReader reader) {
        super.readReferences1stPass(reader);

        // Initialization.
        this.setSynopticId( 0 );
        this.setImageId( 0 );
        this.setSummarizedObjects( new int[0] );
    }

    @Override
    public void readReferences2ndPass(ReferenceReader reader) {
        super.readReferences2ndPass(reader);
        this.setSynopticId( reader.getBeanId("synopticId") );
        this.setImageId( reader.getBeanId("imageId") );

        // The array is sized from the recorded length: a length of 3 reads the entries
        // BeanReferences.idx gives for summarizedObjects at indexes 0, 1 and 2.
        int[] controllables = new int[reader.getLength("summarizedObjects")];
        for(int i=0; i<controllables.length; i++) {
            controllables[i] = reader.getBeanId(BeanReferences.idx("summarizedObjects", i));
        }
        this.setSummarizedObjects(controllables);
    }
}
