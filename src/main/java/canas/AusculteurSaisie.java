/*
 * Checks whether text parses as a double, either by returning the answer directly or by colouring
 * a text field and remembering the outcome for isAccordSaisie. The last value that parsed is kept
 * in d.
 */
package canas;

import java.awt.Color;

import javax.swing.JTextField;

public class AusculteurSaisie 
{
	private Color  _couleurManque    = new Color(255, 235, 235);
    private boolean _booSaisieValidee = true;
    double d;
	
    public AusculteurSaisie(){}
    
    /**
     * Leaves _booSaisieValidee and any field colours untouched; only d changes, and only on
     * success.
     */
    public boolean ausculterSaisieDouble(String str)
	{
		if (str == null || str.equals("")){return false;}
		else
        {
        	try
	        {
	        	d = Double.parseDouble(str);
	        	return true;
	        }
	        catch (Exception ex){return false;}
        }
	}

	/**
	 * Empty text resets the field to normal colours but still marks the entry as not valid, while
	 * unparsable text turns the background red with white text.
	 */
	public void ausculterSaisieDouble(String str, JTextField jtf)
	{
        if (str == null || str.equals(""))
        {
        	jtf.setBackground(Color.white);
            jtf.setForeground(Color.black);
            _booSaisieValidee = false;
        }
		else
        {
            try
            {
            	d=Double.parseDouble(str);
            	jtf.setBackground(Color.white);
            	jtf.setForeground(Color.black);
                _booSaisieValidee = true;
            }
            catch (Exception ex)
            {
            	jtf.setBackground(new Color(255,100,100));
                jtf.setForeground(Color.white);
            	_booSaisieValidee = false;
            }
        }
	}
	
	/**
	 * Reports the outcome of the last call to the text-field overload, or true if there has been
	 * none.
	 */
	public boolean isAccordSaisie()
	{
		return _booSaisieValidee;
	}
}
