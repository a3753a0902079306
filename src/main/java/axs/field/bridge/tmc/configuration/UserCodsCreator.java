/*
 * Load-file manager for USERCODS. It sends an empty text file under the signature "USERCODS P14",
 * checks the result with a FileChecker for the same name, and runs only when the selection logic
 * reports a finger reset.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class UserCodsCreator extends LoadFileManager {	
	public static final String FILENAME="USERCODS";
	public static final String FILETAGS="P14";
	private static final String FILESIGN=FILENAME+' '+FILETAGS;
	private final ITemplateSelectionLogic logic;

	UserCodsCreator(Trax trax,ITemplateSelectionLogic logic) {
		super(trax,FILESIGN,new TraxTextFile(new byte[0]),new FileChecker(trax,FILENAME,6,null));
		this.logic=logic;
	}
		
	protected boolean isDisabled() {return !logic.isFingerReset();}
}
