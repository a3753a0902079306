/*
 * Bridges a producer and an InputStream reader through a fixed-size ByteQueue. queuePut pushes
 * bytes in and read pulls them out one at a time, with every access locked on the queue.
 */
package axs.field.protocol.channel;

import axs.field.bridge.tmc.connector.utils.ByteQueue;

import java.io.IOException;
import java.io.InputStream;

public class ByteQueueInputStream extends InputStream {
  private final ByteQueue queue;
  
  public ByteQueueInputStream(int sizeInBytes) {
    queue=new ByteQueue(sizeInBytes);
  }
  
  public int read() {
    synchronized (queue) {
      return queue.get();
    }
  }
  
  public int available() throws IOException {
    synchronized (queue) {
      return queue.size();
    }
  }

  /**
   * Stops at the first byte that put rejects, so 10 bytes offered with room for 4 return 4.
   */
  public int queuePut(byte[] b) {
    if(b==null||b.length<=0) return 0;
    int bytesWriten=0;
    synchronized (queue) {
      for (int i = 0; i < b.length; i++) {
        if(queue.put(b[i])) {
          bytesWriten++;
        } else break;
      }
    }
    return bytesWriten;
  }
  public int queueAvailable() {
    synchronized (queue) {
      return queue.available();
    }
  }

}
