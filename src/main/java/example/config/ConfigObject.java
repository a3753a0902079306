package example.config;

import gardetec.Gest_Properties;

import zcs.mdw.devices.ImpinjSpeedwayR420;
import zcs.mdw.devices.RfidAntennaGroup;
import zcs.mdw.devices.nodes.RfidAntenna;
import zcs.mdw.devices.nodes.SingleDigitalInput;
import zcs.mdw.toolkit.core.Monostable;

/**
 * Configurazione di un servizio varco: il lettore, le sue antenne, gli ingressi
 * (people counter e fotocellula), le impostazioni del varco e le uscite impulsive.
 * I campi si impostano da una sottoclasse (anche anonima) o da {@link MainConfigurator}.
 */
public class ConfigObject {

	/**
	 * Every field is null until a subclass or initializer sets it; nothing here checks that a
	 * configuration is complete.
	 */
	protected ImpinjSpeedwayR420 lettore;
	protected RfidAntenna[] antArray;
	protected RfidAntennaGroup ants;
	/** people counter di ingresso */
	protected SingleDigitalInput pc1;
	/** people counter di uscita */
	protected SingleDigitalInput pc2;
	protected SingleDigitalInput photocell;
	protected Gest_Properties pr;
	protected Monostable vcrPulse;
	protected Monostable vcrPulseOK;
	protected Monostable vcrPulseEffr;

	public ImpinjSpeedwayR420 getLettore() {
		return lettore;
	}

	/**
	 * Returns the array itself, not a copy, so writing to its elements changes this configuration.
	 */
	public RfidAntenna[] getAntArray() {
		return antArray;
	}

	public RfidAntennaGroup getAnts() {
		return ants;
	}

	public SingleDigitalInput getPc1() {
		return pc1;
	}

	public SingleDigitalInput getPc2() {
		return pc2;
	}

	public SingleDigitalInput getPhotocell() {
		return photocell;
	}

	public Gest_Properties getPr() {
		return pr;
	}

	public Monostable getVcrPulse() {
		return vcrPulse;
	}

	public Monostable getVcrPulseOk() {
		return vcrPulseOK;
	}

	public Monostable getVcrPulseEffr() {
		return vcrPulseEffr;
	}
}
