/*
 * Plain mutable holder for one set of power readings: eight integer codes and eight flags. It
 * supports field-by-field equality, copying and a text dump in a fixed order.
 */
package axs.field.objects.physical;

import axs.util.collection.hashcode.HashCode;

class PowerValues {
    public int vi;
    public int vb;
    public int vo;
    public int ic;
    public int io;
    public int vt;
    public int vm;
    public int tp;
    public boolean pw;
    public boolean ov;
    public boolean bf;
    public boolean bc;
    public boolean bt;
    public boolean ko;
    public boolean tb;
    public boolean fe;

    @Override
    public final int hashCode() {
        return HashCode.getHashCode(this, super.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only for the exact same class with all sixteen fields matching, so an instance of
        // a subclass never equals a plain PowerValues.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PowerValues other = (PowerValues) obj;
        if (vi != other.vi)
            return false;
        if (vb != other.vb)
            return false;
        if (vo != other.vo)
            return false;
        if (ic != other.ic)
            return false;
        if (io != other.io)
            return false;
        if (vt != other.vt)
            return false;
        if (vm != other.vm)
            return false;
        if (tp != other.tp)
            return false;
        if (pw != other.pw)
            return false;
        if (ov != other.ov)
            return false;
        if (bf != other.bf)
            return false;
        if (bc != other.bc)
            return false;
        if (bt != other.bt)
            return false;
        if (ko != other.ko)
            return false;
        if (tb != other.tb)
            return false;
        if (fe != other.fe)
            return false;
        return true;
    }

    /**
     * Copies all sixteen fields from other, which must be non-null; vm and tp come last but are
     * included.
     */
    public void set(PowerValues other) {
        vi = other.vi;
        vb = other.vb;
        vo = other.vo;
        ic = other.ic;
        io = other.io;
        vt = other.vt;
        pw = other.pw;
        ov = other.ov;
        bf = other.bf;
        bc = other.bc;
        bt = other.bt;
        ko = other.ko;
        tb = other.tb;
        fe = other.fe;
        vm = other.vm;
        tp = other.tp;
    }

    @Override
    public String toString() {
        // Prints the fields in the same order that set copies them.
        return "[vi=" + vi + ",vb=" + vb + ",vo=" + vo + ",ic=" + ic + ",io=" + io + ",vt=" + vt
                + ",pw=" + pw + ",ov=" + ov + ",bf=" + bf + ",bc=" + bc + ",bt=" + bt
                + ",ko=" + ko + ",tb=" + tb + ",fe=" + fe + ",vm=" + vm + ",tp=" + tp + "]";
    }
}
