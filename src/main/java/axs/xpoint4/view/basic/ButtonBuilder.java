package axs.xpoint4.view.basic;

import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.controller.task.Task;
import axs.xpoint4.resources.ColorScheme;
import axs.xpoint4.resources.ResourceUtils;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.SwingConstants;

/**
 * A builder for simple {@link Button}s. This is used to construct buttons
 * that contain a single text string or a single icon image.  Note that the
 * {@link MultilineTextLabel} and {@link ResizableIconComponent} classes may
 * be used directly for more sophisticated layouts.
 */
public class ButtonBuilder {
	/**
	 * Null values mean the property is left at the component default.
	 */
	private Color background;
	private Color pressedBackground;
	private Color foreground;
	private Font font;
	private int hAlign = SwingConstants.CENTER;
	private int vAlign = SwingConstants.CENTER;
	private final List<ActionListener> listeners = Lists.newArrayList();

	/**
	 * Adds a listener for actions.
	 */
	public ButtonBuilder onClickDo(Task task) {
		return onClickNotify(task.asActionListener());
	}
	
	/**
	 * Adds a listener for actions.
	 */
	public ButtonBuilder onClickNotify(ActionListener listener) {
		listeners.add(Preconditions.checkNotNull(listener));
		return this;
	}

	/**
	 * Sets the font used for drawing text on the button.
	 */
	public ButtonBuilder font(Font f) {
		font = f;
		return this;
	}
	
	/**
	 * Sets the button's background (idle) color.
	 */
	public ButtonBuilder background(Color c) {
		background = c;
		return this;
	}
	
	/**
	 * Sets the button's background (pressed down) color.
	 */
	public ButtonBuilder pressedBackground(Color c) {
		pressedBackground = c;
		return this;
	}
	
	/**
	 * Sets the button's foreground (text) color.
	 */
	public ButtonBuilder foreground(Color c) {
		foreground = c;
		return this;
	}

	/**
	 * Sets the button color settings to the defaults set by the specified
	 * {@link ColorScheme}.
	 */
	public ButtonBuilder defaultColors(ColorScheme colors) {
		return foreground(colors.buttonForeground())
				.background(colors.buttonBackground())
				.pressedBackground(colors.buttonPressed());
	}
	
	/**
	 * Sets the horizontal alignment of the button's text or icon. See the
	 * <i>Alignment constants</i> section in {@link SwingConstants} for the list
	 * of alignment values.
	 */
	public ButtonBuilder horizontalAlignment(int hAlign) {
		Preconditions.checkArgument(hAlign == SwingConstants.CENTER
				|| hAlign == SwingConstants.LEFT
				|| hAlign == SwingConstants.RIGHT
				|| hAlign == SwingConstants.LEADING
				|| hAlign == SwingConstants.TRAILING,
				"Invalid horizontal alignment");
		this.hAlign = hAlign;
		return this;
	}

	/**
	 * Sets the vertical alignment of the button's text or icon. See the
	 * <i>Alignment constants</i> section in {@link SwingConstants} for the list
	 * of alignment values.
	 */
	public ButtonBuilder verticalAlignment(int vAlign) {
		Preconditions.checkArgument(vAlign == SwingConstants.TOP
				|| vAlign == SwingConstants.BOTTOM
				|| vAlign == SwingConstants.CENTER,
				"Invalid vertical alignment");
		this.vAlign = vAlign;
		return this;
	}

	/**
	 * Sets the horizontal and vertical alignment of the button's text or icon.
	 * See the <i>Alignment constants</i> section in {@link SwingConstants} for
	 * the list of alignment values.
	 */
	public ButtonBuilder alignment(int hAlign, int vAlign) {
		horizontalAlignment(hAlign);
		verticalAlignment(vAlign);
		return this;
	}
	
	/**
	 * Builds a button containing a text message on it. Text containing a line
	 * break is displayed on multiple lines; otherwise it is displayed on a
	 * single line.
	 */
	public Button buildTextButton(String text) {
		Preconditions.checkNotNull(text);
		Button button = buildBasics();
		
		button.setLayout(new TableLayout(new double[][]{{-1}, {-1}}));
		AbstractTextComponent label;
		if (text.contains("\n")) {
			label = new MultilineTextLabel();
			((MultilineTextLabel)label).setAlignment(hAlign, vAlign);
		} else {
			label = new ResizableTextLabel();
			((ResizableTextLabel)label).setAlignment(hAlign, vAlign);
		}
		label.setText(text);
		if (font != null) label.setFont(font);
		if (foreground != null) label.setForeground(foreground);
		button.add(label, new TableLayoutConstraints(0, 0));
		return button;
	}

	/**
	 * Builds a button containing an icon image.
	 */
	public Button buildIconButton(ImageResource icon) {
		Preconditions.checkNotNull(icon);
		Button button = buildBasics();
		
		button.setLayout(new TableLayout(new double[][]{{-1}, {-1}}));
		ResizableIconComponent imageComponent = new ResizableIconComponent();
		imageComponent.setImage(icon);
		imageComponent.setAlignment(hAlign, vAlign);
		button.add(imageComponent, new TableLayoutConstraints(0, 0));
		return button;
	}

	/**
	 * Click handling is turned on only when listeners were registered, so a button with no
	 * listeners never reacts to the mouse. Every listener is attached in the order it was added.
	 */
	private Button buildBasics() {
		Button button = new Button();
		if (background != null) {
			ResourceUtils.setBackground(button, background);
		}
		if (pressedBackground != null) {
			button.setPressedBackground(pressedBackground);
		}
		if (!listeners.isEmpty()) {
			button.setPressOnClick(true);
			for (ActionListener listener : listeners) {
				button.addActionListener(listener);
			}
		} else {
			button.setPressOnClick(false);
		}
		return button;
	}
}
