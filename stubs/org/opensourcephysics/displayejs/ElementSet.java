package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Stand-in for the simulation library's set of particles: elementnumber filled ellipses of sizex
 * by sizey. Each coordinate is one value for all of them, or an array with a value for each.
 */
public class ElementSet implements Drawable {
	public int elementnumber;
	public Object x = 0.0, y = 0.0;
	public double sizex = 1, sizey = 1;
	public Color color = Color.RED;

	private static double at(Object coordinate, int i) {
		return coordinate instanceof double[] ? ((double[]) coordinate)[i] : ((Number) coordinate).doubleValue();
	}

	public void widen(double[] range) {
		for (int i = 0; i < elementnumber; i++) PlottingPanel2D.widen(range, at(x, i), at(y, i), sizex, sizey);
	}

	public void draw(PlottingPanel2D panel, Graphics2D g) {
		for (int i = 0; i < elementnumber; i++) panel.fill(g, color, at(x, i), at(y, i), sizex, sizey, true);
	}
}
