package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Stand-in for the simulation library's trace: the points it was given, joined by lines when
 * connected. With norepeat a point equal to the last one is skipped.
 */
public class InteractiveTrace implements Drawable {
	/** The point that the trace takes next */
	public double x, y;
	public boolean norepeat, connected;
	public Color color = Color.BLACK;
	public int stroke = 1;
	public final List<double[]> points = new ArrayList<>();

	public void addPoint(double x, double y) {
		double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
		if (norepeat && last != null && last[0] == x && last[1] == y) return;
		points.add(new double[] {x, y});
	}

	public void widen(double[] range) {
		for (double[] point : points) PlottingPanel2D.widen(range, point[0], point[1], 0, 0);
	}

	public void draw(PlottingPanel2D panel, Graphics2D g) {
		g.setColor(color);
		g.setStroke(new BasicStroke(stroke));
		for (int i = 0; i < points.size(); i++) {
			int px = panel.pixX(points.get(i)[0]), py = panel.pixY(points.get(i)[1]);
			if (connected && i > 0) g.drawLine(panel.pixX(points.get(i - 1)[0]), panel.pixY(points.get(i - 1)[1]), px, py);
			else if (!connected) g.fillRect(px - 1, py - 1, 3, 3);
		}
	}
}
