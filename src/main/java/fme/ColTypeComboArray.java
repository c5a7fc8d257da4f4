/*
 * Checks pasted text against a fixed item array, ignoring case, and returns the array's spelling
 * of the first match, or null.
 */
package fme;

class ColTypeComboArray extends ColType{
	String[] items;
	public ColTypeComboArray(String[] _items) {
		items = _items;
	}
	String pasteValidate(String txt, int row) {
		for(int i=0; i<items.length; i++)
			if(items[i].equalsIgnoreCase(txt))
				return items[i];
		return null;
	}
}
