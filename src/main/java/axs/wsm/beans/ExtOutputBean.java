package axs.wsm.beans;

import axs.object.beans.OutputBean;
import axs.util.ByteStore;

/**
 * Extends the input wrapper but stores an OutputBean as core, so every cast here assumes that
 * type.
 */
public class ExtOutputBean extends ExtInputBean {
	
	static final long serialVersionUID = 7939334682450662250L;
	
	

	public ExtOutputBean(){
		super();
		// Replaces the InputBean core left by ExtInputBean's constructor; without this the casts
		// would fail.
		this.core = new OutputBean();
	}

	/** Total size in bytes of the bean. */
	@Override
	public int getBeanSize() {
		// Overridden so the size comes from the output layout, not the input one.
		return ((OutputBean)this.core).getBeanSize();
	}
	
	public String getClassName(){
		return ((OutputBean)this.core).getClassName();
	}
	
	
	/**
	 * @return The initial option for the output.
	 */
	public byte getInitialValue(){
		return ((OutputBean)this.core).getInitialValue();
	}
	
	/** Gets output modality. */
	public byte getModality(){
		return ((OutputBean)this.core).getModality();
	}
	
	
	/**
	 * @return The normality of the output.
	 */
	public byte getOutputNormality(){
		return ((OutputBean)this.core).getOutputNormality();
	}

	/** Gets output pulse time. */
	public byte getPulseTime(){
		return ((OutputBean)this.core).getPulseTime();
	}
	
	public int getTotalFreeSpace(){
		return ((OutputBean)this.core).getTotalFreeSpace();
	}
	
	/**
	 * @return True if the initial value of the output is OFF.
	 */
	public boolean isInitialOff(){
		// isInitialOff and isInitialOn are both derived by the core from the value behind
		// getInitialValue.
		return ((OutputBean)this.core).isInitialOff();
	}
	
	/**
	 * @return True if the initial value of the output is ON.
	 */
	public boolean isInitialOn(){
		return ((OutputBean)this.core).isInitialOn();
	}
	

	/**
	 * @return True if this output only works as an input.
	 */
	public boolean isInputOnly(){
		return ((OutputBean)this.core).isInputOnly();
	}
	
	/**
	 * This annotation sits before the javadoc, but it still applies to the method below.
	 */
	@Override
	/**
	 * @return True if the Output is linked as an Input of the P.O.D.
	 */
	public boolean isLinkOutputAsInput(){
		return ((OutputBean)this.core).isLinkOutputAsInput();
	}
	

	/**
	 * @return True if the output is set normally closed.
	 */
	public boolean isOutputNormallyClose(){
		// Both normality checks read the value set through setOutputNormality.
		return ((OutputBean)this.core).isOutputNormallyClose();
	}

	
	/**
	 * @return True if the output is set normally open.
	 */
	public boolean isOutputNormallyOpen(){
		return ((OutputBean)this.core).isOutputNormallyOpen();
	}

	/**
	 * @return True if this output only works as an output.
	 */
	public boolean isOutputOnly(){
		return ((OutputBean)this.core).isOutputOnly();
	}

	/**
	 * Overridden so the output fields are written instead of the input layout.
	 */
	@Override
	public void marshal(ByteStore bd){
		((OutputBean)this.core).marshal(bd);
	}

	/**
	 * Sets the initial value of the output.
	 */
	public void setInitialValue(byte initialValue) {
		((OutputBean)this.core).setInitialValue(initialValue);
	}
	
	/**
	 * Sets whether the Output is Linked as an Input of the P.O.D.
	 * @param linkOutputAsInput
	 */
	public void setLinkOutputAsInput(boolean linkOutputAsInput) {
		((OutputBean)this.core).setLinkOutputAsInput(linkOutputAsInput);
	}
	
	/**
	 * Sets the modality of the output.
	 */
	public void setModality(byte modality){
		((OutputBean)this.core).setModality(modality);
	}

	
	/**
	 * Sets the normality of the output.
	 */
	public void setOutputNormality(byte outputNormality){
		((OutputBean)this.core).setOutputNormality(outputNormality);
	}

	/**
	 * Sets the pulse time of the output.
	 */
	public void setPulseTime(byte pulseTime){
		((OutputBean)this.core).setPulseTime(pulseTime);
	}
	
	/** String to identify this object. */
	public String toString(){
		return super.toString();
	}
	
	/**
	 * Must read the same layout that marshal writes.
	 */
	public void unmarshal(ByteStore bd) {
		((OutputBean)this.core).unmarshal(bd);
	}
	
}
