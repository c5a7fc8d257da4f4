/*
 * Number format like CFType_Num with the inherited zero flag set.
 */
package fme;

class CFType_Num0 extends CFType_Num {
	CFType_Num0() {
		zero = true;
	}
}
