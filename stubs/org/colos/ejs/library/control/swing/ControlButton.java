package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation library's button element: a JButton whose click runs its action
 */
public class ControlButton extends ControlElement {
	private final JButton button = new JButton();

	public ControlButton() {
		button.addActionListener(event -> runAction("action"));
	}

	public Object getObject() {
		return button;
	}

	protected void apply(String property, Object value) {
		if (property.equals("text")) button.setText(value.toString());
		else super.apply(property, value);
	}
}
