package axs.wsm.beans;

import axs.object.beans.TecnoalarmBusKeyboardBean;

/**
 * Wrapper that exposes a keyboard device core bean through the inherited device accessors. Its
 * constructor replaces the core set by the parent constructor, so every cast to the parent's core
 * type in inherited methods still holds, provided the keyboard core extends the device core as the
 * casts assume.
 */
public class ExtTecnoalarmBusKeyboardBean extends ExtTecnoalarmDeviceBean{
	
/* ======================================================================
   RUNTIME CONSTANTS                                                      
   ====================================================================== */

static final long serialVersionUID = -327217539307616078L;

/* ======================================================================
   CONSTRUCTION                                                           
   ====================================================================== */

/**
 * This is the default constructor.  In addition to construction it moves 
 * the buffer pointers so that at a minimum the required fields are 
 * readable and writable without parameter and range validation.
 */
public ExtTecnoalarmBusKeyboardBean()
	{
	
	//Allocate the core bean this extension extends
	core = new TecnoalarmBusKeyboardBean();
	
	}//end default constructor method

/* ======================================================================
   PUBLIC CORE INTERFACE                                                  
   ====================================================================== */

/**
 * This method returns the bean's {@link axs.interfaces.Serializable} class name.
 * 
 * @return the {@link axs.interfaces.Serializable} class name.
 */
public String getClassName() {return ((TecnoalarmBusKeyboardBean) core).getClassName();}
	
}
