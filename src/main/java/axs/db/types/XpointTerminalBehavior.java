/*
 * Combines a terminal behavior with an item behavior into a single ITerminalBehavior. Enable
 * queries and the disable-all switch are delegated to the terminal, except the drop-zone query,
 * which comes from the item. Blocking and not-blocking answers merge the two: the terminal's own
 * answer wins, or, where the terminal marks that check forceable, the item's answer decides. The
 * combination reports every forceable and don't-care query as false.
 */
package axs.db.types;

public class XpointTerminalBehavior implements ITerminalBehavior {
	/**
	 * Both behaviors are stored exactly as passed to the constructor and are never replaced, since
	 * the setters are private and only the constructor calls them.
	 */
	private ITerminalBehavior terminalBehavior = null;
	private ITerminalBehavior itemBehavior = null;
    
     public XpointTerminalBehavior(ITerminalBehavior terminalBehavior, ITerminalBehavior itemBehavior) {
         setTerminalBehavior(terminalBehavior);
         setItemBehavior(itemBehavior);
     }
     
	 private ITerminalBehavior getItemBehavior() {
		 return itemBehavior;
	 }
	
	 private ITerminalBehavior getTerminalBehavior() {
		 return terminalBehavior;
	 }
	
	 private void setItemBehavior(ITerminalBehavior itemBehavior) {
		 this.itemBehavior = itemBehavior;
	 }
	
	 private void setTerminalBehavior(ITerminalBehavior terminalBehavior) {
		 this.terminalBehavior = terminalBehavior;
	 }
    
    @Override
    public boolean isApbOutEnabled() {
        return getTerminalBehavior().isApbOutEnabled();
    }

    @Override
    public boolean isApbInEnabled() {
        return getTerminalBehavior().isApbInEnabled();
    }

    @Override
    public boolean isApbEnabled() {
        return getTerminalBehavior().isApbEnabled();
    }

    @Override
    public boolean isApbDropZone() {
        // The only enable-style query answered by the item rather than the terminal.
        return getItemBehavior().isApbDropZone();
    }

    @Override
    public boolean isApbTimeZone() {
        return getTerminalBehavior().isApbTimeZone();
    }

    @Override
    public boolean isApbLunchEnabled() {
        return getTerminalBehavior().isApbLunchEnabled();
    }

    @Override
    public boolean isApbMaxZoneEnabled() {
        return getTerminalBehavior().isApbMaxZoneEnabled();
    }

    @Override
    public boolean isApbKeysCheckEnabled() {
        return getTerminalBehavior().isApbKeysCheckEnabled();
    }

    @Override
    public boolean isApbControlBlocking() {
        // The check blocks if the terminal blocks it, or if the terminal allows forcing and the
        // item does not care. Example: terminal blocking false, forceable true, item don't-care
        // true gives true.
        return getTerminalBehavior().isApbControlBlocking() || 
               getTerminalBehavior().isApbControlForceable() && getItemBehavior().isApbControlDontCare();
    }

    @Override
    public boolean isApbLunchBlocking() {
        return getTerminalBehavior().isApbLunchBlocking() ||
               getTerminalBehavior().isApbLunchForceable() && getItemBehavior().isApbLunchDontCare();
    }

    @Override
    public boolean isApbMaxZoneBlocking() {
        return getTerminalBehavior().isApbMaxZoneBlocking() ||
               getTerminalBehavior().isApbMaxZoneForceable() && getItemBehavior().isApbMaxZoneDontCare();
    }

    @Override
    public boolean isApbKeysCheckBlocking() {
        return getTerminalBehavior().isApbKeysCheckBlocking() ||
               getTerminalBehavior().isApbKeysCheckForceable() && getItemBehavior().isApbKeysCheckDontCare();
    }

    @Override
    public boolean isCardCheckEnabled() {
        return getTerminalBehavior().isCardCheckEnabled();
    }

    @Override
    public boolean isAuthLevelEnabled() {
        return getTerminalBehavior().isAuthLevelEnabled();
    }

    @Override
    public boolean isAuthTimeInEnabled() {
        return getTerminalBehavior().isAuthTimeInEnabled();
    }

    @Override
    public boolean isAuthTimeOutEnabled() {
        return getTerminalBehavior().isAuthTimeOutEnabled();
    }

    @Override
    public boolean isPathControlEnabled() {
        return getTerminalBehavior().isPathControlEnabled();
    }

    @Override
    public boolean isCardCheckNotBlocking() {
        // Unlike the blocking methods above, the item side here is consulted through its own
        // not-blocking answer, not its don't-care answer. Example: terminal not-blocking false,
        // forceable true, item not-blocking true gives true.
        return getTerminalBehavior().isCardCheckNotBlocking() ||
               getTerminalBehavior().isCardCheckForceable() && getItemBehavior().isCardCheckNotBlocking();
    }

    @Override
    public boolean isAuthLevelNotBlocking() {
        return getTerminalBehavior().isAuthLevelNotBlocking() ||
               getTerminalBehavior().isAuthLevelForceable() && getItemBehavior().isAuthLevelNotBlocking();
    }

    @Override
    public boolean isApbControlNotBlocking() {
        return getTerminalBehavior().isApbControlNotBlocking() ||
               getTerminalBehavior().isApbControlForceable() && getItemBehavior().isApbControlNotBlocking();
    }

    @Override
    public boolean isApbLunchNotBlocking() {
        return getTerminalBehavior().isApbLunchNotBlocking() ||
               getTerminalBehavior().isApbLunchForceable() && getItemBehavior().isApbLunchNotBlocking();
    }

    @Override
    public boolean isApbMaxZoneNotBlocking() {
        return getTerminalBehavior().isApbMaxZoneNotBlocking() ||
               getTerminalBehavior().isApbMaxZoneForceable() && getItemBehavior().isApbMaxZoneNotBlocking();
    }

    @Override
    public boolean isApbKeysCheckNotBlocking() {
        return getTerminalBehavior().isApbKeysCheckNotBlocking() ||
               getTerminalBehavior().isApbKeysCheckForceable() && getItemBehavior().isApbKeysCheckNotBlocking();
    }

    @Override
    public boolean isAuthTimeInNotBlocking() {
        return getTerminalBehavior().isAuthTimeInNotBlocking() ||
               getTerminalBehavior().isAuthTimeInForceable() && getItemBehavior().isAuthTimeInNotBlocking();
    }

    @Override
    public boolean isAuthTimeOutNotBlocking() {
        return getTerminalBehavior().isAuthTimeOutNotBlocking() ||
               getTerminalBehavior().isAuthTimeOutForceable() && getItemBehavior().isAuthTimeOutNotBlocking();
    }

    @Override
    public boolean isPathControlNotBlocking() {
        return getTerminalBehavior().isPathControlNotBlocking() ||
               getTerminalBehavior().isPathControlForceable() && getItemBehavior().isPathControlNotBlocking();
    }

    @Override
    public boolean isApbLunchForceable() {
        // Fixed false for all forceable queries, so if this object is used as the terminal side of
        // another combination, that combination always falls back to this object's blocking and
        // not-blocking answers.
        return false;
    }

    @Override
    public boolean isApbMaxZoneForceable() {
        return false;
    }

    @Override
    public boolean isApbKeysCheckForceable() {
        return false;
    }

    @Override
    public boolean isApbControlForceable() {
        return false;
    }

    @Override
    public boolean isCardCheckForceable() {
        return false;
    }

    @Override
    public boolean isAuthLevelForceable() {
        return false;
    }

    @Override
    public boolean isAuthTimeInForceable() {
        return false;
    }

    @Override
    public boolean isAuthTimeOutForceable() {
        return false;
    }

    @Override
    public boolean isPathControlForceable() {
        return false;
    }

    @Override
    public boolean isCardCheckDontCare() {
        // Every don't-care query is fixed false, so as the item side of another combination this
        // never enables the forceable branch of the blocking methods.
        return false;
    }

    @Override
    public boolean isAuthLevelDontCare() {
        return false;
    }

    @Override
    public boolean isApbControlDontCare() {
        return false;
    }

    @Override
    public boolean isApbLunchDontCare() {
        return false;
    }

    @Override
    public boolean isApbMaxZoneDontCare() {
        return false;
    }

    @Override
    public boolean isApbKeysCheckDontCare() {
        return false;
    }

    @Override
    public boolean isAuthTimeInDontCare() {
        return false;
    }

    @Override
    public boolean isAuthTimeOutDontCare() {
        return false;
    }

    @Override
    public boolean isPathControlDontCare() {
        return false;
    }

    @Override
    public boolean isDisableAllControls() {
        // Only the terminal can disable all controls; the item is not consulted.
        return getTerminalBehavior().isDisableAllControls();
    }

    @Override
	public String toString() {
 		// Uses the project's own StringBuilder, named fully to avoid the java.lang class. The
 		// output reads "Terminal: <terminal> | Item: <item>".
 		axs.utilities.strings.StringBuilder b = new axs.utilities.strings.StringBuilder();
 		
 		b.append("Terminal: ");
 		b.append(getTerminalBehavior());
 		
 		b.append(" | ");
 		
 		b.append("Item: ");
 		b.append(getItemBehavior());
 		
 		return b.toString();
 	}
}
