/*
 * Holds connection settings for one controllable video device: an address, two login and password
 * pairs, three ports, a parent bean id and a type byte. marshal and unmarshal add these, in one
 * fixed order with 20 trailing spare bytes, after the base bean's record, and getBeanSize must
 * count the same bytes. The configuration getters build a new view object from this bean on each
 * call, and the matching setters copy selected values back. parentId also travels as a bean
 * reference through writeReferences and readReferences1stPass.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.VcrControllableStatus;
import axs.util.ArrayUtils;
import axs.util.ByteStore;

public class VcrControllableBean extends AxsBean implements IClassBean {
	    
    static final long serialVersionUID = 2407725641239374279L;

    public static final int VCR_TYPE_MILESTONE = 0;
    public static final int VCR_TYPE_MILESTONE_CORPORATE = 1;
    
    /**
     * Each field holds only the object most recently built by its getter and is replaced on every
     * call.
     */
    private VcrControllableEventCommandConfiguration eventCommanConfiguration;
    private VcrControllableImageServerConfiguration imageServerConfiguration;
    private VcrControllableCorporateConfiguration corporateConfiguration;
    
    /** IP address or host name */
    private String ipAddress;
    
    public static final int PASSWORD_LENGTH_BYTES = 24;

    /**
     * Preallocated at PASSWORD_LENGTH_BYTES so a new bean writes and reads exactly the 24 bytes
     * getBeanSize counts; setPassword and setImageServerPassword keep whatever array they are
     * given, of any length.
     */
    private byte[] password = new byte[PASSWORD_LENGTH_BYTES];
   
    private String login;
    
    private byte[] ImageServerPassword  = new byte[PASSWORD_LENGTH_BYTES];
    private String ImageServerLogin;

    private int port = 1237;
    private int eventPort = 1234;
	private int imageServerPort = 80;

    private int parentId;
    
    private byte vcrType;
    
    public VcrControllableBean(){
    	this(new VcrControllableStatus());
    }
    
    public VcrControllableBean(VcrControllableStatus status){
    	// A null status is replaced with a fresh VcrControllableStatus, so the base bean always
    	// receives one.
    	super(status==null ? new VcrControllableStatus() : status);
    }
    
    /**
     * Base fields come first, then this bean's fields in the order unmarshal reads them; changing
     * one side without the other and getBeanSize misaligns every later field.
     */
    @Override
    public void marshal(final ByteStore b) {
    	super.marshal(b);
    	b.putString(getIpAddress(), 64);
    	b.putString(getLogin(), 16);
    	b.write(getPassword());
    	b.putString(getImageServerLogin(), 16);
    	b.write(getImageServerPassword());
    	b.putInt(getParentId());
    	b.putInt(getPort());
    	b.putInt(getEventPort());
    	b.putInt(getImageSeverPort());
    	b.putByte(getVcrType());
    	b.move(getFreeSpace());
    }
    
    @Override
    public void unmarshal(final ByteStore b) {
    	super.unmarshal(b);    	
    	setIpAddress(b.getString(64));
    	setLogin(b.getString(16));
    	// Reads into the array this bean already holds rather than a new one, so that array's
    	// length decides how many bytes are taken before the image server login.
    	b.read(password);
    	setImageServerLogin(b.getString(16));
    	b.read(ImageServerPassword);
    	setParentId(b.getInt());
    	setPort(b.getInt());
    	setEventPort(b.getInt());
    	setImageServerPort(b.getInt());
    	setVcrType(b.getByte());
    	b.move(getFreeSpace());
    }
    
    /**
     * Worked sum beyond the base size: 128 + 32 + 24 + 32 + 24 + 4×4 + 1 + 20 = 277 bytes; the 64-
     * and 16-length strings are counted as 128 and 32 bytes.
     */
    @Override
    public int getBeanSize() {
    	return super.getBeanSize() + 128 +32
    			+ PASSWORD_LENGTH_BYTES + 32 +PASSWORD_LENGTH_BYTES + 4 + 4 + 4 + 4 + 1 + getFreeSpace();
    }
    
    /**
     * One fixed spare length shared by marshal, unmarshal and getBeanSize, so all three stay in
     * step.
     */
    private int getFreeSpace() {
    	return 20;  
    }
    
    /**
     * @return the ipAddress
     */
    public String getIpAddress() {
        return ipAddress;
    }
    /**
     * @param ipAddress the ipAddress to set
     */
    public void setIpAddress(final String ipAddress) {
        this.ipAddress = ipAddress;
    }
    /**
     * @return the login
     */
    public String getLogin() {
        return login;
    }
    /**
     * @param login the login to set
     */
    public void setLogin(final String login) {
        this.login = login;
    }
    /**
     * @return the password
     */
    public byte[] getPassword() {
        return password;
    }
    /**
     * @param password the password to set
     */
    public void setPassword(byte[] password) {
        this.password = password;
    }
    /**
     * @return the port
     */
    public int getPort() {
        return port;
    }
    /**
     * @param port the port to set
     */
    public void setPort(final int port) {
        this.port = port;
    }
    /**
     * @return the parentId
     */
    @Override
    public int getParentId() {
        return parentId;
    }
    /**
     * @param parentId the parentId to set
     */
    public void setParentId(final int parentId) {
        this.parentId = parentId;
    }
    /**
     * {@link #VCR_TYPE_MILESTONE} or {@link #VCR_TYPE_MILESTONE_CORPORATE} 
     * @return the vcrType
     */
    public byte getVcrType() {
        return vcrType;
    }
    /**
     * @param vcrType the vcrType to set
     */
    public void setVcrType(final byte vcrType) {
        this.vcrType = vcrType;
    }
    
    @Override
    public String toString() {
        return new StringBuilder().append(
            "\n\t{").append(VcrControllableBean.class.getName()).append(":[")
            .append("ipAddress=").append(getIpAddress())
            .append(",login=").append(getLogin())
            .append(",eventPort=").append(getEventPort())
            .append(",password=").append(ArrayUtils.printArray(getPassword(),","))
            .append(",port=").append(getPort())
            .append(",eventPort=").append(getEventPort())
            .append(",imageServerLogin=").append(getImageServerLogin())
            .append(",imageServerPassword=").append(ArrayUtils.printArray(getImageServerPassword(),","))
            .append(",imageServerPort=").append(getImageSeverPort())
            .append(",parentId=").append(getParentId())
            .append(",VcrType=").append(getVcrType())
            .append("]}")
            .append(super.toString())
            .toString();
    }

	/**
	 * The class name is a plain string, so renaming that class is not caught at compile time.
	 */
	@Override
	public String getClassName() {
		return "axs.field.bridge.vcrcontrollable.VcrControllableFM";
	}

	public int getEventPort() {
		return eventPort;
	}

	public void setEventPort(int eventPort) {
		this.eventPort = eventPort;
	}

	/**
	 * Copies the main password, login, port and eventPort from the configuration; the image server
	 * fields are left unchanged, and a null configuration throws NullPointerException.
	 */
	public void setEventCommandConfiguration(VcrControllableEventCommandConfiguration configuration) {
		setPassword(configuration.getPassword());
		setLogin(configuration.getLogin());
		setPort(configuration.getPort());
		setEventPort(configuration.getEventPort());
	}
	
	public VcrControllableEventCommandConfiguration getEventCommandConfiguration() {
		eventCommanConfiguration=new VcrControllableEventCommandConfiguration(this);
		return eventCommanConfiguration;
	}

	public int getImageSeverPort() {
		return imageServerPort;
	}

	public void setImageServerPort(int imageServerPort) {
		this.imageServerPort = imageServerPort;
	}

	public byte[] getImageServerPassword() {
		return ImageServerPassword;
	}

	public void setImageServerPassword(byte[] imageServerPassword) {
		ImageServerPassword = imageServerPassword;
	}

	public String getImageServerLogin() {
		return ImageServerLogin;
	}

	public void setImageServerLogin(String imageServerLogin) {
		ImageServerLogin = imageServerLogin;
	}

	public VcrControllableImageServerConfiguration getImageServerConfiguration() {
		imageServerConfiguration = new VcrControllableImageServerConfiguration(this);
		return imageServerConfiguration;
	}

	/**
	 * Copies only the image server password, login and port; the main login, password and ports
	 * are left unchanged.
	 */
	public void setImageServerConfiguration(VcrControllableImageServerConfiguration configuration) {
		setImageServerPassword(configuration.getImageServerPassword());
		setImageServerLogin(configuration.getImageServerLogin());
		setImageServerPort(configuration.getImageServerPort());		
	}
	
	public VcrControllableCorporateConfiguration getCorporateConfiguration() {
		corporateConfiguration = new VcrControllableCorporateConfiguration(this);
		return corporateConfiguration;
	}

	/**
	 * Both port and imageServerPort receive configuration.getPort(), and the configuration's login
	 * and password go into the image server fields, leaving the main login and password unchanged.
	 */
	public void setCorporateConfiguration(VcrControllableCorporateConfiguration configuration) {
		setPort(configuration.getPort());
		setEventPort(configuration.getEventPort());
		setImageServerLogin(configuration.getLogin());
		setImageServerPassword(configuration.getPassword());
		setImageServerPort(configuration.getPort());		
	}
	
	/**
	 * The "parentId" key written here is the one readReferences1stPass looks up, so the two must
	 * stay identical.
	 */
	@Override
	public void writeReferences(final ReferenceWriter writer) {
		super.writeReferences(writer);
		writer.set1stPassAxsBean("parentId", getParentId());
	}

	@Override
	public void readReferences1stPass(final ReferenceReader reader) {
		super.readReferences1stPass(reader);
	    setParentId(reader.getBeanId("parentId"));
	}
}
