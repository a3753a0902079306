/*
 * Collects signature settings: a PassParameters object holding the signature font size and width,
 * print and layout ints, three Integer policy codes and three Boolean update flags. Setters turn
 * null into defaults, 0 for the policies and false for the flags. The flag getters also fill in
 * false lazily. A policy getter therefore returns null only while its setter has never been
 * called. clone makes a shallow copy that shares the parameters object.
 */
package axs.wsm.beans;

import axs.xatlas.types.PassParameters;

import java.io.Serializable;

public class ManageSignatureConfiguration implements Serializable, Cloneable {

    private static final long serialVersionUID = 2L;

    /**
     * Starts non-null, and setSignatureParameters replaces null with a new instance, so the
     * delegating font size and width accessors can call it without a null check.
     */
    private PassParameters signatureParameters = new PassParameters();

    private int printPass;

    private Integer signatureManagePolicy;
    
    private Integer signatureManagePolicyCheckOut;

    private Integer signatureSavePolicy;

    private Boolean signatureUpdatePrivacy;

    private Boolean signatureUpdateFilm;

    private Boolean signatureUpdateTickler;

    private int layoutId;

    /**
     * Reads the signature-specific font size from PassParameters, not the getFontSize value that
     * ManagePassConfiguration uses.
     */
    public int getSignatureFontSize() {
        return signatureParameters.getSignatureFontSize();
    }

    public void setSignatureFontSize(int signatureFontSize) {
        signatureParameters.setSignatureFontSize(signatureFontSize);
    }

    public int getSignatureWidth() {
        return signatureParameters.getSignatureWidth();
    }

    public void setSignatureWidth(int signatureWidth) {
        signatureParameters.setSignatureWidth(signatureWidth);
    }

    public PassParameters getSignatureParameters() {
        return signatureParameters;
    }

    public void setSignatureParameters(PassParameters passParameters) {
        this.signatureParameters = (passParameters != null) ? passParameters : new PassParameters();
    }

    public int getPrintPass() {
        return printPass;
    }

    public void setPrintPass(int printPass) {
        this.printPass = printPass;
    }

    public Integer getSignatureManagePolicy() {
        return signatureManagePolicy;
    }

    public void setSignatureManagePolicy(Integer signatureManagePolicy) {
        // Reassigns the parameter to 0 when it is null before storing it, so a null argument is
        // stored as 0.
        if (signatureManagePolicy == null) {
            signatureManagePolicy = 0;
        }
    	this.signatureManagePolicy = signatureManagePolicy;
    }
    
    public Integer getSignatureManagePolicyCheckOut() {
    	return signatureManagePolicyCheckOut;
    }
    
    public void setSignatureManagePolicyCheckOut(Integer signatureManagePolicyCheckOut) {
    	if (signatureManagePolicyCheckOut == null) {
    		signatureManagePolicyCheckOut = 0;
    	}
    	this.signatureManagePolicyCheckOut = signatureManagePolicyCheckOut;
    }

    /**
     * These are the accessors for signatureSavePolicy. Bean introspection therefore sees a
     * property named firmSavePolicy, and renaming them changes that property name.
     */
    public Integer getFirmSavePolicy() {
        return signatureSavePolicy;
    }

    public void setFirmSavePolicy(Integer signatureSavePolicy) {
        if (signatureSavePolicy == null) {
            signatureSavePolicy = 0;
        }
        this.signatureSavePolicy = signatureSavePolicy;
    }

    /**
     * Stores false when the field is null, so this getter can modify the object and never returns
     * null. A new instance reports false.
     */
    public Boolean getSignatureUpdatePrivacy() {
        if (signatureUpdatePrivacy == null) {
            signatureUpdatePrivacy = new Boolean(false);
        }
        return signatureUpdatePrivacy;
    }

    /**
     * Applies the same null-to-false rule as the getter, so after any setter call the field is
     * non-null.
     */
    public void setSignatureUpdatePrivacy(Boolean signatureUpdatePrivacy) {
        if (signatureUpdatePrivacy == null) {
            signatureUpdatePrivacy = new Boolean(false);
        }
        this.signatureUpdatePrivacy = signatureUpdatePrivacy;
    }

    public Boolean getSignatureUpdateFilm() {
        if (signatureUpdateFilm == null) {
            signatureUpdateFilm = new Boolean(false);
        }
        return signatureUpdateFilm;
    }

    public void setSignatureUpdateFilm(Boolean signatureUpdateFilm) {
        if (signatureUpdateFilm == null) {
            signatureUpdateFilm = new Boolean(false);
        }
        this.signatureUpdateFilm = signatureUpdateFilm;
    }

    public Boolean getSignatureUpdateTickler() {
        if (signatureUpdateTickler == null) {
            signatureUpdateTickler = new Boolean(false);
        }
        return signatureUpdateTickler;
    }

    public void setSignatureUpdateTickler(Boolean signatureUpdateTickler) {
        if (signatureUpdateTickler == null) {
            signatureUpdateTickler = new Boolean(false);
        }
        this.signatureUpdateTickler = signatureUpdateTickler;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Makes a shallow copy: the clone and the original share one PassParameters, so changing the
     * signature font size or width through either affects both. The Integer and Boolean values are
     * immutable, so setting them on one copy leaves the other unchanged.
     */
    @Override
    public ManageSignatureConfiguration clone() {
        try {
            return (ManageSignatureConfiguration) super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new UnknownError(ex.toString());
        }
    }

}
