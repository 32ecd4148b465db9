package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Stand-in for the simulation library's shape: a filled rectangle or ellipse of sizeX by sizeY,
 * whose point (x, y) is its centre, or the middle of the side that elementposition names
 */
public class ElementShape implements Drawable {
	public double x, y, sizeX = 1, sizeY = 1;
	public String style = "ELLIPSE", elementposition = "CENTERED";
	public Color fillColor = Color.BLUE;

	private double[] center() {
		switch (elementposition.toUpperCase()) {
			case "NORTH": return new double[] {x, y - sizeY / 2};
			case "SOUTH": return new double[] {x, y + sizeY / 2};
			case "EAST": return new double[] {x - sizeX / 2, y};
			case "WEST": return new double[] {x + sizeX / 2, y};
			default: return new double[] {x, y};
		}
	}

	public void widen(double[] range) {
		double[] center = center();
		PlottingPanel2D.widen(range, center[0], center[1], sizeX, sizeY);
	}

	public void draw(PlottingPanel2D panel, Graphics2D g) {
		double[] center = center();
		panel.fill(g, fillColor, center[0], center[1], sizeX, sizeY, !"RECTANGLE".equalsIgnoreCase(style));
	}
}
