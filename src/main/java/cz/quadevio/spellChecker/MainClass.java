/*
 * Constructs DictLoader before TextLoader, whose checking reads DictLoader's static dictionaries.
 */
package cz.quadevio.spellChecker;

import java.io.IOException;

public class MainClass {
        
	public static void main(String[] args) throws IOException {
			
		new DictLoader();
		
		new TextLoader();
			
    }   
}
