/*
 * Describes a remote database endpoint as a network identifier plus an application owner and an
 * auto-open flag. It reads and writes itself to a ByteStore in a fixed layout of SIZE bytes. The
 * database id and port reuse the superclass getters getId and getPt. copyTo and set handle the
 * same fields in the same order, so a change to one must be mirrored in the other.
 */
package axs.db.types;

import axs.interfaces.db.Addressable;
import axs.util.ByteStore;
import axs.util.NetIdentifier;

import java.io.Serializable;

public class RemoteDatabaseParameters extends NetIdentifier implements Serializable, Addressable {
    static final long serialVersionUID = 7003838231277418493L;

    public static final int SIZE = 172;

    /**
     * Null only after the no-argument constructor and before set; the other constructors pass
     * through setApplicationOwner, which replaces null with an empty value.
     */
    private String applicationOwner = null;
    private boolean autoOpen = true;

    public RemoteDatabaseParameters() {
        super();
    }

    public RemoteDatabaseParameters(final String ip, final String applicationOwner,
        final int id, final int databasePort, final int socketType, final boolean autoOpen) {
        super(ip, id, databasePort, socketType);
        setApplicationOwner(applicationOwner);
        this.autoOpen = autoOpen;
    }

    public RemoteDatabaseParameters(final String ip, final String applicationOwner,
        final int id, final int databasePort, final int socketType) {
        this(ip, applicationOwner, id, databasePort, socketType, true);
    }

    /**
     * Method clone.
     * @return Object
     * @see java.lang.Object#clone()
     */
    @Override
    public Object clone() {
        // The copy keeps the autoOpen value this instance holds.
        return new RemoteDatabaseParameters(getIp(), getApplicationOwner(), getId(), getDatabasePort(), getSocketType(), autoOpen);
    }

    /**
     * Method hashCode.
     * @return int
     */
    @Override
    public int hashCode() {
        // With a null owner the hash falls back to the port alone.
        return (getApplicationOwner() == null) ? getDatabasePort() : (getApplicationOwner().hashCode() ^ getDatabasePort());
    }

    /**
     * Method getDatabaseId.
     * @return int
     */
    @Override
    public int getDatabaseId() {
        return getId();
    }

    /**
     * Method setDatabaseId.
     * @param id int
     */
    @Override
    public void setDatabaseId(final int id) {
        setId(id);
    }

    @Override
    public void copyTo(final ByteStore bs) {
        super.copyTo(bs);
        // The owner takes a field of length 16 after the superclass data, then 4 more positions
        // are skipped. autoOpen is not written, so set leaves it at whatever value the instance
        // already holds.
        bs.putString(applicationOwner, 16);
        bs.move(4);
    }

    @Override
    public int getSize() {
        return SIZE;
    }

    @Override
    public void set(final ByteStore bs) {
        super.set(bs);
        applicationOwner = bs.getString(16);
        bs.move(4);
    }

    @Override
    public String toString() {
        return super.toString() + "[" + getApplicationOwner() + "," + getDatabasePort() + "]";
    }

    public String getApplicationOwner() {
        return applicationOwner;
    }

    private void setApplicationOwner(String applicationOwner) {
        if (applicationOwner == null) {
            applicationOwner = "";
        }
        this.applicationOwner = applicationOwner;
    }

    public int getDatabasePort() {
        return getPt();
    }

    public boolean isAutoOpen() {
        return autoOpen;
    }

    /**
     * Method getUID.
     * @return byte
     */
    @Override
    public final byte getUID() {
        return 9;
    }

}
