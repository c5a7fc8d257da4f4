/*
 * Focus verifier shared by field components: it finds the CHCampo that ligar stored as a client
 * property and defers to its valido and confirmar.
 */
package fme;

import javax.swing.InputVerifier;
import javax.swing.JComponent;

/******************************************************************************
 *   Valida o campo ao sair do componente (CFLib.CHInputVerifier)
 ******************************************************************************/
class CHCampo_InputVerifier extends InputVerifier {

	/**
	 * Set by editado when the user types, cleared by confirmar or cancel_editing; one slot shared
	 * by all fields.
	 */
	static CHCampo editing = null;  // campo com texto por confirmar

	static CHCampo campo(JComponent c) {
		Object o = c.getClientProperty(CHCampo.class);
		return o instanceof CHCampo ? (CHCampo) o : null;
	}

	public boolean verify(JComponent c) {
		CHCampo f = campo(c);
		// Components with no bound field never hold the focus.
		return f == null || f.valido();
	}

	public boolean shouldYieldFocus(JComponent c) {
		CHCampo f = campo(c);
		return f == null || f.confirmar();
	}
}
