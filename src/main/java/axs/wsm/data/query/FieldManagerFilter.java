/*
 * Network-device filter that holds firmware and hardware descriptors: the MAC, file system, kernel
 * version, bootloader, systemino and apb values. They are kept as plain stored fields with no
 * checks. Both type getters return fixed codes rather than stored values.
 */
package axs.wsm.data.query;

public class FieldManagerFilter extends NetDevicesFilter
{
	private static final long serialVersionUID = -339083154932828768L;
	private String mac;
	private String fileSystem;
	private String kernelVersion;
	private String systemino;
	private String bootloader;
	/**
	 * Defaults to 0 until setApb is called, and any short value is accepted.
	 */
	private short apb;
	
	public FieldManagerFilter()
	{
		super();
	}

	@Override
	public short getBeanType()
	{
		return 3;
	}

	@Override
	public short getFilterType()
	{
		return Filter.TYPE_FM;
	}

	public String getMAC()
	{
		return mac;
	}

	public void setMAC(String mac)
	{
		this.mac = mac;	
	}

	public String getFileSystem()
	{
		return fileSystem;
	}


	public void setFileSystem(String fileSystem)
	{
		this.fileSystem = fileSystem;
	}


	public String getKernelVersion()
	{
		return kernelVersion;
	}


	public void setKernelVersion(String kernelVersion)
	{
		this.kernelVersion = kernelVersion;
	}


	public String getSystemino()
	{
		return systemino;
	}


	public void setSystemino(String systemino)
	{
		this.systemino = systemino;
	}


	public String getBootLoader()
	{
		return bootloader;
	}


	public void setBootLoader(String bootloader)
	{
		this.bootloader = bootloader;
	}


	public short getApb()
	{
		return apb;
	}


	public void setApb(short APB)
	{
		this.apb = APB;
	}

}
