package org.colos.ejs.library;

/**
 * Stand-in for the connection to the Moodle server that hosts the web page. No such server is
 * here: the connection is made and holds nothing.
 */
public class MoodleConnection {
	public MoodleConnection(LauncherApplet applet, Simulation simulation) {
	}
}
