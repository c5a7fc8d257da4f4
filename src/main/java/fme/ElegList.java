/*
 * Builds a checklist section from a CTabela: every row gets a thin bordered label and an HTML text
 * label. When a row's flags contain 'S', it also gets one to three checkboxes bound to a
 * CHCampo_Opt, which is registered in cbr.Campos under prefix_id. Rows flagged 'B' turn their
 * label into a group border, and the constructor stretches that border over the rows up to the
 * next 'B'. jc keeps each row's components so that refresh can hide rows that CBData.no_ambito
 * rejects and restack the rest. Both methods recompute height, notas and n_notas.
 */
package fme;

import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/******************************************************************************
 *   Aplicacao de Formularios
 ******************************************************************************/
class ElegList 	{
	Vector[] jc = null;
	CTabela tab = null;
	String notas = "";
	int n_notas = 0;
	int height = 0;
	ElegList(CBRegisto cbr, CTabela tab, JPanel jp, int start_y, String prefix, int box_left, int box_width, int all_width, int one_width) {
		this.jc = new Vector[tab.data_table.size()];
		this.tab = tab;
		String sep = "";
		int curr_y = start_y;
		String[] xsn = { "2", "1", "0" };
		String[] sn = { "1", "0" };
		String[] s = { "1" };
		JLabel BOX = null;
		int hx = 0;
		for( int i = 0; i < tab.data_table.size(); i ++ ) {
			jc[i] = new Vector();
			String[] row = tab.data_table.elementAt(i);
			// Row height is 14 per line of row[1] plus 8; text and checkboxes sit 4 px inside it,
			// so a one-line row is 22 px with 14 px of content.
			int h = 14*Integer.parseInt(row[1])+8;
			JLabel box = new JLabel();
			box.setBorder(fmeFrame.bordo_discreto);
			// Every row's border starts 1 px tall; only 'B' rows are resized later, so the others
			// remain 1 px lines at the top of their row.
			box.setBounds(box_left, curr_y, box_width, 1);
			box.setName("box_"+row[0]);
			jc[i].add(box);
			jp.add(box);
			if (row[3].indexOf('B')>=0) {
				// Closes the previous group: hx sums h-1 for each row since that group's 'B' row.
				// A 'B' row followed by one more row, both one line, gives hx 42 and a 43 px
				// border.
				if (BOX!=null) { BOX.setSize(box_width, hx+1); }
				box.setBorder(fmeFrame.bordo_simples);
				BOX = box;
				hx=0;
			}
			JLabel txt = new JLabel();
			txt.setBounds(box_left+4, curr_y+4, box_width-all_width-8, h-8);
			txt.setText("<html>"+row[2]+"</html>");
			txt.setFont(fmeFrame.letra);
			txt.setName("txt_"+row[0]);
			jc[i].add(txt);
			jp.add(txt);
			// Checkbox columns start all_width in from the right edge, and each later column is
			// one_width-1 further right.
			int curr_x = box_left+box_width-all_width;
			// S - SIM
			// N - NAO
			// X - NA
			if (row[3].indexOf('S')>=0) {
				JCheckBox sim = new JCheckBox();
				sim.setBounds(
					curr_x+4,
					curr_y+4,
					one_width-8,h-8);
				sim.setHorizontalAlignment(SwingConstants.CENTER);
				sim.setName("sim_"+row[0]);
				jc[i].add(sim);
				jp.add(sim);
				JCheckBox nao = null;
				JCheckBox na = null;
				boolean bi_state = false;
				boolean tri_state = false;
				if (row[3].indexOf('N')>=0) {
					bi_state = true;
					nao = new JCheckBox();
					curr_x += one_width-1;
					nao.setBounds(
						curr_x+4,
						curr_y+4,
						one_width-8,h-8);
					nao.setHorizontalAlignment(SwingConstants.CENTER);
					nao.setName("nao_"+row[0]);
					jc[i].add(nao);
					jp.add(nao);
					if (row[3].indexOf('X')>=0) {
						tri_state = true;
						na = new JCheckBox();
						curr_x += one_width-1;
						na.setBounds(
							curr_x+4,
							curr_y+4,
							one_width-8,h-8);
						na.setHorizontalAlignment(SwingConstants.CENTER);
						na.setName("na_"+row[0]);
						jc[i].add(na);
						jp.add(na);
					}
				}
				CHCampo_Opt opt = new CHCampo_Opt(
					prefix+"_"+row[0],
					tri_state ? xsn : bi_state ? sn : s,
					cbr);
				// Components reach opt in the order na, sim, nao, the same order as the values 2,
				// 1, 0 in xsn.
				if (tri_state) { opt.addComponent(na); }
				opt.addComponent(sim);
				if (bi_state) {
					ButtonGroup bg = new ButtonGroup();
					JCheckBox clear = new JCheckBox();
					opt.addComponent(nao);
					opt.dummy = clear;
					bg.add(sim);
					bg.add(nao);
					if (tri_state) { bg.add(na); }
					// clear is in the group but is never added to the panel. Selecting it through
					// the group deselects whichever box is on, and it is set as opt.dummy. A row
					// with only an 'S' box has no group and no dummy.
					bg.add(clear);
				}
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
		if (BOX!=null) { BOX.setSize(box_width, hx+1); }
		height = curr_y+1-start_y;
	}
	public void refresh(int start_y) {
		String sep = "";
		notas = ""; n_notas = 0;
		int curr_y = start_y;
		for( int i = 0; i < tab.data_table.size(); i ++ ) {
			String[] row = tab.data_table.elementAt(i);
			int h = 14*Integer.parseInt(row[1])+8;
			boolean sel = CBData.no_ambito(row[4]);
			for( int j = 0; j < jc[i].size(); j ++ ) {
				JComponent c = (JComponent)jc[i].elementAt(j);
				c.setVisible(sel);
				// Border labels go to the row top and every other component goes 4 px below it,
				// matching the offsets the constructor used.
				c.setLocation(c.getX(), curr_y+(c.getName().startsWith("box_") ? 0 : 4));
			}
			if(!sel) { continue; }
			curr_y+=h-1;
			if (!row[5].equals("0")) {
				n_notas += Integer.parseInt(row[5]);
				notas += sep + row[6];
				sep = "<br>";
			}
		}
		height = curr_y+1-start_y;
	}
}
