package canas;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Main panel: department and structure type are chosen and locked by Valider first, then basins
 * are created, combined in series or parallel, and shown one per tab.
 */
public class IG extends JPanel
{
    // ########################################
    // ##### Elements de la fenetre #####
    // #####################################
    // ##### Partie haute de la fenetre ##### JComboBox
    /** Liste deroulante des departements */
    private String[] _departements =
	{
	"01 - Ain", "02 - Aisne", "03 - Allier", "04 - Alpes-de-Haute-Provence", "05 - Hautes-Alpes",
	"06 - Alpes-Maritimes", "07 - Ard\u00e8che", "08 - Ardennes", "09 - Arri\u00e8ge",
	"10 - Aube", "11 - Aude", "12 - Aveyron", "13 - Bouches-du-Rh\u00f4nes", "14 - Calvados",
	"15 - Cantal", "16 - Charente", "17 - Charente-maritime", "18 - Cher", "19 - Corr\u00e8ze","2A  - Corse-du-Sud",
	"2B - Haute-Corse", "21 - C\u00f4te-d'Or", "22 - C\u00f4te-d'Armor",
	"23 - Creuse", "24 - Dordogne", "25 - Doubs", "26 - Dr\u00f4me", "27 - Eure", "28 - Eure-et-Loir",
	"29 - Finist\u00e8re", "30 - Gard", "31 - Haute-Garonne", "32 - Gers", "33 - Gironde", "34 - H\u00e9rault",
	"35 - Ille-et-Vilaine", "36 - Indre", "37 - Indre-et-Loire", "38 - Is\u00e8re", "39 - Jura", "40 - Landes",
	"41 - Loir-et-Cher", "42 - Loire", "43 - Haute-Loire", "44 - Loire-Atlantique", "45 - Loiret", "46 - Lot",
	"47 - Lot-et-Garonne", "48 - Loz\u00e8re", "49 - Maine-et-Loire", "50 - Manche", "51 - Marne", "52 - Haute-Marne",
	"53 - Mayenne", "54 - Meurthe-et-Moselle", "55 - Meuse", "56 - Morbihan", "57 - Moselle", "58 - Ni\u00e8vre",
	"59 - Nord", "60 - Oise", "61 - Orne", "62 - Pas-de-Calais", "63 - Puy-de-D\u00f4me", "64 - Pyr\u00e9n\u00e9es-Atlantiques",
	"65 - Hautes-Pyr\u00e9n\u00e9es", "66 - Pyr\u00e9n\u00e9es-Orientales", "67 - Bas-Rhin", "68 - Haut-Rhin", "69 - Rh\u00f4nes",
	"70 - Haute-Sa\u00f4ne", "71 - Sa\u00f4ne-et-Loire", "72 - Sarthe", "73 - Savoie", "74 - Haute-Savoie",
	"75 - Paris", "76 - Seine-Maritime", "77 - Seine-et-Marne", "78 - Yvelines", "79 - Deux-S\u00e8vres",
	"80 - Somme", "81 - Tarn", "82 - Tarn-et-Garonne", "83 - Var", "84 - Vaucluse", "85 - Vend\u00e9e",
	"86 - Vienne", "87 - Haute-Vienne", "88 - Vosges", "89 - Yonne", "90 - Territoire-de-Belfort",
	"91 - Essone", "92 - Hauts-de-Seine", "93 - Seine-Saint-Denis", "94 - Val-de-Marne", "95 - Val-d'Oise"
	};
    // ##### Partie haute de la fenetre ##### JComboBox
    /** R\u00e9gions correspondants aux departements */
    private int[] _region =
	{
	2,1,2,3,3,3,3,1,2,1,3,3,3,1,2,1,2,1,2,3,3,1,1,2,2,2,3,
	1,1,1,1,2,2,2,3,1,1,1,2,2,2,1,2,2,1,1,2,2,3,1,1,1,1,1,
	1,1,1,1,1,1,1,1,1,2,2,2,2,1,1,2,1,2,1,2,2,1,1,1,1,1,1,
	2,2,3,3,1,1,1,1,1,1,1,1,1,1,1
	};
    /** Numero des regions correspondant aux departements */
    private int _numeroRegion;
    // ##### Partie haute de la fenetre ##### JLabel
    /** Ce JComboBox contient la liste des departements */
    private JComboBox _jcbDepartement = new JComboBox(_departements);
    /** Ecrit le numero de la region correspondante */
    private JLabel _jlRegion = new JLabel("-");
    // ##### Partie haute de la fenetre ##### JComboBox
    /** Type d'ouvrage avec le nombre de mois associe */
    private String[] _typeOuvrage =
	{
	"Zone rurale", "Zone r\u00e9sidentielle", "Zone industrielle", "Zone commerciale", "Centre-ville",
	"M\u00e9tro", "Passage souterrain",
	"100 ans", "50 ans", "40 ans", "30 ans", "20 ans", "10 ans", "5 ans", "2 ans", "1 an",
	"9 mois", "6 mois", "4 mois", "3 mois", "2 mois", "1 mois"
	};
    /** Temps en mois correspondant aux types d'ouvrage */
    private int[] _TenMois =
	{
	120, 240, 360, 360, 360, 600, 600,
	1200, 600, 480, 360, 240, 120, 60, 24, 12, 9, 6, 4, 3, 2, 1
	};
    /** Temps de retour du debit en mois */
    private int _periodeRetourEnMois;
    // ##### Partie haute de la fenetre ##### JLabel
    /** Ce JComboBox contient la liste des types d'ouvrage */
    private JComboBox _jcbTypeOuvrage = new JComboBox(_typeOuvrage);
    /** Ecrit le temps de retour correspondant */
    private JLabel _jlperiodeRetour = new JLabel("-");
    // ##### Partie haute de la fenetre ##### JButton
    /** Ce JButton valide et lance les operations suivantes */
    private JButton _jbValider = new JButton("Valider");
    // ##### Partie haute de la fenetre ##### JButton
    /** Creation du bassin versant */
    private JButton _jbNouveauBassin = new JButton("Nouveau bassin");
    private JButton _jbSupprimerBassin = new JButton("Supprimer bassin affich\u00e9");
    /** Association en serie */
    private JButton _jbSerie = new JButton("Association S\u00e9rie");
    /** Association en parallele */
    private JButton _jbParallele = new JButton("Association Parall\u00e8le");
    // ##### Partie haute de la fenetre ##### JComboBox, JButton
    /** Association en serie */
    private JComboBox _jcbSerieAmont = new JComboBox();
    private JComboBox _jcbSerieAval = new JComboBox();
    private JButton _jbCalculerSerie = new JButton("Calcul \"s\u00e9rie\"");
    private BassnVersnt _bAmont, _bAval;
    // ##### Partie haute de la fenetre ##### JComboBox, JButton
    /** Association en parallele */
    private JComboBox _jcbParallele1 = new JComboBox();
    private JComboBox _jcbParallele2 = new JComboBox();
    private JButton _jbCalculerParallele = new JButton("Calcul \"parall\u00e8le\"");
    private BassnVersnt _b1, _b2;
    // ##### Partie centrale de la fenetre ##### JTabbedPane
    private JTabbedPane _classeur = new JTabbedPane();


    /**
     * Building this panel pushes the first department and structure type into CanAs, so
     * CanAs.$coeffDebitP and CanAs.$periodeRetour must already exist.
     */
    public IG()
    {
	// Initialiser l'ecoutes des boutons
	_initialiserBoutons();

	// Initialiser les ComboBoxes
	_initialiserComboBoxes();

	// Initialiser le JPanel
	_initialiserThis();
    }

    /**
     * Everything below the first row stays disabled until Valider is pressed.
     */
    private void _initialiserThis()
    {
	this.setLayout(new BorderLayout());

	_jbNouveauBassin.setEnabled(false);
	_jbSerie.setEnabled(false);
	_jbParallele.setEnabled(false);
	_jbSupprimerBassin.setEnabled(false);

	_jcbSerieAmont.setEnabled(false);
	_jcbSerieAval.setEnabled(false);
	_jbCalculerSerie.setEnabled(false);

	_jcbParallele1.setEnabled(false);
	_jcbParallele2.setEnabled(false);
	_jbCalculerParallele.setEnabled(false);

	// #### Partie haute de la fenetre ####
	JPanel jpHaut = new JPanel(new GridLayout(4,1));

	// #### Premier \u00e9tage de la partie haute de la fenetre ####
	JPanel jpHautHaut = new JPanel();
	jpHautHaut.add(_jcbDepartement);
	jpHautHaut.add(_jlRegion);
	jpHautHaut.add(_jcbTypeOuvrage);
	jpHautHaut.add(_jlperiodeRetour);
	jpHautHaut.add(_jbValider);

	jpHaut.add(jpHautHaut);

	// #### Deuxi\u00e8me \u00e9tage de la partie haute de la fenetre ####
	JPanel jpHautMilieu = new JPanel();
	jpHautMilieu.add(_jbNouveauBassin);
	jpHautMilieu.add(_jbSupprimerBassin);
	jpHautMilieu.add(_jbSerie);
	jpHautMilieu.add(_jbParallele);

	jpHaut.add(jpHautMilieu);

	// #### Troisi\u00e8me \u00e9tage de la partie haute de la fenetre ####
	JPanel jpSerie = new JPanel(new GridLayout(1,7));
	jpSerie.add(new JLabel(" Association s\u00e9rie :   "));
	jpSerie.add(new JLabel("   Bassin amont \u21d2"));
	jpSerie.add(_jcbSerieAmont);
	jpSerie.add(new JLabel("   Bassin aval \u21d2"));
	jpSerie.add(_jcbSerieAval);
	JPanel jpBoutonsSerie = new JPanel();
	jpBoutonsSerie.add(_jbCalculerSerie);
	jpSerie.add(jpBoutonsSerie);

	jpHaut.add(jpSerie);

	// #### Quatri\u00e8me \u00e9tage de la partie haute de la fenetre ####
	JPanel jpParallele = new JPanel(new GridLayout(1,7));
	jpParallele.add(new JLabel(" Association parall\u00e8le :   "));
	jpParallele.add(new JLabel("   Bassin 1 \u21d2"));
	jpParallele.add(_jcbParallele1);
	jpParallele.add(new JLabel("   Bassin 2 \u21d2"));
	jpParallele.add(_jcbParallele2);
	JPanel jpBoutonsParallele = new JPanel();
	jpBoutonsParallele.add(_jbCalculerParallele);
	jpParallele.add(jpBoutonsParallele);

	jpHaut.add(jpParallele);
	this.add(jpHaut, BorderLayout.NORTH);

	// #### Partie centrale de la fenetre ####
	this.add(_classeur, BorderLayout.CENTER);
    }

    private void _initialiserComboBoxes() 
    {
	//JComboBox jcbDepartement
	_jcbDepartement.addActionListener(new ActionListener()
	    {
		public void actionPerformed(ActionEvent ae)
		{
		    // _region is read by the selected index, so it must keep exactly one entry per
		    // department in the same order (96 of each).
		    _numeroRegion = _region[_jcbDepartement.getSelectedIndex()];
		    CanAs.$coeffDebitP.set_numeroRegion(_numeroRegion);
		    _jlRegion.setText("R\u00e9gion " + _numeroRegion);
		}
	    });
	// Selecting index 0 after the listener is attached makes it run once, so the label and CanAs
	// hold a value before any user choice.
	_jcbDepartement.setSelectedIndex(0);

	//JComboBox jcbTypeOuvrage
	_jcbTypeOuvrage.addActionListener(new ActionListener()
	    {
		public void actionPerformed(ActionEvent ae)
		{
		    // _TenMois is read by the same index, so it must stay as long as _typeOuvrage and in
		    // the same order, e.g. "Zone rurale" gives 120 months.
		    int selection = _jcbTypeOuvrage.getSelectedIndex();
		    _periodeRetourEnMois = _TenMois[selection];
		    // Integer division drops partial years: 120 months shows 10, while 9 months or less
		    // shows 0.
		    _jlperiodeRetour.setText("P\u00e9riode de retour [ans] " + (_periodeRetourEnMois/12));
		    CanAs.$periodeRetour.set_periodeRetourEnMois(_periodeRetourEnMois);
		    CanAs.$coeffDebitP.set_TenMois(_periodeRetourEnMois);
		}
	    });
	_jcbTypeOuvrage.setSelectedIndex(0);

	// JcomboBox bassins en s\u00e9rie
	_jcbSerieAmont.addActionListener(new ActionListener()
	    {
		public void actionPerformed(ActionEvent ae)
		{
		    // Refilling the list with removeAllItems/addItem also fires this listener; the focus
		    // check keeps those calls from changing the chosen basin.
		    if (_jcbSerieAmont.hasFocus())
		    {
			_bAmont = (BassnVersnt) CanAs.$llBassins.get(_jcbSerieAmont.getSelectedIndex());
		    }
		}
	    });
	_jcbSerieAval.addActionListener(new ActionListener()
	    {
		public void actionPerformed(ActionEvent ae)
		{
		    if (_jcbSerieAval.hasFocus())
		    {
			_bAval = (BassnVersnt) CanAs.$llBassins.get(_jcbSerieAval.getSelectedIndex());
		    }
		}
	    });

	// JcomboBox bassins en parall\u00e8le
	_jcbParallele1.addActionListener(new ActionListener()
			{
		public void actionPerformed(ActionEvent ae)
		{
		    if (_jcbParallele1.hasFocus())
		    {
			_b1 = (BassnVersnt) CanAs.$llBassins.get(_jcbParallele1.getSelectedIndex());
		    }

		}
	    });
	_jcbParallele2.addActionListener(new ActionListener()
	    {
		public void actionPerformed(ActionEvent ae)
		{
		    if (_jcbParallele2.hasFocus())
		    {
			_b2 = (BassnVersnt) CanAs.$llBassins.get(_jcbParallele2.getSelectedIndex());
		    }
		}
	    });
    }

    private void _initialiserBoutons()
    {
	// Bouton valider
	_jbValider.addActionListener(new ActionListener()
	    {
		public void actionPerformed(ActionEvent ae)
		{
		    // Department and structure type are locked after validation, so the values sent to
		    // CanAs do not change once basins exist.
		    _jcbDepartement.setEnabled(false);
		    _jcbTypeOuvrage.setEnabled(false);
		    _jbValider.setEnabled(false);

		    _jbNouveauBassin.setEnabled(true);
		    _jbSerie.setEnabled(true);
		    _jbParallele.setEnabled(true);
		    _jbSupprimerBassin.setEnabled(true);
		}
	    });

	// Bouton creation
	_jbNouveauBassin.addActionListener(new ActionListener()
	    {
		public void actionPerformed(ActionEvent ae)
		{
		    // Tabs and CanAs.$llBassins are appended in the same order, so tab index i holds the
		    // basin at list index i; deletion relies on this.
		    IGBassnVersnt IGbassin = new IGBassnVersnt();
		    
		    _classeur.addTab("", IGbassin);
		    // The new tab is the last one, so it becomes the displayed tab.
		    _classeur.setSelectedIndex(_classeur.getComponentCount()-1);
		    CanAs.$llBassins.add(IGbassin.get_bassin());
		}
	    });

	// Bouton s\u00e9rie
	_jbSerie.addActionListener(new ActionListener()
	    {
		// The lists are rebuilt on each press, so basins made since the last press, including
		// computed ones, appear too.
		public void actionPerformed(ActionEvent ae)
		{
		    /** Initialisation des JComboBoxs associations en s\u00e9rie */
		    if (!CanAs.$llBassins.isEmpty()) // S'il y a au moins un bassin de cr\u00e9\u00e9
		    {
			_jcbSerieAmont.removeAllItems();
			_jcbSerieAval.removeAllItems();

			for (int i=0 ; i<CanAs.$llBassins.size() ; i++)
			{
			    String nom = ((BassnVersnt) CanAs.$llBassins.get(i)).get_nom();
			    _jcbSerieAmont.addItem(nom);
			    _jcbSerieAval.addItem(nom);
			}

			_jcbSerieAmont.setEnabled(true);
			_jcbSerieAval.setEnabled(true);
			_jbCalculerSerie.setEnabled(true);

			// The focus-guarded listeners ignore the refill, so the defaults are set here to match
			// the first item shown in both lists.
			_bAmont = (BassnVersnt) CanAs.$llBassins.get(0);
			_bAval = (BassnVersnt) CanAs.$llBassins.get(0);
		    }
		    
		}
	    });

	// Bouton parall\u00e8le
	_jbParallele.addActionListener(new ActionListener()
	    {
		public void actionPerformed(ActionEvent ae)
		{
		    /** Initialisation des JComboBoxs associations en parall\u00e9le */
		    if (!CanAs.$llBassins.isEmpty()) // S'il y a au moins un bassin de cr\u00e9\u00e9
		    {
			_jcbParallele1.removeAllItems();
			_jcbParallele2.removeAllItems();
		    
			for (int i=0 ; i<CanAs.$llBassins.size() ; i++)
			{
			    String nom = ((BassnVersnt) CanAs.$llBassins.get(i)).get_nom();
			    _jcbParallele1.addItem(nom);
			    _jcbParallele2.addItem(nom);
			}
		    
			_jcbParallele1.setEnabled(true);
			_jcbParallele2.setEnabled(true);
			_jbCalculerParallele.setEnabled(true);
		    
			_b1 = (BassnVersnt) CanAs.$llBassins.get(0);
			_b2 = (BassnVersnt) CanAs.$llBassins.get(0);
		    }
		}
	    });

	// Bouton calcul_s\u00e9rie
	_jbCalculerSerie.addActionListener(new ActionListener()
	    {
		public void actionPerformed(ActionEvent ae)
		{
		    // Same constructor as the parallel computation with the last two flags swapped (true,
		    // false here and false, true there).
		    IGBassnVersnt IGbassinEq = new IGBassnVersnt(true,_bAmont,_bAval,true,false);    
		    _classeur.addTab(IGbassinEq.get_bassin().get_nom(), IGbassinEq);
		    // The computed basin is added to both the tabs and the list in the same order, keeping
		    // their indices aligned.
		    CanAs.$llBassins.add(IGbassinEq.get_bassin());

		    // The selectors are locked after one computation; pressing Association Série again
		    // refills and re-enables them.
		    _jcbSerieAmont.setEnabled(false);
		    _jcbSerieAval.setEnabled(false);
		    _jbCalculerSerie.setEnabled(false);
		}
	    });

	// Bouton calcul_parall\u00e8le
	_jbCalculerParallele.addActionListener(new ActionListener()
	    {
		public void actionPerformed(ActionEvent ae)
		{
		    IGBassnVersnt IGbassinEq = new IGBassnVersnt(true,_b1,_b2,false,true);
		    _classeur.addTab(IGbassinEq.get_bassin().get_nom(), IGbassinEq);
		    CanAs.$llBassins.add(IGbassinEq.get_bassin());
		    
		    _jcbParallele1.setEnabled(false);
		    _jcbParallele2.setEnabled(false);
		    _jbCalculerParallele.setEnabled(false);
		}
	    });

	// Bouton supprimer bassin s\u00e9lectionn\u00e9
	_jbSupprimerBassin.addActionListener(new ActionListener()
	    {
		public void actionPerformed(ActionEvent ae)
		{
		    int choice = JOptionPane.showConfirmDialog(null,"Voulez vous supprimer ce bassin ?","Suppression",JOptionPane.YES_NO_OPTION);
		    if (choice == JOptionPane.YES_OPTION)
		    {
			try
			{
			    // The list entry is removed by the displayed tab's index before the tab itself;
			    // this depends on tabs and list staying in the same order.
			    CanAs.$llBassins.remove(_classeur.getSelectedIndex());
			    _classeur.remove(_classeur.getSelectedComponent());

			    // Les listes d'association ne suivent plus la liste des bassins : elles sont
			    // verrouillees jusqu'au prochain remplissage, comme apres un calcul.
			    _jcbSerieAmont.setEnabled(false);
			    _jcbSerieAval.setEnabled(false);
			    _jbCalculerSerie.setEnabled(false);
			    _jcbParallele1.setEnabled(false);
			    _jcbParallele2.setEnabled(false);
			    _jbCalculerParallele.setEnabled(false);
			}
			catch(Exception e)
			{
			}
		    }
		}
	    });
    }

}
