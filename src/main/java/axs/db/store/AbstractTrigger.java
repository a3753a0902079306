/*
 * Named trigger whose handlers for every Trigger event do nothing, so a subclass overrides only
 * the events it reacts to. The name given at construction is returned by both getName and
 * toString.
 */
package axs.db.store;

/**
 * Named trigger that ignores every call; subclasses override the ones they react to.
 */
public abstract class AbstractTrigger implements Trigger {

	private final String name;

	public AbstractTrigger(String name) {
		this.name = name;
	}

	public String getName() { return name; }

	public void onAdd(Record record) { }

	public void onModify(Record oldRecord, Record newRecord) { }

	public void onDelete(Record record) { }

	public void onEmpty(int tableCode) { }

	public void onInit(int tableCode) { }

	public void onDownload(int tableCode, boolean download) { }

	public void onRegister(int tableCode) { }

	public void onUnRegister(int tableCode) { }

	public String toString() { return name; }
}
