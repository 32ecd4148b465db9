package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation library's number field: a JTextField that shows its variable in
 * its format. The fields of this view are read-only, so the stand-in reads no text back.
 */
public class ControlParsedNumberField extends ControlElement {
	private final JTextField field = new JTextField();
	private String format = "0.00";
	private double value;

	public Object getObject() {
		return field;
	}

	protected void apply(String property, Object value) {
		switch (property) {
			case "variable": this.value = number(value); break;
			case "format": format = value.toString(); break;
			case "editable":
				field.setEditable(bool(value));
				return;
			default:
				super.apply(property, value);
				return;
		}
		field.setText(format(format, this.value));
	}
}
