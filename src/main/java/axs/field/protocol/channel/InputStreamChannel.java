/*
 * Presents a Channel as an InputStream, forwarding single-byte reads, array reads and available;
 * read(byte[],int,int) is inherited and so loops over read().
 */
package axs.field.protocol.channel;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamChannel extends InputStream {

	private final Channel channel;
	
	public InputStreamChannel(Channel channel){
		this.channel=channel;
	}
	
    public int read() throws IOException {
    	return channel.read();
    }
    
    public int read(byte b[]) throws IOException {
    	return channel.read(b);
    }
    
    public int available()throws IOException {
    	return channel.available();
    }
}
