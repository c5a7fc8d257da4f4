/*
 * Describes one table column: its tag, centered header, tooltip, validator, XML direction and the
 * editable and visible flags. The boolean constructor maps true to 3 and false to 0. Every
 * constructor leaves autocalc null and disable_row_calc false.
 */
package fme;

class CHTabColModel {
	CHTabColModel(String _tag, String _name, boolean _xml, boolean _editable, boolean _visible, CFType _v) {
		this(_tag, _name, _xml ? 3 : 0, _editable, _visible, _v, null);
	}

	CHTabColModel(String _tag, String _name, int _xml, boolean _editable, boolean _visible, CFType _v) {
		this(_tag, _name, _xml, _editable, _visible, _v, null);
	}

	CHTabColModel(String _tag, String _name, int _xml, boolean _editable, boolean _visible, CFType _v, String _tip) {
		col_tag = _tag;
		col_name = fmeFrame.centered(_name);
		col_tip = _tip;
		xml_enabled = _xml;
		editable = _editable;
		visible = _visible;
		vld = _v;
		autocalc = null;
		disable_row_calc = false;
	}

	String col_tag;

	// 0: disabled
	// 1: enabled export
	// 2: enabled import
	// 3: enabled both directions
	int xml_enabled;

	boolean editable;
	boolean visible;
	String col_name;
	String col_tip;
	/**
	 * Validator that checks cell input and converts between stored and displayed text.
	 */
	CFType vld;
	int t_col;
	String autocalc;
	boolean disable_row_calc;
	boolean is_check;

	ColType col_type;
}
