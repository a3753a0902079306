package axs.wsm.beans;

import axs.object.beans.TlaDeviceBean;

/**
 * Concrete wrapper for the TLA device core bean. The explicit super call runs the parent
 * constructors first; the core assigned afterwards is the one kept.
 */
public class ExtTlaDeviceBean extends ExtTlaLikeDeviceBean {

	/* ======================================================================
	   RUNTIME CONSTANTS                                                      
	   ====================================================================== */

	static final long serialVersionUID = 1349553731365449212L;

	
	/* ======================================================================
	   CONSTRUCTION                                                           
	   ====================================================================== */

	/**
	 * This is the default constructor.  In addition to construction it moves 
	 * the buffer pointers so that at a minimum the required fields are 
	 * readable and writable without parameter and range validation.
	 */
	public ExtTlaDeviceBean()
		{super(); core = new TlaDeviceBean();}
	
	
}// end ExtTlaDeviceBean
