/*
 * Translates between AXS device ids and EsserAddress values for one Esser panel, and reports
 * errors through the proxy debugger it builds around that panel. getEsserAddress(int) tries the
 * panel's own id, then its inputs, then its outputs, then the local remotes from RemoteLibs. getId
 * does the reverse, and first requires the address panel to equal this panel's number. That number
 * is parsed on each call from the first token of the panel's acronym. Device types 78, 6, 7 and 2
 * map both ways to panel, input, output and zone.
 */
package axs.field.bridge.security.esser.mapper;

import axs.db.rmi.RemoteLibs;
import axs.field.bridge.security.esser.Esser;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IRemote;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

import java.rmi.Remote;

public class EsserIdMapper extends ProxyDebugger {
	
	/**
	 * Because this is null, callers of getEsserAddress(int) must check for null before using the
	 * result.
	 */
	public static final EsserAddress NO_ADDRESS = null;
	public static final int NO_ID = 0;
	
	// ----------------------------------------------------------------
	
	private final Esser esser;
	
	// ----------------------------------------------------------------
	
	public EsserIdMapper(Esser esser) {
		super(esser);
		this.esser = esser;
	}

	
	public boolean isOutActivedOnTest() {
		return esser.isOutActivedOnTest();
	}
	
	// ----------------------------------------------------------------
	
	@Override
	public String toString() {
		return TextUtils.getName(this) + "[" + esser.getId() + "]";
	}
	
	// ----------------------------------------------------------------

	public EsserAddress getEsserAddress(int objectType, String acronym) {
		// Passing this mapper as the Debugger sends acronym parse errors through the proxy around
		// the panel.
		return new EsserAddress(objectType, panel(), acronym, this);
	}
	
	public EsserAddress getEsserAddress(int id) {
		try {
			
			// The panel itself gets address 0 and detector 0.
			if(id == esser.getId())
				 return new EsserAddress(EsserMappingUtils.TYPE_PANEL, panel(), this);
		
			// check inputs
			{
				final IRemote remoteInput = esser.getRemoteInputById(id);
				if (remoteInput != null)
					return getEsserAddress(
						EsserMappingUtils.TYPE_INPUT, 
						remoteInput.getAxsBean().getAcronym()
					);
			}
			
			// check outputs
			{
				final IORemote remoteOutput = esser.getRemoteOutputById(id);
				if (remoteOutput != null)
					return getEsserAddress(
						EsserMappingUtils.TYPE_OUTPUT, 
						remoteOutput.getAxsBean().getAcronym()
					);
			}
			
			// check the other local devices
			{
				// The first entry with an equal id and a mappable type wins. An entry with the
				// right id but an unmapped type is skipped, and the search goes on.
				final Remote[] table = RemoteLibs.getLocal();
				for(int i = 0; i < table.length; i++) {
					final int aid = RemoteLibs.getId(table[i]); 
					if(aid != id) continue;
					
					final int type = getEsserType(RemoteLibs.getType(table[i]));
					if(type == EsserMappingUtils.TYPE_INVALID) continue;
					
					return getEsserAddress(type, RemoteLibs.getAcronym(table[i]));
				}
			}
			
			
		} catch (Throwable t) {
			// Any failure, such as a null bean or acronym, ends the search with NO_ADDRESS.
			error(t);
		}
		
		return NO_ADDRESS;
	}
	
	// ----------------------------------------------------------------
	
	public int getId(EsserAddress address) {
		try {
			
			final Esser esser = (this.esser);
			esser.debug("[OK] SEARCH FOR  : " + address);
			
			// A null address throws here and is caught below, so it also yields NO_ID.
			if (address.panel != panel()) return NO_ID;
			
			final int aType = getAxsType(address.objectType);
			// Only the four mapped types get past this check. Panel, input and output return in
			// the switch, so the scan below is reached only for zones.
			if(aType == EsserMappingUtils.TYPE_INVALID) return NO_ID;
			esser.debug("[OK] SEARCH TYPE : [" + EsserMappingUtils.type(address.objectType) + "]");
			
			switch(address.objectType) {
				
				case EsserMappingUtils.TYPE_PANEL : return esser.getId();
				case EsserMappingUtils.TYPE_INPUT : 
				case EsserMappingUtils.TYPE_OUTPUT : return esser.getIdFromAcronym(address.acronym);
				
			}
			
			
			final Remote[] table = RemoteLibs.getLocal();
			for(int i = 0; i < table.length; i++) {
				
				final int type = getEsserType(RemoteLibs.getType(table[i]));
				if(type == EsserMappingUtils.TYPE_INVALID) continue;
				// The match is by acronym among entries of any mappable type; the entry's type is
				// not compared with the address type.
				if(!address.acronym.equals(RemoteLibs.getAcronym(table[i]))) continue;
				
				return RemoteLibs.getId(table[i]);
			}
			
		} catch (Throwable t) {
			error(t);
		}
		
		return NO_ID;
	}
	
	// ----------------------------------------------------------------
	
	// AXS device type -> Esser object type
	private int getEsserType(short type) {
		// Any device type other than these four gives TYPE_INVALID, and callers skip it.
		switch(type) {
			
			case 78 : return EsserMappingUtils.TYPE_PANEL;
			case 6 : return EsserMappingUtils.TYPE_INPUT;
			case 7 : return EsserMappingUtils.TYPE_OUTPUT;
			case 2 : return EsserMappingUtils.TYPE_ZONE;
			
		}
		
		return EsserMappingUtils.TYPE_INVALID;
	}

	// Esser object type -> AXS device type
	private short getAxsType(int type) {
		switch(type) {
			
			case EsserMappingUtils.TYPE_PANEL : return 78;
			case EsserMappingUtils.TYPE_INPUT : return 6;
			case EsserMappingUtils.TYPE_OUTPUT : return 7;
			case EsserMappingUtils.TYPE_ZONE : return 2;
			
		}
		
		// TYPE_INVALID is 0, so it fits the short return and callers still compare it as "no
		// match".
		return EsserMappingUtils.TYPE_INVALID;
	}
	// ----------------------------------------------------------------
	
	private final int panel() {
		return EsserAddress.panel(esser.getAxsBean().getAcronym(), this);
	}
	
}
