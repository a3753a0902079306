package axs.xpoint4.internal;

import axs.db.Transaction;
import axs.db.User;
import axs.db.Zone;
import axs.db.store.AbstractTrigger;
import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.types.UserState;
import axs.util.logger.Logger;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.MusterOfflineUpdate;
import axs.xpoint.common.objects.MusterStationOfflineSetUp;
import axs.xpoint.common.objects.UserMSOffline;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationSupport;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.FunctionList;
import ca.odell.glazedlists.GlazedLists;
import ca.odell.glazedlists.util.concurrent.Lock;

import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Estrae dal Database del Modulo Xpoint4 solo gli utenti all'interno delle zone interne
 * e del punto di raccolta desiderato dall'utente di Xpoint e tiene la lista aggiornata in base
 * alle transazioni registrate nel DB.
 */
public class MusterStationOfflineManager implements Runnable, MapStoreFunctor {

	/**
	 * Creo la mia  Hashmap per salvare le zone
	 */
	private Map<Integer, Zone> mapZones = new HashMap<Integer, Zone>();

	/**
	 * Le impostazioni
	 */
	private final MusterStationOfflineSetUp setup;

	/**
	 * Oggetto che termina
	 */
	private final TerminationList.Terminator terminator;
	private final OperationObserver<MusterOfflineUpdate> observer;

	/**
	 * trigger sulle transazioni del database
	 */
	private TransactionTrigger trigger;

	/**
	 * Riferimento
	 */
	private final OperationSupport support;

	/**
	 *informazioni che servono al FM
	 */
	private final int fmId; 
	private int xptTermId;

	/**
	 * 
	 * @param terminator
	 * @param observer
	 * @param setup
	 * @param support
	 * @param fmId
	 * @param xptTermId
	 */
	public MusterStationOfflineManager(final TerminationList.Terminator terminator,final OperationObserver<MusterOfflineUpdate> observer, final MusterStationOfflineSetUp setup, OperationSupport support,  final int fmId, final int xptTermId)
	{
		this.terminator = Preconditions.checkNotNull(terminator);
		this.observer = Preconditions.checkNotNull(observer);
		//impostazione
		this.setup = setup;

		this.support = support;

		//info
		this.fmId = fmId;
		this.xptTermId = xptTermId;

	}

	/**
	 * avvia l'operazione
	 */
	@Override
	public void run()
	{
		// The trigger is registered after the list is built; a transaction arriving in between is
		// not applied to the list.
		try {

			//trovo la lista con l'apply functor richiamando la function
			@SuppressWarnings("unchecked")
			EventList<UserMSOffline> list = (EventList<UserMSOffline>)((MapStore)Database.get().user()).applyFunctor(this);
			trigger = new TransactionTrigger(list);

			((Store)Database.get().transaction()).addTrigger(trigger);


			//oggetto che termina
			terminator.set(new Runnable() {

				@Override
				public void run() {

					((Store)Database.get().transaction()).removeTrigger(trigger);//rimuovo il trigger dal database
					// e comunico al client remoto il termine dell'operazione
					observer.operationEnded();
				}

			});

			//the trigger takes care of this list from this point
			MusterOfflineUpdateImpl muster = new MusterOfflineUpdateImpl(list, support, fmId, xptTermId);
			observer.operationResult(muster);

		} catch (Exception ex) {
			// Any failure is logged and the observer is told the operation was aborted.
			Logger.drop(ex);
			observer.operationAborted();

		}
	}



	/**
	 * Costruisce la lista degli utenti presenti nelle zone interne
	 * con il punto di raccolta richiesto.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Object function(final MapStore store, final Set s) { 


		final EventList<UserMSOffline> list = new BasicEventList<UserMSOffline>();//creo la lista di utenti
		// The list is still private here, but adds take the write lock anyway.
		final ca.odell.glazedlists.util.concurrent.Lock wlock = list.getReadWriteLock().writeLock(); //thread safe write

		//creo la nuova lista
		if (s != null && !s.isEmpty()) 
		{
			for (Map.Entry<Integer, UserState> e : (Set<Map.Entry<Integer, UserState>>) s) 
			{

				UserState userState = e.getValue();//ho l'utente che sta transitando in quella zona

				// Zone is checked before the user is loaded, avoiding a store lookup for users
				// outside internal zones.
				if (checkZoneIsInternal(userState.getCurrentZoneId()))// controllo che sia interna muster
				{ 


					// guardo a che tipo apartiene
					User user = (User) store.get(e.getKey());
					if (checkUserAssemblyPoint(user)) {

						addUserToList(list, user, wlock, userState);
					}
				}

			}
		}

		return list;//ritorno la lista
	}

	/**
	 * 
	 * @param list
	 * @param user
	 * @param wlock
	 * @param userState
	 */
	private void addUserToList(List<UserMSOffline> list, User user, ca.odell.glazedlists.util.concurrent.Lock wlock, UserState userState) {

		final UserMSOffline userMusteredOffline = new UserMSOffline(user.getId(), user.getShortName(), user.getUserType(), userState.getCurrentZoneId(), userState.getModifyTime());

		wlock.lock();
		{
			try
			{
				list.add(userMusteredOffline);//aggiungo l'utente alla lista

			}finally
			{
				wlock.unlock();
			}
		}
	}

	/**
	 * @param user
	 * @return
	 */
	private boolean checkUserAssemblyPoint(User user){
		boolean userPuntoRaccolta = false; 

		int assemblyPointId = user.getAssemblyPointId();
		// Zero means no assembly point; such users are included only if the setup accepts
		// undefined ones.
		if(assemblyPointId == 0 ){
			if(setup.isAcceptUndefined()){//verifico se l'operatore vuole vedere i presenti che non hanno punto raccolta
				userPuntoRaccolta = true;
			}
		}else if( assemblyPointId == setup.getAssemblyPointId()){ //guardo se il mio punto di raccolta è uguale a quello assegnato all'utente
			userPuntoRaccolta = true;
		}

		return userPuntoRaccolta;
	}

	/**
	 * @param currentZoneId
	 * @return
	 */
	private boolean checkZoneIsInternal(int currentZoneId){

		boolean zoneInt = false;

		// Zone id 0 is never internal.
		if (currentZoneId == 0) //zona non definita
		{
			zoneInt = false;
		}else
		{
			Zone zone = mapZones.get(currentZoneId);
			if (zone != null) 
			{


				zoneInt = !zone.getBean().isExternal();// dato che non è null vedo il suo bean 
			}

			// se non c'è
			else 
			{


				// Zones not found are not cached, so they are looked up again on every call.
				try {

					//riporto la zona con quell'idCurrent
					zone = (Zone) Database.get().zone().get(currentZoneId);
					if (zone == null)
					{
						zoneInt = false;
					}else
					{
						mapZones.put(currentZoneId, zone);
						zoneInt= !zone.getBean().isExternal();
					} 
				} catch(Exception exZone)
				{
					Logger.drop(exZone);
					zoneInt = false; //non riesco ad andare a prendere la zona
				}//exZone
			}//else1
		}//else2

		return zoneInt;
	}//checkZoneIsInternal


	/**
	 * Class for traps on the database to take away items from the list.
	 */
	private static class TransactionTrigger extends AbstractTrigger 
	{
		private final Lock lock;
		private final Map<Integer, UserMSOffline> map;

		public TransactionTrigger(EventList<UserMSOffline> list) //costruttore
		{
			super("TransactionTrigger");
			this.lock = list.getReadWriteLock().writeLock(); //lock di scrittura della lista
			// Map kept in sync with the list by id; removing from the map removes from the list,
			// so it needs the write lock.
			this.map = GlazedLists.syncEventListToMap(list, new FunctionList.Function<UserMSOffline, Integer>() {

				@Override
				public Integer evaluate(UserMSOffline result) {
					return result.getId();//la mappa usa come chiave l'id
				}
			});
		}

		@Override
		public void onAdd(Record record)
		{
			Transaction transaction = (Transaction)record;
			//riporto l'utente 
			int userId = transaction.getUserId(); //l'userid
			lock.lock();
			{
				try 
				{
					map.remove(userId);//rimuovo l'utente dalla lista
				}
				finally
				{
					lock.unlock();
				}
			}
		}//onAdd
	}//TransactionTrigger

};//classe
