/*
 * JSpinner on a SpinnerNumberModel, with constructors for byte, short, int and double ranges and
 * helpers that read and write the value as an int or a double. The preferred height is 25.
 * Failures in sizing and in setValue are logged through GuiLogger instead of being thrown.
 */
package axs.gui.swing;

import axs.gui.util.GuiLogger;
import axs.util.MathUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Bean utilities for javax.swing.JSpinner
 * 
 *
 */
public class AxsSpinner extends JSpinner {
	
	private static final long serialVersionUID = 848255287612280280L;

	public AxsSpinner(byte minimum, byte maximum) {
        // Overload resolution picks the byte constructor with an int step, so the model holds Byte
        // values and starts at minimum.
        this(minimum, minimum, maximum, 1);
    }
	
	public AxsSpinner(short minimum, short maximum) {
		this(minimum, minimum, maximum, 1);
	}
	
	public AxsSpinner(int minimum, int maximum) {
		this(minimum, minimum, maximum, 1);
	}

	public AxsSpinner(int selected, int minimum, int maximum, int step) {
        super(new SpinnerNumberModel(selected, minimum, maximum, step));
    }

    /**
     * An easy-to-use Spinner for double values with an integer step.
     */
    public AxsSpinner(double selected, double min, double max, int step) {
        super(new SpinnerNumberModel(selected, min, max, step));
    }

    /**
     * Full double spinner
     */
    public AxsSpinner(double selected, double min, double max, double step) {
        super(new SpinnerNumberModel(selected, min, max, step));
    }
    
    /**
     * An easy-to-use Spinner for byte values.
     */
    public AxsSpinner(byte selected, byte min, byte max, int step) {
        // The step goes through MathUtils.getByte so that all four model arguments are Byte
        // objects.
        super(new SpinnerNumberModel(
            new Byte(selected), 
            new Byte(min), 
            new Byte(max), 
            new Byte(MathUtils.getByte(step))
        ));
    }
    
    /**
     * An easy-to-use Spinner for short values.
     */
    public AxsSpinner(short selected, short min, short max, int step) {
        super(new SpinnerNumberModel(
            new Short(selected), 
            new Short(min), 
            new Short(max), 
            new Short(MathUtils.getShort(step))
        ));
    }
    
    public void setRange(int min, int max) { 
		// Replaces the whole model, so the value resets to min and any custom step or number type
		// is lost; for example, setRange(5, 10) shows 5 with step 1.
		setModel(new SpinnerNumberModel(min,min,max,1));
    }

    public void setRange(double min, double max) { 
		setModel(new SpinnerNumberModel(min,min,max,1d));
    }
    
    public void setSpinnerBackground(Color color) {
    	Component component = this.getEditor();
    	// Assumes the editor is a JSpinner.DefaultEditor, which is true of the number editor
    	// JSpinner builds for this model. Any other editor makes the cast fail.
    	JSpinner.DefaultEditor editor = (JSpinner.DefaultEditor)component;
    	editor.getTextField().setBackground(color);
    }
    
    @Override
	public Dimension getPreferredSize() {
		try{
			Dimension size = super.getPreferredSize();
			size.height = 25;
			return size;
		}catch(Throwable t){
			GuiLogger.printEx(t);
			// After any sizing failure, layout still gets a 250 by 25 size.
			return new Dimension(250, 25);
		}
	}

    @Override
    public void setValue(Object o){
    	try{
    		super.setValue(o);
    	}catch(Throwable t){
    		GuiLogger.printEx(t);
    	}
    }
    
    public int getIntValue(){
    	Object value = super.getValue();
    	
    	if(value instanceof Number){
    		// Fractions are truncated, so 2.7 gives 2. A value that is not a Number gives 0.
    		return ((Number)value).intValue();
    	}
    	
    	return 0;
    }

    public void setIntValue(int value){
    	// Calls super.setValue directly, so unlike setValue, any exception from the model reaches
    	// the caller.
    	super.setValue(new Integer(value));
    }
    
    public double getDoubleValue(){
    	Object value = super.getValue();
    	
    	if(value instanceof Number){
    		return ((Number)value).doubleValue();
    	}
    	
    	return 0d;
    }

    public void setDoubleValue(double value){
    	super.setValue(new Double(value));
    }

}
