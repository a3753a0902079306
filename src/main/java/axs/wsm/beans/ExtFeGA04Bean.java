/*
 * Variant of the X0 wrapper that installs an FeGA04Bean as core and points the filter modality
 * pair at it.
 */
package axs.wsm.beans;

import axs.object.beans.FeGA04Bean;

/**
 * Bean extending the FdX0Bean class
 **/
public class ExtFeGA04Bean extends ExtFdX0Bean {


    static final long serialVersionUID = 7661084974008083606L;

    public ExtFeGA04Bean() {
        super();
        // Last assignment in the constructor chain, so after construction core is this object, not
        // the FdX0Bean set earlier.
        core = new FeGA04Bean();
    }


    // ----------------------------------
    /**
     * Getter clause for filterModality
     **/
    @Override
    public byte getFilterModality() {
        // The parent's version casts to FdX0Bean, so this override reads from the FeGA04Bean
        // directly.
        return ((FeGA04Bean) core).getFilterModality();
    }

    // ----------------------------------
    /**
     * Setter clause for filterModality
     **/
    @Override
    public void setFilterModality(byte filterModality) {
        ((FeGA04Bean) core).setFilterModality(filterModality);

    }

    @Override
    public String toString() {
        return super.toString();

    }

}
