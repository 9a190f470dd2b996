// Stand-in for the applet's host (a browser's applet tag or an applet viewer), which no longer runs
// on this JDK. It does the host's part only: creates the applet named by the first argument, answers
// getParameter from the NAME=VALUE arguments, calls init() and start(), shows the applet in a Frame of
// WIDTH x HEIGHT, and on closing calls stop() and destroy().
// Run: java -cp target/classes stubs/AppletViewer.java conversion.ConversionApplet WIDTH=400 HEIGHT=300

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("removal")
public class AppletViewer{
	public static void main(String[] args) throws Exception{
		final Map<String,String> parametros=new HashMap<>();
		for(int i=1; i<args.length; i++){
			String[] par=args[i].split("=", 2);
			parametros.put(par[0], par[1]);
		}
		final Applet applet=(Applet)Class.forName(args[0]).getDeclaredConstructor().newInstance();
		applet.setStub(new AppletStub(){
			public boolean isActive(){ return true; }
			// The applet loads no documents or resources, so there is no base URL or context to give.
			public URL getDocumentBase(){ return null; }
			public URL getCodeBase(){ return null; }
			public AppletContext getAppletContext(){ return null; }
			public String getParameter(String nombre){ return parametros.get(nombre); }
			public void appletResize(int ancho, int alto){}
		});
		Frame marco=new Frame(args[0]);
		marco.add(applet);
		applet.init();
		applet.start();
		marco.setSize(Integer.parseInt(parametros.get("WIDTH")), Integer.parseInt(parametros.get("HEIGHT")));
		marco.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		marco.setVisible(true);
	}
}
