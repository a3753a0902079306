/*
 * Builds the menu tree behind the interactive screens: a root tab strip, a utility menu, a
 * system-command menu, security tabs with gate and alarm menus, and a row of function keys. Each
 * getter returns its cached field if set, and otherwise creates the panel, stores it and fills it
 * with items. An item's activity shows another panel inside a magnetic component, sends a named
 * command to a remote object, or runs a procedure. The root tabs, utility menu and system menu
 * reach one another through these getters. That only ends because each cache field is assigned
 * before its items are added, so a getter that is re-entered gets the half-built instance back.
 */
package axs.xpoint.j.comps.custom;

import axs.util.MainLib;
import axs.util.properties.XpointSettings;
import axs.utilities.basic.ProceduralActivity;
import axs.xpoint.enveloper.EnvelopContainerPool;
import axs.xpoint.j.comps.FocusableMagneticComponent;
import axs.xpoint.j.comps.ImageXpPanel;
import axs.xpoint.j.comps.activities.AcquirerActivity;
import axs.xpoint.j.comps.activities.CommandActivity;
import axs.xpoint.j.comps.activities.ContentActivity;
import axs.xpoint.j.comps.activities.InteractiveContentActivity;
import axs.xpoint.j.comps.activities.PadActivity;
import axs.xpoint.leds.LedTestThread;
import axs.xpoint.support.VirtualProperties;

import java.net.InetAddress;

public class MenuGenerator {
	/**
	 * Assigned before any item is added, so getHaltMenu's call back into getRootTabs during
	 * construction gets this same instance rather than starting a second build.
	 */
	private TabSelectXpPanel rootTabs = null;
	private MenuSelectXpPanel utilMenu = null;
	private MenuSelectXpPanel haltMenu = null;	
	private TabSelectXpPanel securityTabs = null;
	private MenuSelectXpPanel gateMenu = null;
	private MenuSelectXpPanel alarmMenu = null;
	private FunctionSelectXpPanel functs = null;
	
	/**
	 * Only the first call's component is used; later calls return the cached tabs whatever
	 * component they pass. Every item fills three activity slots, and the second is always a
	 * ContentActivity with null content for the same component.
	 */
	public TabSelectXpPanel getRootTabs(FocusableMagneticComponent component) {
		if (rootTabs != null) return rootTabs;		
		rootTabs = new TabSelectXpPanel(null);
		rootTabs.addItem(
				"Pres",
				"Rilevazione presenze",
				new ContentActivity(component,Iks.getXpoint().getAttendance()),
				new ContentActivity(component,null),
				new InteractiveContentActivity(null,null,true));
		// Building the utility menu here also builds the system menu and, through it, the security
		// tabs. All of that happens before the remaining three root tabs are added.
		rootTabs.addItem(
				"Util",
				"Utilita'",
				new ContentActivity(component,getUtilMenu(component)),
				new ContentActivity(component,null),
				null);											
		rootTabs.addItem(
				"Ex",
				"An \"ex panel\" for test",
				new PadActivity(Iks.getXpoint(),component,null,"An \"ex panel\".",null),
				new ContentActivity(component,null),
				null);
		rootTabs.addItem(
				"Mono",
				"Monoscopio",
				new ContentActivity(component,new ImageXpPanel(null,19)),
				new ContentActivity(component,null),
				new AcquirerActivity(component,new CpldMonoscopeXpPanel(null)));
		rootTabs.addItem(
				"BROS",
				"Browser",
				new ContentActivity(component,new ImageXpPanel(null,22)),
				new ContentActivity(component,null),
				null);																						
		return rootTabs;			
	}
	
	/**
	 * Items sit between an up decorator and a down decorator, so the decorators are added first
	 * and last.
	 */
	private MenuSelectXpPanel getUtilMenu(FocusableMagneticComponent component) {
		if (utilMenu != null) return utilMenu;		
		utilMenu = new MenuSelectXpPanel(null);
		Object o = null;
		String hostAddress = null;
		try {
			// Any Throwable is caught, not just UnknownHostException, so the menu always builds
			// and shows the placeholder instead of an address.
			hostAddress = InetAddress.getLocalHost().getHostAddress();			
		} catch (Throwable e) {
			hostAddress = "<unknown>";
		}
		utilMenu.addGoBackDecorator(null);
		// The address is read once, when the menu is first built, and is not refreshed afterwards.
		utilMenu.addItem(
			"Indirizzo IP",
			"Indirizzo IP : " + hostAddress,
			null,
			null,
			null);		
		utilMenu.addItem(
			"Sistema",
			"Comandi di sistema",
			null,
			null,
			new ContentActivity(component,getHaltMenu(component)));					
		utilMenu.addGoOnDecorator(null);
		return utilMenu;
	}
	
	/**
	 * Entries that pass null as their last argument get no activity from this code; the others
	 * return to the root tabs, run a procedure, or show another panel in the main panel.
	 */
	private MenuSelectXpPanel getHaltMenu(FocusableMagneticComponent component) {
		if (haltMenu != null) return haltMenu;
		haltMenu = new MenuSelectXpPanel(null);
		haltMenu.addGoBackDecorator(null);
		haltMenu.addItem(
			"Ritorna a \"sistema\"",
			"Ritorna al menu' precedente, \"sistema\"",
			null,
			null,
			new ContentActivity(Iks.getXpoint().getMainXpPanel(),getRootTabs(component))
		);		
		haltMenu.addItem(
			"Led test",
			"Test dei led di Xpoint",
			null,
			null,
			new ProceduralActivity() { public Object perform() {
				if (!XpointSettings.isXpointLedTestEnabled()) return null;
				(new LedTestThread()).start();
				return null;
			}});
		haltMenu.addItem(
			"Riavvio",
			"Riavvio di Xpoint",
			null,
			null,
			new ProceduralActivity() { public Object perform() {
				MainLib.reboot();
				return null;
			}});
		haltMenu.addItem(
			"Spegnimento",
			"Spegnimemnto di Xpoint",
			null,
			null,
			new ProceduralActivity() { public Object perform() {
				MainLib.halt();
				return null;
			}});						
		haltMenu.addItem(
			"OrangeLink",
			"Sistema per il controllo accessi e la rilevazione presenze",
			null,
			null,
			null
		);		
		haltMenu.addItem(
			"XPoint",
			"XPoint",
			null,
			null,
			null
		);		
		haltMenu.addItem(
			"XAtlas",
			"XAtlas",
			null,
			null,
			null
		);		
		haltMenu.addItem(
			"WSM",
			"Web System Manager",
			null,
			null,
			null
		);		
		haltMenu.addItem(
			"FM",
			"Field Manager",
			null,
			null,
			new ContentActivity(Iks.getXpoint().getMainXpPanel(),getSecurityTabs(Iks.getXpoint().getMagnet()))
		);				
		haltMenu.addItem(
			"FC",
			"Field Controller",
			null,
			null,
			new ContentActivity(Iks.getXpoint().getMainXpPanel(),EnvelopContainerPool.getEnvelopContainer().getTabs(0,1,false,System.currentTimeMillis(),true))
		);
		haltMenu.addGoOnDecorator(null);
		return haltMenu;
	}
	
	/**
	 * The last tab's third activity switches the main panel back to the root tabs. The first three
	 * tabs show the gate menu, the alarm menu and a PlantStatusXpPanel.
	 */
	public TabSelectXpPanel getSecurityTabs(FocusableMagneticComponent component) {
		if (securityTabs != null) return securityTabs;
		securityTabs = new TabSelectXpPanel(null);
		securityTabs.addItem(
				"Gardetec",
				"Gardetec",
				new ContentActivity(component,getGateMenu()),
				new ContentActivity(component,null),
				null
				);
		securityTabs.addItem(
				"All",
				"Comandi sugli allarmi",
				new ContentActivity(component,getAlarmMenu()),
				new ContentActivity(component,null),
				null
				);
		securityTabs.addItem(
				"Stati",
				"Stati degli allarmi",
				new ContentActivity(component,new PlantStatusXpPanel(null)),
				new ContentActivity(component,null),
				null
				);								
		securityTabs.addItem(
				"Esci",
				"Esci dalla modalita' interattiva",
				new ContentActivity(component,new ImageXpPanel(null,12)),
				new ContentActivity(component,null),
				new InteractiveContentActivity(Iks.getXpoint().getMainXpPanel(),getRootTabs(component),false));
		return securityTabs;
	}
	
	/**
	 * Each of the ten entries builds a CommandActivity that names one command for the object
	 * VirtualProperties.GATE_ID. No command is sent while the menu is built.
	 */
	private MenuSelectXpPanel getGateMenu() {
		if (gateMenu != null) return gateMenu;
		gateMenu = new MenuSelectXpPanel(null);
		gateMenu.addGoBackDecorator(null);
		gateMenu.addItem(
			"Normale",
			"Gardetec in modalita' normale",
			null,
			null,
			new CommandActivity(VirtualProperties.GATE_ID,"setNormal"));
		gateMenu.addItem(
			"Emergenza",
			"Gardetec in modalita' emergenza",
			null,
			null,
			new CommandActivity(VirtualProperties.GATE_ID,"setEmergency"));
		gateMenu.addItem(
			"Passaggio in entrata",
			"Passaggio in entrata sul gardetec",
			null,
			null,
			new CommandActivity(VirtualProperties.GATE_ID,"openEntryOneShot"));
		gateMenu.addItem(
			"Passaggio in uscita",
			"Passaggio in uscita sul gardetec",
			null,
			null,
			new CommandActivity(VirtualProperties.GATE_ID,"openExitOneShot"));
		gateMenu.addItem(
			"Libero",
			"Gardetec libero",
			null,
			null,
			new CommandActivity(VirtualProperties.GATE_ID,"setOpen"));
		gateMenu.addItem(
			"Disabilitato",
			"Gardetec disabilitato",
			null,
			null,
			new CommandActivity(VirtualProperties.GATE_ID,"setLock"));		
		gateMenu.addItem(
			"Libero in entrata",
			"Gardetec libero in entrata",
			null,
			null,
			new CommandActivity(VirtualProperties.GATE_ID,"setOpenEntry"));
		gateMenu.addItem(
			"Libero in uscita",
			"Gardetec libero in uscita",
			null,
			null,
			new CommandActivity(VirtualProperties.GATE_ID,"setOpenExit"));
		gateMenu.addItem(
			"Disabilitato in entrata",
			"Gardetec disabilitato in entrata",
			null,
			null,
			new CommandActivity(VirtualProperties.GATE_ID,"setLockEntry"));
		gateMenu.addItem(
			"Disabilitato in uscita",
			"Gardetec disabilitato in uscita",
			null,
			null,
			new CommandActivity(VirtualProperties.GATE_ID,"setLockExit"));												
		gateMenu.addGoOnDecorator(null);
		return gateMenu;
	}
	
	/**
	 * Two entries, each sending a command to VirtualProperties.PLANT_STATUS_ID: setOutputOn and
	 * setOutputOff.
	 */
	private MenuSelectXpPanel getAlarmMenu() {
		if (alarmMenu != null) return gateMenu;
		alarmMenu = new MenuSelectXpPanel(null);
		alarmMenu.addGoBackDecorator(null);
		alarmMenu.addItem(
			"Inserimento allarme",
			"Inserimento dell' allarme generale",
			null,
			null,
			new CommandActivity(VirtualProperties.PLANT_STATUS_ID,"setOutputOn"));
		alarmMenu.addItem(
			"Disinserimento allarme",
			"Disinserimento dell'allarme generale",
			null,
			null,
			new CommandActivity(VirtualProperties.PLANT_STATUS_ID,"setOutputOff"));		
		alarmMenu.addGoOnDecorator(null);
		return alarmMenu;
	}
	
	/**
	 * Built as a BuildFunctionSelectXpPanel with eight label and description pairs, and no
	 * activity is given for any of them.
	 */
	public FunctionSelectXpPanel getDemoFunctionKeys() {
		if (functs != null) return functs;
		functs = new BuildFunctionSelectXpPanel(null);
		functs.addItem("Link", "OrangeLink");
		functs.addItem("XP", "XPoint");
		functs.addItem("XA", "XAtlas");
		functs.addItem("WSM", "Web System Manager");
		functs.addItem("FM", "Field Manager");
		functs.addItem("FC", "Field Controller");
		functs.addItem("FT", "Field Terminal");
		functs.addItem("FD", "Field Device");
		return functs;
	}	
}
