/*
 * Calls the mitevel utilities and AusculteurSaisie directly, as their callers would. The calls
 * cover rounding to significant digits, writing an object to a file and reading it back from a
 * path, a File or a stream, and input checks that report errors in dialogs. They also cover
 * refilling a combo box, sorting map keys and centring on the screen. Dialogs are answered by
 * Ecran.repondre, which is armed before the call that opens them.
 */
package mitevel;

import static canas.Ecran.repondre;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import canas.AusculteurSaisie;

/**
 * Les utilitaires, appeles comme par leurs appelants.
 */
class UtilitairesTest
{
	@Test
	void arrondi()
	{
		Arrndssr arrondisseur = new Arrndssr();
		// The result is a float with 3 significant digits, and the sign is kept. A value with more
		// integer digits than that is rounded to a whole number: 1234.56 gives 1235.
		assertEquals(0.0123f, arrondisseur.getDoubleArrnd(0.0123456, 3));
		assertEquals(-0.0123f, arrondisseur.getDoubleArrnd(-0.0123456, 3));
		assertEquals(2.35f, arrondisseur.getDoubleArrnd(2.34567, 3));
		assertEquals(-2.35f, arrondisseur.getDoubleArrnd(-2.34567, 3));
		assertEquals(1235f, arrondisseur.getDoubleArrnd(1234.56, 3));
		assertEquals(0f, arrondisseur.getDoubleArrnd(0, 3));

		// The two-step form stores the value and the digit count, and the no-argument getter then
		// returns the same rounding.
		arrondisseur.setDoubleChffrSignfctf(0.0123456, 3);
		assertEquals(0.0123f, arrondisseur.getDoubleArrnd());

		// 2.5 rounds up to 3, and -2.4 rounds to -2.
		assertEquals(3, arrondisseur.getIntegerArrnd(2.5));
		assertEquals(-2, arrondisseur.getIntegerArrnd(-2.4));
	}

	@Test
	void sauvegardeEtRelecture(@TempDir File dossier) throws Exception
	{
		HashMap<String, Double> objet = new HashMap<>(Map.of("A", 0.264, "B", 0.906));
		File fichier = new File(dossier, "bassins.ser");
		// FilSerlzr writes the map to the path, and each FilDesrlzr below reads it back by a
		// different kind of source.
		new FilSerlzr().setFichrObjt(fichier.getPath(), objet);

		FilDesrlzr lecteur = new FilDesrlzr();
		lecteur.setFichr(fichier.getPath());
		assertEquals(objet, lecteur.getObjtDesrls());
		lecteur = new FilDesrlzr();
		lecteur.setFichr(fichier);
		assertEquals(objet, lecteur.getObjtDesrls());
		lecteur = new FilDesrlzr();
		try (InputStream flux = new FileInputStream(fichier))
		{
			lecteur.setFichr(flux);
		}
		// The object is read after the stream has been closed, so setFichr must already have read
		// it.
		assertEquals(objet, lecteur.getObjtDesrls());

		// fichier absent : un dialogue le nomme, rien n'est lu
		String absent = new File(dossier, "absent.ser").getPath();
		// The missing-file dialog is answered with its first button; its message names the path,
		// and nothing is read.
		var erreur = repondre(0);
		lecteur = new FilDesrlzr();
		lecteur.setFichr(absent);
		assertTrue(erreur.get(5, TimeUnit.SECONDS).contains(absent));
		assertNull(lecteur.getObjtDesrls());
	}

	@Test
	void verificationDesSaisies() throws Exception
	{
		AnlsrSais analyseur = new AnlsrSais();
		assertTrue(analyseur.AnlsInt("42"));
		assertTrue(analyseur.AnlsDoubl("3.5"));
		var erreur = repondre(0);
		// A decimal is refused where an integer is expected, and a comma is refused as a decimal
		// separator; each refusal opens a dialog that says why.
		assertFalse(analyseur.AnlsInt("4.2"));
		assertTrue(erreur.get(5, TimeUnit.SECONDS).contains("entier"));
		erreur = repondre(0);
		assertFalse(analyseur.AnlsDoubl("3,5"));
		assertTrue(erreur.get(5, TimeUnit.SECONDS).contains("virgule"));

		AusculteurSaisie ausculteur = new AusculteurSaisie();
		assertTrue(ausculteur.ausculterSaisieDouble("1.5"));
		// AusculteurSaisie rejects empty text and letters, and opens no dialog.
		assertFalse(ausculteur.ausculterSaisieDouble(""));
		assertFalse(ausculteur.ausculterSaisieDouble("a"));
	}

	@Test
	void petitsOutils()
	{
		JComboBox liste = new JComboBox(new String[] {"ancien"});
		// The old entry is replaced, leaving only the two new ones.
		new IntlstrCombBox().getMisAJourString(liste, new String[] {"a", "b"});
		assertEquals(2, liste.getItemCount());
		assertEquals("b", liste.getItemAt(1));

		HashMap<String, Integer> carte = new HashMap<>(Map.of("Var", 3, "Ain", 2, "Nord", 1));
		// Keys come back as an array in alphabetical order.
		assertArrayEquals(new Object[] {"Ain", "Nord", "Var"}, new TrieurOrdrAlphbtq().getHmTriee(carte));

		TaillEcrn taille = new TaillEcrn();
		Dimension ecran = Toolkit.getDefaultToolkit().getScreenSize();
		assertEquals(ecran.width, taille.getLargrEcrn());
		assertEquals(ecran.height, taille.getHautrEcrn());
		// The offset centres a box: on a screen 1920 wide, a width of 200 gives 860.
		assertEquals((ecran.width - 200) / 2, taille.getCentrgLargr(200));
		assertEquals((ecran.height - 100) / 2, taille.getCentrgHautr(100));
	}
}
