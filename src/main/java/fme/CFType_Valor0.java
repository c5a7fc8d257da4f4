/*
 * Amount format like CFType_Valor that also accepts zero.
 */
package fme;

class CFType_Valor0 extends CFType_Valor {
	CFType_Valor0() {
		zero = true;
	}
}
