/*
 * Authorization bean holding a set of up to eight authorization level items, each tying a time
 * model and an action to terminal ids. It also holds default-assignment flags, an rmEnabled flag
 * and a working defcon value. writeReferences exports its bean references, and they are read back
 * in two passes: the first clears the definition, the second rebuilds the items from the ids the
 * reader returns. cloneTemplate carries the definition and most settings into a template copy.
 */
package axs.wsm.beans;

import axs.interfaces.import_export.BeanReferences;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.beans.BeanConstants;
import axs.util.ArrayUtils;

import java.util.HashSet;
import java.util.Set;

public class AuthorizationBean extends ExtCoreBean {

	static final long serialVersionUID = -6607617491188959332L;

	/**
	 * A set, so items that are equal by their own equals and hashCode collapse to one, and order
	 * is not kept. setDefinition replaces the whole set.
	 */
	private Set<AuthorizationLevelItem> authorizationLevels = new HashSet<AuthorizationLevelItem>();

	private boolean rmEnabled =false;
	private boolean defaultInternalUser;
	private boolean defaultExternalUser;
	private boolean defaultVehicle;
	private boolean defaultVisitor;
	private boolean defaultVisitorCard;
	private boolean defaultGenericCard;
	private boolean defaultTemporaryCard;
	private boolean defaultParticipant;
	private boolean defaultDisposableCard;
	private int workingDefcon;

	@Override
	public short getType() {
		return 39;
	}


	/**
	 * The cast runs only after super.equals returns true, because && short-circuits. The flags and
	 * workingDefcon take no part in equality.
	 */
	@Override
	public boolean equals(Object obj){
		return super.equals(obj) && authorizationLevels.equals(((AuthorizationBean)obj).authorizationLevels);
	}

	@Override
	public String toString(){
		final StringBuilder sb = new StringBuilder();

		// Prints only the level set and rmEnabled, then appends the parent's string.
		sb.append("\n\t{").append(AuthorizationBean.class.getName()).append(":[");
		sb.append("authorizationLevels=").append(authorizationLevels);
		sb.append(",rmEnabled=").append(rmEnabled);
		sb.append("]}");
		sb.append(super.toString());

		return sb.toString();
	}

	public boolean isRmEnabled() {
		return rmEnabled;
	}

	public void setRmEnabled(boolean rmEnabled) {
		this.rmEnabled = rmEnabled;
	}

	/**
	 * Builds a new array on each call, in HashSet iteration order, so item positions are not
	 * stable. The items themselves are shared, not copied.
	 */
	public AuthorizationLevelItem[] getDefinition() {
		return authorizationLevels.toArray(new AuthorizationLevelItem[authorizationLevels.size()]);		
	}

	/**
	 * Null counts as an empty array. Only the first eight slots are read, later ones are dropped,
	 * and null slots are skipped. Example: ten items with a null at index 2 keep items 0, 1 and 3
	 * to 7, which is seven. A fresh set is always built, so the caller's array is not kept.
	 */
	public void setDefinition(AuthorizationLevelItem[] items) {
		if(items == null)
			items = new AuthorizationLevelItem[0];
		authorizationLevels = new  HashSet<AuthorizationLevelItem>();
		for (int i=0; i < Math.min(8, items.length); i++)
			if (items[i] != null)
				authorizationLevels.add(items[i]);
	}
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		// Copies the definition and then sets rmEnabled, the internal, external, vehicle,
		// participant and disposable-card defaults, and workingDefcon explicitly on the copy.
		AuthorizationBean ab = (AuthorizationBean) super.cloneTemplate();
		// setDefinition applies the eight-item cap and null filtering again to the copied array.
		ab.setDefinition((AuthorizationLevelItem[]) ArrayUtils.cloneArray(this.getDefinition()));
		ab.setRmEnabled(this.isRmEnabled());
		ab.setDefaultInternalUser(this.isDefaultInternalUser());
		ab.setDefaultExternalUser(this.isDefaultExternalUser());
		ab.setDefaultVehicle(this.isDefaultVehicle());
		ab.setDefaultParticipant(this.isDefaultParticipant());
		ab.setDefaultDisposableCard(this.isDefaultDisposableCard());
		ab.setWorkingDefcon(this.getWorkingDefcon());
		
		return ab;
	}
	
	public boolean isDefaultInternalUser() {
		return defaultInternalUser;
	}

	public void setDefaultInternalUser(boolean defaultInternalUser) {
		this.defaultInternalUser = defaultInternalUser;
	}

	public boolean isDefaultExternalUser() {
		return defaultExternalUser;
	}

	public void setDefaultExternalUser(boolean defaultExternalUser) {
		this.defaultExternalUser = defaultExternalUser;
	}

	public boolean isDefaultVehicle() {
		return defaultVehicle;
	}

	public void setDefaultVehicle(boolean defaultVehicle) {
		this.defaultVehicle = defaultVehicle;
	}

	public boolean isDefaultVisitor() {
		return defaultVisitor;
	}

	public void setDefaultVisitor(boolean defaultVisitor) {
		this.defaultVisitor = defaultVisitor;
	}

	public boolean isDefaultVisitorCard() {
		return defaultVisitorCard;
	}

	public void setDefaultVisitorCard(boolean defaultVisitorCard) {
		this.defaultVisitorCard = defaultVisitorCard;
	}

	public boolean isDefaultGenericCard() {
		return defaultGenericCard;
	}

	public void setDefaultGenericCard(boolean defaultGenericCard) {
		this.defaultGenericCard = defaultGenericCard;
	}

	public boolean isDefaultTemporaryCard() {
		return defaultTemporaryCard;
	}

	public void setDefaultTemporaryCard(boolean defaultTemporaryCard) {
		this.defaultTemporaryCard = defaultTemporaryCard;
	}

	public boolean isDefaultParticipant() {
		return defaultParticipant;
	}

	public void setDefaultParticipant(boolean defaultParticipant) {
		this.defaultParticipant = defaultParticipant;
	}

	public boolean isDefaultDisposableCard() {
		return defaultDisposableCard;
	}

	public void setDefaultDisposableCard(boolean defaultDisposableCard) {
		this.defaultDisposableCard = defaultDisposableCard;
	}

	public int getWorkingDefcon() {
		return workingDefcon;
	}

	public void setWorkingDefcon(int workingDefcon) {
		this.workingDefcon = workingDefcon;
	}


	/**
	 * The parent's references are written first. Then come the item count and, for each item in
	 * set iteration order, its time model and action ids as typed second-pass bean references.
	 * Last come the length of its terminal id list and each terminal id under the indexed prefix
	 * from BeanReferences.idx.
	 */
	@Override
	public void writeReferences(ReferenceWriter writer) {
		super.writeReferences(writer);
		AuthorizationLevelItem items[] = getDefinition();
		writer.setLength("definition", items.length);
		for (int i =0; i < items.length; i++){
			String prefix = BeanReferences.idx("definition", i);
			writer.set2ndPassBean(prefix + ".timeModelId", items[i].getTimeModelId(), BeanConstants.TYPE_TIME_MODEL);
			writer.set2ndPassBean(prefix + ".actionId", items[i].getActionId(), BeanConstants.TYPE_ACTION);
			int [] terminalIds = items[i].getTerminalIds();
			writer.setLength(prefix + ".terminalIds", terminalIds.length);
			for (int j = 0; j < terminalIds.length; j++){
				writer.set2ndPassAxsBean(BeanReferences.idx(prefix + ".terminalIds", j), terminalIds[j]);
			}
		}
	}
	
	@Override
	public void readReferences1stPass(ReferenceReader reader) {
		super.readReferences1stPass(reader);
		//the definition stays empty until the 2nd pass
		setDefinition(null);
	}
	
	@Override
	public void readReferences2ndPass(ReferenceReader reader) {
		super.readReferences2ndPass(reader);
		// The array is sized from the stored count. Slots skipped by the zero check below stay
		// null and are dropped by setDefinition, so the rebuilt set can hold fewer items than the
		// count.
		AuthorizationLevelItem[] items = new AuthorizationLevelItem[reader.getLength("definition")];
		for (int i = 0; i < items.length; i++){
			String prefix = BeanReferences.idx("definition",i);
			int timeModelId = reader.getBeanId(prefix + ".timeModelId");
			if (timeModelId == 0) continue;//this is a null array element
			int actionId = reader.getBeanId(prefix + ".actionId");
			// Terminal ids are read back by index, in the same order writeReferences wrote them.
			int[] terminalIds = new int[reader.getLength(prefix + ".terminalIds")];
			for (int j = 0; j < terminalIds.length; j++){
				terminalIds[j] = reader.getBeanId(BeanReferences.idx(prefix + ".terminalIds", j));
			}
			items[i] =  new AuthorizationLevelItem(timeModelId, actionId, terminalIds);
		}
		// setDefinition also applies the eight-item cap, so a stored count above eight loses the
		// trailing items.
		setDefinition(items);
	}
	
}
