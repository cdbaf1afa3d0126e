package canas;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Outils des tests : trouver les composants affiches et agir comme l'utilisateur.
 */
public class Ecran
{
	/** Tous les composants du type voulu sous c, dans l'ordre de l'affichage. */
	public static <T> List<T> tous(Container c, Class<T> type)
	{
		List<T> liste = new ArrayList<>();
		for (Component enfant : c.getComponents())
		{
			if (type.isInstance(enfant)) liste.add(type.cast(enfant));
			if (enfant instanceof Container) liste.addAll(tous((Container) enfant, type));
		}
		return liste;
	}

	public static JButton bouton(Container c, String texte)
	{
		return tous(c, JButton.class).stream().filter(b -> texte.equals(b.getText())).findFirst().get();
	}

	/** Execute sur le fil de Swing et attend la fin. */
	public static void edt(Runnable action) throws Exception
	{
		SwingUtilities.invokeAndWait(action);
	}

	public static void cliquer(Container c, String texte) throws Exception
	{
		edt(bouton(c, texte)::doClick);
	}

	/** Texte tape dans le champ puis touche relachee. */
	public static void saisir(JTextField champ, String texte) throws Exception
	{
		edt(() ->
		{
			champ.setText(texte);
			champ.dispatchEvent(new KeyEvent(champ, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, KeyEvent.CHAR_UNDEFINED));
		});
	}

	/** Choix dans une liste qui a le focus, comme apres un clic. */
	public static void choisir(JComboBox liste, int index) throws Exception
	{
		edt(liste::requestFocusInWindow);
		for (int i = 0; i < 100 && !liste.hasFocus(); i++) Thread.sleep(20);
		edt(() -> liste.setSelectedIndex(index));
	}

	/** Repond au prochain dialogue en pressant son bouton n ; rend le message affiche. */
	public static CompletableFuture<String> repondre(int n)
	{
		CompletableFuture<String> message = new CompletableFuture<>();
		Timer minuteur = new Timer(50, null);
		minuteur.addActionListener(ae ->
		{
			for (Window w : Window.getWindows())
			{
				if (w instanceof JDialog && w.isShowing())
				{
					minuteur.stop();
					JOptionPane op = tous(w, JOptionPane.class).get(0);
					message.complete(String.valueOf(op.getMessage()));
					tous(op, JButton.class).get(n).doClick();
					return;
				}
			}
		});
		minuteur.start();
		return message;
	}
}
