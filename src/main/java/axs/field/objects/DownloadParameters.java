/*
 * Cuts a byte image into 64-byte packets for download and computes its checksum. The constructor
 * pads the image with 0xFF to a whole number of packets, counts the packets and the length of the
 * last one, and sums every byte plus virtual 0xFF bytes up to a multiple of minSize. Callers then
 * walk the packets with seek, getPacket, hasNext and next, all sharing currentPacket as the
 * cursor; the int constants name the results of starting a download.
 */
package axs.field.objects;

import axs.util.ByteStore;
import axs.util.MathUtils;

public class DownloadParameters {
    
    private static final int PACKET_LENGTH = 64;
    public static final int DOWNLOAD_START_OK = 0;
    public static final int OBJECT_DISABLED = -1;
    public static final int OBJECT_DISCONNECTED = -2;
    public static final int DOWNLOAD_IN_PROGRESS = -3;
    public static final int INVALID_BYTE_ARRAY = -4;
    
    private static final boolean FILL_ALL = true;
    private static final boolean FORCE_LENGTH = true;
    
    private static final int FILL_BYTE = 0xFF;
    
    private ByteStore buffer;
    private int currentPacket;
    private int totalPackets;
    private int lastPacketLength;
    private int checksum;
    
    public DownloadParameters(byte[] data,int minSize) {
        buffer = getByteStore(data);
        // Example: 100 bytes are padded to 128, so totalPackets starts at 3 and lastPacketLength
        // at 0, which the branch turns into 64 and 2 packets; empty data ends with zero packets.
        totalPackets = 1+buffer.size()/PACKET_LENGTH;
        lastPacketLength = buffer.size()%PACKET_LENGTH;
        if(lastPacketLength==0) {
            lastPacketLength = PACKET_LENGTH;
            totalPackets--;
        }//if
        //
        // get binary checksum
        checksum = 0;
        // The sum runs over the padded buffer, so each padding byte adds 255; the total is a plain
        // int with no masking.
        for(int i=0;i<buffer.size();i++) {
            checksum+=MathUtils.getUnsignedByte(buffer.array()[i]);
        }//for
        // add fill bytes up to the next multiple of minSize
        if(FILL_ALL&&FORCE_LENGTH) {
            // Example: a 128-byte buffer with minSize 256 adds 128 virtual 0xFF bytes, raising the
            // checksum by 32640 without changing the packets that are sent.
            int total = minSize;
            while(total<buffer.size()) total+=minSize;
            for(int i=buffer.size();i<total;i++) {
                checksum+=FILL_BYTE;
            }//for
        }//if
    }//DownloadParameters
    
    private ByteStore getByteStore(byte[] data) {
        if(FILL_ALL&&FORCE_LENGTH) {
            // Data whose length is already a multiple of 64, empty data included, is wrapped as it
            // is; otherwise it is written into a store rounded up to the next multiple and the
            // rest is filled with 0xFF.
            if(data.length%PACKET_LENGTH==0) return new ByteStore(data);
            int total = (1+data.length/PACKET_LENGTH)*PACKET_LENGTH;
            ByteStore result = new ByteStore(total);
            result.write(data);
            while(result.available()>0) {
                result.putByte((byte)0xFF);
            }//while
            return result;
        } else return new ByteStore(data);
    }//getByteStore

    public boolean isIndexValid(int index) {
        return index>=0&&index<totalPackets;
    }//isIndexValid
    
    public void seek(int index) {
        if(isIndexValid(index)) currentPacket = index;
    }//seek
    
    private int getPacketSize(int index) {
        return index+1<totalPackets?PACKET_LENGTH:lastPacketLength;
    }//getPacketSize
    
    private int startPosition(int index) {
        return index*PACKET_LENGTH;
    }//startPosition
    
    private byte[] getPacket(int index) {
        if(!isIndexValid(index)) return null;
        byte[] result = new byte[getPacketSize(index)];
        System.arraycopy(buffer.array(),startPosition(index),result,0,result.length);
        return result;
    }//getPacket
    
    public byte[] getPacket() {
        return getPacket(currentPacket);
    }//getPacket
    
    public int getPacketSize() {
        return isIndexValid(currentPacket)?getPacketSize(currentPacket):0;
    }//getPacketSize
    
    /**
     * hasNext tests the cursor directly, so it is true exactly while getPacket still has a packet
     * to return; next never moves past totalPackets.
     */
    public boolean hasNext() {
        return currentPacket<totalPackets;
    }//hasNext
    
    public void next() {
        if(currentPacket<totalPackets) currentPacket++;
    }//next
    
    public int getCurrentPacket() {
        return currentPacket;
    }//getCurrentPacket
    
    public int getTotalPackets() {
        return totalPackets;
    }//getTotalPackets
    
    public int getChecksum() {
        return checksum;
    }//getChecksum
    
    
}//DownloadParameters
