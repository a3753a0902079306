/*
 * Carries one sample of four numbers, a timestamp plus memory, socket and process values, and
 * serializes exactly these through Externalizable. The BaseDescriptor location methods are met
 * with constants: company, layer, site, area and id always read 0, their setters discard the
 * value, and the object never reports itself deletable. Its type code is fixed at 79.
 */
package axs.wsm.descriptor;

import axs.util.TextUtils;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class XrayDescriptor implements BaseDescriptor, Externalizable {

    private static final long serialVersionUID = 2863008848763703743L;

    private long timestamp;
    private int memory;
    private int socket;
    private int process;
    
    /**
     * Externalizable needs a public no-argument constructor, because deserialization creates the
     * instance with it before calling readExternal.
     */
    public XrayDescriptor() {
    }
    
    /**
     * Ignored, so isObjectDeletable keeps returning false.
     */
    @Override
    public void setObjectDeletable( boolean flag ) {
    }
    
    @Override
    public int getCompany() {
        return 0;
    }

    @Override
    public void setCompany( int company ) {
    }

    @Override
    public int getLayer() {
        return 0;
    }

    @Override
    public void setLayer( int layer ) {
    }

    @Override
    public int getSite() {
        return 0;
    }

    @Override
    public void setSite( int site ) {
    }

    @Override
    public int getArea() {
        return 0;
    }

    @Override
    public void setArea( int area ) {
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public void setId( int id ) {
    }

    @Override
    public short getType() {
        return 79;
    }

    @Override
    public boolean isObjectDeletable() {
        return false;
    }

    public int getMemory() {
        return memory;
    }

    public void setMemory( int memory ) {
        this.memory = memory;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp( long timestamp ) {
        this.timestamp = timestamp;
    }

    /**
     * Reads in exactly the order writeExternal writes, one long then three ints, 20 bytes of
     * primitive data in all; changing the order in only one of the two methods would put values
     * into the wrong fields on read.
     */
    @Override
    public void readExternal( ObjectInput in ) throws IOException, ClassNotFoundException {
        setTimestamp( in.readLong() );
        setMemory( in.readInt() );
        setSocket( in.readInt() );
        setProcess( in.readInt() );
    }

    @Override
    public void writeExternal( ObjectOutput out ) throws IOException {
        out.writeLong( getTimestamp() );
        out.writeInt( getMemory() );
        out.writeInt( getSocket() );
        out.writeInt( getProcess() );
    }

    public int getProcess() {
        return process;
    }

    public void setProcess( int process ) {
        this.process = process;
    }

    public int getSocket() {
        return socket;
    }

    public void setSocket( int socket ) {
        this.socket = socket;
    }

    @Override
    public String toString() {
        // Formats the timestamp through TextUtils.getPreciseTime instead of printing the raw long;
        // the constant base fields are left out.
        return "[timestamp=" + TextUtils.getPreciseTime( getTimestamp() ) +
               ",memory=" + getMemory() +
               ",socket=" + getSocket() +
               ",process=" + getProcess() +
               "]";
    }
}
