package axs.field.objects.physical;

/**
 * 
 * SPINETTA TICKET
 * 
 * Il lettore ticket utilizza un intervallo di oggetti dedicati
 *
 */
public class Wa04 extends SerialWiegandConverterReader
  {
  
  /** esegue la prima lettura dei dati passati
   */
  @Override
  protected GenericReader.FileDataProcess onReadFileMessage()
    {
    return onReadFileMessage(GenericReader.FileDataProcess.TICKET);
    }
  
  /** @return il tipo di oggetto
   */
  @Override
  public byte getObjectType()
    {
    return 4;
    }
  
  /** @return 64k di pagina per uno sfogo della memoria di oggetti
   */
  @Override
  protected int getPageLength()
    {
    // Pages are 65536 bytes long.
    return 65536;
    }
  
  /** invio dei messaggi di configurazione specifici.
   */
  @Override
  protected void sendConfigurationMessages()
    {
    super.sendConfigurationMessages();
    
    // Runs after the superclass configuration messages, so decode config 0 is sent last.
    sendDecodeCfg(0);
    }
  }
