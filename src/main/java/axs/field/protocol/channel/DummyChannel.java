/*
 * Abstract base for channels with no real device. The lifecycle methods do nothing, isInited is
 * always true, and reset, check and every counter report false or zero. Speed and receive timeout
 * are kept in a SerialParameters object built once for the channel id. Subclasses supply reading,
 * writing and the channel name.
 */
package axs.field.protocol.channel;

import axs.field.protocol.channel.port.ISerialParameters;
import axs.field.protocol.channel.port.SerialParameters;
import axs.util.TextUtils;

import java.io.IOException;

public abstract class DummyChannel implements Channel {

	private int channelId=0;
	private ISerialParameters params;

	public DummyChannel(){
		this(0);
	}

	public DummyChannel(int channelId){
		this.channelId=channelId;
		// Must follow the channelId assignment, because getChannelId is read to build the
		// parameters.
		this.params=new SerialParameters(getChannelId());
	}

	/**
	 * The argument is ignored; the instance built in the constructor stays the one getParameters
	 * returns.
	 */
	public void setParameters(ISerialParameters params){
	}

	public ISerialParameters getParameters(){
		return params;
	}

	public int getChannelId(){
		return channelId;
	}

	public boolean isInited(){
		return true;
	}

	public void shutdown(){
	}

	public void init() {
	}

	public void flush() throws IOException {
	}

	public void setSpeed(int speed) {
		// Speed and timeout setters and getters go through that parameters object, so the values
		// persist even though nothing is opened.
		getParameters().setPortSpeed(speed);
	}

	public int getSpeed() {
		return getParameters().getPortSpeed();
	}

	public int getReceiveTimeout()throws IOException {
		return getParameters().getTimeout();
	}

	public void setReceiveTimeout(int timeout) {
		getParameters().setTimeout(timeout);
	}

	public boolean reset(){
		return false;
	}

	public boolean isResetOnErrors() {
		return false;
	}

	public void reload(){
	}

	public void interrupt(boolean enable) {
	}

	public boolean isInterrupted() {
		return false;
	}

	public int getFlushedBytes(){
		return 0;
	}

	public int getResetCounter() {
		return 0;
	}

	public int getResetSuccess() {
		return 0;
	}

	public int getResetFailure() {
		return 0;
	}

	public long lastResetKo() {
		return 0;
	}

	public long lastResetOk() {
		return 0;
	}

	public long lastReset() {
		return 0;
	}

	public void incFlushedBytes(int inc){
	}

	public boolean isFlushInputEnabled(){
		return true;
	}

	public String toString(){
		// Uses getChannelName, which the concrete subclass provides.
		return TextUtils.getName(this)+"["+getChannelId()+","+getChannelName()+"]";
	}

	@Override
	public boolean check() {
		return false;
	}
	
	
}
