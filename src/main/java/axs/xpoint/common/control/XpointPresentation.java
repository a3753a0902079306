package axs.xpoint.common.control;

import axs.interfaces.db.ITimeModel;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.support.KeyboardService;
import axs.object.beans.FieldProfileBean;
import axs.object.beans.GraphicConfigurationBean;
import axs.object.beans.ItemBean;
import axs.object.beans.ReasonBean;
import axs.util.delta.ChangeReceiver;

/**
 * Interface to the Xpoint presentation layer.<br/>
 * There is global control over different sets the system resources are fetched from.
 *
 */

public interface XpointPresentation {

	/**
	 * 
	 * @return	Interface to the Xpoint
	 */
	XpointController controller();

	/**
	 * 
	 * @return	Presentation service to local UI
	 */
	DisplayLocal display();
	
	/**
	 * 
	 * @return	Service for setting current traffic direction status
	 */
	SwipeDirectionSetter direction();
	
	/**
	 * Interface to global collection of item set
	 */
	ChangeReceiver<Integer, ItemBean> itemReceiver();
	
	/**
	 * Interface to global collection of time model sets
	 */
	ChangeReceiver<Integer, ITimeModel> timeReceiver();

	/**
	 * Interface to global collection of graphic configurations
	 */
	ChangeReceiver<Integer, GraphicConfigurationBean> graphicCfgReceiver();
	
	/**
	 * Interface to global collection of field profiles
	 */
	ChangeReceiver<Integer, FieldProfileBean> fieldProfileReceiver();
	
	/**
	 * Interface to global collection of time reason sets
	 */
	ChangeReceiver<Integer, ReasonBean> reasonReceiver();

	/**
	 * Notification about image change
	 */
	void imageChanged(int imageId);

	/**
	 * Notification of successful user identification
	 * @param userId
	 */
	void userIdentified(int userId);

	/**
	 * Notification Xpoint screen has become idle
	 */
	void userCleared();

	/**
	 * Shift to Idle menu from any menu without closing operations
	 *
	 */
	void forceIdle();
	
	/**
	 * Perform necessary startup configuration
	 */
	void startup();

	/**
	 * The shutdown counterpart to startup().
	 */
	void shutdown();

	/**
	 * Asks the presentation to redraw with the current data.
	 */
	void refresh();

	/**
	 *
	 * @return	Embedded Keyboard service
	 */
	KeyboardService keyboard();
}
