package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Stand-in for the simulation library's plotting panel element: a PlottingPanel2D that draws the
 * elements whose parent it is
 */
public class ControlPlottingPanel extends ControlElement {
	private final PlottingPanel2D panel = new PlottingPanel2D();

	public Object getObject() {
		return panel;
	}

	protected void add(ControlElement child) {
		panel.addDrawable((Drawable) child.getObject());
	}

	protected void afterUpdate() {
		panel.repaint();
	}
}
