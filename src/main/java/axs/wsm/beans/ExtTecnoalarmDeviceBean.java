package axs.wsm.beans;

import axs.object.beans.TecnoalarmDeviceBean;
import axs.util.ByteStore;

/**
 * Base wrapper for the device family. Every accessor casts the core field to the device core type,
 * so any subclass that assigns a core of another type would fail with a class cast error on first
 * use of these methods.
 */
public class ExtTecnoalarmDeviceBean extends ExtClassBean{
	
/* ======================================================================
   RUNTIME CONSTANTS                                                      
   ====================================================================== */

static final long serialVersionUID = -31219257237370527L;

/* ======================================================================
   SUPPORT METHODS                                                           
   ====================================================================== */

/**
 * This is the default constructor.  In addition to construction it moves 
 * the buffer pointers so that at a minimum the required fields are 
 * readable and writable without parameter and range validation.
 */
public ExtTecnoalarmDeviceBean()
	{
	//Allocate the core bean this extension extends
	core = new TecnoalarmDeviceBean();
	
	}//End default constructor method

/* ======================================================================
   PUBLIC CORE INTERFACE                                                  
   ====================================================================== */

/**
 * This method returns the bean's data size in bytes.
 */
public int getBeanSize() {return ((TecnoalarmDeviceBean) core).getBeanSize();}

/**
 * This method returns the parent ID of this bean.
 */
public int getParentId() {return ((TecnoalarmDeviceBean) core).getParentId();}
/**
 * Unlike the other getters, this one has no paired documentation; it only forwards to the core,
 * with no caching or validation in the wrapper.
 */
public int getSupervisorId() {return ((TecnoalarmDeviceBean) core).getSupervisorId();}

/**
 * This method provides access to the total free space in bytes available from the
 * bean's parent.
 */
public int getTotalFreeSpace() {return ((TecnoalarmDeviceBean) core).getTotalFreeSpace();}

/**
 * This method marshals this bean and its members into the byte store passed to it.
 * This bean can't make any assumptions about the abstract conformance of the byte
 * store passed to it.
 * 
 * @param bs - the byte store in which to place the bytes of this bean
 */
 public void marshal(ByteStore bs) {((TecnoalarmDeviceBean) core).marshal(bs);}
 /**
  * Writes straight through to the core, so a later marshal call carries the new value; no range
  * check happens here.
  */
 public void setSupervisorId(int supervisorId) {((TecnoalarmDeviceBean) core).setSupervisorId(supervisorId);}

/**
 * This method unmarshals this bean and its members from the byte store passed to it.
 * This bean can't make any assumptions about the abstract conformance of the byte
 * store passed to it.  Unmarshalling is also where this bean is validated to confirm
 * that it is complete.
 * 
 * @param bs - the byte store from which to extract the bytes of this bean
 */

public void unmarshal(ByteStore bs) {((TecnoalarmDeviceBean) core).unmarshal(bs);}
}
