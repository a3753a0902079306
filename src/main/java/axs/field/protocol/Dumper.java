/*
 * Records traffic through an IBaseChannelAdapter into a fixed-size ByteStore so that it can be
 * printed as hex under deep debug. write stores the outgoing bytes before sending them, and
 * readByte stores each received byte. closeWrite or closeRead then logs the buffer. The clear
 * methods reset the buffer between messages, optionally seeding it with a header byte.
 */
package axs.field.protocol;

import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.io.IOException;

public class Dumper extends ProxyDebugger {

  private final ByteStore bs;

  public Dumper(final Debugger parent, int size) {
    super(parent);
    this.bs = new ByteStore(size);
  }

  public void write(final IBaseChannelAdapter adapter, byte[] array, int length) throws IOException {
    bs.write(array, 0, length);
    adapter.write(array, length);
  }

  public byte readByte(final IBaseChannelAdapter adapter) throws NoResponseException, IOException {
    // The check comes before the read, so a full buffer throws without taking a byte off the
    // adapter.
    if(bs.isFull()) {
      throw new IOException("BUFFER FULL: " + bs.size());
    }
    final byte ret = adapter.readByte();
    bs.putByte(ret);
    return ret;
  }

  public void closeWrite(Debugger debugger) {
    if(isDeepDebug()) {
      if(debugger == null) {
        debugger = this;
      }
      debugger.debug("DUMP.SND >> " + toString());
    }
  }

  public void closeRead(Debugger debugger) {
    if(isDeepDebug()) {
      if(debugger == null) {
        debugger = this;
      }
      debugger.debug("DUMP.RCV << " + toString());
    }
  }

  public void clear(byte header) {
    bs.clear();
    bs.putByte(header);
  }

  public void clear() {
    bs.clear();
  }

  public String toString(final IBaseChannelAdapter adapter) throws NoResponseException, IOException {
    // Drains every pending byte into the buffer first; more pending bytes than free space ends in
    // the BUFFER FULL IOException.
    while(adapter.available() > 0) {
      readByte(adapter);
    }
    return toString();
  }

  public String toString() {
    // The initial capacity allows for the two brackets plus three characters per recorded byte.
    final StringBuffer sb = new StringBuffer(1+bs.getPosition()*3+1);
    sb.append('[');
    // Only bytes below the position are printed; e.g. two recorded bytes give their hex forms
    // separated by one space inside brackets.
    if(bs.getPosition() > 0) {
      sb.append(TextUtils.hex(bs.array()[0]));
      for(int i=1; i<bs.getPosition(); i++) {
        sb.append(' ');
        sb.append(TextUtils.hex(bs.array()[i]));
      }
    }
    sb.append(']');
    return sb.toString();
  }

  public int getPosition() {
    return bs.getPosition();
  }

  /**
   * Returns the live buffer itself, so changes made through it alter what later dumps show.
   */
  public ByteStore getByteStore() {
    return bs;
  }
}
