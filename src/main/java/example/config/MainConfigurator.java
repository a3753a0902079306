package example.config;

import gardetec.Gest_Properties;

import java.util.Properties;

import zcs.mdw.Middleware;
import zcs.mdw.Param;
import zcs.mdw.devices.ImpinjSpeedwayR420;
import zcs.mdw.devices.RfidAntennaGroup;
import zcs.mdw.devices.nodes.RfidAntenna;
import zcs.mdw.env.AbstractConfigurationFactory;
import zcs.mdw.env.EnvRuntime;
import zcs.mdw.toolkit.core.Monostable;

/**
 * Crea la configurazione di un varco quando il servizio gira nel middleware: il lettore
 * e' il device indicato dal parametro "reader" (path nell'inventario); le impostazioni del
 * varco sono i parametri del middleware e dell'environment, con le stesse chiavi di
 * GardetecConfig.properties (quelli dell'environment prevalgono).
 */
public class MainConfigurator extends AbstractConfigurationFactory<ConfigObject> {

	public MainConfigurator(EnvRuntime runtime) {
		super(runtime);
	}

	@Override
	protected ConfigObject createConfigImpl() throws Exception {
		final Properties props = new Properties();
		// Middleware params go in first and env params after, so an env param with the same id
		// wins; null values are skipped because Properties rejects them.
		if (Middleware.getInstance().getParams() != null) {
			for (Param p : Middleware.getInstance().getParams()) {
				if (p.getValue() != null) props.setProperty(p.getId(), p.getValue());
			}
		}
		for (Param p : getEnv().getParams()) {
			if (p.getValue() != null) props.setProperty(p.getId(), p.getValue());
		}
		final Gest_Properties gp = new Gest_Properties();
		gp.ReadConfigurazione(props);
		final ImpinjSpeedwayR420 ipj = path(getStringParam("reader"));
		// An anonymous subclass whose initializer sets the protected fields; ipj and gp are final
		// so the initializer can capture them.
		return new ConfigObject() {{
			lettore = ipj;
			// Antennas are numbered from 1, and always 1 to 4 are taken.
			antArray = new RfidAntenna[]{ipj.getRfid().getAntenna(1), ipj.getRfid().getAntenna(2),
				ipj.getRfid().getAntenna(3), ipj.getRfid().getAntenna(4)};
			ants = new RfidAntennaGroup(antArray);
			pc1 = ipj.getGpi(gp.pin_entry);
			pc2 = ipj.getGpi(gp.pin_exit);
			// The photocell is always input 3, while the people counters come from the pin_entry
			// and pin_exit settings.
			photocell = ipj.getGpi(3);
			pr = gp;
			vcrPulse = new Monostable(getRuntime(), true, ipj.getGpo(1));
			vcrPulseOK = new Monostable(getRuntime(), false, ipj.getGpo(gp.pin_ok));
			vcrPulseEffr = new Monostable(getRuntime(), false, ipj.getGpo(gp.pin_ko));
		}};
	}
}
