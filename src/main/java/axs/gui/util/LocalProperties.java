/*
 * Keeps GUI state in a shared properties object created with the name "local.properties". This
 * state covers file chooser folders, combo and check box selections, window positions and sizes,
 * and a few panel settings. Every accessor builds a dotted key "section.id.key" and goes through
 * the static get and put overloads, which reach the object through the synchronized getInstance.
 * The window getters return Integer.MIN_VALUE when nothing was saved, which tells callers apart an
 * unsaved value from a real coordinate.
 */
package axs.gui.util;

import axs.util.SysUtils;
import axs.util.properties.Properties;

import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;

/**
 * It is a singleton that manages the local properties. <br> 
 * LocalProperties.java
 *
 */
public class LocalProperties extends Properties {
  private static final long serialVersionUID = -6116884754488676978L;
  /**
   * Cached instance: getInstance passes it and the class name to the inherited getInstance and
   * stores the result back here.
   */
  private static Properties instance = null;

  /**
   * Construct the "local.properties" file 
   * LocalProperties.java
   */
  public LocalProperties() {
    super("local.properties");
  }
  
  /**
   * Get an instance if exist one instance of LocalProperties object
   * LocalProperties.java
   * <p>
   * @return
   */
  public static synchronized Properties getInstance() {
  	instance = getInstance(instance, LocalProperties.class.getName());
  	return instance;
  }
  
  public static String getFileChooserDirectory(String id) {
  	String dir = get("FileChooser", id, "directory", ".");
		// se la directory salvata e' "." su Windows si parte dalla home dell'utente
		if (dir.equals(".") && SysUtils.isWindows()) dir = System.getProperty("user.home", ".");
  	return dir;
  }
  
  public static void setFileChooserDirectory(String id, JFileChooser idx) {
  	// Saves the chooser's current folder as an absolute path, which getFileChooserDirectory reads
  	// back for the same id.
  	put("FileChooser", id, "directory", idx.getCurrentDirectory().getAbsolutePath());
  }
  
  public static int getComboBoxSelectedObject(String id) {
  	// The index is stored as text, and -1 means no saved selection. A stored value that is not a
  	// number throws NumberFormatException.
  	return Integer.parseInt(get("Combo", id, "selected", "-1"));
  }
  
  public static void setComboBoxSelectedObject(String id, JComboBox<?> cmb) {
  	put("Combo", id, "selected", cmb.getSelectedIndex());
  }
  
  public static boolean getCheckBoxSelectedStatus(String id) {
  	// Any stored text other than "true", in any letter case, reads as false.
  	return Boolean.valueOf(get("CheckBox", id, "selected", "false")).booleanValue();
  }
  
  public static void setCheckBoxSelectedObject(String id, JCheckBox cmb) {
  	put("CheckBox", id, "selected", cmb.isSelected());
  }
  
  public static boolean getCheckBoxMenuItemSelectedStatus(String id) {
  	return Boolean.valueOf(get("CheckBoxMenuItem", id, "selected", "false")).booleanValue();
  }
  
  public static void setCheckBoxMenuItemSelectedStatus(String id, JCheckBoxMenuItem itm) {
  	put("CheckBoxMenuItem", id, "selected", itm.isSelected());
  }

	/** 
		Vero se a tempo di esecuzione e' stato salvato un valore di 'selected' per il check box menu item.
		@param id La chiave del check box menu item.
		@see setCheckBoxMenuItemSelectedStatus
	*/
	public static boolean hasCheckBoxMenuItemSavedSelectedStatus(String id) {
		// The text "null" serves as the not-saved marker; a value actually saved as the literal
		// text "null" also reads as not saved.
		String value = get("CheckBoxMenuItem", id, "selected", "null");
		return (value != null) && !"null".equals(value);
	}

  public static void setWindowPositionX(String id, int posx) {
  	put("WindowPositionx", id, "x", posx);
  }
  
  public static void setWindowPositionY(String id, int posy) {
  	put("WindowPositiony", id, "y", posy);
  }
  
  public static int getWindowPositionX(String id) {
  	// Integer.MIN_VALUE means not saved. x and y are kept under separate sections, WindowPositionx
  	// and WindowPositiony.
  	return get("WindowPositionx", id, "x", Integer.MIN_VALUE);
  }
  
  public static int getWindowPositionY(String id) {
  	return get("WindowPositiony", id, "y", Integer.MIN_VALUE);
  }
  
  public static void setBeanId(String id, int beanId) {
  	put("BeanId", id, "id", beanId);
  }
  
  public static int getBeanId(String id) {
  	// Returns -1 when no bean id was saved.
  	return get("BeanId", id, "id", -1);
  }
  
  public static void setPresencesZoneFrameTinyPanelSelection (String id, String selection) {
  	put("PresencesZoneFrame", id, "selection", selection);
  }
  
  public static String getPresencesZoneFrameTinyPanelSelection (String id) {
  	return get("PresencesZoneFrame", id, "selection", "");
  }
  
	public static boolean get(String section, String id, String key, boolean def) {
		// For section "Combo", id "main" and key "selected", the property key is
		// "Combo.main.selected".
		return getInstance().get(section + "." + id + "." + key, def);
	}
	
	public static int get(String section, String id, String key, int def) {
		return getInstance().get(section + "." + id + "." + key, def);
	}

	public static String get(String section, String id, String key, String def) {
		return getInstance().get(section + "." + id + "." + key, def);
	}
	
	public static void put(String section, String id, String key, int value) {
		getInstance().put(section + "." + id + "." + key, value);
	}
	
	public static void put(String section, String id, String key, String value) {
		getInstance().put(section + "." + id + "." + key, value);
	}
	
	public static void put(String section, String id, String key, boolean value) {
		getInstance().put(section + "." + id + "." + key, value);
	}

  public static void setWindowWidth(String id, int width) {
  	put("WindowWidth", id, "w", width);
  }
	
  public static int getWindowWidth(String id) {
  	return get("WindowWidth", id, "w", Integer.MIN_VALUE);
  }

  public static void setWindowHeight(String id, int height) {
  	put("WindowHeight", id, "h", height);
  }
  
  public static int getWindowHeight(String id) {
  	return get("WindowHeight", id, "h", Integer.MIN_VALUE);
  }
  
  public static void setPresencesZoneCollapsedFilter (String id, String status) {
	// Stored as a string and read back with Boolean.valueOf, so only "true" (in any letter case)
	// restores the collapsed state.
	put("PresencesZoneFrame", id, "collapsed", status);
  }

  public static boolean getPresencesZoneCollapsedFilter (String id) {
  	return Boolean.valueOf(get("PresencesZoneFrame", id, "collapsed", "false")).booleanValue();
  }
  
  public static int getEnelCardFormatComboIndex (String id) {
  	// Defaults to index 0, unlike the combo selection, whose default is -1.
  	return get("EnelCardFormatComboIndex", id, "index", 0);	
  }
  
  public static void setEnelCardFormatComboIndex(String id, int index){
  	put("EnelCardFormatComboIndex", id, "index", index);
  }
}
