/*
 * Validates pasted text for a text column through the column's validator.
 */
package fme;

class ColTypeText extends ColType{
	CHTabColModel col;
	public ColTypeText(CHTabColModel _col) {
		col = _col;
	}
	String pasteValidate(String txt, int row) {
    	// Empty text, or a column without a validator, passes unchanged; otherwise the validator
    	// must accept the text, and its own string form is returned, or null.
    	if(txt.length()==0 || col.vld==null)
    		return txt;
		return col.vld.setText(txt,false) ? col.vld.getString() : null;
	}
}
