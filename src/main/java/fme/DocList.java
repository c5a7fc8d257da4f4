/*
 * Lays out one panel section from a CTabela: each row of tab.data_table becomes an HTML text
 * label, plus an optional checkbox field registered in cbr.Campos and an optional bordered box
 * that groups the rows after it. The constructor creates and places the components and keeps each
 * row's components in jc[i] in the order box, text, checkbox. refresh relies on that order to show
 * only the rows that CBData.no_ambito accepts and to stack them from a new top. Both methods set
 * height and rebuild notas and n_notas from row[5] and row[6].
 */
package fme;

import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/******************************************************************************
 *   Aplicacao de Formularios
 ******************************************************************************/
class DocList 	{
	/**
	 * One Vector per table row, filled in box, text, checkbox order; refresh tells the kinds apart
	 * by their name prefix.
	 */
	Vector[] jc = null;
	CTabela tab = null;
	String notas = "";
	int n_notas = 0;
	int height = 0;
	DocList(CBRegisto cbr, CTabela tab, JPanel jp, int start_y, int box_left, int box_width, int col_width) {
		this.jc = new Vector[tab.data_table.size()];
		JCheckBox clear = new JCheckBox();
		String[] chk = {"1"};
		String sep = "";
		this.tab = tab;
		int curr_y = start_y;
		boolean indent = false;
		JLabel BOX = null;
		int hx = 0;
		for( int i = 0; i < tab.data_table.size(); i ++ ) {
			jc[i] = new Vector();
			String[] row = tab.data_table.elementAt(i);
			// Row height is 14 per line of row[1] plus 7, so a two-line row is 35 px; rows advance
			// by h-1, so neighbours overlap by one pixel.
			int h = 14*Integer.parseInt(row[1])+7;
			if (row[3].indexOf('B')>=0) {
				// A new 'B' row closes the previous box with 4 px of bottom padding, then sizes it
				// to hx+1: a box holding one one-line row (h 21) reaches hx 4+20+4 = 28, so its
				// height is 29.
				if (BOX!=null) { curr_y+=4; hx+=4; BOX.setSize(box_width, hx+1); }
				BOX = new JLabel();
				BOX.setBorder(fmeFrame.bordo_cinzento);
				BOX.setLocation(box_left, curr_y);
				BOX.setName("box_"+row[0]);
				jc[i].addElement(BOX);
				jp.add(BOX);
				curr_y+=4;
				hx=4;
				indent = false;
			}
			JLabel txt = new JLabel();
			// A 'T' row is placed flush and bold, and each later row is indented 6 px more until
			// the next 'T' or 'B' row.
			if (row[3].indexOf('T')>=0) { indent = false; }
			txt.setBounds(
				box_left+(indent? 12 : 6),
				curr_y,
				box_width-col_width-(indent? 18 : 12),
				h);
			txt.setFont(row[3].indexOf('T')>=0 ? fmeFrame.letra_bold : fmeFrame.letra);
			if (row[3].indexOf('T')>=0) { indent = true; }
			txt.setText("<html>"+row[2]+"</html>");
			txt.setName("txt_"+row[0]);
			jc[i].addElement(txt);
			jp.add(txt);
			if ((row[3].indexOf('D')>=0) || (row[3].indexOf('E')>=0)) {
				JCheckBox doc = new JCheckBox();
				doc.setEnabled( (row[3].indexOf('E')>=0) );
				doc.setSelected( (row[3].indexOf('S')>=0) );
				doc.setBounds(
					box_left+box_width-col_width+4,
					curr_y,
					col_width-8,h);
				doc.setHorizontalAlignment(SwingConstants.CENTER);
				doc.setName("chk_"+row[0]);
				jc[i].addElement(doc);
				jp.add(doc);
				CHCampo_Opt opt = new CHCampo_Opt("doc_"+row[0],chk);
				opt.addComponent(doc);
				opt.dummy = clear;
				if (!doc.isEnabled() && doc.isSelected()) opt.dummy = doc; // bloqueada e marcada (DS): limpar deixa-a marcada
				cbr.Campos.add(opt);
			}
			curr_y+=h-1;
			hx+=h-1;
			if (!row[5].equals("0")) {
				n_notas += Integer.parseInt(row[5]);
				notas += sep + row[6];
				sep = "<br>";
			}
		}
		if (BOX!=null) { curr_y+=4; hx+=4; BOX.setSize(box_width, hx+1); }
		height = curr_y+1-start_y;
	}
	
	public void refresh(int start_y) {
		String sep = "";
		int curr_y = start_y;
		JComponent BOX = null;
		int hx = 0;
		int hy = 0;
		notas = ""; n_notas = 0;
		for( int i = 0; i < tab.data_table.size(); i ++ ) {
			String[] row = tab.data_table.elementAt(i);
			// Rows out of scope are still moved to curr_y but add no height, so the rows after
			// them close the gap.
			boolean sel = CBData.no_ambito(row[4]);
			for( int j = 0; j < jc[i].size(); j ++ ) {
				JComponent c = (JComponent)jc[i].elementAt(j);
				c.setVisible(sel);
				if(c.getName().startsWith("box_")) {
					if (BOX!=null) { 
						if (BOX.isVisible()) { curr_y+=4; }
						hx+=4;
						BOX.setSize(BOX.getWidth(), hx+1);
					}
					BOX = c;
					BOX.setLocation(BOX.getX(), curr_y);
					if(sel) { curr_y+=4; }
					hx=4;
				}
				if(c.getName().startsWith("txt_")) {
					int h = c.getHeight();
					hy = curr_y;
					c.setLocation(c.getX(), curr_y);
					if(sel) { curr_y+=h-1; hx+=h-1; }
				}
				if(c.getName().startsWith("chk_")) {
					// The checkbox takes the y of its row's text label, kept in hy, so the text
					// must come before it in jc[i].
					c.setLocation(c.getX(), hy);
				}
			}
			if(!sel) { continue; }
			if (!row[5].equals("0")) {
				n_notas += Integer.parseInt(row[5]);
				notas += sep + row[6];
				sep = "<br>";
			}
		}
		if (BOX!=null) { 
			if (BOX.isVisible()) { curr_y+=4; }
			hx+=4;
			BOX.setSize(BOX.getWidth(), hx+1);
		}
		height = curr_y+1-start_y;
	}
}
