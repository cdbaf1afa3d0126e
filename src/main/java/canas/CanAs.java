/*
 * Runs either as an applet or through main. init creates the shared static objects that catchment
 * flow calculations read, and start then builds a window with the IG panel above an information
 * panel. main calls init before start, the same order an applet host uses.
 */
package canas;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.util.LinkedList;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import mitevel.Infos;
import mitevel.TaillEcrn;

@SuppressWarnings("serial")
public class CanAs extends JApplet 
{
	/**
	 * These are static so that BassnVersnt can read them without a reference, and they stay null
	 * until init assigns them.
	 */
	public static PerdRetr $periodeRetour;
	public static MatrceCaqt $coeffDebitP;
	public static IG $IG;
	public static LinkedList $llBassins;
	/** Fenetre ouverte par le dernier start() */
	private JFrame _fenetre;
	
	@Override
	public void init()
	{
		try
		{
			_reglerUI();
							
			$periodeRetour = new PerdRetr();		
			$coeffDebitP   = new MatrceCaqt();
			$IG            = new IG();
			$llBassins     = new LinkedList();
			
			// Exceptions are only printed, so a failure here can leave some of the shared fields
			// null.
			this.setSize( new Dimension(400, 100) );
		}
		catch (Exception e){e.printStackTrace();}
	}
	
	@Override
	public void start()
	{
		TaillEcrn te = new TaillEcrn();
				
		JPanel jp = new JPanel(new BorderLayout());

		Infos infos = new Infos();
		infos.getPanneau().setBackground(Color.white);
		
		// Un nouvel appel (page revisitee) remplace la fenetre precedente, qui perdrait le panneau.
		if (_fenetre != null) _fenetre.dispose();
		JFrame frame = new JFrame();
		_fenetre = frame;
		jp.add($IG, BorderLayout.CENTER);
		jp.add(infos.getPanneau(), BorderLayout.SOUTH);
		
		// Fermer la fenetre la libere ; sans autre fenetre, le programme s'arrete.
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setTitle("Association de bassins versants");
		frame.setContentPane(jp);			
		// The frame is 90% by 80% of the screen and centred, e.g. a 1920×1080 screen gives
		// 1728×864 at (96, 108).
		frame.setSize((int)(te.getLargrEcrn() * 0.90), (int)(te.getHautrEcrn() * 0.80));
		frame.setLocation((te.getLargrEcrn() - frame.getSize().width )/2, (te.getHautrEcrn() - frame.getSize().height)/2);
		frame.setVisible(true);
	}
	
	private void _reglerUI()
	{
		// If the system look and feel cannot be set, the exception is ignored and Swing keeps its
		// default.
		try {UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());}
		catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException e){}
	}
	
	// Demarrage hors navigateur : fait le travail de l'hote de l'applet.
	public static void main(String[] args)
	{
		CanAs canAs = new CanAs();
		canAs.init();
		canAs.start();
	}
}
