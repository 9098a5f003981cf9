package cz.quadevio.spellChecker;

import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Trida prijme vetu jako vstup, podle techto parametru
 * sama zpracuje kontrolu pravopisu.
 * Nasledne vraci upravenou vetu.
 *
 */

public class TrigramLoader{

	private String sentence;
	private Vector<String> words;
	
	public TrigramLoader(String sentence) throws IOException{
		this.sentence = sentence;	
		getCheckedTrigram();
	}	
	
	private void getCheckedTrigram() throws IOException{
		
		String trigram = "";
		
		vectorRefresh();
		
			// Slides a three-word window over the sentence, so a sentence under three words is
			// never checked.
			for(int i = 0; i < words.size() - 2; i++){				
				trigram += words.get(i) + " ";
				trigram += words.get(i+1) + " ";
				trigram += words.get(i+2);
				
				getCorrTrigram(trigram);
				trigram = "";
				// Re-tokenized so later windows see words already replaced.
				vectorRefresh();
			}
			
	}		
	
	private void vectorRefresh(){
		
		StringTokenizer st = new StringTokenizer(sentence);
				
		words = new Vector<String>();	
		
			while(st.hasMoreTokens()){	
				words.add(st.nextToken());		
			}
			// Single spaces, as in the windows, so each window is found in the sentence.
			sentence = String.join(" ", words);
			
	}
	
	private void getCorrTrigram(String checkedTrigram) throws IOException{
					
	    	// Trigrams already in trigDict are left as they are.
	    	if(!DictLoader.trigDict.containsKey(checkedTrigram)){
	    		String suggestion;
	    		
	    		TrigramCandidates candidates = new TrigramCandidates();
				
				if((suggestion = candidates.getBestCandidate(checkedTrigram)) != null){									
					
					// Replaces every occurrence of these whole words in the sentence, not only
					// this window.
					sentence = (" " + sentence + " ").replace(" " + checkedTrigram + " ", " " + suggestion + " ").trim();			
				}
				else{			
					sentence = sentence.replace(checkedTrigram, checkedTrigram);		
				}
				
	    	}
	}
				
	
	public String getCorrectedSentence() {
		return(sentence);
	}

}
