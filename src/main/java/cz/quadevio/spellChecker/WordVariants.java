package cz.quadevio.spellChecker;

import java.util.List;

/**
 * Trida slouzi k vyhledani navrhu oprav daneho slova.
 */
public class WordVariants {
	
	private List<?> wordVariants;

	public  WordVariants(String word){			   
	    // Lowercased first, so the suggestions do not depend on case.
	    wordVariants = DictLoader.spellDict.getSuggestions(word.toLowerCase(), 1);
	    
	}

	public List<?> getSuggestWords(){
		
		return wordVariants;
		
	}

}
