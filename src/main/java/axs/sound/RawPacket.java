package axs.sound;

import axs.util.ByteStore;

/**
 * Window (offset, length) over a fixed byte buffer; both setters ignore any value beyond the
 * buffer (an offset at or past its size, a length past it) instead of clamping it.
 */
class RawPacket {

    private ByteStore data;
    private int offset;
    private int length;

    public RawPacket ( int max ) {
        setData( new byte[max] );
    }

    public byte[] getData() {
        return data.array();
    }

    public ByteStore getByteStore() {
        return data;
    }

    public int getLength() {
        return length;
    }


    public int getOffset() {
        return this.offset;
    }


    public void setData( byte[] val ) {
        data = new ByteStore(val);
    }

    /**
     * Moves the window start forward by up to the remaining length; negative steps are ignored, so
     * the window never grows.
     */
    public void move( int x ) {
        if ( x < 0 )
            return;
        if ( x > length )
            x = length;
        offset += x;
        length -= x;
    }


    public RawPacket set( int offset, int length ) {
        this.setOffset( offset );
        this.setLength( length );
        return this;
    }

    /* Calculates the length as the specified end offset minus its offset.
     */
    public int getLength( int finalOffset ) {
        return finalOffset - this.getOffset();
    }

    /* Assigns the length as the specified end offset minus its offset.
     */
    public void fix( int finalOffset ) {
        this.setLength( finalOffset - this.getOffset() );
    }


    /**
     * Negative values become 0; values larger than the buffer size leave the length unchanged.
     */
    public void setLength( int val ) {
        if ( val < 0 )
            val = 0;
        if ( val <= data.size() )
            this.length = val;
    }

    private void setOffset( int val ) {
        if ( val < 0 )
            val = 0;
        if ( val < data.size() )
            this.offset = val;
    }


    @Override
    public String toString() {
        return "(" + offset + "," + length + "," + size() + ")" + "[" + data.toHexString(16) + "...]";
    }

    public int size() {
        return data.size();
    }
}
