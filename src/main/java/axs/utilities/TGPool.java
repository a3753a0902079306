package axs.utilities;

import axs.util.properties.AcSettings;
import axs.util.properties.TgSettings;

/* 
 * 
 * Parametros para visualizar y manejar la informacion referente a los terminales de
 * acceso.
 * 
 * */
  

public class TGPool extends BasePool {

  /** Parametros fijos */
  
  /** Bandera criterial: indica si existe o no enquiry */
  public static final boolean ENQUIRY_ENABLED =  AcSettings.isEnquiryEnabled();
  
  /** Bandera criterial:  indica si el enquiry se bloquea por la presencia o no del vehiculo */
  public static final boolean ENQUIRY_DOES_LOCK_GATE = TgSettings.getDoesEnquiryLockGate();
  
  /** Bandera que indica si la compuerta se maneja manualmente */
  public static final boolean IS_MANUAL_MANAGED = TgSettings.isGateManualManaged();
  
  /** Determina si ocurre o no alguna forma de causalizacion */
  public static final boolean CAUSALIZATION_ENABLED = TgSettings.isCausalizationEnabled();
  
  /* Bandera para intentar usar los estados de hardware */
  public static final boolean TRY_HARDWARE_STATES = false;
  
  /** Bandera de criterio para el uso de la compuerta busy oculta */ 
  public static final boolean HAS_HIDDEN_GATE_BUSY = TgSettings.hasHiddenGateBusy();
  
  /** Determina si el terminal es de nueva generacion */ 
  public static final boolean NEW_GENERATION_TERMINAL = false;

}
