/*
 * Specializes the IsoTech device bean for models listed in the MODELS lookup table, with addresses
 * 0 to 15. The public constructor applies its own defaults because it goes through the protected
 * status constructor, which skips the parent's no-arg setup. setModel, isValidModel and
 * modelToString all share getModelIndex, so a model byte is accepted or named only if the table
 * lists it.
 */
package axs.object.beans;

import axs.object.status.IsoClassDeviceStatus;
import axs.object.status.Status;

public class IsoClassDeviceBean extends IsoTechDeviceBean
{
	static final long serialVersionUID = 6976946241504696903L;
	
	public static final byte MODEL_WD_3000 = 0;

	public static final byte MODEL_ISOCLASS_A = 10;
	public static final byte MODEL_ISOCLASS_B = 11;
	
	public static final byte MODEL_ISOCLASS_L = 21;
	public static final byte MODEL_ISOCLASS_M = 22;
	
	public static final byte MODEL_VIRTUAL = 99;

	/**
	 * Only these three entries count as valid models; constants such as MODEL_ISOCLASS_B or
	 * MODEL_VIRTUAL are not listed, so setModel ignores them and modelToString reports them as
	 * UNKNOWN.
	 */
	public static ModelName[] MODELS = 
		new ModelName[] 
		{
			new ModelName(MODEL_WD_3000, "WD-3000"),
			new ModelName(MODEL_ISOCLASS_A, "ISOCLASS-A"),
			new ModelName(MODEL_ISOCLASS_L, "ISOCLASS-L")
		};
	
	private static final String EMPTY_FAILURE = "%a";
	private static final String EMPTY_GRANTED = "%c";
	
	public static final byte ISO_MIN_ADDRESS = 0;
	public static final byte ISO_MAX_ADDRESS = 15;
	
	public IsoClassDeviceBean()
	{
		this(new IsoClassDeviceStatus());
		
		setModel(MODEL_ISOCLASS_L);
		setAddress(getMinAddress());
		setPort(IsoTechDeviceBean.HTTP_PORT_DEF);
		setSendBatteryPower(true);

		//Default messages
		setFailureLayout("%c %v");
		setHttpStatus(true);

		setFailureLayout(EMPTY_FAILURE);
		setGrantedLayout(EMPTY_GRANTED);
	}
	
	protected IsoClassDeviceBean(Status status)
	{
		super(status);
	}
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException 
    {
		final IsoClassDeviceBean cloned = (IsoClassDeviceBean)super.cloneTemplate();
		cloned.setAcronym(getAcronym());
		return cloned;
    }
	
	@Override
	protected byte getMinAddress()
	{
		return ISO_MIN_ADDRESS;
	}
	
	@Override
	public String modelToString()
	{
		return modelToString(getModel());
	}
	
	@Override
	protected byte getMaxAddress()
	{
		return ISO_MAX_ADDRESS;
	}
	
	@Override
	public void setModel(byte model)
	{
		// Overrides the parent's index-range check; since the parent's unmarshallExtended calls
		// setModel, a stored byte missing from the table leaves the current model unchanged.
		if (isValidModel(model))
			this.model = model;
	}
	
	private static int getModelIndex(byte model)
	{
		// Linear search returning the first matching position, or -1 when the model is absent.
		int modelIndex = -1;
		
		for (int i = 0;  i < MODELS.length;  ++ i)
		{
			if (MODELS[i].model == model)
			{
				modelIndex = i;
				break;
			}
		}
		
		return modelIndex;
	}
	
	public static boolean isValidModel(byte model)
	{
		return getModelIndex(model) != -1;
	}
	
	public static String modelToString(byte model)
	{
		final int modelIndex = getModelIndex(model);
		
		// e.g. model 22 gives "UNKNOWN[22]".
		return modelIndex == -1 ? "UNKNOWN[" + model +"]": MODELS[modelIndex].name;
	}

	public static class ModelName
	{
		public final byte model;
		public final String name;
		
		public ModelName(byte model, String name)
		{
			this.model = model;
			this.name = name;
		}
	}
}
