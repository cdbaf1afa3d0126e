package canas;

import java.awt.GridLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import mitevel.Arrndssr;
import mitevel.EtqttCentr;
import mitevel.TextFieldCentr;

/** 
 * Composant de l'interface graphique permettant de saisir un bassin versant sous forme de JPanel.
 * 
 */
public class IGBassnVersnt extends JPanel {
	
	// attributs relies a la saisie des donnees
	private JLabel _jlNomBassin 				= new JLabel("Nom");
    private JLabel _jlAire 						= new JLabel("Aire [m\u00b2]");
	private JLabel _jlRuissellement 			= new JLabel("Coefficient de ruissellement [-]");
	private JLabel _jlPente 					= new JLabel("Pente [%]");
	private JLabel _jlCheminHydraulique 		= new JLabel("Chemin hydraulique [m]");
	private JLabel _jlLongueurCanaAssociee 		= new JLabel("Longueur de la canalisation associ\u00e9e [m]");
	private JLabel _jlCoefficientAllongement 	= new JLabel("Coefficient d'allongement [-]");
	private JLabel _jlDebitPointe 				= new JLabel("D\u00e9bit de pointe [m\u00b3/s]");
	private TextFieldCentr _jtNomBassin 		= new TextFieldCentr();
	private TextFieldCentr _jtAire 				= new TextFieldCentr();
	private TextFieldCentr _jtRuissellement 	= new TextFieldCentr();
	private TextFieldCentr _jtPente 			= new TextFieldCentr();
	private TextFieldCentr _jtCheminHydraulique 	= new TextFieldCentr();
	private TextFieldCentr _jtLongueurCanaAssociee	= new TextFieldCentr();
	private EtqttCentr _jlCoefficientAllongementResultat = new EtqttCentr();
	private EtqttCentr _jlDebitPointeResultat 	= new EtqttCentr();
	/**
	 * One listener instance is shared by all text fields and tells them apart by event source.
	 */
	private EcouteurClavier _ecouteurClavier 	= new EcouteurClavier();
	/**
	 * Holds the outcome of the last numeric check, which keyReleased reads right after making it.
	 */
	private AusculteurSaisie _ausculteurSaisie 	= new AusculteurSaisie();
	private BassnVersnt _bassin 				= new BassnVersnt();
	private Arrndssr _arrondisseur 				= new Arrndssr();
	
	// attribut utiles pour la serie ou le parallele
	private boolean _booBassinEq 		= false;  // bassin vers. equivalent ou non
	private boolean _booSerie 			= false;	// si c'est un bassin vers. equivalent montage serie
	private boolean _booParallele 		= false;	// si c'est un bassin vers. equivalent montage parallele
	private BassnVersntEq _bassinVersantEquivalent = new BassnVersntEq();
	private BassnVersnt _bv1; // bassin vers. que l'on combine
	private BassnVersnt _bv2; // bassin vers. que l'on combine
	private EtqttCentr _jlNomBassinResultat 			= new EtqttCentr();
    private EtqttCentr _jlAireResultat 					= new EtqttCentr();
    private EtqttCentr _jlRuissellementResultat 		= new EtqttCentr();
    private EtqttCentr _jlPenteResultat 				= new EtqttCentr();
    private EtqttCentr _jlCheminHydrauliqueResultat 	= new EtqttCentr();

	
	// constructeurs -------------------------------------------------------------------------------------
	/** 
     * Constructeur par defaut.
     */
    public IGBassnVersnt() 
    {
        this._initialiserZonesTexte();
        this._initialiserThis();
    }
    
    /** 
     * Constructeur permettant de definir la/les caracteristiques du bassin versant.
     * @param aBooBVeq 'true' permet de montrer un bassin equivalent ...
     * @param bv1 bassin 1.
     * @param bv2 bassin 2.
     * @param aBooSerie 'true' montage serie des deux bassins.
     * @param aBooParallele 'true' montage parallele des deux bassins.
     */
    public IGBassnVersnt(boolean aBooBVeq, BassnVersnt bv1, BassnVersnt bv2, boolean aBooSerie, boolean aBooParallele)
    {
    	_booBassinEq = aBooBVeq;
    	_booSerie = aBooSerie;
    	_booParallele = aBooParallele;
    	_bv1 = bv1;
    	_bv2 = bv2;
        _initialiserThis();
    }

    /**
     * Builds one of two layouts depending on _booBassinEq. The first has editable fields for a
     * single basin, and the second has read-only labels for the equivalent of _bv1 and _bv2. The
     * left-hand labels are the same components in both layouts.
     */
    private void _initialiserThis()
    {
    	// --- REMPLISSAGE SAISIE DES CHAMPS BASSIN VERSANT----------------------------------------------------------
        if (_booBassinEq == false)
        {
        this.setLayout(new GridLayout(8,2));
        this.add(_jlNomBassin);      this.add(_jtNomBassin);
        this.add(_jlAire);     this.add(_jtAire);
        this.add(_jlRuissellement);     this.add(_jtRuissellement);
        this.add(_jlPente);     this.add(_jtPente);
        this.add(_jlCheminHydraulique);     this.add(_jtCheminHydraulique);
        this.add(_jlLongueurCanaAssociee);     this.add(_jtLongueurCanaAssociee);
        this.add(_jlCoefficientAllongement);     this.add(_jlCoefficientAllongementResultat);
        this.add(_jlDebitPointe);     this.add(_jlDebitPointeResultat);
        _jtNomBassin.requestFocus();
        }
        
    	// ---REMPLISSAGE RESULTATS DANS LES MEMES LABELS UTILISES POUR LA SAISIE-------------------------------
        if (_booBassinEq == true)
        {
        // Seven rows, because the associated pipe length is not shown for the equivalent basin.
        this.setLayout(new GridLayout(7,2));
        this.add(_jlNomBassin);      this.add(_jlNomBassinResultat);       //c'est juste le titre ici...
        this.add(_jlAire);     this.add(_jlAireResultat);
        this.add(_jlRuissellement);     this.add(_jlRuissellementResultat);
        this.add(_jlPente);     this.add(_jlPenteResultat);
        this.add(_jlCheminHydraulique);     this.add(_jlCheminHydrauliqueResultat);
        this.add(_jlCoefficientAllongement);     this.add(_jlCoefficientAllongementResultat);
        this.add(_jlDebitPointe);     this.add(_jlDebitPointeResultat);
        
        // remplissages de bassin versant equivalent...
        if (_booSerie == true)
        {
        	// If both flags are true, the parallel combination is set after the series one. If
        	// neither is, the equivalent is read as BassnVersntEq left it.
        	this._bassinVersantEquivalent.setSerie(this._bv1, this._bv2);
        }
        if (_booParallele == true)
        {
        	this._bassinVersantEquivalent.setParallele(this._bv1, this._bv2);
        }
        // recuperation du bassin equivalent
        this._bassin = _bassinVersantEquivalent.get_bvEq();
        // ecritures
        this._jlNomBassinResultat.setText(this._bassin.get_nom()); 			
        this._jlAireResultat.setText(String.valueOf(this._bassin.get_aire())); 			
        this._jlRuissellementResultat.setText(String.valueOf(this._bassin.get_C())); 			
        // The slope is kept as a fraction and shown as a percentage, so 0.02 displays as 2.0,
        // matching the percent input.
        this._jlPenteResultat.setText(String.valueOf(this._bassin.get_pente()*100)); 	//(saisie en %...)		
        this._jlCheminHydrauliqueResultat.setText(String.valueOf(this._bassin.get_cheminHydrau()));
        // Unlike the editable panel, these values are displayed without rounding.
        this._jlCoefficientAllongementResultat.setText(String.valueOf(this._bassin.get_m()));
        this._jlDebitPointeResultat.setText(String.valueOf(this._bassin.get_Qp()));
        
        
        } // fin si c'est un bassin des cas "serie" et "parallele"
    }


	/** Initialisation des zones de texte.
	 */
	private void _initialiserZonesTexte() 
	{
	    // Only the default constructor calls this, so a panel built with the other constructor
	    // reacts to no keystroke.
	    _jtNomBassin.addKeyListener(_ecouteurClavier);
	    _jtAire.addKeyListener(_ecouteurClavier);
	    _jtRuissellement.addKeyListener(_ecouteurClavier);
	    _jtPente.addKeyListener(_ecouteurClavier);
	    _jtCheminHydraulique.addKeyListener(_ecouteurClavier);
	    _jtLongueurCanaAssociee.addKeyListener(_ecouteurClavier);
	}
	
	// pour changer le nom d'un des onglets
	private void _titrerOnglet(StringBuffer strBuf)
    {
        ((JTabbedPane) this.getParent()).setTitleAt(((JTabbedPane) this.getParent()).getSelectedIndex(), strBuf.toString());
    }
	
	// classe permettant d'ausculter les evenements "clavier"
	private class EcouteurClavier extends KeyAdapter 
	{
		
		/** Recuperation de la saisie et mise a jour du bassin versant.
		 * @param ke clavier.
		 */
		public void keyReleased(KeyEvent ke)
		{
		  // Every key release, including in the name field, ends by recomputing the elongation
		  // coefficient and peak flow and showing them to 3 significant digits.
		  if (ke.getSource().equals(_jtNomBassin))
		     { 		        
		         // Name edits also retitle the enclosing tab. _titrerOnglet casts the parent to
		         // JTabbedPane and uses its selected index, so this panel must sit directly in a
		         // tabbed pane and be the selected tab.
		         StringBuffer strBufTitre = new StringBuffer(_jtNomBassin.getText());
		         
		         // modification du titre de l'onglet
		         _titrerOnglet(strBufTitre);
		             
		         // attribution du nom du bassin
		         _bassin.set_nom(strBufTitre.toString());
		     }
		  
		  
		  // auscultation de la saisie numerique des autres champs -----------------------
	      if (ke.getSource().equals(_jtNomBassin) == false)
	      {  _ausculteurSaisie.ausculterSaisieDouble(((JTextField) ke.getSource()).getText(),
	                ((JTextField) ke.getSource()));
	      } 
		  
		  
		  // Parsing relies on the check just above having accepted this same text. A rejected
		  // value leaves the previous basin value in place.
		  if (ke.getSource().equals(_jtAire) && _ausculteurSaisie.isAccordSaisie())
		  {
			  _bassin.set_aire(Double.parseDouble(_jtAire.getText()));
		  }
		  // ecouteur pour le coefficient de ruissellement
		  if (ke.getSource().equals(_jtRuissellement) && _ausculteurSaisie.isAccordSaisie())
		  {
			  _bassin.set_C(Double.parseDouble(_jtRuissellement.getText()));
		  }
		  // ecouteur pour la pente (saisir en %...attention!!)
		  if (ke.getSource().equals(_jtPente) && _ausculteurSaisie.isAccordSaisie())
		  {
			  // The slope is entered in percent and stored as a fraction: typing 2 stores 0.02.
			  _bassin.set_pente(Double.parseDouble(_jtPente.getText())/100);
		  }
		  // ecouteurs pour le chemin hydraulique
		  if (ke.getSource().equals(_jtCheminHydraulique) && _ausculteurSaisie.isAccordSaisie())
		  {
			  _bassin.set_cheminHydrau(Double.parseDouble(_jtCheminHydraulique.getText()));
		  }
		  // ecouteur pour la longueur de la canalisation associee
		  if (ke.getSource().equals(_jtLongueurCanaAssociee) && _ausculteurSaisie.isAccordSaisie())
		  {
			  _bassin.set_longueurCana(Double.parseDouble(_jtLongueurCanaAssociee.getText()));
		  }
		  
		  // - Determination du coefficient d'allongement avec 3 chiffres significatifs
		  _jlCoefficientAllongementResultat.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_bassin.get_m(),3)));
		  
		  // - Determination du debit de pointe avec 3 chiffres significatifs
		  _jlDebitPointeResultat.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_bassin.get_Qp(),3)));
		}

	}
	
	/**
	 * Returns the live basin that key releases keep updating. In equivalent mode it is the object
	 * obtained from get_bvEq.
	 */
	public BassnVersnt get_bassin() 
	{
		return _bassin;
	}
        
        

}
