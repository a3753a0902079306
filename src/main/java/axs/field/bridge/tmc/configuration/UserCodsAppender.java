/*
 * Appends user-code records to the device's USERCODS file through a three-state cycle. PREPARE
 * formats the window of templates chosen by the selection logic and queues one Ra command; SEND
 * runs the list until it completes; COMPLETE returns true once and goes back to PREPARE. saveCache
 * stores the logic's signature for USERCODS in the cache, or removes that entry when the signature
 * is zero.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.BiometricJournalStatus;
import axs.db.BiometricTemplate;
import axs.db.util.RecordList;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;
import axs.object.beans.BiometricTemplateBean;
import axs.util.DateTime;
import axs.util.TextUtils;

import java.io.UnsupportedEncodingException;

public class UserCodsAppender extends ConfiguratorList {
	private static final boolean DELETE_USERCODS_ON_BIO_BADGE = true;
	private static final boolean USE_RM_IF_DELETED_ENTRIES = false;
	
	private final Trax trax;
	private final ITemplateSelectionLogic logic;
	private static final int PREPARE=0;
	private static final int SEND=1;
	private static final int COMPLETE=2;
	private int state=PREPARE;
	
	public UserCodsAppender(Trax trax, ITemplateSelectionLogic logic) {
		super(trax, null);
		this.trax=trax;
		this.logic=logic;
	}

	//Torna true quando ha finito
	public boolean sendNextConfigurationMessage() {
		// Returns false in PREPARE and SEND so the caller keeps calling, and true only from
		// COMPLETE; the next call then starts a fresh batch.
		switch(state) {
		case PREPARE:
			// Drops the previous batch's commands before the new Ra is queued.
			clear();
			String[] s=format(logic.getRecords(),logic.getPosition(),logic.getLength());
			put(new Ra(trax, s, UserCodsCreator.FILENAME, UserCodsCreator.FILETAGS));
			state=SEND;
			
			return false;
			
		case SEND:
			// The state advances only once the list reports completion, and that call still
			// returns false.
			if(super.sendNextConfigurationMessage()) state=COMPLETE;
			return false;
			
		case COMPLETE:
			state=PREPARE;
			return true;			
		}
	
		return true;
	}
	
	private int deleted() {
		BiometricJournalStatus status=ChooserTemplateSelectionLogic.get(trax);
		if(status==null) {trax.debug("NO JOURNAL STATUS.");return 0;}
		return status.getDeleted();
	}	

	public void resetConfiguration() {
		super.resetConfiguration();
		// A reset also discards queued commands and starts again from PREPARE.
		clear();
		state=PREPARE;
	}
		
	public void saveCache(){
		logic.saveCache();
		long sign=logic.getSignature();
		if(sign==0) trax.getCache().remove(UserCodsCreator.FILENAME);
		else trax.getCache().putFile(UserCodsCreator.FILENAME, new byte[0], sign, 6);
	}
	
	public Configurator createFile() throws UnsupportedEncodingException {
		return new UserCodsCreator(trax,logic);
	}
	
	/**
	 * Produces exactly l slots for positions p through p+l-1; a null record leaves its slot null.
	 */
	private String[] format(RecordList rl, int p, int l) {
		String[] sx=new String[l];
		
		for(int i=0;i<sx.length;i++) {
			int n=p+i;
			BiometricTemplate el=(BiometricTemplate)rl.get(n); 
			if(el==null) continue;
			sx[i]=format(el,n);		
		}
		
		return sx;
	}	
	
	private String format(BiometricTemplate bt,int n) {
		BiometricTemplateBean b=bt.getBean();
		boolean nobio=isNoBio(b,trax);
		String longCode=getUserCode(b);
		// Templates without biometrics get "0000" instead of a position-based short code.
		String shortCode=nobio?"0000":getShortCode(logic.getShortCode(n));
		String noFinger=Integer.toString(getNoFinger(b,trax));
		String enabled=Byte.toString(b.getAdministrator());
		DateTime dt = new DateTime(b.getDateTime());
		String arg1 = TraxUtils.getName("", dt);
		if(isDebug()) debug(new StringBuilder(128).append(UserCodsCreator.FILENAME).append('[').append(n).append(']').append('=').append('(').append("longcode=").append(longCode).append(',').append("shortcode=").append(shortCode).append(',').append("noFinger=").append(noFinger).append(',').append("admin=").append(enabled).append(',').append("date=").append(dt.getDateTime()).append(')').toString());
		
		// Fields are the card code padded with '0' to 16 characters, the short code padded to 4,
		// the finger count, the admin byte, a literal "0", then the date name. For example, finger
		// count 3 and admin 0 give 16 + 4 characters followed by "3", "0", "0" and the name.
		return longCode+shortCode+noFinger+enabled+"0"+arg1;
	}
	
	public static String getUserCode(BiometricTemplateBean b) {return getUserCode(b.getCardCode());} 
	public static String getUserCode(String cardCode) {return TextUtils.addChars(cardCode, 16, true, '0');} 
		
	public static String getShortCode(int n) {return TextUtils.addChars(Integer.toString(n), 4, true, '0');}
	
	/**
	 * A finger count of 1 or 2 marks a template as non-biometric.
	 */
	public static boolean isNoBio(BiometricTemplateBean b,Trax t) {return getNoFinger(b,t)==2||getNoFinger(b,t)==1;}
	
	/**
	 * A non-zero device-wide finger setting overrides every template's own count.
	 */
	public static int getNoFinger(BiometricTemplateBean b,Trax t) {
		byte n=t.getTraxDeviceBean().getNoFinger();
		return n==0?b.getNoFinger():n;
	}
}
