/*
 * Drives a local IOX field device. It builds and sends the IOX configuration, issues output,
 * analog and supply commands through the field protocol, and decodes the device's replies into the
 * FieldInput and FieldOutput objects held by a lazily created FixedIOManager. deviceResponse
 * dispatches on the byte at offset 1. I/O status frames are applied only once
 * sendConfigurationInternal has enabled status requests, or always when sending configuration is
 * unsupported, and each I/O frame, applied or dropped, is followed by ioConfirm. Binding an
 * observer marks it unknown on communication failure, or sends configuration when linked.
 */
package axs.field.objects.physical;

import axs.field.bridge.security.IoMapper;
import axs.field.bridge.security.IoxPortAddressComparator;
import axs.field.bridge.security.IoxPortAddressMapper;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.IOXConfiguration;
import axs.object.beans.InputBean;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;
import axs.util.properties.AcSettings;

import java.util.Comparator;

/**
 * Helper class for all local IOX devices.
 *
 */
public class IoxLocalHelper extends IODeviceShell
{
  // FIELDS
  private static final boolean REQUEST_ANALOG_VALUES = false;
  /**
   * Enable activation debugging
   */
  private static final boolean ACTIVATE_DEBUG = true;
  private static final boolean SEND_NORMALITY_ON_CONFIGURATION = true;
  /**
   * Send IoxConfiguration to IO field device.
   */
  private static final boolean SEND_IOX_CONFIGURATION = true;
  private static final boolean SEND_CONFIGURATION_ON_LINK_COMPLETE = true;
  /**
   * Sets the sending of IOX configuration data to all linked controllers
   * only.
   * 'true' causes the configuration to be discarded not linked
   */
  private final boolean IOX_SEND_CONFIGURATION_ON_LINKED_ONLY = AcSettings.isIoxSendConfigurationOnLinkedOnly();
  private IOManager manager = null;
  private boolean requestStatusEnabled = false;
  private final IoMapper ioMapper = new IoxPortAddressMapper();
  private final Comparator ioComparator = new IoxPortAddressComparator();
  private final IOXConfiguration configuration = new IOXConfiguration();
  private static final boolean DYNAMIC = false;
  private static final int TCP_CONFIRM = 1;
  private static final int ALL_CONFIRM = 2;
  /**
   * Read from settings, with TCP_CONFIRM as the default. ioConfirm sends a confirm only over TCP
   * in mode 1, for every link in mode 2, and never for any other value.
   */
  private final int IO_CONFIRM_MODE = AcSettings.getIoConfirmMode(TCP_CONFIRM);

  // CONSTRUCTORS
  public IoxLocalHelper(IODevice device)
  {
    super(device);
  }

  // GETTERS
  public int getLinked()
  {
    return getIOManager().getLinked();
  }

  public int getLinkedInput()
  {
    return getIOManager().getLinkedInput();
  }

  public int getLinkedOutput()
  {
    return getIOManager().getLinkedOutput();
  }

  public boolean isLinked()
  {
    return getIOManager().isLinked();
  }

  // SETTERS
  public void unlink()
  {
    getIOManager().unlink();
  }

  /**
   * Force the field device to send analog values from its own inputs and
   * outputs.
   *
   *
   * @param receiver
   */
  public void getAnalogValues(MessageReceiver receiver)
  {
    debug(addName("Sending GET_ANALOG"));
    setCommand(getFieldProtocol().getAnalogValuesMessage(receiver));
  }

  /**
   * Force the install panel to send supply values.
   *
   *
   * @param receiver
   */
  public void getSupplyValues(MessageReceiver receiver)
  {
    // The request is skipped without any log when power-supply support is off or the protocol is
    // not ready.
    if (isPowerSupplyEnabled() && isProtocolReady())
    {
      debug("Sending GET_SUPPLY");
      setCommand(getFieldProtocol().getSupplyValuesMessage(receiver));
    }
  }

  public final boolean isSendInitialStatus()
  {
    return true;
  }

  public final boolean isSendOutputNormality()
  {
    return true;
  }

  public void sendPartialDisabled(int fieldInput, boolean disabled)
  {
    debug(addName(" SEND PARTIAL DISABLE: [" + fieldInput + "," + disabled + "]"));
  }

  public void sendDisabled(int p, boolean disabled)
  {
    debug(addName(" SEND DISABLE: [" + p + "," + disabled + "]"));
  }

  public void setUnknown(boolean unknown)
  {
    getIOManager().setUnknown(unknown);
  }

  /**
   * Sets the output with the given id; the status is inverted for normally
   * closed outputs unless it is 2.
   *
   *
   * @param id
   * @param status
   *
   */
  public void setOutputById(int id, byte status, int minutes)
  {
    // For a normally-closed output, status 0 is sent as 1, status 2 is sent unchanged, and every
    // other value is sent as 0, so 1 and 3 both become 0. Other outputs send the status as given.
    FieldOutput fieldOutput = getIOManager().getOutputById(id);
    if (fieldOutput != null)
    {
      debug(addName("Sending SETOUTPUT"));

      byte s = status;

      if (fieldOutput.getOutputBean() != null)
      {
        if (fieldOutput.getOutputBean().isOutputNormallyClose())
        {
          if (status != 2)
          {
            if (status == 0)
            {
              s = (byte) 1;
            }
            else
            {
              s = (byte) 0;
            }
          }
        }
      }

      byte port = fieldOutput.getOutputBean().getIoxPortAddress();

      // minutes is narrowed to a byte, so only its low 8 bits reach the device.
      setCommand(getFieldProtocol().setOutputMessage(s, port, (byte) minutes));
    }
  }

  public void bindObject(BaseBeanPublisher observerObject)
  {
    getIOManager().bind(observerObject);
    boolean linked = this.isLinked();
    debug(addName(" BINDING: " + observerObject + " (linked:" + linked + ")"));
    // The no-argument sendConfiguration runs only when there is no communication failure and the
    // device is linked.
    if (this.isCommunicationFailure())
    {
      getIOManager().setUnknown(observerObject, true);
    }
    else
    {
      if (linked)
      {
        sendConfiguration();
      }
    }
  }

  public void unbindObject(BaseBeanPublisher observerObject)
  {
    debug(addName(" UNBINDING: " + observerObject));

    getIOManager().unbind(observerObject);
  }

  public FieldInput[] getInput()
  {
    return getIOManager().getInput();
  }

  public FieldOutput[] getOutput()
  {
    return getIOManager().getOutput();
  }

  public boolean canSendIOXConfiguration()
  {
    // True when the linked-only setting is off, or when the device is linked.
    return (!IOX_SEND_CONFIGURATION_ON_LINKED_ONLY || this.isLinked());
  }

  public void sendIOXConfiguration()
  {
    if (canSendIOXConfiguration())
    {
      debug(addName(" LINKED: " + this.isLinked() + " --> CONFIGURE!"));
      sendConfigurationInternal();
    }
    else
    {
      debug(addName(" IS NOT LINKED: CONFIGURE DISCARDED."));
    }
  }

  private void sendConfiguration(IOXConfiguration config)
  {
    // A null config or an unready protocol logs an error instead of sending anything.
    if (config != null && isProtocolReady())
    {
      debug(addName("Sending IOX_CONFIGURATION"));
      setCommand(getFieldProtocol().getIOXCfgMessage(config));
    }
    else
    {
      error(addName("UNABLE TO SEND IOX_CONFIGURATION"));
    }
  }

  private boolean isRequestStatusEnabled()
  {
    // While sending configuration is supported, I/O frames stay dropped until
    // sendConfigurationInternal sets the flag.
    return (isSendConfigurationSupported() ? requestStatusEnabled : true);
  }

  private void setRequestStatusEnabled(boolean enabled)
  {
    if (requestStatusEnabled != enabled)
    {
      requestStatusEnabled = enabled;
    }
  }

  private void sendConfigurationInternal()
  {
    // Order matters: configuration goes out first, and normality is applied only if the protocol
    // is ready. Status processing is enabled and status is requested last, so I/O frames arriving
    // afterwards are no longer dropped.
    if (SEND_IOX_CONFIGURATION)
    {
      sendConfiguration(setConfiguration());
      if (isProtocolReady())
      {
        getIOManager().setNormality();
      }
    }
    setRequestStatusEnabled(true);
    sendRequestStatus();
  }

  /**
   * Slot i is written to retain position i + index. Outputs are passed here as FieldInput with
   * index equal to the input count, so with four inputs output 2 lands at retain position 6.
   */
  private void setInputRetain(IOXConfiguration cfg, FieldInput[] fields, int index)
  {
    for (int i = 0; i < fields.length; i++)
    {
      if (fields[i] != null)
      {
        if (fields[i].getInputBean() != null)
        {
          cfg.setRetainInput(i + index, fields[i].getInputBean().getInputRetain());
        }
      }
    }
  }

  private IOXConfiguration setConfiguration()
  {
    if (this.getFieldDeviceBean() != null)
    {
      short m = configuration.getModality();
      // Bits 0 to 2 of the power check time are copied into bits 13 to 15 of the modality. For
      // example, a time of 5 (binary 101) gives 1, 0, 1 in bits 13, 14 and 15.
      m = (short) TextUtils.setBit(m, 13, TextUtils.getBit(this.getPowerCheckTime(), 0));
      m = (short) TextUtils.setBit(m, 14, TextUtils.getBit(this.getPowerCheckTime(), 1));
      m = (short) TextUtils.setBit(m, 15, TextUtils.getBit(this.getPowerCheckTime(), 2));
      /* INPUT MODALITY (ANALOG/DIGITAL)
       b1 = analog input 0, b1 + 1 = digital input 0
       b3 = analog input 1, b3 + 1 = digital input 1
       b5 = analog input 2, b5 + 1 = digital input 2
       b7 = analog input 3, b7 + 1 = digital input 3
       */
      int i = 0;
      int bit = 1;
      // Input i uses bits 2i+1 and 2i+2. Because m starts from the stored modality, a slot with no
      // input or no bean keeps whatever bits it already had.
      while (i < getInput().length)
      {
        if (getInput()[i] != null)
        {
          if (getInput()[i].getInputBean() != null)
          {
            InputBean ib = getInput()[i].getInputBean();
            m = (short) TextUtils.setBit(m, bit, ib.isAnalogic());
            m = (short) TextUtils.setBit(m, bit + 1, ib.isDigital());
          }
        }
        i++;
        bit = bit + 2;
      }
      /* OUTPUT MODALITY (ANALOG)
       b9 + n = analog output n
       */
      i = 0;
      // Output n uses bit 9+n, so the default four outputs use bits 9 to 12, just below the
      // power-check bits.
      bit = 9;
      while (i < getOutput().length)
      {
        if (getOutput()[i] != null)
        {
          if (getOutput()[i].getOutputBean() != null)
          {
            m = (short) TextUtils.setBit(m, bit, getOutput()[i].getOutputBean().isAnalogic());
          }
        }
        i++;
        bit = bit + 1;
      }
      configuration.setModality(m);
      configuration.setFilter(this.getFilterModality());
      // settings retain
      setInputRetain(configuration, getInput(), 0);
      setInputRetain(configuration, getOutput(), getInput().length);
    }
    return configuration;
  }

  /**
   * Built on first use from the field device bean's id and the max input and output counts, so
   * getFieldDeviceBean() must already return a bean at that point.
   */
  private IOManager getIOManager()
  {
    if (manager == null)
    {
      manager = new FixedIOManager(this,
          this.getFieldDeviceBean().getId(),
          getMaxInput(),
          getMaxOutput());
    }
    return manager;
  }

  /**
   * Subclasses may override these counts. The defaults give four inputs and four outputs, the same
   * as the four input nibbles in one I/O group.
   */
  protected int getMaxInput()
  {
    return 4;
  }

  protected int getMaxOutput()
  {
    return 4;
  }

  private IoMapper getIoMapper()
  {
    return ioMapper;
  }

  private Comparator getOutputComparator()
  {
    return ioComparator;
  }

  private Comparator getInputComparator()
  {
    return ioComparator;
  }

  private int updateInput(int value, int index)
  {
    // Only the low nibble is used. An index outside the array or an empty slot returns it
    // unchanged; otherwise a balanced bean wins over a digital one, and the manager's result is
    // returned.
    int inputValue = value & 0x0F;
    // GET INPUT
    FieldInput input = null;
    FieldInput[] fis = getInput();
    if (fis != null)
    {
      if (index >= 0 && index < fis.length)
      {
        input = fis[index];
      }
    }
    if (input == null)
    {
      return inputValue;
    }
    // TRACE
    if (isDebug())
    {
      error(addName(input
          + "["
          + index
          + "]: RCV(" + getIOManager().getValueString(inputValue) + ") --> " + input.getStatus()));
    }
    // SET BALANCED INPUT
    if (input.getInputBean().isBalanced())
    {
      return getIOManager().updateBalancedInput(inputValue, input);
    }
    // SET DIGITAL INPUT
    if (input.getInputBean().isDigital())
    {
      return getIOManager().updateDigitalInput(inputValue, input);
    }
    return inputValue;
  }

  private void updateOutput(int fault, int status)
  {
    FieldOutput[] outputs = getOutput();
    for (int o = 0; o < outputs.length; o++)
    {
      FieldOutput output = outputs[o];
      if (output == null)
      {
        if (isDebug())
        {
          error(addName("OUTPUT[" + o + "] NOT PRESENT."));
        }
        continue;
      }
      // GET MASKS
      // o = output index
      int mask = o;
      // get output tamper address
      int tamperAddress = (o < outputs.length / 2 ? 5 : 4);
      // Outputs in the first half of the array test fault bit 5 and the rest test bit 4, so with
      // four outputs, outputs 0 and 1 use bit 5 and outputs 2 and 3 use bit 4. The output goes
      // unknown only when the subclass enables this and the bit is set.
      boolean unknown = isOutputUnknownOnTamperUnknown();
      unknown = (unknown && TextUtils.getBit(fault, tamperAddress));
      if (unknown)
      {
        output.setUnknown(true);
        if (isDebug())
        {
          error(addName(output
              + "["
              + o
              + "]: RCV(" + tamperAddress + ",UNKNOWN) --> " + output.getStatus()));
        }
      }
      else
      {
        output.setUnknown(false);
        // GET STATUS
        boolean failure = TextUtils.getBit(fault, mask);
        // Output o reads its failure from bit o of fault and its state from bit o of status, so
        // output 2 uses bit 2 of each. The alarm value is inverted when the input bean is normally
        // closed.
        boolean statusOutput = TextUtils.getBit(status, mask);
        boolean statusInput = statusOutput;
        if (output.getInputBean().isInputNormallyClose())
        {
          statusInput = !statusInput;
        }
        // SET FAILURE
        output.setFailure(failure);
        if (isOutputActivatedOnReply())
        {
          // SET ACTIVATED
          boolean activated = statusOutput;
          // A normally-open output reports the status bit as it is, and any other output is
          // inverted, so a set bit on a normally-closed output means not activated.
          if (!output.getOutputBean().isOutputNormallyOpen())
          {
            activated = !activated;
          }
          output.setOutputActivated(activated);
        }
        // SET INPUT
        output.setAlarm(statusInput);
        if (isDebug())
        {
          error(addName(output
              + "["
              + o
              + "]: RCV(" + (statusInput ? "ALARM" : "NORMAL") + ") --> " + output.getStatus()));
        }
      }
    }
  }

  // SPECIALIZATIONS
  public ByteStore deviceResponse(ByteStore data)
  {
    // Byte 0 is skipped, and each handler reads on from the byte after the command type. null
    // means the message was consumed; returning data unchanged means the command is not handled
    // here.
    data.seek(1);
    int commandType = data.getByte();
    switch (commandType)
    {
      case 35:
        processIOMessage(data);
        return null;
      case 39:
        processAnalogMessage(data);
        return null;
      case 41:
        processSupplyMessage(data);
        return null;
      default:
        // NOT HANDLED
        return data;
    }
  }

  private void processAnalogMessage(FieldInput[] fis, ByteStore data)
  {
    for (int i = 0; i < fis.length; i++)
    {
      FieldInput fi = fis[i];
      if (fi != null)
      {
        // One byte is consumed per non-null slot, so empty slots take no byte from the buffer.
        fi.setAnalogValue(data.getByte());
        if (this.isDebug())
        {
          byte av = fi.getAnalogValue();
          this.debug(this.addName("." + fi.getTag() + ".analogValue=" + av + ", 0x" + TextUtils.hex(av)));
        }
      }
    }
  }

  private void processAnalogMessage(ByteStore data)
  {
    debug(addName("Analog values received."));
    // Inputs and outputs are read one after the other from the same buffer, so the byte order is
    // all inputs first, then all outputs.
    processAnalogMessage(getInput(), data);
    processAnalogMessage(getOutput(), data);
  }

  protected void processReplyStatusMessage(ByteStore data)
  {
    ;
  }

  private void processIOMessage(ByteStore ios)
  {
    if (this.isRequestStatusEnabled())
    {
      debug(addName("I/O values received."));
      // AVAILABLE IOMESSAGE
      while (ios.available() >= 4)
      {
        // Each status group is four bytes. A trailing fragment shorter than four bytes is left
        // unread.
        processSingleIO(ios);
      }
    }
    else
    {
    	error("I/O message DROPPED!");
    }
    // REQUEST CONFIRM, ONLY IF CONFIRM IS NEEDED
    ioConfirm();
  }

  public final void ioConfirm()
  {
    if ((IO_CONFIRM_MODE == TCP_CONFIRM && isTcp())
        || (IO_CONFIRM_MODE == ALL_CONFIRM))
    {

      if (isDebug())
      {
        debug(addName("Sending SWIPE_CONFIRM"));
      }

      setCommand(getFieldProtocol().ioConfirmMessage());
    }
  }

  protected boolean isOutputUnknownOnTamperUnknown()
  {
    return false;
  }

  protected int getMaxIndexSupported()
  {
    return 0;
  }

  private boolean processSingleIO(ByteStore ios)
  {
    // The bytes are read as unsigned values, so the shifts and bit tests below work on 0 to 255.
    int inputs01 = MathUtils.getUnsignedByte(ios.getByte());
    int inputs23 = MathUtils.getUnsignedByte(ios.getByte());
    int fault = MathUtils.getUnsignedByte(ios.getByte());
    int status = MathUtils.getUnsignedByte(ios.getByte());
    long index = 0;
    // Bits 6 and 7 of status form a bank index from 0 to 3. Status 0x80 gives bank 2, which is
    // accepted only if getMaxIndexSupported returns at least 2; the default of 0 accepts bank 0
    // only.
    index = TextUtils.setBit(index, 0, TextUtils.getBit(status, 6));
    index = TextUtils.setBit(index, 1, TextUtils.getBit(status, 7));
    if (index > this.getMaxIndexSupported())
    {
      if (this.isDebug())
      {
        error("INVALID INDEX: [" + index + " > " + this.getMaxIndexSupported() + "] DROPPING PACKET.");
      }
      return false;
    }
    // SET ANTITAMPER (BOX)
    if (TextUtils.getBit(fault, 4))
    {
    	// Fault bit 4 marks the tamper state as unknown, so it is ignored. Otherwise bit 6 is
    	// passed as the tamper alarm for this bank.
    	if(this.isDebug()) debug("TAMPER UNKNOWN: DROPPED.");
    }
    else
    {
    	this.setTamperAlarm(TextUtils.getBit(fault, 6), (int) index);
    }
    if (TextUtils.getBit(fault, 5))
    {
    	if(this.isDebug()) debug("TAMPER BOX UNKNOWN: DROPPED.");
    }
    else
    {
    	// The box tamper works the same way, with bit 5 as the unknown flag and bit 7 as the
    	// state.
    	this.setTamperBoxAlarm(TextUtils.getBit(fault, 7),(int) index);
    }
    // UPDATE OUTPUT
    updateOutput(fault, status);
    // DECODE
    int i0 = inputs01 & 0x0F;
    // Each input byte holds two inputs, low nibble first, so 0x21 gives value 1 for the first
    // input and value 2 for the second.
    int i1 = inputs01 >> 4;
    int i2 = inputs23 & 0x0F;
    int i3 = inputs23 >> 4;
    // UPDATE
    index = index * 4;
    // The bank is scaled by four, so bank 1 targets inputs 4 to 7. With the default four inputs
    // those indexes fall outside the array, and updateInput returns the raw nibbles.
    i0 = updateInput(i0, (int) (index + 0));
    i1 = updateInput(i1, (int) (index + 1));
    i2 = updateInput(i2, (int) (index + 2));
    i3 = updateInput(i3, (int) (index + 3));
    // TRACE
    if (isDebug())
    {
      // The trace labels each byte with its higher index first, such as "10" for inputs 1 and 0,
      // to match that byte's high and low nibbles.
      String inputString0 = (index + 0) + "";
      String inputString1 = (index + 1) + "";
      String inputString2 = (index + 2) + "";
      String inputString3 = (index + 3) + "";
      String message = "INPUT RCV --> " + addName(" [" + inputString1 + inputString0 + ":" + TextUtils.hex((byte) inputs01) + "]" + "[" + inputString3 + inputString2 + ":" + TextUtils.hex((byte) inputs23) + "]"
          + "[" + inputString0 + ":" + getIOManager().getValueString(i0) + " "
          + inputString1 + ":" + getIOManager().getValueString(i1) + " "
          + inputString2 + ":" + getIOManager().getValueString(i2) + " "
          + inputString3 + ":" + getIOManager().getValueString(i3) + "]");
      debug(message);
    }

    return true;
  }

  private void processSupplyMessage(ByteStore ios)
  {
    debug(addName("Supply values received."));
    // READ SUPPLY
    PowerValues supply = new PowerValues();
    // Five unsigned bytes and then a boolean are read, in the order vi, vb, vo, io, vt, pw. The
    // values are only logged and are not stored anywhere.
    supply.vi = MathUtils.getUnsignedByte(ios.getByte());
    supply.vb = MathUtils.getUnsignedByte(ios.getByte());
    supply.vo = MathUtils.getUnsignedByte(ios.getByte());
    supply.ic = 0; // not part of the message
    supply.io = MathUtils.getUnsignedByte(ios.getByte());
    supply.vt = MathUtils.getUnsignedByte(ios.getByte());
    supply.pw = ios.getBoolean();
    error("DISCARDED CURRENT POWER SUPPLY: " + supply);
  }
}
