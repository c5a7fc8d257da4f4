/*
 * Base internal frame holding a page label, a default title and a print handler; set_params shows
 * the TITULO parameter, or titulo when it is absent, and keeps it for get_text.
 */
package fme;

import java.util.HashMap;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

class DefaultFrame extends JInternalFrame{
	private static final long serialVersionUID = 1L;
	protected CHPrint print_handler = null;
	public JLabel jLabel_PAG = null;
	protected String titulo = null; 
	private String text=null;
	public DefaultFrame() {
	}

	public String get_text(){
		return text;
	}
	public void set_params(HashMap params){
		// jLabel_PAG starts null, so it must be assigned before this is called.
		jLabel_PAG.setText(
				text = params.get("TITULO")==null ? titulo : (String)params.get("TITULO"));
	}
	static public int next_top(JPanel jp) {
		// For example, a visible panel at y 40 with height 100 gives 150; a hidden one gives 40.
		return jp.getY() + (jp.isVisible() ? (jp.getHeight()+10) : 0);
	}
}
