/*
 * NeoMax wrapper that installs an FdX0Bean as core and points the filter modality accessors at it.
 */
package axs.wsm.beans;

import axs.object.beans.FdX0Bean;

/**
 * Bean extending the FdNeoMaxBean class
 **/
public class ExtFdX0Bean extends ExtFdNeoMaxBean {


    static final long serialVersionUID = 6641511899989008210L;

    public ExtFdX0Bean() {

        super();
        // Replaces the FdNeoMaxBean set by super(). The door and FeGA04/FeGF04 wrappers built on
        // this class replace it yet again.
        core = new FdX0Bean();
    }

    // -----------------------------
    /**
     * Getter clause for filterModality
     **/
    @Override
    public byte getFilterModality() {
        return ((FdX0Bean) core).getFilterModality();
    }

    // ----------------------------------
    /**
     * Setter clause for filterModality
     **/
    @Override
    public void setFilterModality(byte filterModality) {
        ((FdX0Bean) core).setFilterModality(filterModality);

    }

    @Override
    public String toString() {
        return super.toString();

    }

}
