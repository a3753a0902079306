/*
 * Reuses daemon threads for short Runnable tasks. getCachedThread hands out an idle thread from
 * the ready list, or creates a new one and counts it in size; the caller then calls start() on it.
 * Each pooled thread runs its target, clears it, puts itself on the ready list, then sleeps for
 * the configured timeout. Calling start() again on a reused thread interrupts that sleep, so a
 * newly assigned target runs at once. A thread that wakes with no target removes itself from ready
 * and decrements size, so both values are guarded by the ready list's lock.
 */
package axs.util.thread;

import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.CommonSettings;

import java.util.LinkedList;

public class ActionThreadPool{
//ivars//
	private int size=0;
	private final LinkedList ready=new LinkedList();
//public//
	public String toString(){
		// Both counts are copied under one lock, so running (size minus ready) comes from a single
		// snapshot; for example, size 5 and ready 2 print running=3.
		int size,ready;
		synchronized(this.ready){
			size=this.size;
			ready=this.ready.size();
		}
		StringBuffer buf=new StringBuffer();
		buf
			.append(TextUtils.getName(this))
			.append("[")
			.append("size=").append(size)
			.append(",")
			.append("running=").append((size-ready))
			.append(",")
			.append("ready=").append(ready)
			.append("]");
		return buf.toString();
	}
	public boolean isAlive(Thread th){
		if (th==null){
			return false;
		}
		if (!th.isAlive()){
			return false;
		}
		synchronized(ready){
			// A thread parked in ready is alive but idle, so it is reported as not running.
			if (ready.contains(th)){
				return false;
			}
		}
		return true;
	}
	public Thread getCachedThread(Runnable r,final String name){
		synchronized(ready){
			if (ready.size()>0){
				final InnerThread th=(InnerThread)ready.removeFirst();
				th.set(r,name);
				return th;
			}else{
				size++;
				return new InnerThread(r,name);
			}
		}
	}
//others//
	class InnerThread extends Thread{
	//consts//
		private final String tag="["+Integer.toHexString(hashCode())+"]";
		private final String iam="ActionThreadPool.Thread"+tag;
		/**
		 * The setting is in seconds and is converted to milliseconds here. At zero or below, an
		 * idle thread skips the sleep and exits on its next mustLive check.
		 */
		private final int timeout=(CommonSettings.getActionThreadsAliveTimeout()*1000);
	//ivars//
		private Runnable target;
		private boolean started=false;
	//constructors//
		InnerThread(final Runnable r,final String name) {
			super();
			setDaemon(true);
			set(r,name);
		}
	//implementation//
		private void set(final Runnable r,final String name){
			target=r;
			if (name==null || name.length()<=0){
				setName(iam);
			}else{
				setName(name+tag);
			}
		}
		public void start(){
			if (started){
				interrupt();
			}else{
				started=true;
				super.start();
			}
		}
		public void run(){
			do{
				try{
					processRun();
					processSleep();
				}catch(Throwable ex){
					Logger.printTrace(ex);
				}
			}while(mustLive());
		}
		public boolean mustLive(){
			synchronized(ready){
				if (target==null){
					ready.remove(this);
					size--;
					return false;
				}
				return true;
			}
		}
		private void processRun(){
			if (target!=null){
				try{
					target.run();
				}catch(Throwable ex){
					Logger.printTrace(ex);
				}
				set(null,"");
			}
			synchronized(ready){
				if (!ready.contains(this)){
					ready.add(this);
				}
			}
		}
		private void processSleep(){
			if (target==null){
				try{
					if (timeout>0){
						sleep(timeout);
					}
				}catch(InterruptedException ex){
					Logger.drop(ex);
				}
			}
		}
	}
}
