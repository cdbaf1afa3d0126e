/*
 * Drives the program through its Swing window the way a user would, checking labels, tab titles,
 * result labels and the static state kept on CanAs. Before each test, CanAs.main is run, the
 * window is found by its title, and its combo boxes and tab pane are collected. After each test,
 * the window is disposed. The Ecran helpers run every action on the Swing thread and wait for it
 * to finish. The choices must come first: department and structure type, then Valider, then
 * basins, then associations and deletion.
 */
package canas;

import static canas.Ecran.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import mitevel.EtqttCentr;
import mitevel.TextFieldCentr;

/**
 * Les travaux du programme, menes depuis CanAs.main comme par l'utilisateur.
 */
class CanAsTest
{
	private JFrame _fenetre;
	/**
	 * Indices 0 and 1 are the initial choices; 2 and 3 are the series pair and 4 and 5 the
	 * parallel pair, since _associer uses liste and liste + 1.
	 */
	private List<JComboBox> _listes;
	private JTabbedPane _onglets;

	@BeforeEach
	void demarrer()
	{
		// The window is searched among all frames by title and visibility; get() throws and fails
		// the test if none matches.
		CanAs.main(new String[0]);
		_fenetre = (JFrame) Arrays.stream(Frame.getFrames())
			.filter(f -> f.isShowing() && "Association de bassins versants".equals(f.getTitle())).findFirst().get();
		// departement, type d'ouvrage, amont, aval, parallele 1 et 2
		_listes = tous(_fenetre, JComboBox.class);
		// tous walks the tree depth first in display order, so index 0 is the first tab pane met.
		_onglets = tous(_fenetre, JTabbedPane.class).get(0);
	}

	@AfterEach
	void fermer() throws Exception
	{
		// Disposing on the Swing thread leaves no showing window behind, so the next test's title
		// search finds only its own frame.
		edt(_fenetre::dispose);
	}

	private String _etiquette(String debut)
	{
		// Each label holds its caption and value in one text, such as "Région 3", so matching the
		// start of the text finds it.
		return tous(_fenetre, JLabel.class).stream().map(JLabel::getText).filter(t -> t.startsWith(debut)).findFirst().get();
	}

	private List<String> _resultats(int onglet)
	{
		// Result labels are read in display order from the tab's IGBassnVersnt panel.
		return tous((IGBassnVersnt) _onglets.getComponentAt(onglet), EtqttCentr.class).stream().map(EtqttCentr::getText).collect(Collectors.toList());
	}

	/** Region 3, zone industrielle, valide, puis un bassin par tableau de saisies. */
	private void _bassins(String[]... saisies) throws Exception
	{
		// Department index 12 gives region 3, and type index 2 gives a 30-year period, as the
		// tests below check.
		edt(() -> _listes.get(0).setSelectedIndex(12));
		edt(() -> _listes.get(1).setSelectedIndex(2));
		cliquer(_fenetre, "Valider");
		for (String[] saisie : saisies)
		{
			cliquer(_fenetre, "Nouveau bassin");
			// The new basin's tab is expected to be selected; field i gets saisie[i], so B fills
			// one more field than A.
			List<TextFieldCentr> champs = tous((IGBassnVersnt) _onglets.getSelectedComponent(), TextFieldCentr.class);
			for (int i = 0; i < saisie.length; i++) saisir(champs.get(i), saisie[i]);
		}
	}

	/**
	 * Field 1 is the area, as the edit test shows: A has area 10000 and B 20000.
	 */
	private static final String[] A = {"A", "10000", "0.5", "2", "400"};
	private static final String[] B = {"B", "20000", "0.8", "1", "300", "50"};

	@Test
	void demarrageEtFermeture() throws Exception
	{
		Dimension ecran = Toolkit.getDefaultToolkit().getScreenSize();
		assertTrue(_fenetre.isVisible());
		assertTrue(SwingUtilities.isDescendingFrom(CanAs.$IG, _fenetre));
		assertNotNull(bouton(_fenetre, "A propos..."));
		// The window is 90 % by 80 % of the screen, truncated, and centred; for a width of 1920
		// that gives 1728 and x = 96.
		assertEquals((int) (ecran.width * 0.90), _fenetre.getWidth());
		assertEquals((int) (ecran.height * 0.80), _fenetre.getHeight());
		assertEquals((ecran.width - _fenetre.getWidth()) / 2, _fenetre.getX());
		assertEquals((ecran.height - _fenetre.getHeight()) / 2, _fenetre.getY());

		edt(() -> _fenetre.dispatchEvent(new WindowEvent(_fenetre, WindowEvent.WINDOW_CLOSING)));
		// Closing the window leaves it no longer displayable, so the close event disposes it.
		assertFalse(_fenetre.isDisplayable());
	}

	@Test
	void choixDuDepartement() throws Exception
	{
		// Each pair is a department index and the region number it must give.
		int[][] indexRegion = {{0, 2}, {1, 1}, {12, 3}};
		for (int[] ir : indexRegion)
		{
			edt(() -> _listes.get(0).setSelectedIndex(ir[0]));
			assertEquals("R\u00e9gion " + ir[1], _etiquette("R\u00e9gion"));
			assertEquals(ir[1], CanAs.$coeffDebitP.get_numeroRegion());
		}
	}

	@Test
	void choixDuTypeDOuvrage() throws Exception
	{
		assertEquals("P\u00e9riode de retour [ans] 10", _etiquette("P\u00e9riode"));
		// The default period is 10 years, held as 120 months.
		assertEquals(120, CanAs.$periodeRetour.get_periodeRetourEnMois());

		edt(() -> _listes.get(1).setSelectedIndex(2));
		assertEquals("P\u00e9riode de retour [ans] 30", _etiquette("P\u00e9riode"));
		assertEquals(360, CanAs.$coeffDebitP.get_TenMois());
		// This is the same weighting ReglesTest expects for 360 months.
		assertEquals(1.366666666667, CanAs.$periodeRetour.get_ponderation());
	}

	@Test
	void valider() throws Exception
	{
		// Before validation, only the initial choices are active; afterwards they lock and the
		// four basin buttons unlock.
		assertFalse(bouton(_fenetre, "Nouveau bassin").isEnabled());
		cliquer(_fenetre, "Valider");
		assertFalse(_listes.get(0).isEnabled() || _listes.get(1).isEnabled() || bouton(_fenetre, "Valider").isEnabled());
		for (String texte : new String[] {"Nouveau bassin", "Supprimer bassin affich\u00e9", "Association S\u00e9rie", "Association Parall\u00e8le"})
		{
			assertTrue(bouton(_fenetre, texte).isEnabled(), texte);
		}
	}

	@Test
	void saisieDesBassins() throws Exception
	{
		_bassins(A, B);
		// The last basin created stays selected, and each tab is titled with the basin's first
		// field.
		assertEquals(1, _onglets.getSelectedIndex());
		assertEquals("A", _onglets.getTitleAt(0));
		assertEquals("B", _onglets.getTitleAt(1));
		assertEquals(List.of("2.0", "0.264"), _resultats(0));
		assertEquals(List.of("1.06", "0.906"), _resultats(1));

		// une saisie qui n'est pas un nombre rougit le champ et ne change pas le bassin
		edt(() -> _onglets.setSelectedIndex(0));
		TextFieldCentr aire = tous((IGBassnVersnt) _onglets.getComponentAt(0), TextFieldCentr.class).get(1);
		saisir(aire, "2x");
		// On bad text, the field turns red and the model keeps 10000; empty text turns it white
		// again, still without changing the area or the results.
		assertEquals(new Color(255, 100, 100), aire.getBackground());
		assertEquals(10000, ((BassnVersnt) CanAs.$llBassins.get(0)).get_aire());
		saisir(aire, "");
		assertEquals(Color.white, aire.getBackground());
		assertEquals(10000, ((BassnVersnt) CanAs.$llBassins.get(0)).get_aire());
		assertEquals(List.of("2.0", "0.264"), _resultats(0));
	}

	/** A et B, puis l'association : A dans la premiere liste, B dans la seconde. */
	private List<String> _associer(String association, int liste, String calcul) throws Exception
	{
		_bassins(A, B);
		cliquer(_fenetre, association);
		// choisir focuses the list before selecting, as after a click.
		choisir(_listes.get(liste), 0);
		choisir(_listes.get(liste + 1), 1);
		cliquer(_fenetre, calcul);
		// The associated basin appears as a third tab.
		return _resultats(2);
	}

	@Test
	void associationSerie() throws Exception
	{
		List<String> resultats = _associer("Association S\u00e9rie", 2, "Calcul \"s\u00e9rie\"");
		assertEquals("A+Bs", _onglets.getTitleAt(2));
		// 30000.0 is the sum of the areas, and 0.7 matches the area-weighted mean (10000×0.5 +
		// 20000×0.8) / 30000.
		assertEquals(List.of("A+Bs", "30000.0", "0.7", "1.4424253246201113", "450.0", "1.299038105676658", "1.0798872599322655"), resultats);
	}

	@Test
	void associationParallele() throws Exception
	{
		List<String> resultats = _associer("Association Parall\u00e8le", 4, "Calcul \"parall\u00e8le\"");
		assertEquals("A+Bp", _onglets.getTitleAt(2));
		assertEquals(List.of("A+Bp", "30000.0", "0.7", "1.2258415768511814", "300.0", "0.8660254037844387", "1.237366512130038"), resultats);
	}

	@Test
	void suppressionDuBassinAffiche() throws Exception
	{
		_bassins(A, B);
		// A reference to B is kept to check later that it left the list.
		Object b = CanAs.$llBassins.get(1);
		// B choisi en aval avant la suppression
		cliquer(_fenetre, "Association S\u00e9rie");
		choisir(_listes.get(3), 1);

		// Non : rien ne change
		var question = repondre(1);
		cliquer(_fenetre, "Supprimer bassin affich\u00e9");
		assertEquals("Voulez vous supprimer ce bassin ?", question.get(5, TimeUnit.SECONDS));
		assertEquals(2, _onglets.getTabCount());
		assertEquals(2, CanAs.$llBassins.size());

		// Oui : l'onglet affiche et son bassin disparaissent
		repondre(0);
		cliquer(_fenetre, "Supprimer bassin affich\u00e9");
		assertEquals(1, _onglets.getTabCount());
		assertEquals("A", _onglets.getTitleAt(0));
		assertFalse(CanAs.$llBassins.contains(b));
		// le choix d'avant la suppression ne sert plus : il faut remplir les listes a nouveau
		cliquer(_fenetre, "Calcul \"s\u00e9rie\"");
		assertEquals(1, _onglets.getTabCount());
		cliquer(_fenetre, "Association S\u00e9rie");
		// Reopening the association refills the upstream list with only A.
		assertEquals(1, _listes.get(2).getItemCount());
	}

	@Test
	void aProposEtInfos() throws Exception
	{
		var aPropos = repondre(0);
		cliquer(_fenetre, "A propos...");
		// The dialog is answered with its first button, and its message is checked.
		assertTrue(aPropos.get(5, TimeUnit.SECONDS).startsWith("Applet CanAs - Association de bassins versants"));

		var infos = repondre(0);
		cliquer(_fenetre, "Infos...");
		assertTrue(infos.get(5, TimeUnit.SECONDS).contains("bassin versant \u00e9quivalent"));
	}
}
