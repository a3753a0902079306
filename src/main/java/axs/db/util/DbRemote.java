/*
 * Holds connection settings for one remote database and wires them into the shared Database layer.
 * open builds a single-entry RemoteDatabasePool from the fields, installs it on the database
 * returned for REMOTE_DB, and blocks until the pool of Database.get() reports connected.
 */
package axs.db.util;

import axs.db.store.Database;
import axs.db.store.FactoryStore;
import axs.db.store.remote.RemoteDatabase;
import axs.db.store.remote.RemoteDatabasePool;
import axs.interfaces.Identifiable;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

public class DbRemote implements Identifiable {
	private String ip;
	private String remoteName;
	private int id;
	private int port;
	private int storeType;
	
	public DbRemote(String ip, String remoteName, int id, int port, int storeType) {
		this.ip = ip;
		this.remoteName = remoteName;
		this.id = id;
		this.port = port;
		this.storeType = storeType;
	}

	@Override
	public int getId() {
		return id;
	}

	public String getIp() {
		return ip;
	}

	public int getPt() {
		return port;
	}

	public String getRn() {
		return remoteName;
	}

	public int getSt() {
		return storeType;
	}
	
	public void open() {
		RemoteDatabasePool pool=new RemoteDatabasePool(new RemoteDatabase[] {new RemoteDatabase(getIp(), getRn(), getId(), getPt(), getSt())});
		Database.get(FactoryStore.REMOTE_DB).setRDP(pool);
		Logger.initReport("Waiting for db availability...");
		while(Database.get().getRDP().isDisconnected()) ThreadUtils.suspend();
		Logger.initReport("DB ready!");
	}
	
	/**
	 * Tables are unbound first, then the remote pool is closed, then the database itself.
	 */
	public void close() {
		Database.get().unbindTables();
		Database.get().getRDP().close();
		Database.get().close();
	}
}
