/*
 * Channel that discards writes and never yields data. Each read blocks for the receive timeout, as
 * a real port would before timing out, then reports no data. Writes are only logged, and only when
 * sending or receiving is shown for this channel id.
 */
package axs.field.protocol.channel;

import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

public class NullChannel extends DummyChannel implements Channel {

	public NullChannel(){
		this(0);
	}

	public NullChannel(int channelId){
		super(channelId);
	}

	public int read() throws IOException {

		boolean show=ChannelUtils.isShowRcv(getChannelId());
		if(show)Logger.serialReport("NULL.RCV: START");
		// Blocking for the receive timeout paces a caller's polling loop the same way a timed-out
		// real port would.
		ThreadUtils.suspend(getReceiveTimeout());
		if(show)Logger.serialReport("NULL.RCV: END");

		//Devuelve -1 (sin datos)
		return -1;
	}

	public int read(byte[] b) throws IOException {
		boolean show=ChannelUtils.isShowRcv(getChannelId());
		if(show)Logger.serialReport("NULL.RCV[]: START");
		ThreadUtils.suspend(getReceiveTimeout());
		if(show)Logger.serialReport("NULL.RCV[]: END");
		// The array form reports 0 bytes read, not -1 as the single-byte form does.
		return 0;
	}

	public void write(byte b) throws IOException {
		if(ChannelUtils.isShowSnd(getChannelId()))Logger.serialReport("NULL.SND --> "+b+" "+TextUtils.hex(b));
	}

	public int write(byte[] b,int off,int len) throws IOException {
		if(ChannelUtils.isShowSnd(getChannelId())){
			// Logs bytes from off up to off+len-1, one line per byte, unsigned and in hex.
			for(int n=0;n<len;n++){
				byte x=b[n+off];
				Logger.serialReport("SND -> "+TextUtils.unsignedByte(x)+" "+TextUtils.hex(x));
			}
		}
		// Reports every requested byte as written.
		return len;
	}

	public String getChannelName() {
		return "NULL";
	}

	/**
	 * available is unsupported and always reports 0.
	 */
	public boolean isAvailableSupported() {
		return false;
	}

	public int available() throws IOException {
		return 0;
	}
}
