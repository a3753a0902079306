/*
 * Supplies display and text formatting settings for an EthIsoTech terminal to the shared
 * property-based formatter settings. The failure and granted layouts come from the device's
 * IsoTech bean. Line counts, sizes, decode modality and the flags are read from the device's
 * properties with fixed defaults. Two of the flags use property keys suffixed with the device
 * model.
 */
package axs.field.bridge.isotech;

import axs.field.bridge.PropertyBasedTransactionFormatterSettings;
import axs.util.TextUtils;

public class EthIsoTransactionFormatterSettings extends PropertyBasedTransactionFormatterSettings {
    private final EthIsoTech device;

    public EthIsoTransactionFormatterSettings(EthIsoTech device){
        super(device.props());
        this.device = device;
    }

    @Override
    public String getFailureLayout() {
        return device.getIsoTechBean().getFailureLayout();
    }

    @Override
    public String getGrantedLayout() {
        return device.getIsoTechBean().getGrantedLayout();
    }

    @Override
    public int getTextMaxLines() {
        return props.get("Text.max.lines", 1);
    }

    @Override
    public int getDisplayLineCount() {
        return props.get("Display.line.count", 1);
    }

    @Override
    public int getDisplayLineSize() {
        return props.get("Display.line.size", 16);
    }

    @Override
    public int getDisplayFillSize() {
        return props.get("Display.fill.size", 16);
    }

    @Override
    public boolean isTransactionShowCodeOnNameNotFound() {
        // The default is true for every model except WD3000, and a property keyed by the model
        // overrides it.
        boolean def = !device.isWD3000();
        return props.get("Transaction.show.code.on.name.not.found." + device.modelToString(), def);
    }
    
    @Override
    public int getTextDecodeModality() {
        return props.get("text.decode.modality", 0);
    }

    @Override
    public String toString() {		
		// Prints the class name, the properties object's hash in hex, its external-modify flag and
		// its property list.
		return TextUtils.getName(this) + 
				"(" + Integer.toHexString(props.hashCode()) + "," + props.isCheckExternalModify() +  ")" +	
				"[" + props.getList() + "]"; 
	}	    

    @Override
    public boolean isTextCenter() {
        return props.get("text.center." + device.modelToString(), true);
    }
}
