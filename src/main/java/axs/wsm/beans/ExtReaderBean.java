package axs.wsm.beans;

import axs.object.beans.HttpRequestReaderSettings;
import axs.object.beans.ImpinjSettings;
import axs.object.beans.LayoutDisplay;
import axs.object.beans.ReaderBean;
import axs.util.Aes128BitPassword;
import axs.util.ByteStore;
import axs.util.GroupCardEncodingSettings;

/**
 * Wrapper that forwards every call to a ReaderBean core; subclasses swap in their own ReaderBean
 * subtype, so the casts depend on that type.
 */
public class ExtReaderBean extends ExtIdentifierBean {
	
	static final long serialVersionUID = -5073138442729028021L;
	


	public ExtReaderBean(){
		super();
		// Replaces the core left by ExtIdentifierBean; subclasses replace it again after this
		// constructor returns.
		this.core = new ReaderBean();
	}

	/**
	 * @return Command to control reader backlight.
	 */
	public byte getBackLightCfg(){
		// The backlight config, command and time are three separate bytes on the core, each set
		// through its own setter.
		return ((ReaderBean)this.core).getBackLightCfg();
	}
	
	
	/**
	 * @return Command to control reader backlight.
	 */
	public byte getBackLightCmd(){
		return ((ReaderBean)this.core).getBackLightCmd();
	}
	
	
	/**
	 * @return Command to control reader backlight.
	 */
	public byte getBackLightTime(){
		return ((ReaderBean)this.core).getBackLightTime();
	}
	
	/** Total size in bytes of the bean. */
	public int getBeanSize(){
		return ((ReaderBean)this.core).getBeanSize();
	}

	
	/**
	 * @return The biometric modality to detect a finger print.
	 */
	public byte getBiometricModality(){
		return ((ReaderBean)this.core).getBiometricModality();
	}

	/** Gets the id of the controllable that this reader is associated with. */
	public int getCameraControllableId(){
		return ((ReaderBean)this.core).getCameraControllableId();
	}

	
	public String getDecodeToString(){
		return ((ReaderBean)this.core).getDecodeToString();
	}
	
	/**
	 * @return Decoded type.
	 */
	public byte getDecodeType(){
		return ((ReaderBean)this.core).getDecodeType();
	}

	/**
	 * The hex and decode strings are produced by the core from its stored fields.
	 */
	public String getExtendedToHexString(){
		return ((ReaderBean)this.core).getExtendedToHexString();
	}

	/**
	 * @return format identifier.
	 */
	public byte getFormatId(int index){
		// The index is passed to the core unchecked, so the core decides what an out-of-range
		// index does.
		return ((ReaderBean)this.core).getFormatId(index);
	}
	
	/**
	 * @return The encoding parameters for group card.
	 */
	public GroupCardEncodingSettings getGroupCardEncoding(){
		return ((ReaderBean)this.core).getGroupCardEncoding();
	}

	/**
	 * @return the httpRequestReaderSettings
	 */
	public HttpRequestReaderSettings getHttpRequestReaderSettings(){
		return ((ReaderBean)this.core).getHttpRequestReaderSettings();
	}


	public ImpinjSettings getImpinjSettings(){
		return ((ReaderBean)this.core).getImpinjSettings();
	}
	
	
	/** @return The LayoutDisplay object for the reader. */
	public LayoutDisplay getLayoutDisplay(){
		return ((ReaderBean)this.core).getLayoutDisplay();
	}

	
	/** @return The id of a controlled location instead of the regular one. */
	public int getOperativeLocationId(){
		return ((ReaderBean)this.core).getOperativeLocationId();
	}

	
	 /** Gets the encrypting password. */
    public Aes128BitPassword getPassword(){
    	return ((ReaderBean)this.core).getPassword();
    }
	
	
    /** @return The associated library identifier. */
    public byte[] getReaderLibID(){
    	return ((ReaderBean)this.core).getReaderLibID();
    }

    /**
     * The library id is kept both as bytes and as a string, and each has its own setter.
     */
    public String getReaderLibString(){
    	return ((ReaderBean)this.core).getReaderLibString();
    }
    
    /**
     * @return The swipe filter time.
     */
    public byte getSwipeFilterTime(){
    	return ((ReaderBean)this.core).getSwipeFilterTime();
    }

    public int getTotalFreeSpace(){
    	return ((ReaderBean)this.core).getTotalFreeSpace();
    }


	/**
	 * Overridden so the type text comes from the reader core.
	 */
	@Override
	public String getTypeString() {
		return ((ReaderBean)this.core).getTypeString();
	}


	/** @return True if granting access for ID not associated with an Operative Location. */
	public boolean isAuthorizeNonSignificativeOperativeLocation(){
		return ((ReaderBean)this.core).isAuthorizeNonSignificativeOperativeLocation();
	}
	

	/**
	 * @return True if the reader is biometric, false if not.
	 */
	public boolean isBiometric(){
		return ((ReaderBean)this.core).isBiometric();
	}
	
	/**
	 * @return True if the reader is a video camera, false if not.
	 */
	public boolean isCamera(){
		return ((ReaderBean)this.core).isCamera();
	}

	/**
	 * @return True if decoding LRC is active.
	 */
	public boolean isCheckLRC(){
		return ((ReaderBean)this.core).isCheckLRC();
	}
	
	/**
	 * @return True if the reader is a display, false if not.
	 */
	public boolean isDisplay(){
		return ((ReaderBean)this.core).isDisplay();
	}

	/**
	 * @return True if the second reader is using Mifare. 
	 */
	public boolean isDoubleTechnology(){
		return ((ReaderBean)this.core).isDoubleTechnology();
	}

	/**
	 * @return True if the Embedded Primary is on. 
	 */
	public boolean isEmbeddedPrimary(){
		return ((ReaderBean)this.core).isEmbeddedPrimary();
	}
	
	public boolean isEnhancedMode(){
		return ((ReaderBean)this.core).isEnhancedMode();
	}


	/**
	 * @return True if entry and exit function are inverted, i.e.
	 * access from this reader is Exit and other way around.
	 */
	public boolean isEntryExitWritten(){
		// Despite the name, a true value means the entry and exit functions are swapped.
		return ((ReaderBean)this.core).isEntryExitWritten();
	}

	/**
	 * @return True if this device is hands free and wants the PIN from the short buffer,
	 * False if the PIN must be taken from long buffer.
	 */
	public boolean isHandsFree(){
		return ((ReaderBean)this.core).isHandsFree();
	}

	/**
	 *  Returns true if this reader is monodirectional. A monodirectional reader assures that
	 *  all called credential uses have the same direction of transit.
	 * @return true if the reader is monodirectional, false if otherwise.
	 */
	public boolean isMonodirectional(){
		return ((ReaderBean)this.core).isMonodirectional();
	}

	/**
	 *  @return True if the notify is forced, so it is not subject to authorization. Bit 0b0100_0000
	 */
	public boolean isNotifyForced(){
		// The flag is stored on the core as bit 0b0100_0000.
		return ((ReaderBean)this.core).isNotifyForced();
	}
	
	/**
	 * @return True if the reader is expected to use a negative clock phase.
	 */
	public boolean isOpDownClockPhase(){
		return ((ReaderBean)this.core).isOpDownClockPhase();
	}
	
	/**
	 * @return True if this is a Wiegand only reader.
	 */
	public boolean isOpReader(){
		return ((ReaderBean)this.core).isOpReader();
	}
	

	/**
	 * @return True if the reader is a Wiegand reader, false if not.
	 */
	public boolean isOpWiegand(){
		return ((ReaderBean)this.core).isOpWiegand();
	}

	/**
	 *  Returns true if this reader is random (works only with biometric patterns).
	 *  A random reader will scan any biometric pattern available, no matter of which user it belongs to.
	 * @return true if the reader is random, false if otherwise.
	 */
	public boolean isRandom(){
		return ((ReaderBean)this.core).isRandom();
	}
	
	
	/**
	 * @return True if the Embedded Primary is silent. 
	 */
	public boolean isSilent(){
		return ((ReaderBean)this.core).isSilent();
	}
	
	
    public boolean isSwipeFilterDropVersus(){
    	return ((ReaderBean)this.core).isSwipeFilterDropVersus();
    }

    
	/**
	 * @return True if the reader is meant to be used in the vertical position,
	 * as PAC reader.
	 */
	public boolean isVertical(){
		return ((ReaderBean)this.core).isVertical();
	}
		
	
	/**
	 * Unsynchronized variant; the ThreadSafe methods further down delegate to separate core
	 * methods instead.
	 */
	public void marshal(ByteStore bd){
		((ReaderBean)this.core).marshal(bd);
	}


	/** Marshal method thread-safe.
	 * Used by Send Data.
	 */
	public void marshalThreadSafe(ByteStore bd){
		((ReaderBean)this.core).marshalThreadSafe(bd);
	}


	public void setAuthorizeNonSignificativeOperativeLocation(boolean authorizeNonSignificativeOperativeLocation){
		((ReaderBean)this.core).setAuthorizeNonSignificativeOperativeLocation(authorizeNonSignificativeOperativeLocation);
	}
	
	/**
	 * Sets the new state for the backlight of the reader.
	 */
	public void setBackLightCfg(byte backLightCfg){
		((ReaderBean)this.core).setBackLightCfg(backLightCfg);
	}
	
	/**
	 * Sets the new state for the backlight of the reader.
	 */
	public void setBackLightCmd(byte backLightCmd){
		((ReaderBean)this.core).setBackLightCmd(backLightCmd);
	}
	
	
	/**
	 * Sets the new state for the backlight of the reader.
	 */
	public void setBackLightTime(byte backLightTime){
		((ReaderBean)this.core).setBackLightTime(backLightTime);
	}
	
	
	/**
	 * @param biometricModality The biometricModality to set.
	 */
	public void setBiometricModality(byte biometricModality){
		((ReaderBean)this.core).setBiometricModality(biometricModality);
	}
	
	
	public void setCamera(boolean camera){
		((ReaderBean)this.core).setCamera(camera);
	}
	
	
	public void setCameraControllableId(int cameraControllableId){
		((ReaderBean)this.core).setCameraControllableId(cameraControllableId);
	}

	
	/**
	 * Sets to check LRC on decoding.
	 */
	public void setCheckLRC(boolean checkLRC){
		((ReaderBean)this.core).setCheckLRC(checkLRC);
	}
	
	/**
	 * Sets the decoded type. 
	 */
	public void setDecodeType(byte decodeType){
		((ReaderBean)this.core).setDecodeType(decodeType);
	}


	/**
	 * Sets whether the second reader is using Mifare (parsec200 only).
	 */
	public void setDoubleTechnology(boolean doubleTechnology){
		((ReaderBean)this.core).setDoubleTechnology(doubleTechnology);
	}
	
	/**
	 * Pairs with isEnhancedMode.
	 */
	public void setEnhancedMode(boolean enhancedMode){
		((ReaderBean)this.core).setEnhancedMode(enhancedMode);
	}
	
	/**
	 * Sets this Reader as the Inverted of an Entry Only or Exit Only one, so that the
	 * function coded on the card is inverted, e.g. access with an Entry Only becomes Exit and
	 * other way around.
	 * @param entryExitWritten The entryExitWritten to set.
	 */
	public void setEntryExitWritten(boolean entryExitWritten){
		((ReaderBean)this.core).setEntryExitWritten(entryExitWritten);
	}
	
	
	/**
	 * @param groupCardEncoding the groupCardEncoding to set
	 */
	public void setGroupCardEncoding(GroupCardEncodingSettings groupCardEncoding){
		((ReaderBean)this.core).setGroupCardEncoding(groupCardEncoding);
	}

	/**
	 * @param httpRequestReaderSettings the httpRequestReaderSettings to set
	 */
	public void setHttpRequestReaderSettings(HttpRequestReaderSettings httpRequestReaderSettings){
		((ReaderBean)this.core).setHttpRequestReaderSettings(httpRequestReaderSettings);
	}

	public void setImpinjSettings(ImpinjSettings impinjSettings){
		((ReaderBean)this.core).setImpinjSettings(impinjSettings);
	}
	
	
	/** Sets the LayoutDisplay object for this reader. */
	public void setLayoutDisplay(LayoutDisplay layoutDisplay){
		((ReaderBean)this.core).setLayoutDisplay(layoutDisplay);
	}


	/**
	 *  Sets this reader to be force notifying (triggering self home import / export): no matter the authorization.
	 * @param notifyForced the notifyForced to set
	 */
	public void setNotifyForced(boolean notifyForced){
		((ReaderBean)this.core).setNotifyForced(notifyForced);
	}

	
	/**
	 * Sets whether the reader is expected to use negative clock phase.
	 */
	public void setOpDownClockPhase(boolean opDownClockPhase){
		((ReaderBean)this.core).setOpDownClockPhase(opDownClockPhase);
	}
	
	
	/**
	 * Sets whether this reader should be scanned as a Wiegand only.
	 */
	public void setOpReader(boolean opReader){
		((ReaderBean)this.core).setOpReader(opReader);
	}
	
	
	/**
	 * Sets whether the reader is a Wiegand reader or not.
	 */
	public void setOpWiegand(boolean opWiegand){
		((ReaderBean)this.core).setOpWiegand(opWiegand);
	}
	
	
	
	/** @param operativeLocationId The id of a controlled location to set instead of the regular one. */
	public void setOperativeLocationId(int operativeLocationId){
		((ReaderBean)this.core).setOperativeLocationId(operativeLocationId);
	}

	 /** Sets the encrypting password. */
    public void setPassword(Aes128BitPassword password){
    	((ReaderBean)this.core).setPassword(password);
    }
	
	
	/**
	 *  Sets this reader as random, working only with biometric patterns.
	 *  A random reader will scan any biometric pattern available, no matter of which user it belongs to.
	 * @param random the random to set
	 */
	public void setRandom(boolean random){
		((ReaderBean)this.core).setRandom(random);
	}

	
	/** Sets the associated library identifier. */
	public void setReaderLibID(byte[] readerLibID){
		((ReaderBean)this.core).setReaderLibID(readerLibID);
	}
	
	public void setReaderLibString(String readerLibString){
		((ReaderBean)this.core).setReaderLibString(readerLibString);
	}

	/**
	 * Sets the new state to silent the Embedded Primary.
	 */
	public void setSilent(boolean silent){
		((ReaderBean)this.core).setSilent(silent);
	}

	/**
	 * Sets the primary conversion; the parameter name differs from the method name.
	 */
	public void setSwipeConversion(byte swipeConversionAlternative){
		((ReaderBean)this.core).setSwipeConversion(swipeConversionAlternative);
	}

	/**
	 * Pairs with isSwipeFilterDropVersus.
	 */
	public void setSwipeFilterDropVersus(boolean swipeFilterDropVersus){
		((ReaderBean)this.core).setSwipeFilterDropVersus(swipeFilterDropVersus);
	}

	public void setSwipeFilterTime(byte swipeFilterTime){
		((ReaderBean)this.core).setSwipeFilterTime(swipeFilterTime);
	}
	
	/**
	 * @param typology The typology to set.
	 */
	public void setTypology(byte typology){
		((ReaderBean)this.core).setTypology(typology);
	}
	
	/**
	 * @param vertical The vertical to set.
	 */
	public void setVertical(boolean vertical){
		((ReaderBean)this.core).setVertical(vertical);
	}

	
	/** String to identify this object. */
	public String toString(){
		return super.toString();
	}
	
	/**
	 * Must match the marshal layout; unmarshalThreadSafe is the variant for concurrent access.
	 */
	public void unmarshal(ByteStore bd) {
		((ReaderBean)this.core).unmarshal(bd);
	}
	
	/** Unmarshal method thread-safe.
	 * Used by Send Data.
	 */
	public void unmarshalThreadSafe(ByteStore bd) {
		((ReaderBean)this.core).unmarshalThreadSafe(bd);
	}

}
