package cz.quadevio.spellChecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

public class SpellCheckerTest {
	
	private static final File OUTPUT = new File("output" + File.separator + "output.txt");
	
	@BeforeClass
	public static void loadDictionaries() throws Exception{
		new DictLoader();
	}
	
	/**
	 * Picks the file in the dialog as a person would, approving or cancelling it, then closes
	 * every message dialog until interrupted.
	 */
	private static Thread answerDialogs(File file, boolean approve){
		Thread t = new Thread(() -> {
			try {
				while(!TextLoader.fc.isShowing()){
					Thread.sleep(50);
				}
				SwingUtilities.invokeAndWait(() -> {
					TextLoader.fc.setSelectedFile(file);
					if(approve){
						TextLoader.fc.approveSelection();
					}else{
						TextLoader.fc.cancelSelection();
					}
				});
				while(true){
					Thread.sleep(50);
					SwingUtilities.invokeAndWait(() -> {
						for(Window w : Window.getWindows()){
							if(w instanceof JDialog && w.isShowing()){
								w.dispose();
							}
						}
					});
				}
			} catch (Exception e) {
				// Interrupted: the test is over.
			}
		});
		t.start();
		return t;
	}
	
	private static File textFile(String text) throws Exception{
		File file = File.createTempFile("text", ".txt");
		file.deleteOnExit();
		Files.writeString(file.toPath(), text);
		return file;
	}
	
	@Test
	public void checksTheChosenFileAndWritesTheCorrectedSentences() throws Exception{
		// A sentence wrapped over two lines, a dash that leaves two spaces, and a file ending in a
		// space and a blank line.
		File text = textFile("Pes bezy po\nzahrade. Kocka spy - na gauci. \n\n");
		Thread helper = answerDialogs(text, true);
		try {
			MainClass.main(new String[0]);
		} finally {
			helper.interrupt();
		}
		assertEquals("Pes bezi po zahrade. Kocka spi na gauci. ", Files.readString(OUTPUT.toPath()));
		
		// Without the output folder the write fails, and the run must not end as done.
		File folder = OUTPUT.getParentFile(), aside = new File("target", "output-aside");
		assertTrue(folder.renameTo(aside));
		helper = answerDialogs(text, true);
		try {
			MainClass.main(new String[0]);
			fail("A failed write was reported as done.");
		} catch (IOException e) {
			// Expected.
		} finally {
			helper.interrupt();
			aside.renameTo(folder);
		}
	}
	
	@Test
	public void cancellingTheDialogChecksNothing() throws Exception{
		OUTPUT.delete();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		// The file is selected, as by a click in the list, before Cancel is pressed.
		Thread helper = answerDialogs(textFile("Pes bezy po zahrade."), false);
		try {
			MainClass.main(new String[0]);
		} finally {
			helper.interrupt();
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("No file was selected."));
		assertFalse(OUTPUT.exists());
	}
	
	@Test
	public void correctionRules() throws Exception{
		// A known trigram stays, although a neighbour has a higher count.
		assertEquals("pes bezi pod", new TrigramLoader("pes bezi pod").getCorrectedSentence());
		// Of the known combinations of the suggestions, the highest count wins.
		assertEquals("pes bezi po", new TrigramLoader("pes bezy pod").getCorrectedSentence());
		// No known combination: no candidate, and the sentence stays.
		assertNull(new TrigramCandidates().getBestCandidate("kocka spy doma"));
		assertEquals("kocka spy doma", new TrigramLoader("kocka spy doma").getCorrectedSentence());
		// Under three words nothing is checked.
		assertEquals("pes bezy", new TrigramLoader("pes bezy").getCorrectedSentence());
	}

}
