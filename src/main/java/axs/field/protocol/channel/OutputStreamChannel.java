/*
 * Presents a Channel as an OutputStream; write(int) keeps the low 8 bits through the byte cast,
 * the inherited write(byte[]) goes through the three-argument form, and the channel's returned
 * count is discarded.
 */
package axs.field.protocol.channel;

import java.io.IOException;
import java.io.OutputStream;

public class OutputStreamChannel extends OutputStream {

	private final Channel channel;
	
	public OutputStreamChannel(Channel channel){
		this.channel=channel;
	}
	
    public void write(int b) throws IOException {
    	channel.write((byte)b);
    }
	
    public void write(byte b[], int off, int len) throws IOException {
    	channel.write(b,off,len);
    }
    
    public void flush() throws IOException {
    	channel.flush();
    }
}
