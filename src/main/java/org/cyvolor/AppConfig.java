/*
 * getInstance lazily builds one shared AppConfig under a class lock, passing two fixed strings to
 * the AesCipher constructor; if construction throws, it prints the trace, returns null, and a
 * later call tries again.
 */
package org.cyvolor;

/**
 * This class is implementation of a singleton class.
 */
public class AppConfig extends AesCipher {
	private static AppConfig instance = null;
	
	public static AppConfig getInstance() {
		if (instance != null)
			return instance;
		
		synchronized(AppConfig.class) {
			if (instance != null)
				return instance;
			
			try {
				instance = new AppConfig();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return instance;
		}
	}
	
	public AppConfig() throws Exception {
		super("A29ACBB6A5A06F49867D34E7637C0026", "40CC275C3BBE72764357983E97A7C892");
	}

}
