/*
 * Stores pass printing settings: a print flag and a layout id as ints, plus a PassParameters
 * object. The font size and width accessors delegate to that object. setPassParameters replaces
 * null with a fresh instance, so the delegating accessors always have an object to call.
 */
package axs.wsm.beans;

import axs.xatlas.types.PassParameters;

import java.io.Serializable;

public class ManagePassConfiguration implements Serializable, Cloneable {

    private static final long serialVersionUID = 2L;

    private PassParameters passParameters = new PassParameters();

    private int printPass;

    private int layoutId;

    public int getFontSize() {
        return passParameters.getFontSize();
    }

    /**
     * Writes into the current PassParameters instance, so a caller holding the object returned by
     * getPassParameters sees the change as well.
     */
    public void setFontSize(int passFontSize) {
        passParameters.setFontSize(passFontSize);
    }

    public int getPassWidth() {
        return passParameters.getPassWidth();
    }

    public void setPassWidth(int passWidth) {
        passParameters.setPassWidth(passWidth);
    }

    public PassParameters getPassParameters() {
        return passParameters;
    }

    public void setPassParameters(PassParameters passParameters) {
        this.passParameters = (passParameters != null) ? passParameters : new PassParameters();
    }

    public int getPrintPass() {
        return printPass;
    }

    public void setPrintPass(int printPass) {
        this.printPass = printPass;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Makes a shallow copy: the clone shares the same PassParameters object, so setFontSize or
     * setPassWidth on either copy changes both. setPassParameters on one copy only rebinds that
     * copy.
     */
    @Override
    public ManagePassConfiguration clone() {
        try {
            return (ManagePassConfiguration) super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new UnknownError(ex.toString());
        }
    }

}
