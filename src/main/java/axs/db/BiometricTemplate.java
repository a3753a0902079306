/*
 * Biometric template record with table code 34 and version "2.1", whose data lives in a
 * BiometricTemplateBean. Operative location, card format and timestamp are all read through that
 * bean, and the secondary key is built from three of its values. Optimized boot is switched off,
 * so the byte-store secondary key lookup throws instead of parsing.
 */
package axs.db;

import axs.db.store.AxsLogic;
import axs.object.beans.BiometricTemplateBean;
import axs.object.beans.VersionedBean;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.message.BiometricUID;

public class BiometricTemplate extends AxsLogic 
implements HasOperativeLocation, HasCardFormatId {
    private static final long serialVersionUID = 1382817153359727349L;

    public BiometricTemplate() {
    	this(null);
    }

    public BiometricTemplate(VersionedBean versionedBean) {
        // A null bean is replaced by a new BiometricTemplateBean, so the cast in getBean has an
        // object to work on.
        super(versionedBean == null ? new BiometricTemplateBean() : versionedBean);
    }

    public int getTableCode() {
        return 34;
    }

    public BiometricTemplateBean getBean() {
    	return (BiometricTemplateBean) getVersionedBean();
    }
    
    public String getVersion() {
        return "2.1";
    }

    public String[] getInvisibleProperties() {
        String[] stuff = new String[] { "biometrictemplateBean"};
        return TextUtils.merge(super.getInvisibleProperties(), stuff);
    }
    
    public  String[] getReadOnlyProperties() {
        String[] stuff = new String[] { "biometrictemplateBean"};
        return TextUtils.merge(super.getReadOnlyProperties(), stuff);
    }
    
	/**
	 * Combines card key, template type and bio technology into one BiometricUID, so all three
	 * together form the secondary key.
	 */
	public final Comparable getSecondaryKey() {
		return new BiometricUID(getBean().getCardKey(), getBean().getTemplateType(), getBean().getBioTechnology());
	}
	
	/**
	 * Throws on every call; this matches isOptimizeBootSupported returning false.
	 */
	public final Comparable getSecondaryKeyFromByteStore(ByteStore byteStore) {
		throw new RuntimeException("Optimized boot is not supported!");
	}
	
	public boolean isOptimizeBootSupported() {
		return false;
	}
	
	/**
	 * Warning: legacy record size!
	 */
	@Override
	public int getLegacyRecordSize() {
		return 675;
	}

	public int getOperativeLocationId() {
		return getBean().getOperativeLocationId();
	}
	
	public void setOperativeLocationId(int operativeLocationId) {
		getBean().setOperativeLocationId(operativeLocationId);
	}

	public byte getCardFormatId() {
		return getBean().getCardFormatId();
	}

	/**
	 * Passes the bean's dateTime value to java.util.Date, which reads it as milliseconds since the
	 * epoch.
	 */
	public java.util.Date getTimeStamp() {
		return new java.util.Date(getBean().getDateTime());
	}
}
