package org.colos.ejs.library.control.swing;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation library's two-state button: a JButton bound to a boolean. While it
 * is true the button shows textOn and its click runs actionOn; while false, textOff and actionOff.
 */
public class ControlTwoStateButton extends ControlElement {
	private final JButton button = new JButton();
	private final Map<String, Object> looks = new HashMap<>();
	private boolean on = true;

	public ControlTwoStateButton() {
		button.addActionListener(event -> runAction(on ? "actionOn" : "actionOff"));
	}

	public Object getObject() {
		return button;
	}

	protected void apply(String property, Object value) {
		switch (property) {
			case "variable": on = bool(value); break;
			case "textOn": case "textOff": case "foreground": case "foregroundOff": case "background": case "backgroundOff":
				looks.put(property, value);
				break;
			default:
				super.apply(property, value);
				return;
		}
		String state = on ? "" : "Off";
		button.setText(String.valueOf(looks.getOrDefault(on ? "textOn" : "textOff", "")));
		if (looks.containsKey("foreground" + state)) button.setForeground(color(looks.get("foreground" + state)));
		if (looks.containsKey("background" + state)) button.setBackground(color(looks.get("background" + state)));
	}
}
