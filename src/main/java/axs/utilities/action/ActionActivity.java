package axs.utilities.action;

import axs.db.daemon.ActionScheduler;
import axs.utilities.basic.ProceduralActivity;

/**
 * Ejecutor de acciones de la Base de Datos.
 *
 */

public class ActionActivity extends ProceduralActivity{

	private int actionId = 0;
	
	public ActionActivity(int id){
		super();
		this.actionId = id;
	}
	
	/** @see axs.utilities.basic.Activity#perform() */
	public Object perform(){
		// The action id is fixed at construction; the result is always null.
		ActionScheduler.runAction(actionId);
		return null;
	}
}
