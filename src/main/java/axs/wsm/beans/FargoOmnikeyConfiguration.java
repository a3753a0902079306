/*
 * Presents a StationDeviceBean as a printer configuration. Id, name and the enabled flag delegate
 * straight to the bean, while each printer setting is a property in the bean's configuration, read
 * through PropertiesUtils.check with a fallback default and written with
 * PropertiesUtils.setProperty. The two MIFARE keys are kept encoded: setters upper-case, encrypt
 * and Base64-encode the value before storing it, and getters reverse that path. Nothing is cached,
 * so every wrapper over the same bean sees the others' changes at once.
 */
package axs.wsm.beans;

import axs.gui.util.CryptoUtils;
import axs.gui.util.PropertiesUtils;

public class FargoOmnikeyConfiguration implements StationDeviceConfiguration {

	/**
	 * Backing bean held as passed by the caller; wrapping does not copy it.
	 */
	private final StationDeviceBean bean;
	
	private static final String MIFARE_BLOCK = "printer.mifare.block";
	private static final String MIFARE_KEY_A = "printer.mifare.key.a";
	private static final String MIFARE_KEY_B = "printer.mifare.key.b";
	private static final String MIFARE_KEYS_CFG = "printer.mifare.keys.cfg";
	private static final String MIFARE_OFFSET = "printer.mifare.offset";
	private static final String CODING = "printer.decoding";
	private static final String CARD_FORMAT_ID = "printer.card.format.id";
	private static final String ADDED_READER_PORT = "printer.addeD.reader";
	
	private static final int DEF_MIFARE_BLOCK = 1;
	/**
	 * Defaults for both keys are stored pre-encoded, the same way setMifareKeyA and setMifareKeyB
	 * store values, so the getters decode a default and a stored value alike. The encoding runs
	 * during class initialization, so an exception from CryptoUtils here would stop the class from
	 * loading.
	 */
	private static final String DEF_MIFARE_KEY_A = getLoginGenericPassword("FFFFFFFFFFFF");
	private static final String DEF_MIFARE_KEY_B = getLoginGenericPassword("FFFFFFFFFFFF");
	private static final String DEF_MIFARE_KEYS_CFG = "78778869";
	private static final int DEF_MIFARE_OFFSET = 0;
	
	/**
	 * Coding value that means no decoding; any other value makes isDoAddedReader true.
	 */
	public static final int NO_CODING = 0;
	
	private static final int DEF_CODING = NO_CODING;
	private static final int DEF_CARD_FORMAT_ID = 0;
	private static final String DEF_ADDED_READER_PORT = "";
	
	public static FargoOmnikeyConfiguration wrap(StationDeviceBean device){
		return new FargoOmnikeyConfiguration(device);
	}
	
	public FargoOmnikeyConfiguration(){
		this(new StationDeviceBean());
	}

	/**
	 * A null bean is replaced by a fresh StationDeviceBean, so bean is never null.
	 */
	public FargoOmnikeyConfiguration(final StationDeviceBean bean) {
		this.bean = bean != null ? bean : new StationDeviceBean();
	}
	
	/**
	 * Wraps the result of cloning the bean, cast back to StationDeviceBean, in a new
	 * configuration.
	 */
	public FargoOmnikeyConfiguration copy(){
		return wrap((StationDeviceBean) getBean().clone());
	}

	@Override
	public StationDeviceBean getBean() {
		return bean;
	}

	@Override
	public int getId() {
		return bean.getId();
	}

	@Override
	public String getName() {
		return bean.getName();
	}

	@Override
	public boolean isEnabled() {
		return bean.isEnabled();
	}

	@Override
	public void setEnabled(boolean enabled) {
		bean.setEnabled(enabled);
	}

	@Override
	public void setId(int id) {
		bean.setId(id);
	}

	@Override
	public void setName(String name) {
		bean.setName(name);
	}
	
	/**
	 * Reads the stored property, or 1 when none is set; the other getters follow the same pattern
	 * with their own defaults.
	 */
	public int getMifareBlock(){
		return PropertiesUtils.check(bean.getConfiguration(), MIFARE_BLOCK, DEF_MIFARE_BLOCK);
	}
	
	public void setMifareBlock(int mifare_block){
		PropertiesUtils.setProperty(bean.getConfiguration(), MIFARE_BLOCK, mifare_block);
	}
	
	/**
	 * Inverse path of getLoginGenericPassword: Base64 text to bytes, then decrypt.
	 */
	private static String configurePasswordKey(final String key){
		return CryptoUtils.decrypt(CryptoUtils.toBase64ByteArray(key));
	}
	
	/**
	 * Upper-cases the input before encrypting and Base64-encoding it, so a key set as "ab12" is
	 * encrypted as "AB12"; a null input throws NullPointerException.
	 */
	private static String getLoginGenericPassword(final String password){
		return CryptoUtils.toBase64String(CryptoUtils.encrypt(password.toUpperCase()));
	}
	
	public String getMifareKeyA(){
		return configurePasswordKey(PropertiesUtils.check(bean.getConfiguration(), MIFARE_KEY_A, DEF_MIFARE_KEY_A));
	}
	
	public void setMifareKeyA(String mifare_key_a){
		String loginGenericPassword = getLoginGenericPassword(mifare_key_a);
		PropertiesUtils.setProperty(bean.getConfiguration(), MIFARE_KEY_A, loginGenericPassword);
	}
	
	public String getMifareKeyB(){
		return configurePasswordKey(PropertiesUtils.check(bean.getConfiguration(), MIFARE_KEY_B, DEF_MIFARE_KEY_B));
	}
	
	public void setMifareKeyB(String mifare_key_b){
		String loginGenericPassword = getLoginGenericPassword(mifare_key_b);
		PropertiesUtils.setProperty(bean.getConfiguration(), MIFARE_KEY_B, loginGenericPassword);
	}
	
	public String getMifareKeysCfg(){
		return PropertiesUtils.check(bean.getConfiguration(), MIFARE_KEYS_CFG, DEF_MIFARE_KEYS_CFG);
	}
	
	public void setMifareKeysCfg(String mifare_keys_cfg){
		PropertiesUtils.setProperty(bean.getConfiguration(), MIFARE_KEYS_CFG, mifare_keys_cfg);
	}
	
	public int getMifareOffset(){
		return PropertiesUtils.check(bean.getConfiguration(), MIFARE_OFFSET, DEF_MIFARE_OFFSET);
	}
	
	public void setMifareOffset(int mifare_offset){
		PropertiesUtils.setProperty(bean.getConfiguration(), MIFARE_OFFSET, mifare_offset);
	}
	
	public int getCoding(){
		return PropertiesUtils.check(bean.getConfiguration(), CODING, DEF_CODING);
	}
	
	/**
	 * Derived from coding rather than stored: with no coding property, the default 0 gives false.
	 */
	public boolean isDoAddedReader(){
		return getCoding() != NO_CODING;
	}
	
	public void setCoding(int coding){
		PropertiesUtils.setProperty(bean.getConfiguration(), CODING, coding);
	}
	
	public int getCardFormatId(){
		return PropertiesUtils.check(bean.getConfiguration(), CARD_FORMAT_ID, DEF_CARD_FORMAT_ID);
	}
	
	public void setCardFormatId(int card_format_id){
		PropertiesUtils.setProperty(bean.getConfiguration(), CARD_FORMAT_ID, card_format_id);
	}
	
	public String getAddedReaderPort(){
		return PropertiesUtils.check(bean.getConfiguration(), ADDED_READER_PORT, DEF_ADDED_READER_PORT);
	}
	
	public void setAddedReaderPort(String addedReaderPort){
		PropertiesUtils.setProperty(bean.getConfiguration(), ADDED_READER_PORT, addedReaderPort);
	}
}
