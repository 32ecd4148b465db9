package org.colos.ejs.library.control.swing;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the simulation library's window element: a JFrame
 */
public class ControlFrame extends ControlElement {
	private final JFrame frame = new JFrame();

	public Object getObject() {
		return frame;
	}

	protected void apply(String property, Object value) {
		switch (property) {
			case "title": frame.setTitle(value.toString()); break;
			case "size": frame.setSize(size(value)); break;
			case "background": frame.getContentPane().setBackground(color(value)); break;
			case "location":
				int[] location = ints(value);
				frame.setLocation(location[0], location[1]);
				break;
			case "exit":
				if (bool(value)) frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				break;
			// A window whose content an applet captured is not shown again
			case "visible": frame.setVisible(bool(value) && SwingUtilities.getWindowAncestor(frame.getContentPane()) == frame); break;
			default: super.apply(property, value);
		}
	}
}
