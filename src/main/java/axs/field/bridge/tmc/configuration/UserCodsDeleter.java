/*
 * Queues removal of the users whose templates the selection logic lists as deleted; the device
 * flag can disable the whole step. create returns true without queuing anything after a finger
 * reset or when the list is empty. Otherwise it queues one command per record, a direct "BD"
 * delete when the device supports finger deletion or a TemplateDeleter if not, and returns false.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.BiometricTemplate;
import axs.db.util.RecordList;
import axs.db.util.RecordListIterator;
import axs.field.bridge.tmc.Trax;

import java.util.Iterator;

public class UserCodsDeleter extends SimpleListBasedConfigurator {
	public static final boolean TEST=false;	
	
	private final ITemplateSelectionLogic logic;
	private final FingerResultSaver finger;
	
	UserCodsDeleter(Trax trax,ITemplateSelectionLogic logic,FingerResultSaver finger) {
		super(trax);
		this.logic=logic;
		this.finger=finger;
	}
	
	protected boolean isDisabled() {return !trax.isUserCodsDeleterEnabled();}
	
	protected boolean create() throws Throwable {
		if(logic.isFingerReset()) {
			trax.debug("FINGER RESET!");
			return true;
		}
		
		RecordList rl=logic.getDeletedRecords();
		
		if(rl==null||rl.size()<=0) {
			trax.debug("NO USERCODS TO DELETE.");
			return true;
		}
		
		for(Iterator it=new RecordListIterator(rl);it.hasNext();) {
			BiometricTemplate bt=(BiometricTemplate)it.next();
			if(bt==null) continue;
			// The same 16-character code written into USERCODS records identifies the user to
			// delete.
			String usercod=UserCodsAppender.getUserCode(bt.getBean());
			
			//se deleted supportato: BD PASSWORD LONGCODE
			if(trax.isFingerDeleteSupported()) {
				getConfiguratorList().put(new SimpleCommand(trax, "BD " + trax.getPassword() + " " + usercod));
			} else {
				getConfiguratorList().put(new TemplateDeleter(trax, usercod, finger)); 
			}
		}
		
		return false;
	}
	
	private boolean testCreate() {
		String[] a={"1234567890123456","100000000000000","200000000000000","300000000000000","400000000000000","500000000000000","600000000000000","700000000000000","800000000000000","900000000000000"};
					 
		for(int i=0;i<a.length;i++) getConfiguratorList().put(new SimpleCommand(trax, trax.getRD(UserCodsCreator.FILENAME, a[i])));
		
		return false;
	}
}
