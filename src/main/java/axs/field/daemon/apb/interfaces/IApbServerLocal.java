/*
 * Server operations declared without RemoteException: zone size changes, user zone moves and
 * resets, lunch counter updates, key set assignment, readiness and access checks. Most mutators
 * take a time stamp and return a boolean result.
 */
package axs.field.daemon.apb.interfaces;

import axs.db.Transaction;
import axs.db.User;
import axs.db.types.ApbResult;
import axs.interfaces.CardController;

import java.util.Set;

public interface IApbServerLocal {

	boolean incZoneSizeLocal(int zoneId, long stampTime);

	boolean decZoneSizeLocal(int zoneId, long stampTime);
	
	String getApbInfo();

	boolean resetApbUsersMap(int zoneId, long stampTime);
	
	boolean resetApbUser(int userId, long stampTime);
	
	/**
	 * Unlike the remote variant, the caller passes both the old and the new zone.
	 */
	boolean changeUserZone(int userId, int oldZoneId, int newZoneId, long time);
	
	boolean revertUserZone(Transaction transaction);

	boolean setZoneSize(int zoneId, int size, long time);
	
	boolean incZoneSize(int zoneId, long time);
	
	boolean decZoneSize(int zoneId, long time);

	boolean setLunchCounter(int lunchCounter, byte lunchId, long time);

	boolean hasUnknown(int zoneId, long stampTime);

	boolean isReady();

	void setIKeys(Set iKeys);

	ApbResult accessGranted(Transaction t, User u, CardController cc);

	boolean isPeriodicalZoneController();

	void ping();
}
