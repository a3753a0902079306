package axs.db.store;

import axs.util.logger.ExceptionHandler;
import axs.util.logger.Logger;

/**
 * Wraps every trigger callback so a failing trigger is either logged or rethrown, depending on
 * trap.
 */
class TriggerSandBox implements ExceptionHandler {
	private final boolean trap;
	
	/**
	 * Creates a new trigger sandbox. If trap is true, exceptions are just traced. If it is false, an 
	 * instance of RuntimeException is thrown containing the actual thrown object.
	 * 
	 * @param trap
	 */
	TriggerSandBox(boolean trap) {
		this.trap = trap;
	}
	
	/**
	 * Returns trigger's name. Throws a RuntimeException if trap was false when constructor was invoked.
	 * 
	 * @param trigger
	 * @return trigger's name
	 */
	public String getName(Trigger trigger) {
		// The fallback name is returned only in trap mode, since otherwise handleException throws.
		try { return trigger.getName(); } catch (Throwable e) { handleException(e); return "[noname]"; }
	} 
	
	/**
	 * Returns trigger's toString. Throws a RuntimeException if trap was false when constructor was invoked.
	 * 
	 * @param trigger
	 * @return trigger's toString
	 */
	public String toString(Trigger trigger) {
		try { return trigger.toString(); } catch (Throwable e) { handleException(e); return "[nostring]"; }		
	} 
	
	public void onAdd(Trigger trigger, Record record) {
		try { trigger.onAdd(record); } catch (Throwable e) { handleException(e); }		
	}
	
	public void onDelete(Trigger trigger, Record record) {
		try { trigger.onDelete(record); } catch (Throwable e) { handleException(e); }		
	}
	
	public void onEmpty(Trigger trigger, int recordCount) {
		try { trigger.onEmpty(recordCount); } catch (Throwable e) { handleException(e); }		
	}
	
	public void onInit(Trigger trigger, int recordCount) {
		try { trigger.onInit(recordCount); } catch (Throwable e) { handleException(e); }			
	}
	
	public void onDownload(Trigger trigger, int recordCount, boolean farFromRealtime) {
		try { trigger.onDownload(recordCount,farFromRealtime); } catch (Throwable e) { handleException(e); }			
	}
	
	public void onModify(Trigger trigger, Record oldr, Record newr) {		
		try { trigger.onModify(oldr, newr); } catch (Throwable e) { handleException(e); }					
	}
	
	public void onRegister(Trigger trigger, int taskId) {
		try { trigger.onRegister(taskId); } catch (Throwable e) { handleException(e); }
	}
	
	public void onUnRegister(Trigger trigger, int taskId) {
		try { trigger.onUnRegister(taskId); } catch (Throwable e) { handleException(e); }
	}
	
	@Override
	public boolean handleException(Throwable t) {		
		if (trap) {
			Logger.printTrace(t);
			return true;
		} else {
			// Wraps any Throwable, including Errors, so callers see a single unchecked type.
			throw new RuntimeException(t);
		}		
	}
}
