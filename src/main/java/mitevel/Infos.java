/*
 * Builds a small Swing panel with two buttons and a centered contact label, and getPanneau hands
 * the panel to the caller that places it. The constructor wires each button's listener, removes
 * the label's border, then adds the components. Each button opens a modal information dialog with
 * fixed text.
 */
package mitevel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * <B>Panneau d'\u00e9cran proposant les boutons "A propos..." et "Infos..."
 * ainsi qu'une adresse de contact.</B><BR><P>
 */

public class Infos {

   // R\u00e9cup\u00e9ration de variables de classe
   private JButton _jbApropos = new JButton( "A propos..." );
   private JButton _jbInfos   = new JButton( "Infos..." );
   private JPanel _jpPanneau = new JPanel();
   private EtqttCentr _ecContact = new EtqttCentr( "   contact@auteur.example   " );


   //... Constructeur : initialise les boutons, l'\u00e9tiquette et le panneau
   public Infos()
   {
      super();

      _initialiserBouton_infos();
      _initialiserBouton_aPropos();
      _initialiserEtiquettes();
      // The panel is filled last, once listeners and label are ready. Components appear left to
      // right, in the order added, under the JPanel default FlowLayout.
      _initialiserPanneau();
   }


	//... M\u00e9thode de r\u00e9cup\u00e9ration du panneau JPanel
	public JPanel getPanneau()
   {
      return _jpPanneau;
   }


   private void _initialiserPanneau()
   {
      _jpPanneau.add( _jbApropos );
      _jpPanneau.add( _jbInfos );
      _jpPanneau.add( _ecContact );
   }


   private void _initialiserEtiquettes()
   {
      // Removes the etched border that EtqttCentr sets in its own setup, so the contact text shows
      // unframed while staying white and opaque.
      _ecContact.setBorder( null );
   }


	private void _initialiserBouton_aPropos()
   {
	// This local is captured by the anonymous listener below, which compiles because it is
	// effectively final.
	String texte = "Applet CanAs - Association de bassins versants\nVersion 1.00 / F\u00e9vrier 2009\nCopyright (c) 2009-2010 Jean Dupont\nTous droits r\u00e9serv\u00e9s\nOutil de calcul  \u00e0 caract\u00e8re p\u00e9dagogique.\n\nCe programme peut \u00eatre utilis\u00e9 pour effectuer des calculs \u00e0 caract\u00e8re industriel.\nL'utilisation de cette applet dans le cadre d'un projet industriel n'engage, en aucune mani\u00e8re que ce soit, la responsabilit\u00e9 de l'auteur.\nL'utilisation des r\u00e9sultats de calcul \u00e0 des fins professionnelles est de la seule responsabilit\u00e9 de l'utilisateur de l'applet.\n";

   _jbApropos.addActionListener(new ActionListener()
   {
      public void actionPerformed( ActionEvent ae )

         {
         // With a null parent the dialog is not tied to this panel and uses a default frame.
         JOptionPane.showMessageDialog( null, texte, "A propos...", JOptionPane.INFORMATION_MESSAGE );
         }
	});
   }


	private void _initialiserBouton_infos()
   {
   String texte = "Ce programme permet de calculer les caract\u00e9ristiques d'un bassin versant \u00e9quivalent :\n  -  r\u00e9sultant d'un association \"s\u00e9rie\",\n  -  ou r\u00e9sultant d'une association \"parall\u00e8le\".\n\nSi vous trouvez une erreur de calcul ou si vous pensez qu'il est possible d'am\u00e9liorer ce programme, n'h\u00e9sitez pas \u00e0 contacter l'auteur.\n   Merci.";

   _jbInfos.addActionListener(new ActionListener()
      {
      public void actionPerformed( ActionEvent ae )
      {
         JOptionPane.showMessageDialog( null, texte, "Infos...", JOptionPane.INFORMATION_MESSAGE );
         }
	});
   }

}
