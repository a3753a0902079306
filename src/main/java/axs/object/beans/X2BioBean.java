/*
 * Biometric variant of X1DeviceBean that reports itself as biometric and starts with template type
 * 1 in its biometric configuration.
 */
package axs.object.beans;

import axs.object.status.Status;
import axs.object.status.X2BioStatus;

public class X2BioBean extends X1DeviceBean {
    private static final long serialVersionUID = -3245465780765588565L;

    public X2BioBean() {
        this(new X2BioStatus());
    }

    public X2BioBean(Status _status) {
        super(_status);
        // Runs after the parent constructor, so template type 1 replaces any value set there; the
        // no-argument constructor reaches this line too.
        getBiometricConfiguration().setTemplateType((byte) 1);
    }

    @Override
    public boolean isBiometric() {
        return true;
    }

    @Override
    public String toString() {
        return "\n\t{" + X2BioBean.class.getName() + ":["
            + "]}" + super.toString();
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        X2BioBean clone = (X2BioBean) super.cloneTemplate();
        return clone;
    }

}
