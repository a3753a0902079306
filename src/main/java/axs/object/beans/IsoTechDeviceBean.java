/*
 * Extends TADeviceBean with a UDP port, a 32-bit flag word, three transaction-settings blocks, a
 * model byte, an extra card format and a four-byte kind per card format. marshallExtended and
 * unmarshallExtended move these fields through the inherited extended buffer in one fixed order,
 * gaps included, and then record the bytes left with setFree, so the two must change together. The
 * settings objects are final and owned by the bean, so their setters copy into them. The
 * range-checked setters ignore invalid values, keeping earlier ones when stored data is out of
 * range.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.IsoTechDeviceStatus;
import axs.object.status.Status;
import axs.util.AcTransactionSettings;
import axs.util.ArrayUtils;
import axs.util.BitField32;
import axs.util.EvTransactionSettings;
import axs.util.ExtDbTypeUtils;
import axs.util.MathUtils;
import axs.util.ParsingSettings;
import axs.util.TaTransactionSettings;
import axs.util.TextUtils;

public class IsoTechDeviceBean extends TADeviceBean
{
	//Style settings
	static final long serialVersionUID = -8602848726595592601L;
	public static final boolean HAS_ONLINE_TRANSACTION_SETTINGS = false;
	public static final boolean HAS_EVENT_TRANSACTION_SETTINGS = false;
	
	//Default ports
	public static final int HTTP_PORT_MIN = 1;
	public static final int HTTP_PORT_DEF = 1500;
	public static final int HTTP_PORT_MAX = 65534;

	public static final int UDP_PORT_MIN = 1;
	public static final int UDP_PORT_DEF = 666;
	public static final int UDP_PORT_MAX = 65534;

	private int udpPort = UDP_PORT_DEF;
	/**
	 * Bit 0 is the HTTP status switch and bit 1 waiting for transit confirmation; the whole word
	 * is marshalled as one int.
	 */
	private final BitField32 flags = new BitField32();
	private final TaTransactionSettings taSettings = new TaTransactionSettings();
	private final AcTransactionSettings acSettings = new AcTransactionSettings();
	private final EvTransactionSettings evSettings = new EvTransactionSettings();

	public static final byte MODEL_ISOTECH = 0;
	public static final byte MODEL_ISOENTRY = 1;
	public static final byte MODEL_TAU25 = 2;
	public static final byte MODEL_TAU35 = 3;
	public static final byte MODEL_TAU70 = 4;

	public static final byte MODEL_VIRTUAL = 5;

	public static String[] MODELS = new String[] {"ISOTECH", "ISOENTRY", "TAU25", "TAU35", "TAU70", "VIRTUAL"};

	protected byte model = MODEL_ISOTECH;

	/**
	 * Five slots, one per card format, each marshalled as a 4-byte string; only slots 0 to 2 are
	 * reached through the card-format-kind methods.
	 */
	private final String[] kind = new String[] {"", "", "", "", ""};
	private byte extFormatId = 0;
	private int extCardFormatId = 0;
	
	public IsoTechDeviceBean()
	{
		this(new IsoTechDeviceStatus());
		
		// These defaults run only in the no-arg constructor; subclasses that use the status
		// constructor must set them themselves.
		setPort(IsoTechDeviceBean.HTTP_PORT_DEF);
		setSendBatteryPower(true);
	}
	
	/**
	 * Do not use constructor directly because of status initialization:
	 * use the constructor without parameters.
	 */
	protected IsoTechDeviceBean(Status status)
	{
		super(status);
	}
	
	public void setSendBatteryPower(boolean sendBatteryPower)
	{
		// Toggles the send flag of event 24 in the inherited event configuration.
		getEventCfg().setSend(24, sendBatteryPower);
	}

	@Override
	protected void marshallExtended()
	{
		super.marshallExtended();
		
		// The port range 1..65534 fits in the 16 bits written here; unmarshallExtended reads it
		// back as unsigned, so e.g. 40000 survives although it is negative as a signed short.
		extended.putShort(MathUtils.getRightShort(udpPort));
		
		extended.putInt(flags.get());
		
		extended.zero(14); //free page

		extended.putByte(getModel());
		extended.zero(1); //free byte

		// The TA block writes its own bytes at the current position, between the model byte and
		// the extended format ids.
		taSettings.copyTo(extended);
		extended.putByte(getExtFormatId());
		extended.putInt(getExtCardFormatId());
		extended.zero(5); //reserved
		extended.zero(5); //reserved

		//Kind of each card format
		for (int i = 0;  i < kind.length;  ++ i)
			extended.putByteString(getKind(i), 4);

		// EV must come before AC here, as in unmarshallExtended.
		evSettings.copyTo(extended);
		acSettings.copyTo(extended);

		// Whatever room remains in the extended buffer after the fixed layout is recorded as free
		// space.
		setFree(extended.available());
	}
	
	@Override
	protected void unmarshallExtended()
	{
		super.unmarshallExtended();

		// Read order mirrors marshallExtended field for field, and the same zero calls are
		// repeated so positions match the write side.
		setUdpPort(MathUtils.getUnsignedShort(extended.getShort()));
		flags.set(extended.getInt());
		extended.zero(14); //free page
		
		// setModel is virtual, so a subclass with a stricter model check also filters the stored
		// byte here.
		setModel(extended.getByte());
		extended.zero(1); //free byte
		taSettings.set(extended);
		setExtFormatId(extended.getByte());
		setExtCardFormatId(extended.getInt());
		extended.zero(5); //reserved
		extended.zero(5); //reserved

		//Kind of each card format
		for (int i = 0; i < kind.length; ++ i)
			setKind(i, extended.getByteString(4));
		
		//Byte array settings
		evSettings.set(extended);
		acSettings.set(extended);

		setFree(extended.available());
	}

	public String modelToString()
	{
		return TextUtils.getString(MODELS, getModel());
	}
	
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		
		//Local fields
		sb.append("\n\t{").append(IsoTechDeviceBean.class.getName()).append(":");
		sb.append("[");
			sb.append("model=").append(modelToString());
			sb.append(",").append("httpStatus=").append(isHttpStatus());
			sb.append(",").append("udpPort=").append(getUdpPort());
			sb.append(",").append("taTransactionSettings=").append(getTaTransactionSettings());
			sb.append(",").append("acTransactionSettings=").append(getAcTransactionSettings());
			sb.append(",").append("evTransactionSettings=").append(getEvTransactionSettings());
			sb.append(",").append("extFormatId=").append(getExtFormatId());
			sb.append(",").append("extCardFormatId=").append(getExtCardFormatId());
			sb.append(",").append("kind=").append(ArrayUtils.toString(kind, false, false));
		sb.append("]");
		sb.append("}");
		
		sb.append(super.toString());
		
		return sb.toString();
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
    {
		// The copies go through the setters, so the clone's model is checked again by the setModel
		// of its runtime class.
		final IsoTechDeviceBean cloned = (IsoTechDeviceBean)super.cloneTemplate();
		
		//TA, AC, EV
		cloned.setTaTransactionSettings(getTaTransactionSettings());
		cloned.setAcTransactionSettings(getAcTransactionSettings());
		cloned.setEvTransactionSettings(getEvTransactionSettings());

		//Udp and flags
		cloned.setUdpPort(getUdpPort());
		cloned.flags.set(flags.get());

		//Model and formats
		cloned.setModel(getModel());
		cloned.setSecondaryCardFormatId(getSecondaryCardFormatId());
		cloned.setSecondaryFormatId(getSecondaryFormatId());
		cloned.setExtFormatId(getExtFormatId());
		cloned.setExtCardFormatId(getExtCardFormatId());
		cloned.setKind(getKind());
		
		return cloned;
    }
	
	public int getUdpPort()
	{
		return udpPort;
	}

	public void setUdpPort(int udpPort)
	{
		// Ports outside 1..65534 are ignored; e.g. 0 or 65535 leave the previous port.
		if (IsoTechDeviceBean.UDP_PORT_MIN <= udpPort  &&  udpPort <= IsoTechDeviceBean.UDP_PORT_MAX)
			this.udpPort = udpPort;
	}

	public boolean isHttpStatus()
	{
		return flags.get(0);
	}

	public void setHttpStatus(boolean httpStatus)
	{
		flags.set(0, httpStatus);
	}
	
	public boolean isWaitForTransitConfirm()
	{
		return flags.get(1);
	}

	public void setWaitForTransitConfirm(boolean waitForTransitConfirm)
	{
		flags.set(1, waitForTransitConfirm);
	}
	
	public boolean isReasonExtended(ParsingSettings parsingSettings)
	{
		// True only when settings are given and the versus and reason fields sit at different
		// positions.
		return parsingSettings != null  &&  parsingSettings.getVersus() .pos != parsingSettings.getReason() .pos; 
	}
	
	@Override
	public void setPort(int port)
	{
		if (IsoTechDeviceBean.HTTP_PORT_MIN <= port  &&  port <= IsoTechDeviceBean.HTTP_PORT_MAX)
			this.port = port;
	}

	public byte getModel()
	{
		return model;
	}

	public void setModel(byte model)
	{
		// Accepts indexes into MODELS, 0 to 5 here; subclasses may override this with their own
		// check.
		if (IsoTechDeviceBean.MODEL_ISOTECH <= model  &&  model <= MODELS.length - 1)
			this.model = model;
	}
	
	public TaTransactionSettings getTaTransactionSettings()
	{
		return taSettings;
	}

	public void setTaTransactionSettings(TaTransactionSettings taTransactionSettings)
	{
		// The field is final, so the given settings are copied into the owned instance and the
		// caller's object is not kept.
		ExtDbTypeUtils.copy(taTransactionSettings, taSettings); 
	}
	
	public AcTransactionSettings getAcTransactionSettings()
	{
		return acSettings;
	}

	public void setAcTransactionSettings(AcTransactionSettings acTransactionSettings)
	{
		ExtDbTypeUtils.copy(acTransactionSettings, acSettings); 
	}

	public EvTransactionSettings getEvTransactionSettings()
	{
		return evSettings;
	}

	public void setEvTransactionSettings(EvTransactionSettings evTransactionSettings)
	{
		ExtDbTypeUtils.copy(evTransactionSettings, evSettings);
	}
	
	@Override
	public byte getExtFormatId()
	{
		return extFormatId;
	}
	
	public void setExtFormatId(byte extFormatId)
	{
		this.extFormatId = extFormatId;
	}
	
	@Override
	public int getExtCardFormatId()
	{
		return extCardFormatId;
	}
	
	public void setExtCardFormatId(int extCardFormatId)
	{
		this.extCardFormatId = extCardFormatId;
	}
	
	/**
	 * @return format ids: <br>
	 * formatId <br>
	 * secondaryFormatId <br>
	 * extFormatId <br>
	 */
	@Override
	public byte[] getFormatIdArray()
	{
		return new byte[] {getFormatId(), getSecondaryFormatId(), getExtFormatId()};
	}

	public String[] getKind() 
	{
		// Returns the bean's own array, not a copy.
		return kind;
	}
	
	/**
	 * Copies the given kinds into the kind storage
	 * @param array
	 */
	private void setKind(String[] array)
	{
		// ArrayUtils.setArray is given the slot count, and each resulting entry is stored through
		// setKind(int, String) so it is normalized like a single kind.
		final String[] kindArray = ArrayUtils.setArray(array, kind.length);
		
		for (int i = 0; i < kindArray.length; ++ i)
			setKind(i, kindArray[i]);
	}
	
	private String getKind(int i)
	{
		return kind[i];
	}

	private void setKind(int i, String kind)
	{
		// Null becomes empty and text is trimmed before TextUtils.check applies the 4-byte width
		// used when marshalling.
		if (kind == null)
			kind = ""; 
		else
			kind = kind.trim();
		this.kind[i] = TextUtils.check(kind, 4);
	}

	private void setCardFormatKind(int fomatId, CardFormatKind cardFormatKind)
	{
		if (cardFormatKind != null)
		{
			// The index picks the primary, secondary or extended card format id, and the same
			// index picks the kind slot; a null argument changes nothing.
			switch (fomatId)
			{
				case 0: setCardFormatId(cardFormatKind.cardFormatId); break;
				case 1: setSecondaryCardFormatId(cardFormatKind.cardFormatId); break;
				case 2: setExtCardFormatId(cardFormatKind.cardFormatId); break;
			}
			setKind(fomatId, cardFormatKind.kind);
		}
	}

	public void setCardFormatKind(CardFormatKind cardFormatKind)
	{
		this.setCardFormatKind(0, cardFormatKind);
	}

	public void setSecondaryCardFormatKind(CardFormatKind secondaryCardFormatKind)
	{
		this.setCardFormatKind(1, secondaryCardFormatKind);
	}
	
	public void setExtCardFormatKind(CardFormatKind extCardFormatKind)
	{
		this.setCardFormatKind(2, extCardFormatKind);
	}
	
	public CardFormatKind getCardFormatKind()
	{
		// Each getter pairs a card format id with the kind slot of the same index: 0 primary, 1
		// secondary, 2 extended.
		return new CardFormatKind(getCardFormatId(), getKind(0));
	}

	public CardFormatKind getSecondaryCardFormatKind()
	{
		return new CardFormatKind(getSecondaryCardFormatId(), getKind(1));
	}
	
	public CardFormatKind getExtCardFormatKind()
	{
		return new CardFormatKind(getExtCardFormatId(), getKind(2));
	}
	
	@Override
	public void writeReferences(ReferenceWriter writer)
	{
        super.writeReferences(writer);
        
        // The extended ids go out under fixed keys that readReferences1stPass reads back, so both
        // sides must keep the same names.
        writer.set1stPassBean("extCardFormatId", getExtCardFormatId(), (short)14);
        writer.set1stPassByteId("extFormatId", getExtFormatId(), (short)14);
    }

	@Override
	public void readReferences1stPass(ReferenceReader reader) 
	{
        super.readReferences1stPass(reader);
        
        // Restores the two extended ids that writeReferences wrote.
        setExtCardFormatId(reader.getBeanId("extCardFormatId")); 
        setExtFormatId(reader.getByteId("extFormatId")); 
    }
}
