/*
 * Picks the most frequent dictionary trigram among spelling variants of a three-word window, or
 * null if none is in DictLoader.trigDict. getBestCandidate fills allWords with ten entries per
 * word in slots 0-9, 10-19 and 20-29, makeSuggestions combines the slots into trigram strings, and
 * getBest keeps those found with their counts. Fewer than three tokens makes the slot 20-29
 * lookups throw IndexOutOfBoundsException, and nothing is cleared between calls.
 */
package cz.quadevio.spellChecker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Trida nalezne nejpravdepodobnejsi variantu spravne trigramove polozky.
 *
 */

public class TrigramCandidates{
	
	SortedSet<String> suggestedTrigrams = new TreeSet<String>();
	
	ArrayList<String> bigrams;
	ArrayList<String> allWords = new ArrayList<String>();
	private ArrayList<String> trigrams;
	private Vector<Integer> trigramCounts;
	
	public TrigramCandidates(){
        
       bigrams = new ArrayList<String>();
	   trigrams = new ArrayList<String>();
	   trigramCounts = new Vector<Integer>();
  
}

	public String getBestCandidate(String checkedTrigram) throws IOException{
		
		String best = "";
		
		StringTokenizer st = new StringTokenizer(checkedTrigram);
		
		while(st.hasMoreTokens()){
			
			String word = st.nextToken();
			
			getSuggestions(word);	
			
		}
		
		makeSuggestions();
		getBest();
		
		
		/**
		 * Vybere nejpravdepodobnejsi variantu z nalezenych.
		 */
		if(trigramCounts.isEmpty()){
			best = null;
		}else{
		// indexOf returns the first position holding the maximum, and getBest fills the lists in
		// TreeSet (alphabetical) order, so ties go to the alphabetically first trigram.
		Object max = Collections.max(trigramCounts);
		int index = trigramCounts.indexOf(max);
		best = trigrams.get(index);	
		}
		
		return(best);
		}
		
	private void getSuggestions(String word){
		
		WordVariants variants = new WordVariants(word);
		
		List<?> suggestions = variants.getSuggestWords();
				
		/**
		 * Pri nenalezeni navrhu, naplni seznam slovy z puvodni trigramove polozky,
		 * v opacnem pripade seznam naplni nalezenymi navrhy.
		 */
		if(suggestions.isEmpty()){
			
			for(int i = 0; i < 10; i++){
				allWords.add(word);
			}
			
		}else{
			for(int i = 0; i < 10; i++){
					
					// Fewer than ten suggestions pads with the last one: with [a, b, c], i = 5
					// gives dif = 3 and index 2, so the slots read a, b, c, c, c, c, c, c, c, c.
					if(i > suggestions.size() - 1){
						
						int dif = i - (suggestions.size() -1 );
						Object s = suggestions.get(i - dif);
						
						allWords.add(s.toString());
					
					}else{
					
						Object s = suggestions.get(i);
												
						allWords.add(s.toString());
												
					}									
				
			}
			
		}
				
	}
	
	private void makeSuggestions(){
				
			for(int i = 10; i < 20; i++){
				for(int j = 20; j < 30; j++){
				    bigrams.add(allWords.get(i) + " " + allWords.get(j));
				}
			}
			
			for(int i = 0; i < 10; i++){			
				for(int j = 0; j < bigrams.size(); j++){
					suggestedTrigrams.add(allWords.get(i) + " " + bigrams.get(j));
				}
			} 
			
	}
	
	private void getBest() throws IOException{
				
		Iterator<String> it = suggestedTrigrams.iterator();
		
		while(it.hasNext()) {
			
			String trigram = it.next();
			
			if(DictLoader.trigDict.containsKey(trigram)){				
				trigrams.add(trigram);
				trigramCounts.add(DictLoader.trigDict.get(trigram));
				
			}
		
		} 

	}
	
}
