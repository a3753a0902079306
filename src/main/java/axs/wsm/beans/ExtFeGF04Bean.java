/*
 * Installs an FeGF04Bean as core on top of the X0 wrapper and redirects filter modality reads and
 * writes to it.
 */
package axs.wsm.beans;

import axs.object.beans.FeGF04Bean;

/**
 * Bean extending the FdX0Bean class
 **/
public class ExtFeGF04Bean extends ExtFdX0Bean {

    static final long serialVersionUID = -8652408784314874165L;

    public ExtFeGF04Bean() {
        super();
        // Last assignment in the chain, so core is this object once construction ends.
        core = new FeGF04Bean();
    }

    @Override
    public byte getFilterModality() {
        return ((FeGF04Bean) core).getFilterModality();

    }

    @Override
    public void setFilterModality(byte filterModality) {
        ((FeGF04Bean) core).setFilterModality(filterModality);

    }

    @Override
    public String toString() {
        return super.toString();

    }

}
