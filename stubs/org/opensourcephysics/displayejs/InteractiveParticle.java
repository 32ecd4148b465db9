package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Stand-in for the simulation library's particle: a filled ellipse of sizex by sizey at (x, y)
 */
public class InteractiveParticle implements Drawable {
	public double x, y, sizex = 1, sizey = 1;
	public Color color = Color.RED;

	public void widen(double[] range) {
		PlottingPanel2D.widen(range, x, y, sizex, sizey);
	}

	public void draw(PlottingPanel2D panel, Graphics2D g) {
		panel.fill(g, color, x, y, sizex, sizey, true);
	}
}
