package axs.util.message;

import axs.db.types.CardKey;
import axs.object.beans.HttpRequestReaderSettings;
import axs.util.BaseTextUtils;
import axs.util.ExtDbType;
import axs.util.JpegFile;
import axs.util.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * class Swipe represents a swipe on a door reader
 * it is exchanged as the body of a message (e.g. SwipeMessage, VirtualSwipeMessage)
 * 
 * @see axs.util.message.SwipeMessage
 * @see axs.util.message.VirtualSwipeMessage
 *
 */
public class Swipe{

	/**
	 * stores raw data
	 */
	private final String raw;
	
	/**
	 * stores the code of the swipe: the raw code right-padded with 'F' up to 40 characters
	 */
	private final String code;
	
	/**
	 * saves the id of the format read from the reader
	 */
	private final byte formatId;
	
	/**
	 *  direction of the swipe: right to left when true
	 */
	private final boolean versusRightLeft;

	/**
	 * keeps info about veto by reader or not
	 */
	private boolean rejectedByReader;

	/**
	 * flags a failed check on this swipe
	 */
	private final boolean checkFailed;

	/**
	 * if the reader is a biometric reader the biometric reader unique id
	 */
	private final BiometricUID uid;
	
	/**
	 * flags this swipe is a biometric swipe
	 */
	private final boolean bio;
	
	/**
	 * true when forced or when the raw code is empty or zero
	 */
	private final boolean zero;
	
	/**
	 * payload array
	 */
	private final ExtDbType[] payload;
	
	/**
	 * per swipe http settings for external server calls and transaction saving
	 */
	private final HttpRequestReaderSettings httpSettings;
	/**
	 * boolean indicating if this is an entry swipe or exit
	 */
	private boolean entry;
	/**
	 * set once the swipe has been filtered
	 */
	private boolean alreadyFiltered;
	/**
	 * set on a chained transit
	 */
	private boolean chainedTransit;
	
	private boolean toBeCleared;
	
	/**
	 * SimpleDateFormat is not thread safe, so every use of this shared instance must hold its
	 * lock, as date() does.
	 */
	private static final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-HHmmss-");
	
	public Swipe(String rawCode, boolean entry, byte formatId){
		this(rawCode, entry, false, formatId, false, null, false);
	}

    public Swipe(String rawCode, boolean entry, boolean versusRightLeft, byte formatId){
    	this(rawCode, entry, versusRightLeft, formatId, null);
    }
	
	public Swipe(String rawCode, boolean entry, boolean versusRightLeft, byte formatId, ExtDbType[] payload){
		this(rawCode, entry, versusRightLeft, formatId, false, null, false, false, payload, false, null);
	}

	public Swipe(String rawCode, boolean entry, boolean versusRightLeft, byte formatId, boolean checkFailed, BiometricUID uid){
		this(rawCode, entry, versusRightLeft, formatId, checkFailed, uid, false);
	}
	
	/**
	 * The biometric flag is forced to false here. Only the full constructor can mark a swipe as
	 * bio.
	 */
	public Swipe(String rawCode, boolean entry, boolean versusRightLeft, byte formatId, boolean checkFailed, BiometricUID uid, boolean zero){
		this(rawCode, entry, versusRightLeft, formatId, checkFailed, uid, false, zero, null, false, null);
	}
	
	public Swipe(String rawCode, boolean entry, boolean versusRightLeft, byte formatId, boolean checkFailed, BiometricUID uid, boolean zero, ExtDbType[] payload, 
			boolean hideRawCode, HttpRequestReaderSettings httpSettings){
		this(rawCode, entry, versusRightLeft, formatId, checkFailed, uid, false, zero, payload, hideRawCode, httpSettings);
	}
	
	public Swipe(String rawCode, boolean entry, boolean versusRightLeft, byte formatId, boolean checkFailed, BiometricUID uid, boolean bio, boolean zero, ExtDbType[] payload, 
			boolean hideRawCode, HttpRequestReaderSettings httpSettings){
		this.raw = rawCode; 
		// When the raw code is hidden the stored code is forty 'F' characters, so getSwipeChars()
		// returns 0 and getCardKey() builds a key on an empty string. The raw field still keeps
		// the real code.
		this.code = BaseTextUtils.fill(hideRawCode ? "" : rawCode, 40, 'F');
		this.setEntry(entry);
		this.versusRightLeft = versusRightLeft;
		this.setRejectedByReader(false);
		this.formatId = formatId;
		this.checkFailed = checkFailed;
		this.uid = uid;
		this.bio = bio;
		// The zero flag is taken from the raw code even when hideRawCode is set, so a hidden code
		// is not reported as zero just because it was hidden.
		this.zero = zero || isZero(rawCode);
		this.payload = payload;
		this.httpSettings = httpSettings;
	}
	
	/**
	 * A null or empty code counts as zero, as well as a code that TextUtils reads as zero.
	 */
	public static boolean isZero(String code){
		return TextUtils.isEmpty(code) || TextUtils.isZero(code);
	}
	
	@Override
	public String toString(){
		return '[' + 
				getCode() + "," + 
				(isEntry()?"ENTRY":"EXIT") + "," + 
				getSwipeChars() + "," + 
				(isVersusRightLeft()?"<--":"-->") + 
				(isRejectedByReader()?",REJECTED":"") + 
				(isToBeCleared()?",TO-BE-CLEARED":"") + "," + 
				getFormatId() +
				(isCheckFailed()?",CHECK-FAILED":"") + 
				(getBiometricUID()==null ? "" : ","+getBiometricUID()) +
				(isBio()?",BIO":"") + 
				(isZero()?",ZERO":"") +
				(getPayload()==null ? "" : ",PAYLOAD["+getPayload().length+"]:"+size(getPayload())) +
				(isExternalServerEnabled() ? ",EXTERNAL-SERVER" : "") +
				(isHttpSave() ? ",HTTP-SAVE" : "") +
				']';
	}
	
	/**
	 * returns the swipe code
	 * 
	 * the raw code (empty when hidden) is padded to 40 characters with 'F'
	 * 
	 * @see axs.util.BaseTextUtils#fill(String, int, char)
	 * 
	 * @return the code in 40 characters
	 */
	public String getCode(){
		return code;
	}
	
	/**
	 * @return the entry
	 */
	public boolean isEntry() {
		return entry;
	}

	/**
	 * @param entry the entry to set
	 */
	public void setEntry(boolean entry) {
		this.entry = entry;
	}
	
	public byte getFormatId(){
		return this.formatId;
	}

	public boolean isVersusRightLeft() {
		return versusRightLeft;
	}
	
	/**
	 * returns the clean code
	 * 
	 * @param paddedCode it can be padded or un-padded
	 * 
	 * @return the code up to the first 'F' character, unchanged when there is none
	 */
	public static String getCleanCode(String paddedCode){
		// A raw code that itself holds an 'F' is cut at that character. Padding and data cannot be
		// told apart.
		int firstPaddingCharOccurrence = TextUtils.indexOf(paddedCode, 'F');
		return firstPaddingCharOccurrence < 0 ? paddedCode : paddedCode.substring(0, firstPaddingCharOccurrence);
	}
	
	/**
	 * returns the number of swipe chars based on first padding char found in the code
	 * 
	 * @return index of the first padding char ('F'), or the code length when there is none
	 * 
	 * @see axs.util.message.Swipe#getCleanCode(String)
	 */
	public byte getSwipeChars(){
		int firstPaddingCharOccurrence = TextUtils.indexOf(this.getCode(), 'F');
		// The cast to byte is sound because the padded code is normally 40 characters. A raw code
		// longer than 127 characters with no 'F' would wrap to a negative count.
		return (byte)( firstPaddingCharOccurrence < 0 ? this.getCode().length() : firstPaddingCharOccurrence ); 
	}
	
	public CardKey getCardKey(){
		return getCardKey(0, getSwipeChars());
	}
	
	/**
	 * Any failure, such as an out-of-range start or len, returns null instead of throwing. Callers
	 * must check for null.
	 */
	public CardKey getCardKey(int start, int len){
		try{
			return new CardKey(getCode().substring(start, start+len), getFormatId());
		}catch(Throwable t){
			//nothing to do
		}
		return null;
	}

	public String getRaw() {
		return raw;
	}

	public boolean isRejectedByReader() {
		return rejectedByReader;
	}

	public void setRejectedByReader(boolean rejectedByReader) {
		this.rejectedByReader = rejectedByReader;
	}

	public boolean isCheckFailed() {
		return checkFailed;
	}
	
	public boolean isBio(){
		return this.bio;
	}
	
	public BiometricUID getBiometricUID(){
		return this.uid;
	}

	public boolean isZero() {
		return zero;
	}
	
	public ExtDbType[] getPayload(){
		return this.payload;
	}
	
	public boolean isHttpSave(){
		// With no settings, transactions are not saved over HTTP, while isExternalServerEnabled()
		// defaults the other way.
		return this.httpSettings==null ? false : this.httpSettings.isSaveTransactionServerEnabled();
	}
	
	public boolean isExternalServerEnabled() {
		//enabled by default when no settings are given
		return this.httpSettings == null ? true : this.httpSettings.isExternalServerEnabled();
	}

	public boolean isAlreadyFiltered() {
		return alreadyFiltered;
	}

	public void setAlreadyFiltered() {
		this.alreadyFiltered = true;
	}

	public boolean isChainedTransit() {
		return chainedTransit;
	}

	public void setChainedTransit() {
		this.chainedTransit = true;
	}

	public boolean isToBeCleared() {
		return toBeCleared;
	}

	public void setToBeCleared() {
		this.toBeCleared = true;
	}
	
	/**
	 * The result ends with '-' so a name can follow directly, for example "20240101-093000-".
	 */
	public static String date(){
		synchronized(format){
			return format.format(new Date());
		}
	}
	
	/**
	 * Returns null when buf is null. Otherwise it returns a single jpeg named with the current
	 * time followed by the uid.
	 */
	public static ExtDbType[] getJpeg(String uid, byte[] buf){
		if(buf==null){ return null; }
		JpegFile jpg = new JpegFile();
		jpg.setFile(buf);
		// empty or decimal ids are padded with '0' up to 16 chars
		uid = (!TextUtils.isEmpty(uid) && !TextUtils.isDec(uid)) ? uid : TextUtils.addChars(uid, 16, true, '0');  
		jpg.setName(date()+uid+".jpg");
		return new ExtDbType[]{jpg};
	}

	/**
	 * Null entries are skipped, and a null or empty array gives 0.
	 */
	public static int size(ExtDbType[] payload){
		int tot = 0;
		if(payload!=null && payload.length>0){
			for(int j=0;j<payload.length;j++){
				if(payload[j]!=null){
					tot += payload[j].getSize();	
				}
			}
		}
		return tot;
	}
	
}
