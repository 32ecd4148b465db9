package org.colos.ejs.library;

import javax.swing.JFrame;

/**
 * Stand-in for the web page that loads an applet: it creates the applet class named first on the
 * command line, gives it the name=value parameters that follow, shows it in a window and calls
 * its init()
 */
public class WebPage {
	public static void main(String[] args) throws ReflectiveOperationException {
		LauncherApplet applet = (LauncherApplet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		for (int i = 1; i < args.length; i++) {
			String[] parameter = args[i].split("=", 2);
			applet.parameters.put(parameter[0], parameter[1]);
		}
		JFrame page = new JFrame(args[0]);
		page.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		page.add(applet);
		applet.init();
		page.pack();
		page.setVisible(true);
	}
}
