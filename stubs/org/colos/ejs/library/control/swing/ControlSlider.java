package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation library's slider element: a JSliderDouble bound to a variable,
 * with its value shown in its format above it. A move by the user sets the variable; its action
 * runs when the move ends.
 */
public class ControlSlider extends ControlElement {
	private final JSliderDouble slider = new JSliderDouble();
	private String format;
	private boolean editing;

	public ControlSlider() {
		slider.addChangeListener(event -> {
			if (setting) return;
			boolean start = !editing;
			editing = slider.getValueIsAdjusting();
			slider.value = slider.positionValue();
			showValue();
			edited("variable", slider.value, start);
			if (!editing) runAction("action");
		});
	}

	public Object getObject() {
		return slider;
	}

	protected void apply(String property, Object value) {
		switch (property) {
			case "variable": case "value": slider.value = number(value); break;
			case "minimum": slider.minimum = number(value); break;
			case "maximum": slider.maximum = number(value); break;
			case "ticks": slider.ticks = (int) number(value); break;
			case "closest": slider.closest = bool(value); break;
			case "format": format = value.toString(); break;
			case "orientation": slider.setOrientation("VERTICAL".equalsIgnoreCase(value.toString()) ? JSlider.VERTICAL : JSlider.HORIZONTAL); break;
			default:
				super.apply(property, value);
				return;
		}
		slider.layOut();
		showValue();
	}

	private void showValue() {
		if (format != null) slider.setBorder(BorderFactory.createTitledBorder(format(format, slider.value)));
	}
}
