/*
 * Drives encryption setup for an X1 device and checks it as replies arrive. synchronizeCall
 * compares the device's support parameter with the local algorithm state, then sends a command
 * that sets the device's enabled flag to match. checkPar handles parameter replies as a chain: the
 * support value is checked against a cached copy, which leads to a read of the enabled flag, which
 * leads to a read of the key hash. On a hash mismatch the subclass key is sent encrypted with a
 * key taken from the device MAC, and the hash is read again. The status field is the shared state:
 * resetSynchronizer puts it back to CHECK_PAR, and synchronization is wanted only while it stays
 * there.
 */
package axs.field.bridge.x1;

import axs.db.util.DataPrinter;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.parsing.TransactionUtils;
import axs.util.properties.AcSettings;

/**
 * Subclasses supply the clear key through getKey. Its hash must equal the hash the device reports,
 * and it is the value sent encrypted when the two differ.
 */
abstract class CryptoKeySetter extends CommandBasedSynchronizer {
	
	public static final String INFO = "Info";
	public static final String SUPPORT = "CryptoSupport";
	public static final String SYSTEM = "System";
	public static final String ENABLED = "CryptoEnabled";
	public static final String HASH = "CryptoHash";
	public static final String KEY = "CryptoKey";
	
	/** Synchronization status */
	private static enum Status { CHECK_PAR, UNSUPPORTED, DISABLED, COMPLETE; };
	/** Synchronization status */
	private Status status; 
	
	
	CryptoKeySetter(X1 dev) {
		super(dev);
		// Starting in CHECK_PAR makes the first synchronizeCall run the support and flag check.
		status = Status.CHECK_PAR;
	}
	
	protected abstract int getPasswordId();
	protected abstract String getKey();
	
	/** Nothing to do */
	@Override
	public void initSynchronizer() {}
	
	/**
	 * A support parameter that has not been read yet (null) counts as supported here.
	 */
	public boolean isUnsupported() {
		Par p = getX1().getParValue(INFO, SUPPORT);
		if( p == null ) return false;
		return p.isUnsupported();
	}
	
	private boolean isEnabled() {
		return getX1().getCryptoAlgorithm().isEnabled();
	}
	
	/**
	 * Encryption is reported only when support is not ruled out and the local algorithm is
	 * enabled.
	 */
	public boolean isEncrypted() {
		return !isUnsupported() && isEnabled();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void synchronizeCall() {
		// Only CHECK_PAR does work; the other states stay put until resetSynchronizer.
		switch(status) {
		case CHECK_PAR: 
			if( isUnsupported() ) {
				error("CRYPTO IS NOT SUPPORTED.");
				status = Status.UNSUPPORTED;
			}
			else if( !isEnabled() ) {
				// The local algorithm is off, so the device flag is forced to "0". Status becomes
				// DISABLED only if sendCommand returns true; otherwise it stays CHECK_PAR and the
				// next call retries.
				error("CRYPTO IS DISABLED.");
				Par cry = new Par(SYSTEM, ENABLED, "0");
				String cmd = getX1().setPar(cry.toConfigurationFile());
				if( getX1().sendCommand(cmd) ) {
					debug("CRYPTO DISABLED SENT SUCCESSFULLY: " + cry);
					status = Status.DISABLED;
				}
			}
			else {
				// If the cached device flag is already true, nothing is sent and synchronization
				// is complete.
				Par cry = getX1().getParValue(SYSTEM, ENABLED);
				if( cry.toBoolean() ) {
					debug("CRYPTO IS ALREADY ENABLED: " + cry);
					status = Status.COMPLETE;
				}
				else {
					error("CRYPTO IS ENABLED.");
					// Status moves to COMPLETE only when the send succeeds; a failed send leaves
					// CHECK_PAR so the command is retried.
					cry = new Par(SYSTEM, ENABLED, "1");
					String cmd = getX1().setPar(cry.toConfigurationFile());
					if( getX1().sendCommand(cmd) ) {
						debug("CRYPTO ENABLED SENT SUCCESSFULLY: " + cry);
						status = Status.COMPLETE;
					}
				}
			}			
			break;
		default: 
		}
	}
	
	@Override
	public void resetSynchronizer() {
		status = Status.CHECK_PAR;
	}
	
	@Override
	public boolean isSynchonizationNeeded() {
		// True only while status is CHECK_PAR.
		return status != Status.COMPLETE && status != Status.DISABLED &&  status != Status.UNSUPPORTED;
	}
	
	@Override
	public void shutdownSynchronizer() {}
	
	@Override
	public String toString() {
		return TextUtils.getName(this) + "[" + status + "]";
	}
	
	/**
	 * Queues a read of one parameter without waiting for it; onSuccess only logs. It always
	 * returns true, so checkPar branches that return its result report the parameter as handled.
	 */
	private boolean sendGetPar(String section, String keyword) {
		final X1 dev = getX1();
		String par = dev.getPar(section, keyword);
		GenericCommand cmd = new GenericCommand(this, par) {
			@Override
			public void onSuccess() {
				super.onSuccess();
			}
		};
		dev.enqueCommand(cmd, false);
		return true;
	}
	
	/**
	 * Table 25 is always reset. The second reset happens only when the property
	 * "crypto.reset.bio.on.change." plus source is true (default false); for example, source
	 * "password" reads "crypto.reset.bio.on.change.password".
	 */
	private void resetTablesFor(String source) {
		final X1 dev = getX1(); 
		dev.resetTables(25);
		if( getX1().props().get("crypto.reset.bio.on.change." + source, false) ) {
			dev.resetTables(AcSettings.isBttSpread() ? 47 : 34);
		}
	}
	
	/**
	 * Makes the local algorithm follow the support parameter: unsupported turns it off, and
	 * supported turns it on if it is off. Re-reading isEnabled after setEnabled(true) logs whether
	 * the change took effect. Other parameters are ignored.
	 */
	private void disableOnUnsupported(Par par) {
		if( par.is(INFO, SUPPORT) ) {
			final X1Algorithm xa = getX1().getCryptoAlgorithm();
			if( par.isUnsupported() ) {
				if( xa.isEnabled() ) {
					error("DISABLING CRYPTO ALGORITHM ON UNSUPPORTED!");
					xa.setEnabled(false);
				}
			}
			else if( xa.isEnabled() ) {
				if( isDeepDebug() ) debug("CRYPTO ALGORITHM IS ALREADY ENABLED.");
			}
			else {
				xa.setEnabled(true);
				if( xa.isEnabled() )
					error("ENABLED CRYPTO ALGORITHM ON SUPPORTED!");
				else
					error("UNABLE TO ENABLE CRYPTO ALGORITHM!");
			}
		}
	}
	
	/**
	 * Returns true for the three crypto parameters it handles and false for null or any other
	 * parameter, so callers can pass every reply through it.
	 */
	public boolean checkPar(Par par) {
		if( par == null ) return false;
		
		final X1 dev = getX1();
		
		if( par.is(INFO, SUPPORT) ) {
			/** Check cached support status */
			if( !verifyCache(dev, par.getValue()) ) {
				// A support change that verifyCache flags for action resets tables and realigns
				// the algorithm, and the chain stops without reading the enabled flag.
				resetTablesFor("support");
				disableOnUnsupported(par);
				return true;
			}
			
			// Unsupported and unchanged: the algorithm is turned off and the chain ends here.
			if( par.isUnsupported() ) {
				error("CRYPTO IS UNSUPPORTED ON CHECK.");
				disableOnUnsupported(par);
				return true;
			}
			
			// Supported, so the next step reads the device's enabled flag.
			return sendGetPar(SYSTEM, ENABLED);
		}
		
		if( par.is(SYSTEM, ENABLED) ) {
			// The device flag differs from the local one: tables are reset with a source such as
			// "flag[true,false]", and the hash is read only if encryption is on locally. Status is
			// left unchanged.
			if( isEnabled() != par.toBoolean() ) {
				error("WRONG CRYPTO ENABLED: [" + par.toBoolean() + "]");
				resetTablesFor("flag[" + isEnabled() + "," + par.toBoolean() + "]");
				return isEnabled() ? sendGetPar(INFO, HASH) : true;
			}
			else if( isEnabled() ){
				// Both sides are enabled, so the key hash is verified next.
				return sendGetPar(INFO, HASH);
			}
			else {
				debug("CRYPTO DISABLED FLAG MATCH.");
				// Both sides are disabled; DISABLED ends synchronization until reset.
				status = Status.DISABLED;				
				return true;
			}
		}
		
		if( par.is(INFO, HASH) ) {
			// getHash gives null when the device returns no hashes.
			String hash = getHash(getKey());
			if( TextUtils.equals(hash, par.getValue()) ) {
				// sendingPassword marks a key write in progress, so a match now confirms that
				// write: alarm 555 is raised, the flag is cleared and tables are reset with source
				// "password".
				if( dev.isSendingPassword() ) {
					debug("PASSWORD CHANGE COMPLETED SUCCESSFULLY.");
					dev.notifyPulseAlarm((short) 555);
					dev.setSendingPassword(false);
					resetTablesFor("password");
				}
				else debug("CRYPTO HASH CHECK OK.");
				return true;
			}
			else {
				// A mismatch right after a key write means the device did not take the key.
				// Encryption is turned off locally and the device flag is read again so the two
				// sides realign.
				if( dev.isSendingPassword() ) {
					dev.setSendingPassword(false);
					error("PASSWORD CHANGE FAILED! DISABLING ENCRYPTION (PLEASE CHECK FOR PASSWORD VALIDITY - AT LEAST ONE NUMBER/ONE UPPER CHAR/ONE LOWER CHAR/8-16 CHARS)");
					dev.notifyPulseAlarm((short) 556);
					getX1().getCryptoAlgorithm().setEnabled(false);
					return sendGetPar(SYSTEM, ENABLED);
				}
				// Without a MAC there is no encryption key for sending the new key, so encryption
				// is turned off.
				String mac = getX1().getMac();
				if( mac == null ) {
					error("PASSWORD CHANGE FAILED! DISABLING ENCRYPTION (MAC IS NULL!)");
					dev.notifyPulseAlarm((short) 556);
					getX1().getCryptoAlgorithm().setEnabled(false);
					return sendGetPar(SYSTEM, ENABLED);
				}
				// Set before sending so the next hash reply is judged as the result of this write.
				dev.setSendingPassword(true);
				// The MAC hex string becomes the byte key for the algorithm used to encrypt the
				// key being sent.
				byte[] key = Stringifier.hex(mac);
				debug("MAC: " + DataPrinter.toString(mac) + " -> " + DataPrinter.hex(key));
				error("WRONG CRYPTO HASH: [" + par.getValue() + "] != [" + hash + "]");
				String keyString = getX1().getCryptoAlgorithm(key).encrypt(getKey());
				String cmd = dev.setPar(SYSTEM, new ConfigurationFile.Parameter(KEY, keyString));
				// Outer reference for the anonymous command below, where this means the command.
				final CryptoKeySetter t = this;
				// After the key write succeeds the hash is read again, and that reply comes back
				// into the HASH branch with sendingPassword set.
				GenericCommand gc = new GenericCommand(this, cmd) {
					@Override
					public void onSuccess() {
						super.onSuccess();
						t.sendGetPar(INFO, HASH);
					}
				};
				dev.enqueCommand(gc, false);
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Always stores the new support value, then returns true to go on normally or false to ask for
	 * a table reset and realignment. No cached value, an equal value, or two unsupported values
	 * give true. Unsupported to supported gives true only while the algorithm is off. Losing
	 * support gives false. Any other change gives true with a warning.
	 */
	private boolean verifyCache(X1 dev, String support) {
		String old = dev.getCache().contains(SUPPORT) ? 
				dev.getCache().get(SUPPORT, support) : null;
	    dev.getCache().put(SUPPORT, support); 
		
		if( old == null ) {
			debug("NO CRYPTO SUPPORT VALUE IN CACHE");
			return true;
		}
		if( TextUtils.equals(old, support) ) {
			debug("CRYPTO SUPPORT VALUE UNCHANGED: [" + support + "]");
			return true;
		}
		if( Par.isUnsupported(old) ) {
			if( Par.isUnsupported(support) ) {
				debug("CRYPTO UNSUPPORT VALUE UNCHANGED: [" + old + "] -> [" + support + "]");
				return true;
			} 
			debug("CRYPTO IS NOW SUPPORTED [" + old + "] -> [" + support + "]");
			return !isEnabled();
		}
		if( Par.isUnsupported(support) ) {
			error("CRYPTO SUPPORT LOST [" + old + "] -> [" + support + "]");
			return false;
		}
		error("*** WARNING: CRYPTO VALUE CHANGED: [" + old + "] -> [" + support + "]");
		return true;
	}
	
	/**
	 * Returns the first hash from the device, or null when TransactionUtils.noHashes finds none.
	 */
	private String getHash(String key) {
		String res[] = getX1().getHash(key);
		
		return TransactionUtils.noHashes(res) ? null : res[0];
	}
	
}
