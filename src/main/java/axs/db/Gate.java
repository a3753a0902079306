/*
 * Models a gate as a zone-related record holding a GateBean and a GateState, with table code 12
 * and version 2.2, and creates fresh GateState objects on request.
 */
package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.types.GateState;
import axs.object.beans.GateBean;
import axs.util.TextUtils;

/**
 * It implements the database entity for the field gate
 */
public class Gate extends ZoneRelatedRecord implements ZoneChangerRecord{

    static final long serialVersionUID = -3739006506544279119L;

    public int getTableCode(){return 12;} 
    public String getVersion(){return "2.2";}
    
    @Override
    public GateBean getBean(){
        return (GateBean)getAxsBean();
    }

    /**
     * The legacy size is the sum of four parts: 83 + 526 + 49 + 475 = 1133 bytes.
     */
    public int getLegacyRecordSize(){return 83+526+49+475;}

    public Gate(){
        super(new GateBean(),new GateState());
    }

    public NonPersistentState createNps(int baseStatusCode,long queueCapacity){return new GateState(baseStatusCode,queueCapacity);}

    public GateState getState() {return (GateState)getObjectState();}

    /**
     * Hides ioIdsArray on top of the superclass list.
     */
    @Override
    public String[] getInvisibleProperties() {
        String[] gateBeanInvisibleProperties={"ioIdsArray"};
        return TextUtils.merge(super.getInvisibleProperties(),gateBeanInvisibleProperties);
    }
}
