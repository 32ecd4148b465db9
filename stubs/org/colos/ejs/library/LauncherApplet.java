package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Stand-in for the applet that a web page loads: a panel with the page's parameters, into which
 * a simulation's window is moved. The page stand-in WebPage shows it.
 */
public class LauncherApplet extends JPanel {
	final Map<String, String> parameters = new HashMap<>();

	public String getParameter(String name) {
		return parameters.get(name);
	}

	/** Called by the page once; a subclass starts its simulation here */
	public void init() {
	}

	/** Moves the content of the model's named window into this applet, where the simulation now runs */
	public void captureWindow(Model model, String name) {
		JFrame window = (JFrame) model.simulation.getView().getConfigurableElement(name).getObject();
		setLayout(new BorderLayout());
		setPreferredSize(window.getSize());
		add(window.getContentPane());
		window.dispose();
		revalidate();
		model.simulation.initEmersion();
	}
}
