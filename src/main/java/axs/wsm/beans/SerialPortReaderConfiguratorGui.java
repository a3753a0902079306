/*
 * Keeps a serializable copy of a reader's serial-port settings so they can be edited apart from
 * the SerialPortReaderConfigurator they came from. The settings are the baud rate, four
 * byte-valued options and a use-settings flag. createFrom builds one by pulling all six values
 * from the serial port of a DecodingReaderConfiguration through copyFrom, and copyInto writes the
 * same six values back onto a configurator. Values pass through unchanged in both directions, with
 * no range check or conversion.
 */
package axs.wsm.beans;

import axs.db.types.DecodingReaderConfiguration;
import axs.db.types.SerialPortReaderConfigurator;

import java.io.Serializable;

public class SerialPortReaderConfiguratorGui implements Serializable {

	private static final long serialVersionUID = 2909826870889551064L;

	private int baudRate;
    
    private byte configurationSerialPort;
    private boolean configurationSerialPortUseSettings;
    
    private byte configurationSerialPortLength;
    private byte configurationSerialPortParity;
    private byte configurationSerialPortStop;

	public int getBaudRate()
    {
        return baudRate;
    }

    public void setBaudRate(int baudRate)
    {
        this.baudRate = baudRate;
    }

    public byte getConfigurationSerialPort()
    {
        return configurationSerialPort;
    }

    public void setConfigurationSerialPort(byte configurationSerialPort)
    {
        this.configurationSerialPort = configurationSerialPort;
    }

    /**
     * These four accessors are final, so a subclass cannot override them, unlike those for
     * baudRate and configurationSerialPort.
     */
    public final boolean isConfigurationSerialPortUseSettings()
    {
        return configurationSerialPortUseSettings;
    }

    public final void setConfigurationSerialPortUseSettings(boolean configurationSerialPortUseSettings)
    {
        this.configurationSerialPortUseSettings = configurationSerialPortUseSettings;
    }

    public final byte getConfigurationSerialPortLength()
    {
        return configurationSerialPortLength;
    }

    public final void setConfigurationSerialPortLength(byte configurationSerialPortLength)
    {
        this.configurationSerialPortLength = configurationSerialPortLength;
    }

    public final byte getConfigurationSerialPortParity()
    {
        return configurationSerialPortParity;
    }

    public final void setConfigurationSerialPortParity(byte configurationSerialPortParity)
    {
        this.configurationSerialPortParity = configurationSerialPortParity;
    }

    public final byte getConfigurationSerialPortStop()
    {
        return configurationSerialPortStop;
    }

    public final void setConfigurationSerialPortStop(byte configurationSerialPortStop)
    {
        this.configurationSerialPortStop = configurationSerialPortStop;
    }

    /**
     * Overwrites all six settings on the target. A field never set here is still written, as 0 or
     * false, the Java defaults for a new instance.
     */
    public void copyInto(SerialPortReaderConfigurator serialPort)
    {
        serialPort.setBaudRate(this.baudRate);
        serialPort.setConfigurationSerialPort(this.configurationSerialPort);
        serialPort.setConfigurationSerialPortLength(this.configurationSerialPortLength);
        serialPort.setConfigurationSerialPortParity(this.configurationSerialPortParity);
        serialPort.setConfigurationSerialPortStop(this.configurationSerialPortStop);
        serialPort.setConfigurationSerialPortUseSettings(this.configurationSerialPortUseSettings);
    };
    
    /**
     * Reads every setting through this class's own setters, so an override of the two non-final
     * setters would also see these values. A null argument throws NullPointerException on the
     * first call.
     */
    public void copyFrom(SerialPortReaderConfigurator serialPort)
    {
        this.setBaudRate(serialPort.getBaudRate());
        this.setConfigurationSerialPort(serialPort.getConfigurationSerialPort());
        this.setConfigurationSerialPortUseSettings(serialPort.getConfigurationSerialPortUseSettings());
        this.setConfigurationSerialPortLength(serialPort.getConfigurationSerialPortLength());
        this.setConfigurationSerialPortParity(serialPort.getConfigurationSerialPortParity());
        this.setConfigurationSerialPortStop(serialPort.getConfigurationSerialPortStop());
    };


    
    @Override
    public String toString()
    {
        // Lists all six settings in the same order that copyFrom reads them.
        return "SerialPortReaderConfiguratorGui [baudRate=" + baudRate + 
                ", configurationSerialPort=" + configurationSerialPort +
                ", configurationSerialPortUseSettings=" + configurationSerialPortUseSettings + 
                ", configurationSerialPortLength=" + configurationSerialPortLength + 
                ", configurationSerialPortParity=" + configurationSerialPortParity + 
                ", configurationSerialPortStop=" + configurationSerialPortStop + "]";
    }

    /**
     * A new instance starts with Java defaults and then takes every value from the port.
     */
    private static SerialPortReaderConfiguratorGui createFrom(SerialPortReaderConfigurator serialPort)
    {
        SerialPortReaderConfiguratorGui ret = new SerialPortReaderConfiguratorGui();
        ret.copyFrom(serialPort);
        return ret;
    }

    /**
     * Takes the serial port from the decoding configuration; if getSerialPort returns null,
     * copyFrom throws NullPointerException before any value is set.
     */
    public static SerialPortReaderConfiguratorGui createFrom(DecodingReaderConfiguration decodingReaderBean)
    {
        return createFrom(decodingReaderBean.getSerialPort());
    }


}
