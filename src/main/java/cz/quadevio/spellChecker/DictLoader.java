package cz.quadevio.spellChecker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

import com.swabunga.spell.engine.SpellDictionary;
import com.swabunga.spell.engine.SpellDictionaryHashMap;

/**
 * Trida nacte slovnik slov (jedno slovo na radek) a slovnik trigramu
 * s jejich cetnostmi (tri slova a pocet, oddelene mezerou).
 * Cesty jsou relativni k pracovnimu adresari.
 */
public class DictLoader {
	
	public static SpellDictionary spellDict;
	public static HashMap<String, Integer> trigDict;
	
	public DictLoader() throws IOException{
		
		spellDict = new SpellDictionaryHashMap(new File("dict" + File.separator + "words.txt"));
		trigDict = new HashMap<String, Integer>();
		
		BufferedReader in = new BufferedReader(new FileReader("dict" + File.separator + "trigrams.txt"));
		String line;
		
		while( ( line = in.readLine()) != null){
			int i = line.lastIndexOf(' ');
			trigDict.put(line.substring(0, i), Integer.parseInt(line.substring(i + 1)));
		}
		in.close();
		
	}

}
