/*
 * Combo-box cell editor that, each time editing starts, lets a matching CBData handler refill the
 * combo for the edited row. The handler is chosen by the prefix of tab.name and the name of the
 * table being edited.
 */
package fme;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

/******************************************************************************
 *   Aplicacao de Formularios
 ******************************************************************************/
class FilteredCellEditor extends DefaultCellEditor {
	private static final long serialVersionUID = 1L;
	CTabela tab = null;
	FilteredCellEditor(JComboBox jc, CTabela tab) {
		super(jc);
		this.tab = tab;
	}
	/**
	 * DefaultCellEditor supplies the combo first; the branches below only repopulate it. The three
	 * tab.name prefixes differ and each is paired with distinct table names, so at most one
	 * handler runs. With no match, the combo is returned unchanged.
	 */
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		Component c = super.getTableCellEditorComponent(table, value, isSelected, row, column);
		// The table must have a name because getName() is dereferenced. When a branch matches, the
		// editor component must be a SteppedComboBox or the cast fails.
		if (tab.name.startsWith("Freguesias") && table.getName().equals("Entidades_Tabela")) {
			CBData.Entidades._filter_populate_freguesias((SteppedComboBox)c, row);
		}
		if (tab.name.startsWith("Freguesias") && table.getName().equals("LocalInd")) {
			CBData.LocalInd._filter_populate_freguesias((SteppedComboBox)c, row);
		}
		if (tab.name.startsWith("N_Entidade") && table.getName().equals("PlanoDem_Tabela")) {
			CBData.PlanoDemostracao._populate_n_entidade((SteppedComboBox)c, row);
		}
		if (tab.name.startsWith("N_Entidade") && table.getName().equals("EquipaTecn_Tabela")) {
			CBData.EquipaTecnica._populate_n_entidade((SteppedComboBox)c, row);
		}
		if (tab.name.startsWith("N_Entidade") && table.getName().equals("Curriculum_Tabela")) {
			CBData.TabAccaoImplementar._populate_n_entidade((SteppedComboBox)c, row);
		}
		if (tab.name.startsWith("N_Entidade") && table.getName().equals("PlanoIncorp_Tabela")) {
			CBData.TabAccaoImplementar0._populate_n_entidade((SteppedComboBox)c, row);
		}
		if (tab.name.startsWith("N_Entidade") && table.getName().equals("RentabOp_Tabela")) {
			CBData.RentabOp._populate_n_entidade((SteppedComboBox)c, row);
		}
		if (tab.name.startsWith("N_Entidade") && table.getName().equals("RentabOp1_Tabela")) {
			CBData.RentabOp1._populate_n_entidade((SteppedComboBox)c, row);
		}
		// For 'ActivAgro' tables the handler is picked by table name alone.
		if (tab.name.startsWith("ActivAgro")) {
			if (table.getName().equals("VendasAgr")) {
				CBData.VendasAgr._filter_populate_actividades((SteppedComboBox)c, row);
			}
			if (table.getName().equals("CustosAgr")) {
				CBData.CustosAgr._filter_populate_actividades((SteppedComboBox)c, row);
			}
		}
		return c;
	}
}
