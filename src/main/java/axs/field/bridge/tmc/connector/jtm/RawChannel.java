/*
 * Immutable holder that pairs a connection key with the input and output streams
 * ConnectionMultiplexer assigns to it.
 */
package axs.field.bridge.tmc.connector.jtm;

import axs.util.TextUtils;

import java.io.InputStream;
import java.io.OutputStream;

public class RawChannel implements axs.field.bridge.tmc.connector.jtm.StreamChannel{
  private final String key;
  private final InputStream is;
  private final OutputStream os;  

  public RawChannel(String key,InputStream is,OutputStream os){
    this.key=key;
    this.is=is;
    this.os=os;
  }

  public InputStream getInputStream(){
    return is;
  }

  public OutputStream getOutputStream(){
    return os;
  }

  public String getKey(){
    return key;
  }

  /**
   * Shows the key and both streams, for debug output.
   */
  public String toString(){
    return TextUtils.getName(this)+"[key="+key+",is="+is+",os="+os+"]";
  }
}
