package telbetra.volny_pad_pkg;

import org.colos.ejs.library.LauncherApplet;

/**
 * volny_padApplet is the start class that a web page loads
 */
public class volny_padApplet extends LauncherApplet {
	public void init() {
		new volny_pad(this);
	}
}
