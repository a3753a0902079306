/*
 * Reads the port 10 channel forever. It prints 0 for each byte with bit 1 or 2 set (mask 6) and 1
 * otherwise, and skips EOF reads.
 */
package axs.field.protocol.channel;

import java.io.IOException;

public class ChannelFactoryTest {

  public static void main(String[] args) throws IOException {
    int port=10;
    Channel channel=ChannelFactory.getInitedChannel(port);
    
    while(true) {
      int ch=channel.read();
      if(ch!=Channel.EOF) {
        if((ch&6)!=0) {
          System.out.print(0);
        } else {
          System.out.print(1);
        }
      }
    }
  }
}
