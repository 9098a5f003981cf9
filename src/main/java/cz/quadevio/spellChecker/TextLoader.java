/*
 * Asks the user for a text file, splits its contents into sentences at periods, passes each
 * sentence through TrigramLoader for trigram-based correction, and writes the rejoined result to
 * output/output.txt. The constructor runs loadFile before getSentences because getSentences relies
 * on the PATH and fileFlag values that loadFile sets. Corrected sentences accumulate in the output
 * field, each capitalized and followed by ". ".
 */
package cz.quadevio.spellChecker;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Trida umoznuje otevreni souboru, vraceni textu jako vety a
 * odeslani zkoumane trojici.
 *
 */
public class TextLoader {
	
	private String output = "";
	private String PATH;
	private String corrSen;
	/**
	 * Public and static, so it holds the outcome of the most recent file dialog across all
	 * instances.
	 */
	public static boolean fileFlag;
	
	
	final static JFileChooser fc = new JFileChooser();
	
	public TextLoader() throws IOException{
		
		loadFile();
		getSentences();	
		
	}
	
	public void getSentences() throws IOException{

		if(fileFlag){
				
			JOptionPane.showMessageDialog(null, "Operace zabere priblizne 1 munutu. Prosim stisknete 'OK' a vyckejte." + System.getProperty("line.separator") + "Po skonceni operace se zobrazi dialog.");
						
						
			// Uses the platform default charset, since no charset is given to InputStreamReader.
			BufferedReader in = new BufferedReader( new InputStreamReader( new FileInputStream(PATH)));
			
		
			String text = "";
			String line;
						
				while( ( line = in.readLine()) != null)  {
					// The leading space keeps the last word of one line apart from the first word
					// of the next.
					text += " " + line;
				}
				in.close();
			
				StringTokenizer st = new StringTokenizer(text, ".");
				
				while( st.hasMoreTokens()){
										
					String sent = st.nextToken();
					
					sent = sent.replace(".", "");
					sent = sent.replace("-", "");
					sent = sent.replace(",", "");
					
					// A token of spaces only, as after a final ". " or at blank lines, holds no sentence.
					if(!sent.trim().isEmpty()){
					
					    String sentence;
					
					// Lowercases the first letter; with a leading space the space is dropped, e.g.
					// " Dog runs" becomes "dog runs".
					if(sent.substring(0,1).equals(" ")){
												
						sentence = sent.substring(1,2).toLowerCase() + sent.substring(2);		
					
					}else{
								
						sentence = sent.substring(0,1).toLowerCase() + sent.substring(1);	
					}
					
					TrigramLoader loader = new TrigramLoader(sentence);
					
					corrSen = loader.getCorrectedSentence();
				
						if(!corrSen.isEmpty()){
								
							String out;
							
							if(corrSen.substring(0,1).equals(" ")){														
							out = corrSen.substring(1,2).toUpperCase() + corrSen.substring(2);		
						
							}else{										
								out = corrSen.substring(0,1).toUpperCase() + corrSen.substring(1);		
							}
							
							output += out + ". ";
												
						}
					}
						
									
				}
				
				toFile(output);
				JOptionPane.showMessageDialog(null, "Hotovo!");
									
			}else{
				System.out.println("No file was selected.");
									
			}

	}
	
	private void loadFile(){
		
		
		if( fc.showOpenDialog(fc) == JFileChooser.APPROVE_OPTION){
			
			File file = fc.getSelectedFile();
		 
			PATH = file.getAbsolutePath();
		 
			fileFlag = true;
			
		}else{
			fileFlag = false;
		}					
	
}
	
	private void toFile(String out) throws IOException{
		
		try {
			
			// Relative to the working directory; FileWriter throws if the output directory is
			// missing, and an existing file is overwritten.
			String filename = "output" + File.separator + "output.txt";		
			BufferedWriter bw = new BufferedWriter(new FileWriter(filename));
			bw.write(out);
			bw.close();
			
		} catch (IOException e) {
			System.out.println("Nelze provest zapis do souboru.");
			throw e;
		}
		
	}	

}
