package axs.xpoint.j.comps.activities;

import axs.xpoint.j.comps.FocusableMagneticComponent;
import axs.xpoint.j.comps.custom.Iks;

import java.awt.Component;

/* 
 * 
 * Daha çok eylemimiz odaklanma değiştirmek olacak. Farklı focus alabilece öğeler üzerine aktivitemizi çalıştırmamız için teknik altyapımız burada olacak.
 * 
 * 
 */

public class AcquirerActivity extends ContentActivity {
	
	public AcquirerActivity(FocusableMagneticComponent fmc,
							Component content) {
		super(fmc, content);
	}
	
	/**
	 * Assumes the component given to the constructor was a FocusableMagneticComponent.
	 */
	protected FocusableMagneticComponent getFocusable() {
		return (FocusableMagneticComponent)getMagneticComponent();
	}
	
	@Override
	public Object perform() {
		// The current focus is cleared before the content changes and focus goes to the new index
		// only afterwards.
		Iks.getXpoint().unfocuseCurrent(this);
		super.perform();
		Iks.getXpoint().focuse(getFocusable().getIndexValue(), this);
		return null;
	}

}
