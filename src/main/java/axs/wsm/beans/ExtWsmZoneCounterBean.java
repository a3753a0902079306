/*
 * Exposes a WsmZoneCounterBean held in the inherited core field through typed accessors. Each
 * getter, setter, size, marshal and unmarshal call passes straight to that one object, and the
 * wrapper holds no state of its own. The constructor must run first, because it installs the
 * WsmZoneCounterBean that every method casts core to. Values set here therefore reach a later
 * marshal call, and values decoded by unmarshal are what the getters return. No method checks or
 * converts arguments.
 */
package axs.wsm.beans;

import axs.object.beans.WsmZoneCounterBean;
import axs.object.beans.WsmZoneCounterPercentageConfiguration;
import axs.object.beans.WsmZoneCounterSummaryConfiguration;
import axs.object.beans.WsmZoneCounterTransactionFilterConfiguration;
import axs.object.beans.WsmZoneCounterViewFilterConfiguration;
import axs.object.beans.WsmZoneCounterViewPercentageConfiguration;
import axs.util.ByteStore;

/**
 * The only state is the inherited core. If core is reassigned to another type, every accessor
 * throws ClassCastException, and if core is null they throw NullPointerException.
 */
public class ExtWsmZoneCounterBean extends ExtClassBean {
	public ExtWsmZoneCounterBean() {
		// super() runs before the assignment below, so any core the superclass constructor created
		// is discarded and replaced.
		super();
		core = new WsmZoneCounterBean();
   }
   
   @Override
   public String getClassName() {
      // Reports the class name from the wrapped bean rather than from this wrapper type.
      return ((WsmZoneCounterBean)core).getClassName();
   }

//--- marshal/unmarshal ------------------------------------------------
   
   @Override
   public int getBeanSize() {
      // Size, marshal and unmarshal all delegate to the same core, so the reported size and the
      // layout written and read come from one object.
      return ((WsmZoneCounterBean)core).getBeanSize();
   }

   /**
    * Writes core into byteStore, so any value set through this wrapper is included because the
    * setters write directly to core.
    */
   @Override
   public void marshal(ByteStore byteStore) {
     ((WsmZoneCounterBean)core).marshal(byteStore);
   }

   /**
    * Decodes byteStore into core. The getters read core on every call, so they return the decoded
    * values afterwards with no extra refresh.
    */
   @Override
   public void unmarshal(ByteStore byteStore) {
      ((WsmZoneCounterBean)core).unmarshal(byteStore);
   }
   
//=== METHODS GETTERS ====================================================

	public int getCounterType() {
		// Every getter reads core on each call and caches nothing, so results reflect the latest
		// setter or unmarshal.
		return ((WsmZoneCounterBean)core).getCounterType();
	}

	/**
	 * Returned whether or not isEnableMaxSize is set, since this wrapper does not combine the two.
	 */
	public int getMaxSize() {
		return ((WsmZoneCounterBean)core).getMaxSize();
	}

	public int getMinSize() {
		return ((WsmZoneCounterBean)core).getMinSize();
	}

	/**
	 * Configuration objects come straight from core with no null handling, so a null in core
	 * reaches the caller.
	 */
	public WsmZoneCounterPercentageConfiguration getPercentageConfiguration() {
		return ((WsmZoneCounterBean)core).getPercentageConfiguration();
	}

	public WsmZoneCounterSummaryConfiguration getSummaryConfiguration() {
		return ((WsmZoneCounterBean)core).getSummaryConfiguration();
	}

	public int getSummaryId() {
		return ((WsmZoneCounterBean)core).getSummaryId();
	}

	public WsmZoneCounterTransactionFilterConfiguration getTransactionFilterConfiguration() {
		return ((WsmZoneCounterBean)core).getTransactionFilterConfiguration();
	}

	public int getUserTypeId() {
		return ((WsmZoneCounterBean)core).getUserTypeId();
	}

	/**
	 * Each numbered-2 accessor maps to its own separate property on core, independent of the
	 * unnumbered one.
	 */
	public int getUserTypeId2() {
		return ((WsmZoneCounterBean)core).getUserTypeId2();
	}

	public int getUserTypologyId() {
		return ((WsmZoneCounterBean)core).getUserTypologyId();
	}

	public int getUserTypologyId2() {
		return ((WsmZoneCounterBean)core).getUserTypologyId2();
	}

	public WsmZoneCounterViewFilterConfiguration getViewFilterConfiguration() {
		return ((WsmZoneCounterBean)core).getViewFilterConfiguration();
	}

	public String getViewName() {
		return ((WsmZoneCounterBean)core).getViewName();
	}

	public String getViewName2() {
		return ((WsmZoneCounterBean)core).getViewName2();
	}

	public WsmZoneCounterViewPercentageConfiguration getViewPercentageConfiguration() {
		return ((WsmZoneCounterBean)core).getViewPercentageConfiguration();
	}

	public int getZoneId() {	
		return ((WsmZoneCounterBean)core).getZoneId();
	}

	public boolean isDynamicPresentsPanel() {
		return ((WsmZoneCounterBean)core).isDynamicPresentsPanel();
	}

	public boolean isEmergencyManager() {
		return ((WsmZoneCounterBean)core).isEmergencyManager();
	}

	public boolean isEmergencyManager2() {
		return ((WsmZoneCounterBean)core).isEmergencyManager2();
	}

	public boolean isEnableMaxSize() {
		return ((WsmZoneCounterBean)core).isEnableMaxSize();
	}


	public boolean isEnableMinSize() {
		return ((WsmZoneCounterBean)core).isEnableMinSize();
	}


	public boolean isFirstAidOfficer() {
		return ((WsmZoneCounterBean)core).isFirstAidOfficer();
	}


	public boolean isFirstAidOfficer2() {
		return ((WsmZoneCounterBean)core).isFirstAidOfficer2();
	}

	public boolean isPersonToAssist() {
		return ((WsmZoneCounterBean)core).isPersonToAssist();
	}

	public boolean isPersonToAssist2() {
		return ((WsmZoneCounterBean)core).isPersonToAssist2();
	}

//=== METHODS SETTERS ====================================================

	public void setCounterType(int counterType) {
		((WsmZoneCounterBean)core).setCounterType(counterType);
	}


	/**
	 * Setters forward to core with no validation or change notification, and the value is picked
	 * up by the next marshal.
	 */
	public void setDynamicPresentsPanel(boolean dynamicPresentsPanel) {
		((WsmZoneCounterBean)core).setDynamicPresentsPanel(dynamicPresentsPanel);
	}

	public void setEmergencyManager(boolean emergencyManager) {
		((WsmZoneCounterBean)core).setEmergencyManager(emergencyManager);
	}

	
	public void setEmergencyManager2(boolean emergencyManager2) {
		((WsmZoneCounterBean)core).setEmergencyManager2(emergencyManager2);
	}

	
	public void setEnableMaxSize(boolean enableMaxSize) {
		((WsmZoneCounterBean)core).setEnableMaxSize(enableMaxSize);
	}

	public void setEnableMinSize(boolean enableMinSize) {
		((WsmZoneCounterBean)core).setEnableMinSize(enableMinSize);
	}

	public void setFirstAidOfficer(boolean firstAidOfficer) {
		((WsmZoneCounterBean)core).setFirstAidOfficer(firstAidOfficer);
	}

	public void setFirstAidOfficer2(boolean firstAidOfficer2) {
		((WsmZoneCounterBean)core).setFirstAidOfficer2(firstAidOfficer2);
	}

	/**
	 * No check against minSize here, so a maxSize smaller than minSize is passed to core as given.
	 */
	public void setMaxSize(int maxSize) {
		((WsmZoneCounterBean)core).setMaxSize(maxSize);
	}

	public void setMinSize(int minSize) {
		((WsmZoneCounterBean)core).setMinSize(minSize);
	}

	/**
	 * The configuration object is handed to core as is, null included.
	 */
	public void setPercentageConfiguration(
			WsmZoneCounterPercentageConfiguration percentageConfiguration) {
		((WsmZoneCounterBean)core).setPercentageConfiguration(percentageConfiguration);
	}

	public void setPersonToAssist(boolean personToAssist) {
		((WsmZoneCounterBean)core).setPersonToAssist(personToAssist);
	}

	public void setPersonToAssist2(boolean personToAssist2) {
		((WsmZoneCounterBean)core).setPersonToAssist2(personToAssist2);
	}

	public void setSummaryConfiguration(
			WsmZoneCounterSummaryConfiguration summaryConfiguration) {
		((WsmZoneCounterBean)core).setSummaryConfiguration(summaryConfiguration);
	}

	public void setSummaryId(int summaryId) {
		((WsmZoneCounterBean)core).setSummaryId(summaryId);
	}

	public void setTransactionFilterConfiguration(
			WsmZoneCounterTransactionFilterConfiguration transactionFilterConfiguration) {
		((WsmZoneCounterBean)core).setTransactionFilterConfiguration(transactionFilterConfiguration);
	}

	public void setUserTypeId(int userTypeId) {
		((WsmZoneCounterBean)core).setUserTypeId(userTypeId);
	}

	public void setUserTypeId2(int userTypeId2) {
		((WsmZoneCounterBean)core).setUserTypeId2(userTypeId2);
	}

	public void setUserTypologyId(int userTypologyId) {
		((WsmZoneCounterBean)core).setUserTypologyId(userTypologyId);
	}

	public void setUserTypologyId2(int userTypologyId2) {
		((WsmZoneCounterBean)core).setUserTypologyId2(userTypologyId2);
	}

	public void setViewFilterConfiguration(
			WsmZoneCounterViewFilterConfiguration viewFilterConfiguration) {
		((WsmZoneCounterBean)core).setViewFilterConfiguration(viewFilterConfiguration);
	}

	public void setViewName(String viewName) {
		((WsmZoneCounterBean)core).setViewName(viewName);
	}

	public void setViewName2(String viewName2) {
		((WsmZoneCounterBean)core).setViewName2(viewName2);
	}

	public void setViewPercentageConfiguration(
			WsmZoneCounterViewPercentageConfiguration viewPercentageConfiguration) {
		((WsmZoneCounterBean)core).setViewPercentageConfiguration(viewPercentageConfiguration);
	}

	public void setZoneId(int zoneId) {
		((WsmZoneCounterBean)core).setZoneId(zoneId);
	}

   @Override
   public String toString() {
      // Defers entirely to the superclass, and this class adds nothing of its own to the text.
      return super.toString();
   }
}
