/*
 * Camera object with table code 36 and version "2.0", pairing a CameraBean with a CameraState.
 * INFOS links bean id 76 to CameraBean. getCamera(short) asks getNewBean for the bean registered
 * under an id and wraps it in a Camera whose state is built from that bean's CameraStatus.
 * getNewRecord takes the same path for a bean it is given.
 */
package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.store.Record;
import axs.db.store.TypedAxsObject;
import axs.db.types.CameraState;
import axs.object.beans.AxsBean;
import axs.object.beans.CameraBean;
import axs.object.status.CameraStatus;
import axs.util.TextUtils;

public class Camera extends TypedAxsObject {
	// --------------------------------------------------- static objects ----------------------------------------------------
    private static final long serialVersionUID = -1713439686664484424L;
    
    /**
     * Has a single entry, so 76 is the only bean id this class lists for getNewBean.
     */
    private static BeanInfos[] INFOS = { 
    	new BeanInfos( (short) 76, CameraBean.class )
    	};
    
    // --------------------------------------------------- implementation ----------------------------------------------------
    public int getTableCode() {
        return 36;
    }
    
    public CameraBean getBean() {
    	return (CameraBean) getAxsBean();
    }

    public String getVersion() {
        return "2.0";
    }
    
    public Camera(CameraBean bean, CameraState state) {
        super(bean, state);
    }
    
    public Camera() {
        this(new CameraBean(), new CameraState());
    }
    
    /**
     * Builds a fresh CameraState from jednr, the time and this object's inner type, rather than
     * from a bean status.
     */
    public NonPersistentState createNps(int jednr, long time) {
        return new CameraState(jednr, time, getInnerType());
    }
    
    public CameraState getState() {
    	return (CameraState) getObjectState();
    }
    
    public String[] getInvisibleProperties() {
        String[] stuff = new String[] {};
        return TextUtils.merge(super.getInvisibleProperties(), stuff);
    }
    
    public  String[] getReadOnlyProperties() {
        String[] stuff = new String[] {"className"};
        return TextUtils.merge(super.getReadOnlyProperties(), stuff);
    }
    
    protected BeanInfos[] getBeanInfos() {
        return INFOS;
    }
    
	protected Record getNewRecord(AxsBean bean) {
		return Camera.getCamera(bean);
	}
	
	/**
	 * A null bean becomes a new CameraBean. The bean must be a CameraBean and its status a
	 * CameraStatus, or the casts throw ClassCastException.
	 */
	private static Camera getCamera(AxsBean bean) {
		if (bean==null) bean = new CameraBean();
    	final CameraStatus status = (CameraStatus) bean.getStatus();
    	final CameraState state = new CameraState(status);
    	return new Camera((CameraBean) bean, state);
	}

	public static Camera getCamera(short bid) throws InstantiationException,
			IllegalAccessException, ClassNotFoundException {
		final AxsBean bean = getNewBean(INFOS, bid);
		return Camera.getCamera(bean);
	}
	
}
