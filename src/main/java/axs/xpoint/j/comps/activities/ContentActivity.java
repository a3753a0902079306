/*
 * An activity step that, when performed, puts one component into a magnetic component by calling
 * change with it; it does nothing when no magnet was given. Subclasses reach the magnet and
 * content through the protected getters. setContent is protected so that a subclass can pass null
 * to the constructor and supply the content afterwards, as PadActivity does.
 */
package axs.xpoint.j.comps.activities;

import axs.utilities.basic.ProceduralActivity;
import axs.xpoint.j.comps.MagneticComponent;

import java.awt.Component;

/*
 * 
 * içerik değiştirici aktivite adımı ve uygulamanın işleyişine mahsus kodların yazılmış olduğu bir aşama
 * 
 * 
 */

public class ContentActivity extends ProceduralActivity {

	private MagneticComponent magneticComponent = null;
	private Component content = null;
	
	public ContentActivity(MagneticComponent magneticComponent,
						   Component content) {
		setMagneticComponent(magneticComponent);
		setContent(content);
	}

	@Override
	public Object perform() {
		if (getMagneticComponent() == null) {return null;}
		getMagneticComponent().change(getContent());
		return null;
	}
	
	protected MagneticComponent getMagneticComponent() {
		return magneticComponent;
	}
	
	private void setMagneticComponent(MagneticComponent magneticComponent) {
		this.magneticComponent = magneticComponent;
	}
	
	protected Component getContent() {
		return content;
	}
	
	protected void setContent(Component content) {
		this.content = content;
	}
	
	@Override
	public String toString() {
		axs.utilities.strings.StringBuilder b = new axs.utilities.strings.StringBuilder("Content Activity: [ ");
		b.append("Magnet: ");
		b.append(getMagneticComponent());
		b.append(" | Content: ");
		b.append(getContent());
		b.append(" ]");
		return b.toString();
	}

}
