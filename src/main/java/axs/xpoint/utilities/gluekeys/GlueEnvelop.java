/*
 * Switches the key table written to the glue-keys device between two fixed twelve-byte tables from
 * GlueKeys, through one shared instance. It remembers which table it last wrote and skips the
 * write when the same one is asked for again. Every outcome is only logged and never thrown,
 * including an inactive device and a failed write.
 */
package axs.xpoint.utilities.gluekeys;

import axs.util.logger.Logger;

import java.io.IOException;

public class GlueEnvelop {
	
	private static final byte XPOINT_JAVA = 1;
	private static final byte GR_BUTTON = 2;
	
	private final Object GLUE_LOCK = new Object(); 
	private Object getGLUE_LOCK() { return GLUE_LOCK; };
	
	/**
	 * Starts as XPOINT_JAVA without any write, so a first xpointJavaKeys() call is logged as
	 * already set and writes nothing; only a grButtonKeys() call writes at that point.
	 */
	private byte currentGlueKeys = XPOINT_JAVA;

	private static GlueEnvelop instance = new GlueEnvelop();
	
	private GlueEnvelop() {
		super();
	};
	
	public static GlueEnvelop getInstance() {
		return instance;
	}
	
	private void keys( final byte glueKeysType, final byte[] glueKeys, String  mgs) {
		if (GlueKeys.isActive()) {
			if(Logger.isEnabled())  Logger.xpointSdlReport("Setting keys for " + mgs);
			try {
				if (glueKeysType!=currentGlueKeys) {
					synchronized(getGLUE_LOCK()) {
						// currentGlueKeys changes only after setKeys returns, so a failed write
						// keeps the old type recorded and the next call with the same type tries
						// again.
						GlueKeys.setKeys(glueKeys);
						currentGlueKeys = glueKeysType;
					}
					if(Logger.isEnabled())  Logger.xpointSdlReport("Keys for " + mgs +" has been set.");					 	
				} else {
					if(Logger.isEnabled()) Logger.xpointSdlReport("Keys for " + mgs +" were set yet.");
				} 
			} catch (IOException e) {
				if(Logger.isEnabled()) Logger.xpointSdlError("Keys for " + mgs +" were NOT set due to: ");
				if(Logger.isEnabled())Logger.error(e);
			}

		} else {
			if(Logger.isEnabled()) Logger.xpointSdlError("Glue is disabled: " + mgs +" is not setted.");
		}
	}
		
	public void grButtonKeys() {
		keys(GR_BUTTON, GlueKeys.GR_BUTTON_KEYS, "GR buttons");
	}
	
	public void xpointJavaKeys() {
		keys(XPOINT_JAVA, GlueKeys.XPOINT_JAVA_KEYS, "XPoint java");
	}

}
