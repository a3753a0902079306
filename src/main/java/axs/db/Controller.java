/*
 * Models a controller as a stored object that holds a FieldControllerBean and a
 * FieldControllerState, and owns numbered slots keyed by its id and a slot number. Its extra
 * payload lives in the bean's extended payload. That payload is carried through copyExternalFields
 * and through the externalized stream after the superclass data. It also serves as a
 * NetDeviceBeanRecord by returning its own bean.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.FieldControllerSlot;
import axs.db.store.NetDeviceBeanRecord;
import axs.db.store.NonPersistentState;
import axs.db.store.Record;
import axs.db.types.FieldControllerState;
import axs.object.beans.FieldControllerBean;
import axs.object.beans.NetDeviceBean;
import axs.util.TextUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * It implements the database entity for the controller
 */
public class Controller extends AxsObject implements ISlottedRecord, NetDeviceBeanRecord{

    static final long serialVersionUID = 256942238906603952L;

    public int getStoreType() {
        return 7;
    }
    /**
     * Each new slot is stamped with this controller's id, the same id that newSlotKey combines
     * with a slot number to build keys.
     */
    public Slot newSlot() {
        FieldControllerSlot fcSlot = new FieldControllerSlot();
        fcSlot.setId(getId());
        return fcSlot;
    }
    public Comparable newSlotKey(short num) {
        return IdSlot.createKey(getId(),num);
    }

    public byte[] getPayload() {return this.getAxsBean().getExtendedPayload();}

    public void setPayload(final byte[] payload) {this.getAxsBean().setExtendedPayload(payload);}



    public void copyExternalFields(Record peer) {
        super.copyExternalFields(peer);
        // peer must be a Controller, otherwise this cast throws ClassCastException; the payload is
        // copied only after the superclass fields.
        Controller fc =(Controller) peer;
        setPayload(fc.getPayload());
    }
    public void readExternal(ObjectInput in) throws IOException,ClassNotFoundException {
        super.readExternal(in);
        int payLoadLength=in.readInt();
        // A negative stored length is treated as zero, so the payload becomes an empty array and
        // no bytes are read.
        payLoadLength=payLoadLength<0?0:payLoadLength;
        byte[] payLoad=new byte[payLoadLength];
        if (payLoad.length>0) {
            in.readFully(payLoad);
        }
        setPayload(payLoad);
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        // The length and bytes are written only when extendedPayloadSupport is set; a null or
        // empty payload is written as length 0, which readExternal turns into an empty array.
        if(extendedPayloadSupport){
            byte[] payLoad=getPayload();
            if(payLoad!=null&&payLoad.length>0) {
                out.writeInt(payLoad.length);
                out.write(payLoad);
                out.flush();
            }else {
                out.writeInt(0);
            }
        }
    }

    public int getTableCode(){return 10;}
    public String getVersion(){return "3.0";}

    public FieldControllerBean getBean(){
        return (FieldControllerBean)getAxsBean();
    }

    public Controller(){
        super(new FieldControllerBean(),new FieldControllerState());
    }

        /**
         * Runs the default constructor first, so the bean exists before its enabled flag is set
         * from isbootInit.
         */
        public Controller(boolean isbootInit){
        this();
        this.getAxsBean().setEnabled(isbootInit);
    }

    public NonPersistentState createNps(int baseStatusCode,long queueCapacity){return new FieldControllerState(baseStatusCode,queueCapacity);}

    public FieldControllerState getState(){return (FieldControllerState) getObjectState();}


    /**
     * Adds calendar and degradedOperatingMode to the superclass list of hidden properties.
     */
    public String[] getInvisibleProperties() {
        String[] fieldControllerBeanInvisibleProperties={"calendar","degradedOperatingMode"};
        return TextUtils.merge(super.getInvisibleProperties(),fieldControllerBeanInvisibleProperties);
    }
    @Override
    public NetDeviceBean getNetDeviceBean() {
        return this.getBean();
    }
}
