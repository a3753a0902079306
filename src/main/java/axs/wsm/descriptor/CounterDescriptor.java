/*
 * Carries a count plus the earliest and latest timestamps of a set of records, tagged with a bean
 * type, behind the BaseDescriptor and Identifiable contracts. Only the count, the two timestamps
 * and the type hold state. Every identity setter (company, id, layer, site, area, deletable flag)
 * discards its argument, and every matching getter returns 0 or false, so a caller can never give
 * a counter an identity.
 */
package axs.wsm.descriptor;

import axs.interfaces.Identifiable;

public class CounterDescriptor implements BaseDescriptor, Identifiable {

    private static final long serialVersionUID = 8340771549456508706L;

    private int count;

    private long minTimestamp;

    private long maxTimestamp;

    private short beanType;

    /**
     * The bean type is left out of the text, so two counters of different types with equal values
     * print alike.
     */
    @Override
    public String toString() {

        final StringBuilder str = new StringBuilder();

        str.append( '[' );
        str.append( "count=" ).append( getCount() );
        str.append( ",minTimestamp=" ).append( getMinTimestamp() );
        str.append( ",maxTimestamp=" ).append( getMaxTimestamp() );
        str.append( ']' );

        return str.toString();

    }


    /**
     * Instantiates a new counter descriptor.
     */
    public CounterDescriptor() {
        // The no-argument form defaults the type to 0.
        this( (short)0 );
    }

    /**
     * Instantiates a new counter descriptor.
     *
     * @param beanType the bean type
     */
    public CounterDescriptor(final short beanType) {
        this.beanType = beanType;
    }


    public int getCount() {
        return count;
    }


    public void setCount( final int count ) {
        this.count = count;
    }


    public long getMaxTimestamp() {
        return maxTimestamp;
    }


    public void setMaxTimestamp( final long maxTimestamp ) {
        this.maxTimestamp = maxTimestamp;
    }


    public long getMinTimestamp() {
        return minTimestamp;
    }


    public void setMinTimestamp( final long minTimestamp ) {
        this.minTimestamp = minTimestamp;
    }


    @Override
    public void setCompany( final int company ) {
        // Nothing to do.
    }


    @Override
    public void setId( final int id ) {
        // Nothing to do.
    }


    @Override
    public void setLayer( final int layer ) {
        // Nothing to do.
    }


    @Override
    public void setSite( final int site ) {
        // Nothing to do.
    }


    @Override
    public void setArea( final int area ) {
        // Nothing to do.
    }


    /**
     * Returns 0 whatever was passed to setCompany; the getters for layer, site, area and id below
     * behave the same way.
     */
    @Override
    public int getCompany() {
        return 0;
    }


    @Override
    public int getLayer() {
        return 0;
    }


    @Override
    public int getSite() {
        return 0;
    }


    @Override
    public int getArea() {
        return 0;
    }


    @Override
    public int getId() {
        return 0;
    }


    /**
     * Unlike the identity getters, this reports the type given at construction, and with no setter
     * it stays fixed for the object's life.
     */
    public short getType() {
        return beanType;
    }


    @Override
    public boolean isObjectDeletable() {
        return false;
    }


    @Override
    public void setObjectDeletable( final boolean deletable ) {
        // Nothing to do.
    }

}
